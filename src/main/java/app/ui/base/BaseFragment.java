package app.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import h.a.f2.m_2;

import o.s.c.j_2;

/**
 * Base fragment that sends its view model's states and effects to the two hooks below. Subclasses
 * supply the view model.
 */
public abstract class BaseFragment<ViewState extends BaseViewModel.State, ViewEffect extends BaseViewModel.Effect> extends Fragment {

    public abstract BaseViewModel<ViewState, ViewEffect> getViewModel();

    public void renderViewState(ViewState state) {
    }

    public void handleViewEffect(ViewEffect effect) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        j_2.e(view, "view");
        BaseViewModel<ViewState, ViewEffect> baseViewModel = getViewModel();
        // With a null view model nothing is collected, so neither hook is ever called.
        if (baseViewModel != null) {
            // Both flows are collected in the view lifecycle scope.
            k.e.d.w.e.N0(new m_2(baseViewModel.effects, new EffectCollector(null, this)), j.t.m_2.a(getViewLifecycleOwner()));
            k.e.d.w.e.N0(new m_2(baseViewModel.state, new StateCollector(null, this)), j.t.m_2.a(getViewLifecycleOwner()));
        }
    }

}
