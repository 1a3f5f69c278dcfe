package app.billing.presentation

import app.billing.presentation.detail.SubscriptionDetailRecyclerItem
import subscription.packages.SubscriptionPackage

/** Kotlin's named-argument form of BillingViewState's constructor; a field left out stays null. */
fun BillingViewState(
    loading: Boolean? = null,
    navigateToHome: Boolean? = null,
    subscriptionDetails: List<SubscriptionDetailRecyclerItem>? = null,
    subscriptionPackages: List<SubscriptionPackage>? = null,
    continueEnable: Boolean? = null,
    error: String? = null,
    trialDays: String? = null,
    logout: Boolean? = null,
    waitToMaintainCache: Boolean? = null
) = BillingViewState(
    loading, navigateToHome, subscriptionDetails, subscriptionPackages, continueEnable, error,
    trialDays, logout, waitToMaintainCache, 0
)
