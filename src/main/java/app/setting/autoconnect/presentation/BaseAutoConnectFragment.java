/*
 * Gives AutoConnectFragment Hilt field injection directly on an AndroidX Fragment. The first
 * onAttach wraps the host context, builds the fragment component lazily through a
 * FragmentComponentManager and injects through AutoConnectInjector. getContext returns that
 * wrapper, so it is null before attachment. Inflaters and the default ViewModel factory are routed
 * through Hilt as well.
 */
package app.setting.autoconnect.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.renlelin.polaris.setting.auto.presentation.AutoConnectFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseAutoConnectFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Assigned once by injectIfNeeded; a non-null value marks the fragment as injected.
     */
    public ContextWrapper componentContext;
    /**
     * volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public BaseAutoConnectFragment() {
    }

    /**
     * This method is used to instantiate, if needed, the Fragment's component.
     * Once instantiated, it will inject the Fragment.
     */
    public final void injectIfNeeded() {
        // Guards against injecting twice when both onAttach overloads run for one attach. The cast
        // to AutoConnectFragment makes any other subclass fail with ClassCastException.
        if (componentContext == null) {
            componentContext =
                    new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((AutoConnectInjector) generatedComponent()).injectAutoConnectFragment((AutoConnectFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching an already injected instance is only allowed to the activity its stored
        // componentContext came from.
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
        // A new FragmentContextWrapper per call lets views inflated here resolve this fragment's
        // Hilt component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    // Generated component methods
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids the lock after creation, and the inner
        // test stops a second manager from being built under a race.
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
        // Null until injectIfNeeded has wrapped the host context.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The DefaultViewModelFactories factory wins when it is non-null.
        ViewModelProvider.Factory defaultFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * Passes the layout id to Fragment, which inflates it as the fragment's view.
     */
    public BaseAutoConnectFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
