package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.renlelin.polaris.home.presentation.HomeFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object>
{
    /**
     * Volatile, so the double-checked read in generatedComponent() never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock;
    
    public BaseFragment() {
        this.componentLock = new Object();
    }
    
    public BaseFragment(final int n) {
        super(n);
        this.componentLock = new Object();
    }
    
    /**
     * The wrapper is set before the listener is notified, so a nested call finds it non-null and
     * does nothing. The subclass must be HomeFragment, and the component must be a HomeFragmentListener.
     */
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            final ContextWrapper wrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextWrapper = wrapper;
            ((HomeFragmentListener)this.generatedComponent()).onFragmentReady((HomeFragment)this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }
    
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    /**
     * Null until injectIfNeeded has run.
     */
    @Override
    public Context getContext() {
        return this.contextWrapper;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory delegate = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the inherited factory when no delegate is returned.
        if (delegate != null) {
            return delegate;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // True on first attach, or when findActivity of the existing wrapper is this same
        // activity.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }
}
