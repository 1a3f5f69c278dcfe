package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.renlelin.polaris.language.LanguageFragment;

import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base fragment that builds its Hilt component lazily and injects the language on first attach.
 * Subclasses must also be LanguageFragment, or the cast in injectIfNeeded throws.
 */
public abstract class InjectableFragment<ViewState extends BaseViewModel.State, ViewEffect extends BaseViewModel.Effect> extends BaseFragment<ViewState, ViewEffect> implements GeneratedComponentManager<Object> {

    /**
     * The ComponentManager that will create the component for this fragment if necessary.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards the one-time creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();

    /**
     * Null until the first attach. Once set, it marks injection as done.
     */
    public ContextWrapper wrapper;

    /**
     * Wraps the context and injects this fragment the first time it is called.
     */
    public final void injectIfNeeded() {
        // Only the first call wraps and injects. Later attaches keep the first wrapper.
        if (wrapper == null) {
            wrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((LanguageInjector) generatedComponent()).injectLanguage((LanguageFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Null before the first attach, because only injectIfNeeded sets wrapper.
        return wrapper;
    }

    /**
     * Injects the Fragment if it hasn't been injected yet.
     *
     * <p>Fails if the fragment is attached again to a different activity.
     */
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.wrapper;
        // Must run before injectIfNeeded. That call keeps the old wrapper, so attaching to a
        // second activity would otherwise go unnoticed.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    /**
     * Injects the Fragment if it hasn't been injected yet.
     */
    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    /**
     * Wraps the inflater's context so that views inflated by this fragment can be injected.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a fresh wrapper for each inflater, separate from the one getContext returns.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes the manager visible to other threads
        // once it is assigned.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Uses Hilt's view model factory when one is available, otherwise the default one.
     */
    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory modelFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the default factory when Hilt supplies none.
        return modelFactory == null ? super.getDefaultViewModelProviderFactory() : modelFactory;
    }
}
