/*
 * Suspends while the view model's user manager logs out, then publishes a new billing state built
 * with only logout set.
 */
package app.billing.presentation

import com.renlelin.polaris.billing.presentation.BillingViewModel
import app.billing.presentation.BillingViewState as BillingUiState

class LogoutJob(private val viewModel: BillingViewModel) {
    suspend operator fun invoke() {
        viewModel.userManager.logout()
        viewModel.mutableState.value = BillingUiState(logout = true)
    }
}
