package auth.signup.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseFragment;

import com.renlelin.polaris.auth.ui.signup.SignupFragment;

import j.t.m0;

public abstract class SignupFragmentBase<ViewState extends app.ui.base.ViewState, ViewEffect extends app.ui.base.ViewEffect> extends BaseFragment<ViewState, ViewEffect> implements l.b.b.b {
    public ContextWrapper contextWrapper;
    public volatile l.b.a.c.c.e componentManager;
    public final Object componentLock = new Object();

    public final void inject() {
        // A non-null contextWrapper means injection already ran, so repeated attach callbacks do
        // not inject twice.
        if (this.contextWrapper == null) {
            Context context = super.m();
            // The wrapper is assigned first so that m() returns it during injection.
            this.contextWrapper = new l.b.a.c.c.f(context, this);
            ((SignupNavigator) e()).injectSignupFragment((SignupFragment) this);
        }
    }

    @Override
    public void S(Activity activity) {
        this.K = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition passes on first attach, or when b of the stored wrapper is this same
        // activity. Per the message, these fragments must not be retained.
        k.e.d.w.e.C(contextWrapper == null || l.b.a.c.c.e.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void T(Context context) {
        super.T(context);
        inject();
    }

    @Override
    public LayoutInflater d0(Bundle bundle) {
        LayoutInflater inflater = v();
        return LayoutInflater.from(new l.b.a.c.c.f(inflater, this));
    }

    @Override
    public final Object e() {
        // Double-checked locking on a volatile field creates componentManager only once, even
        // across threads.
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
    public Context m() {
        return this.contextWrapper;
    }

    @Override
    public m0.b n() {
        // A null result from f0 falls back to the superclass factory.
        m0.b factory = k.e.d.w.e.f0(this);
        if (factory != null) {
            return factory;
        }
        return super.n();
    }
}
