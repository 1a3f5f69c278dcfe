/*
 * Gives SettingFragment Hilt field injection on top of BaseFragment. The first onAttach wraps the
 * host context, builds the fragment component lazily through a FragmentComponentManager and
 * injects the fragment through SettingInjector. From then on getContext returns that wrapper, so
 * it is null before the first attach. Layout inflaters and the default ViewModel factory are
 * routed through Hilt as well.
 */
package app.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;
import com.renlelin.polaris.setting.SettingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseSettingFragment<ViewState extends BaseViewModel.State,
        ViewEffect extends BaseViewModel.Effect>
        extends BaseFragment<ViewState, ViewEffect>
        implements GeneratedComponentManager {
    /**
     * Set once by injectIfNeeded and also serves as the already-injected flag: null means the
     * fragment has not been injected yet.
     */
    public ContextWrapper componentContext;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * This method is used to instantiate, if needed, the Fragment's component.
     * Once instantiated, it will inject the Fragment.
     */
    public final void injectIfNeeded() {
        // The null guard makes injection run once even if both onAttach overloads call this during
        // one attach. The cast to SettingFragment means any other subclass fails here with
        // ClassCastException.
        if (componentContext == null) {
            componentContext =
                    new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((SettingInjector) generatedComponent()).injectSettingFragment((SettingFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fresh instance passes because componentContext is still null. An instance that was
        // already injected may only be reattached to the same activity, because componentContext
        // keeps the first one.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new FragmentContextWrapper, so views inflated from it
        // can reach this fragment's Hilt component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    // Generated component methods
    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The unlocked test skips the lock once the manager exists, and
        // the second test inside the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns the wrapper rather than the host context, so callers get null until
        // injectIfNeeded has run.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A non-null factory from DefaultViewModelFactories takes precedence. Otherwise the inherited default
        // factory is used.
        ViewModelProvider.Factory defaultFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }
}
