/*
 * Base for the splash fragment that wires in dependency injection through a
 * FragmentComponentManager. On the first attach, ensureInjected wraps the base context in a
 * FragmentContextWrapper and asks the component from generatedComponent() to inject this instance
 * as a SplashFragment. After that, getContext returns that stored wrapper. Layout inflation gets
 * its own wrapper around the inflater. The component manager is built once under componentLock and
 * shared by every later call. The default ViewModel factory comes from DefaultViewModelFactories
 * when it gives one.
 */
package app.auth.splash;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.renlelin.polaris.auth.ui.splash.SplashFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseSplashFragment extends Fragment implements GeneratedComponentManager<Object> {

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Uses the superclass factory only when the lookup returns null.
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * Stays null until the first attach, and its being non-null is what marks the fragment as
     * already injected.
     */
    public ContextWrapper contextWrapper;
    /**
     * Declared volatile so that the unlocked null check in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();

    public BaseSplashFragment() {}

    /**
     * Lets subclasses pass a content layout id.
     */
    public BaseSplashFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Wraps the base context and injects the fragment on the first attach only.
    public final void ensureInjected() {
        // A later attach skips both steps, so injection happens at most once per instance.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((SplashFragmentInjector) generatedComponent()).injectSplashFragment((((SplashFragment) this)));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = contextWrapper;
        // The activity behind a stored wrapper must be the same activity being attached. A
        // fragment reattached to another activity would otherwise keep a context bound to the old
        // one, so checkState throws.
        Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity),
                "onAttach called multiple times with different Context! Hilt " +
                        "Fragments should not be retained.");
        ensureInjected();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload has no context check and only makes sure injection has run.
        ensureInjected();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the fragment's wrapped context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /**
     * Lazily creates the component manager (double-checked locking) and returns its component.
     */
    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }

        // The manager decides what component it returns. This method only makes sure exactly one
        // manager exists.
        return component.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, because the field is set only in ensureInjected.
        return contextWrapper;
    }
}
