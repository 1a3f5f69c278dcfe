/*
 * Gives a billing fragment Hilt injection: on first attach it wraps the host context in a
 * fragment-aware wrapper and binds itself through the generated component, which a lazily built
 * FragmentComponentManager supplies. getContext returns that wrapper, so it stays null until
 * onAttach runs, and layout inflaters and the default ViewModel factory are routed through Hilt as
 * well.
 */
package app.billing.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.renlelin.polaris.billing.presentation.BillingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BillingFragmentBase extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public BillingFragmentBase() {
    }

    public BillingFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The null check makes this run once per instance: the wrapper is assigned before binding, so
     * a later onAttach call skips both steps.
     */
    public final void injectIfNecessary() {
        if (this.componentContext == null) {
            // Uses super.getContext because this class's own getContext returns componentContext,
            // which is still null at this point.
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            ((BillingFragmentListener) generatedComponent()).bindFragment((BillingFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws if a wrapper already exists and belongs to a different activity than the one now
        // attaching, meaning the instance outlived its first host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wraps the inflater's context too, so views inflated for this fragment see the
        // fragment-aware context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized check skips the lock once the manager exists,
        // and the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory mFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the Fragment's own factory when Hilt supplies none.
        return mFactory != null ? mFactory : super.getDefaultViewModelProviderFactory();
    }
}
