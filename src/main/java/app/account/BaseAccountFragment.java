/*
 * Base for the account fragment that connects it to Hilt. On attach it wraps the host context and
 * injects the fragment through the fragment component, cast to AccountFragmentInjector. The
 * component manager is created lazily under a lock. getContext returns the wrapped context, and
 * layout inflation wraps its own context with this fragment. Hilt's fragment view model factory is
 * preferred when one is available.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.renlelin.polaris.account.AccountFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseAccountFragment extends Fragment implements GeneratedComponentManager<Object> {

	/**
	 * Null until the first attach. Once it is set, injection counts as done. getContext returns
	 * this field, so getContext is null before attach.
	 */
	public ContextWrapper componentContext;

	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	public BaseAccountFragment() {
	}

	public BaseAccountFragment(int layoutId) {
		super(layoutId);
	}

	public final void injectIfNeeded() {
		// Injection runs only on the first attach, so a repeated onAttach neither wraps the
		// context again nor injects twice.
		if (this.componentContext == null) {
			this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(),
					this);
			((AccountFragmentInjector) generatedComponent()).inject((AccountFragment) this);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper context = this.componentContext;
		// A repeated attach is allowed only when the stored wrapper resolves to the same activity.
		// Otherwise checkState throws with the given message.
		Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		injectIfNeeded();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		injectIfNeeded();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// Views inflated with this inflater get a context wrapped with this fragment, so they can
		// reach the fragment's component.
		return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
	}

	/**
	 * Returns the fragment component, creating its manager on first use.
	 */
	@Override
	public final Object generatedComponent() {
		// Double-checked locking. The volatile field lets later calls skip the lock, and the
		// second check inside the lock stops two threads from each creating a manager.
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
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
		ViewModelProvider.Factory r = DefaultViewModelFactories.getFragmentFactory(this);
		// Falls back to the superclass factory when Hilt supplies none.
		if (r != null) {
			return r;
		}
		return super.getDefaultViewModelProviderFactory();
	}
}
