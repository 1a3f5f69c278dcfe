package app.billing.presentation

import app.billing.model.PackageEntity
import app.domain.usecase2.UseCaseResult

// Maps the loaded package entities, sorts them and publishes them to the UI state.
class PackagesUpdateLambda(private val parentScope: PaymentResultHandler) :
    (UseCaseResult<List<PackageEntity>>) -> Unit {
    override fun invoke(result: UseCaseResult<List<PackageEntity>>) {
        val packages = result.data.map {
            parentScope.owner.owner.viewModel.billingPresentationMapper.mapToSubscriptionPackage(
                it
            )
        }.toMutableList()
        // The sorted list is stored so that later reads see the same order as the UI.
        parentScope.owner.owner.viewModel.subscriptionItems =
            packages.sortedWith(SubscriptionComparator())
        // Loading is cleared once results arrive, and an empty result shows an empty list; the
        // detail rows come with the packages.
        parentScope.owner.owner.viewModel.mutableState.value = BillingViewState(
            loading = false,
            subscriptionPackages = parentScope.owner.owner.viewModel.subscriptionItems,
            trialDays = parentScope.owner.owner.viewModel.selectedPeriod,
            subscriptionDetails = parentScope.owner.owner.viewModel.subscriptionContentProvider.items
        )
    }
}
