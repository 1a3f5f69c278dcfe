/*
 * Handles the billing buttons by branching on the id fixed at construction and fetching the
 * fragment's view model on each click. Any other id does nothing.
 */
package com.renlelin.polaris.billing.presentation

import android.view.View
import androidx.lifecycle.viewModelScope
import app.billing.presentation.LogoutJob
import app.billing.presentation.PurchaseResultHandler
import kotlinx.coroutines.launch
import payment.google.billing.BillingHolder

/** The billing screen's two buttons: 0 buys the picked package through Play, 1 logs out. */
class BillingClickListener(private val id: Int, private val fragment: BillingFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = BillingFragment.viewModelOf(fragment)
        when (id) {
            // With no package picked, currentSubscription is null and the click does nothing.
            0 -> viewModel.currentSubscription?.let {
                BillingHolder.startClient(fragment.requireActivity(), it.sku, PurchaseResultHandler(viewModel))
            }
            // Logout runs in viewModelScope, so clearing the view model cancels it.
            1 -> viewModel.viewModelScope.launch { LogoutJob(viewModel)() }
        }
    }
}
