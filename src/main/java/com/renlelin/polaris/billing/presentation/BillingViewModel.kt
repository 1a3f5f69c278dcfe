package com.renlelin.polaris.billing.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.billing.invoice.CreateInvoiceUseCase
import app.billing.invoice.GetPackageUseCase
import app.billing.invoice.GetTrialDaysUseCase
import app.billing.presentation.BillingPresentationMapper
import app.billing.presentation.BillingUiState
import app.billing.presentation.detail.SubscriptionDetailItems
import subscription.packages.SubscriptionPackage
import app.domain.usecase.GetVersionUseCase
import app.server.openvpn.GetOpenVpnServerUseCase
import app.ui.state.MutableStateLiveData
import app.user.UserManager

class BillingViewModel constructor(
    private val getPackageUseCase: GetPackageUseCase,
    subscriptionContentProvider: SubscriptionDetailItems,
    private val billingPresentationMapper: BillingPresentationMapper,
    private val trialDaysUseCase: GetTrialDaysUseCase,
    private val versionUseCase: GetVersionUseCase,
    private val getOpenVpnServerUseCase: GetOpenVpnServerUseCase,
    private val logger: AnalyticsTracker,
    private val userManager: UserManager,
    private val createInvoiceUseCase: CreateInvoiceUseCase
) : ViewModel() {

    /**
     * Only this class writes the state; observers get the read-only view below.
     */
    private val mutableState: MutableStateLiveData<BillingUiState> = MutableStateLiveData()

    internal val state: LiveData<BillingUiState> = mutableState

    /**
     * Held on the ViewModel, so these survive configuration changes along with it.
     */
    private var subscriptionItems: List<SubscriptionPackage> = emptyList()
    private var currentSubscription: SubscriptionPackage? = null
    private var selectedPeriod: String? = null

    init {
        // Seeding a default state means observers receive a value as soon as they subscribe.
        mutableState.setValue(BillingUiState())
    }

}
