/*
 * Fragment that shows subscription details and selectable packages and connects its views to
 * BillingViewModel through handler objects given the fragment or view model. When the view is
 * created it disables the continue button, hooks up clicks and list adapters, observes state,
 * pushes an initial state and then starts the trialDays call. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.renlelin.polaris.billing.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.billing.presentation.BillingFragmentBase
import app.billing.presentation.BillingSetupHandler
import app.billing.presentation.BillingStateObserver
import app.billing.presentation.BillingViewState
import app.billing.presentation.PackageSelectHandler
import app.billing.presentation.detail.SubscriptionDetailAdapter
import subscription.packages.SubscriptionPackageAdapter
import app.ui.binding.MainBinding

class BillingFragment : BillingFragmentBase() {

    /**
     * Scoped to this fragment and created on first access, so it outlives view recreation.
     */
    private val viewModel: BillingViewModel by viewModels()

    /**
     * Plain field that Java code can read directly; each binding!! here assumes onCreateView ran
     * and onDestroyView has not.
     */
    @JvmField
    var binding: MainBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MainBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.trialTv.visibility = View.GONE
        binding!!.continueBtn.isEnabled = false
        // 0 handles the continue button, 1 the logout text
        binding!!.continueBtn.setOnClickListener(BillingClickListener(0, this))
        binding!!.logout.setOnClickListener(BillingClickListener(1, this))

        binding!!.subscriptionInfoList.adapter = SubscriptionDetailAdapter()
        binding!!.packageList.adapter = SubscriptionPackageAdapter().apply {
            onItemClickListener = PackageSelectHandler(this@BillingFragment)
        }

        // Tied to viewLifecycleOwner so updates stop with the view, and registered before the
        // first state is set.
        viewModel.state.observe(viewLifecycleOwner, BillingStateObserver(this))
        viewModel.mutableState.setState(BillingViewState(true))
        viewModel.trialDays.execute(BillingSetupHandler(viewModel))
    }

    companion object {
        /** The fragment's view model, for the Java handlers. */
        @JvmStatic
        fun viewModelOf(fragment: BillingFragment): BillingViewModel = fragment.viewModel
    }
}
