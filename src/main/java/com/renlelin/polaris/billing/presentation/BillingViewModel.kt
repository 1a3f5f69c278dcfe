/*
 * Keeps the billing screen's state in a ViewModel. Injected collaborators are stored as public
 * fields, and one state LiveData is seeded with a default BillingUiState during construction. The
 * chosen package and period sit in plain mutable fields next to it.
 */
package com.renlelin.polaris.billing.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.billing.invoice.CreateInvoiceUseCase
import app.billing.invoice.GetPackageUseCase
import app.billing.invoice.GetTrialDaysUseCase
import app.billing.presentation.BillingPresentationMapper
import app.billing.presentation.BillingViewState as BillingUiState
import app.billing.presentation.detail.SubscriptionDetailItems
import subscription.packages.SubscriptionPackage
import app.domain.usecase.GetVersionUseCase
import app.server.openvpn.GetOpenVpnServerUseCase
import app.base.livedata.MutableStateLiveData
import com.renlelin.polaris.user.UserManager

class BillingViewModel constructor(
    @JvmField val getPackageUseCase: GetPackageUseCase,
    val subscriptionContentProvider: SubscriptionDetailItems,
    @JvmField val billingPresentationMapper: BillingPresentationMapper,
    @JvmField val trialDays: GetTrialDaysUseCase,
    @JvmField val versionUseCase: GetVersionUseCase,
    @JvmField val getOpenVpnServerUseCase: GetOpenVpnServerUseCase,
    @JvmField val logger: AnalyticsTracker,
    @JvmField val userManager: UserManager,
    @JvmField val createInvoiceUseCase: CreateInvoiceUseCase
) : ViewModel() {

    /**
     * The billing handlers write the state; observers get the read-only view below.
     */
    @JvmField val mutableState: MutableStateLiveData<BillingUiState> = MutableStateLiveData()

    /**
     * This is the same object as mutableState, typed as LiveData so that other code can observe it
     * but not set it.
     */
    internal val state: LiveData<BillingUiState> = mutableState

    /**
     * This list starts empty, and code that reads it must treat the empty list as having no
     * packages.
     */
    @JvmField var subscriptionItems: List<SubscriptionPackage> = emptyList()
    /**
     * This field is null until it is assigned, as is selectedPeriod below.
     */
    @JvmField var currentSubscription: SubscriptionPackage? = null
    @JvmField var selectedPeriod: String? = null

    init {
        // A default state is set at once, so an observer that subscribes right after construction
        // gets a value without waiting for the first update.
        mutableState.setValue(BillingUiState())
    }

}
