package app.server.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.renlelin.polaris.server.presentation.ServerListFragment;

import j.t.m0;

public abstract class Hilt_ServerListFragment extends Fragment implements l.b.b.b {
    public ContextWrapper contextWrapper;
    public volatile l.b.a.c.c.e componentManager;
    public final Object componentManagerLock = new Object();

    public Hilt_ServerListFragment() {
    }

    public Hilt_ServerListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * This runs on every attach but injects only once: after the first call contextWrapper is set,
     * and later calls return at once.
     */
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new l.b.a.c.c.f(super.getContext(), this);
            ((ServerListComponent) e()).injectFragment((ServerListFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // With no wrapper yet, the check passes. Once a wrapper exists, a later attach must bring
        // the same activity, or the check fails with the retained-fragment message.
        boolean sameActivity = true;
        this.K = true;
        ContextWrapper contextWrapper2 = this.contextWrapper;
        if (contextWrapper2 != null && l.b.a.c.c.e.b(contextWrapper2) != activity) {
            sameActivity = false;
        }
        k.e.d.w.e.C(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater d0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = v();
        return LayoutInflater.from(new l.b.a.c.c.f(layoutInflater, this));
    }

    @Override
    public final Object e() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second null check under the lock, together with the volatile field, stops
                // two threads from each building a manager.
                if (this.componentManager == null) {
                    this.componentManager = new l.b.a.c.c.e(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public Context getContext() {
        // This is null until the first attach.
        return this.contextWrapper;
    }

    @Override
    public m0.b getDefaultViewModelProviderFactory() {
        m0.b hiltInternalFactory = k.e.d.w.e.f0(this);
        if (hiltInternalFactory != null) {
            return hiltInternalFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
