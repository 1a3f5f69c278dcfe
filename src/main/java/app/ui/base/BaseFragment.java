/*
 * Fragment base that, once its view exists, collects the view model's effects and state. It
 * forwards each to handleViewEffect or renderViewState; subclasses override these, and both do
 * nothing by default.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<ViewState extends BaseViewModel.State, ViewEffect extends BaseViewModel.Effect> extends Fragment {

    public abstract BaseViewModel<ViewState, ViewEffect> getViewModel();

    public void renderViewState(ViewState state) {
    }

    public void handleViewEffect(ViewEffect effect) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseViewModel<ViewState, ViewEffect> baseViewModel = getViewModel();
        // With a null view model nothing is collected. The current state arrives at once on every
        // new view, because a state flow hands its value to each new collector, and collection
        // stops when the view lifecycle is destroyed.
        if (baseViewModel != null) {
            // Both flows are collected in the view lifecycle scope.
            FlowKt.launchIn(FlowKt.onEach(baseViewModel.effects, new EffectCollector(null, this)), androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
            FlowKt.launchIn(FlowKt.onEach(baseViewModel.state, new StateCollector(null, this)), androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        }
    }

}
