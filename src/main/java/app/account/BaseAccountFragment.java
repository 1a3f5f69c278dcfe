package app.account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.renlelin.polaris.account.AccountFragment;

import j.t.m0;

public abstract class BaseAccountFragment extends Fragment implements l.b.b.b {

	public ContextWrapper componentContext;

	public volatile l.b.a.c.c.e componentManager;

	public final Object componentLock = new Object();

	public BaseAccountFragment() {
	}

	public BaseAccountFragment(int layoutId) {
		super(layoutId);
	}

	/**
	 * A non-null componentContext marks the fragment as injected, so injection runs once and later
	 * attaches reuse the wrapper.
	 */
	public final void injectIfNeeded() {
		if (this.componentContext == null) {
			this.componentContext = new l.b.a.c.c.f(super.getContext(),
					this);
			((AccountFragmentInjector) e()).inject((AccountFragment) this);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		K = true;
		ContextWrapper context = this.componentContext;
		// A repeat attach must come from the activity the wrapper was built on. A fragment
		// retained and attached elsewhere fails here.
		k.e.d.w.e.C(context == null || l.b.a.c.c.e.b(context) == activity,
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
		LayoutInflater inflater = v();
		return LayoutInflater.from(new l.b.a.c.c.f(inflater, this));
	}

	/**
	 * Returns the fragment component, creating its manager on first use.
	 */
	@Override
	public final Object e() {
		// This is double-checked locking; the volatile field lets other threads see the finished
		// manager.
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new l.b.a.c.c.e(this);
				}
			}
		}
		return this.componentManager.e();
	}

	@Override
	public Context getContext() {
		// Returns the wrapper, which is null until the first attach.
		return this.componentContext;
	}

	@Override
	public m0.b getDefaultViewModelProviderFactory() {
		// A non-null factory from the helper takes precedence over the framework default.
		m0.b r = k.e.d.w.e.f0(this);
		if (r != null) {
			return r;
		}
		return super.getDefaultViewModelProviderFactory();
	}
}
