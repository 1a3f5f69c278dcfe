/*
 * Applies each emitted BillingViewState to the billing screen: list flippers and adapters, the
 * continue button, the main flipper, navigation to login or home, an error toast and the trial
 * texts. Each nullable field of the state acts as an independent instruction. Several can fire in
 * one call, in the fixed order of onChanged, and later branches can undo earlier ones on the same
 * view. Every branch that touches views needs fragment.binding to be non-null, so states must only
 * arrive while the fragment's view exists.
 */
package app.billing.presentation;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.presentation.detail.SubscriptionDetailAdapter;
import app.ui.binding.MainBinding;
import com.renlelin.polaris.app.MainActivity;
import com.renlelin.polaris.auth.AuthenticationActivity;
import com.renlelin.polaris.billing.presentation.BillingFragment;
import com.polarisvpn.vpn.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import subscription.packages.SubscriptionPackageAdapter;

public final class BillingStateObserver implements Observer<Object> {
    public final BillingFragment fragment;

    public BillingStateObserver(BillingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object billingUiState) {
        // The cast fails with ClassCastException for any value that is not a BillingViewState.
        BillingViewState state = (BillingViewState) billingUiState;
        List packages = state.subscriptionPackages;
        if (packages != null) {
            MainBinding flipperBinding = BillingStateObserver.this.fragment.binding;
            // Intrinsics.checkNotNull throws NullPointerException when the binding has been
            // cleared.
            Intrinsics.checkNotNull(flipperBinding);
            ViewFlipper viewListFlipper = flipperBinding.secondFlipper;
            Intrinsics.checkNotNullExpressionValue(viewListFlipper, "viewBinding.packageViewFlipper");
            // Child 1 reveals the package list. The loading branch below sets child 0 again, so a
            // state with both packages and loading TRUE ends up showing child 0.
            viewListFlipper.setDisplayedChild(1);
            MainBinding listBinding = BillingStateObserver.this.fragment.binding;
            Intrinsics.checkNotNull(listBinding);
            RecyclerView packageList = listBinding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(packageList, "viewBinding.packageList");
            RecyclerView.Adapter packageAdapter = packageList.getAdapter();
            // Any other adapter, or none, is skipped silently, even though the flipper has already
            // switched to the list.
            if (!(packageAdapter instanceof SubscriptionPackageAdapter)) {
                packageAdapter = null;
            }
            if (packageAdapter != null) {
                ((SubscriptionPackageAdapter) packageAdapter).submitList(packages);
            }
        }
        List details = state.subscriptionDetails;
        // A null list leaves the detail list and its flipper untouched.
        if (details != null) {
            MainBinding infoBinding = BillingStateObserver.this.fragment.binding;
            Intrinsics.checkNotNull(infoBinding);
            // Child 1 shows the detail list; the loading branch later resets this same flipper to
            // child 0.
            infoBinding.thirdFlipper.setDisplayedChild(1);
            RecyclerView.Adapter detailAdapter = infoBinding.secondRecyclerView.getAdapter();
            if (detailAdapter instanceof SubscriptionDetailAdapter) {
                ((SubscriptionDetailAdapter) detailAdapter).submitList(details);
            }
        }

        Boolean logout = state.logout;
        // Presence alone triggers this branch; the Boolean's value is not read.
        if (logout != null) {
            Intent intent = new Intent(BillingStateObserver.this.fragment.requireActivity(), AuthenticationActivity.class);
            intent.putExtra("source", "login");
            // NEW_TASK with CLEAR_TASK starts the login activity in a fresh task and discards the
            // existing back stack, and finish then closes the current activity. The method keeps
            // running afterwards, so later branches still touch the binding.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            BillingStateObserver.this.fragment.startActivity(intent);
            BillingStateObserver.this.fragment.requireActivity().finish();
        }
        Boolean continueEnable = state.continueEnable;
        // Only presence is checked, and the button is always set enabled; nothing here disables
        // it.
        if (continueEnable != null) {
            MainBinding buttonBinding = BillingStateObserver.this.fragment.binding;
            Intrinsics.checkNotNull(buttonBinding);
            Button continueButton = buttonBinding.button;
            Intrinsics.checkNotNullExpressionValue(continueButton, "viewBinding.continueBtn");
            continueButton.setEnabled(true);
        }
        Boolean loading = state.loading;
        // Unlike the other flags, loading must be TRUE; null or FALSE leaves both flippers as they
        // are.
        if (loading != null && loading) {
            MainBinding infoBinding = BillingStateObserver.this.fragment.binding;
            Intrinsics.checkNotNull(infoBinding);
            ViewFlipper infoFlipper = infoBinding.thirdFlipper;
            Intrinsics.checkNotNullExpressionValue(infoFlipper, "viewBinding.subscriptionInfoViewFlipper");
            infoFlipper.setDisplayedChild(0);
            MainBinding flipperBinding = BillingStateObserver.this.fragment.binding;
            Intrinsics.checkNotNull(flipperBinding);
            ViewFlipper viewListFlipper = flipperBinding.secondFlipper;
            Intrinsics.checkNotNullExpressionValue(viewListFlipper, "viewBinding.packageViewFlipper");
            viewListFlipper.setDisplayedChild(0);
        }
        Boolean waitToMaintainCache = state.waitToMaintainCache;
        // Moves the main flipper to child 1. An error in the same state is handled later and puts
        // it back to child 0.
        if (waitToMaintainCache != null) {
            MainBinding flipperBinding = BillingStateObserver.this.fragment.binding;
            Intrinsics.checkNotNull(flipperBinding);
            ViewFlipper flipper = flipperBinding.flipper;
            Intrinsics.checkNotNullExpressionValue(flipper, "viewBinding.flipper");
            flipper.setDisplayedChild(1);
        }
        Object error = state.error;
        if (error != null) {
            // The toast text is fixed; the error's own content is not shown.
            Toast.makeText(BillingStateObserver.this.fragment.requireContext(), "Error", Toast.LENGTH_SHORT).show();
            MainBinding flipperBinding = BillingStateObserver.this.fragment.binding;
            Intrinsics.checkNotNull(flipperBinding);
            ViewFlipper flipper = flipperBinding.flipper;
            Intrinsics.checkNotNullExpressionValue(flipper, "viewBinding.flipper");
            flipper.setDisplayedChild(0);
        }
        Boolean navigateToHome = state.navigateToHome;
        if (navigateToHome != null) {
            // Unlike logout, no task flags are set, so only the current activity is finished after
            // MainActivity starts.
            Intent intent = new Intent(BillingStateObserver.this.fragment.requireActivity(), MainActivity.class);
            BillingStateObserver.this.fragment.startActivity(intent);
            BillingStateObserver.this.fragment.requireActivity().finish();
        }
        String trialDays = state.trialDays;
        // This branch runs on every state. Unlike the other fields, a null trialDays is not
        // ignored: it hides both trial views, so any state without it clears the trial texts.
        if (trialDays == null) {
            MainBinding trialBinding = BillingStateObserver.this.fragment.binding;
            Intrinsics.checkNotNull(trialBinding);
            TextView trialTv = trialBinding.textTwo;
            Intrinsics.checkNotNullExpressionValue(trialTv, "viewBinding.trialTv");
            trialTv.setVisibility(View.GONE);
            MainBinding titleBinding = BillingStateObserver.this.fragment.binding;
            Intrinsics.checkNotNull(titleBinding);
            TextView trialTitleTv = titleBinding.textOne;
            Intrinsics.checkNotNullExpressionValue(trialTitleTv, "viewBinding.trialTitleTv");
            trialTitleTv.setVisibility(View.GONE);
        } else {
            MainBinding trialBinding = BillingStateObserver.this.fragment.binding;
            Intrinsics.checkNotNull(trialBinding);
            TextView trialTv = trialBinding.textTwo;
            Intrinsics.checkNotNullExpressionValue(trialTv, "viewBinding.trialTv");
            trialTv.setVisibility(View.VISIBLE);
            MainBinding titleBinding = BillingStateObserver.this.fragment.binding;
            Intrinsics.checkNotNull(titleBinding);
            TextView trialTitleTv = titleBinding.textOne;
            Intrinsics.checkNotNullExpressionValue(trialTitleTv, "viewBinding.trialTitleTv");
            trialTitleTv.setVisibility(View.VISIBLE);
            MainBinding trialTextBinding = BillingStateObserver.this.fragment.binding;
            Intrinsics.checkNotNull(trialTextBinding);
            TextView trialText = trialTextBinding.textTwo;
            Intrinsics.checkNotNullExpressionValue(trialText, "viewBinding.trialTv");
            // trialDays is the format argument of both strings: packages_trial_title fills textTwo
            // and billing_trial_title fills textOne.
            trialText.setText(BillingStateObserver.this.fragment.getString(R.string.packages_trial_title, trialDays));
            MainBinding titleTextBinding = BillingStateObserver.this.fragment.binding;
            Intrinsics.checkNotNull(titleTextBinding);
            TextView trialTitleText = titleTextBinding.textOne;
            Intrinsics.checkNotNullExpressionValue(trialTitleText, "viewBinding.trialTitleTv");
            trialTitleText.setText(BillingStateObserver.this.fragment.getString(R.string.billing_trial_title, trialDays));
        }
    }

}
