package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.renlelin.polaris.home.presentation.HomeFragment;

import j.t.m0;

public abstract class BaseFragment extends Fragment implements l.b.b.b
{
    /**
     * Volatile, so the double-checked read in e() never sees a partly built manager.
     */
    public volatile l.b.a.c.c.e componentManager;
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
     * does nothing. The subclass must be HomeFragment, and e() must return a HomeFragmentListener.
     */
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            final l.b.a.c.c.f wrapper = new l.b.a.c.c.f(super.m(), this);
            this.contextWrapper = wrapper;
            ((HomeFragmentListener)this.e()).onFragmentReady((HomeFragment)this);
        }
    }

    @Override
    public LayoutInflater d0(final Bundle bundle) {
        final LayoutInflater layoutInflater = v();
        return LayoutInflater.from(new l.b.a.c.c.f(layoutInflater, this));
    }
    
    @Override
    public final Object e() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new l.b.a.c.c.e(this);
                }
            }
        }
        return this.componentManager.e();
    }
    
    /**
     * Null until injectIfNeeded has run.
     */
    @Override
    public Context m() {
        return this.contextWrapper;
    }
    
    @Override
    public m0.b n() {
        final m0.b delegate = k.e.d.w.e.f0(this);
        // Falls back to super.n() when no delegate is returned.
        if (delegate != null) {
            return delegate;
        }
        return super.n();
    }

    @Override public void S(Activity activity) {
        K = true;
        ContextWrapper wrapper = contextWrapper;
        // True on first attach, or when l.b.a.c.c.e.b of the existing wrapper is this same
        // activity.
        boolean sameActivity = wrapper == null || l.b.a.c.c.e.b(wrapper) == activity;
        k.e.d.w.e.C(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override public void T(Context context) {
        super.T(context);
        injectIfNeeded();
    }
}
