/*
 * Builds BillingViewModel instances for Hilt's assisted ViewModel factory: nine injected providers
 * are held, and each create call pulls a fresh value from every one and passes them to the
 * constructor. The SavedStateHandle argument is not used.
 */
package app.billing.presentation;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.renlelin.polaris.billing.presentation.BillingViewModel;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import app.billing.invoice.CreateInvoiceUseCase;
import app.billing.invoice.GetPackageUseCase;
import app.billing.invoice.GetTrialDaysUseCase;
import app.billing.presentation.detail.SubscriptionDetailItems;
import app.domain.usecase.GetVersionUseCase;
import app.server.openvpn.GetOpenVpnServerUseCase;
import com.renlelin.polaris.user.UserManager;

public final class BillingViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<GetPackageUseCase> subscriptionDetailsProvider;
    public final Provider<SubscriptionDetailItems> detailItemsProvider;
    public final Provider<BillingPresentationMapper> dataProvider;
    public final Provider<GetTrialDaysUseCase> packageProvider;
    public final Provider<GetVersionUseCase> billingProvider;
    public final Provider<GetOpenVpnServerUseCase> analyticsProvider;
    public final Provider<AnalyticsTracker> cacheProvider;
    public final Provider<UserManager> logoutProvider;
    public final Provider<CreateInvoiceUseCase> waitProvider;

    /**
     * Stores providers, not instances, so nothing is resolved until create runs; the field order
     * here matches the argument order that create passes to BillingViewModel.
     */
    public BillingViewModelFactory(Provider<GetPackageUseCase> subscriptionDetailsProvider, Provider<SubscriptionDetailItems> detailItemsProvider, Provider<BillingPresentationMapper> dataProvider, Provider<GetTrialDaysUseCase> packageProvider, Provider<GetVersionUseCase> billingProvider, Provider<GetOpenVpnServerUseCase> analyticsProvider, Provider<AnalyticsTracker> cacheProvider, Provider<UserManager> logoutProvider, Provider<CreateInvoiceUseCase> waitProvider) {
        this.subscriptionDetailsProvider = subscriptionDetailsProvider;
        this.detailItemsProvider = detailItemsProvider;
        this.dataProvider = dataProvider;
        this.packageProvider = packageProvider;
        this.billingProvider = billingProvider;
        this.analyticsProvider = analyticsProvider;
        this.cacheProvider = cacheProvider;
        this.logoutProvider = logoutProvider;
        this.waitProvider = waitProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Each call yields a new ViewModel built from whatever the providers return at that
        // moment; arguments follow the constructor's parameter types, the GetPackageUseCase value
        // first and the CreateInvoiceUseCase value last.
        return new BillingViewModel(this.subscriptionDetailsProvider.get(), this.detailItemsProvider.get(), this.dataProvider.get(), this.packageProvider.get(), this.billingProvider.get(), this.analyticsProvider.get(), this.cacheProvider.get(), this.logoutProvider.get(), this.waitProvider.get());
    }
}
