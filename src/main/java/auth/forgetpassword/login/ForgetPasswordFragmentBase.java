package auth.forgetpassword.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseFragment;

import com.renlelin.polaris.auth.ui.password.ForgetPasswordFragment;

import j.t.m0;

public abstract class ForgetPasswordFragmentBase<ViewState extends app.ui.base.ViewState, ViewEffect extends app.ui.base.ViewEffect> extends BaseFragment<ViewState, ViewEffect> implements l.b.b.b {
    public ContextWrapper contextWrapper;
    public volatile l.b.a.c.c.e componentManager;
    public final Object componentLock = new Object();

    public final void inject() {
        // A non-null contextWrapper marks injection as done, so the two attach paths that both
        // call inject() inject only once.
        if (this.contextWrapper == null) {
            Context context = super.m();
            // The wrapper is set before injecting, so m() already returns it while dependencies
            // are injected.
            this.contextWrapper = new l.b.a.c.c.f(context, this);
            ((ForgetPasswordInjector) e()).injectForgetPasswordFragment((ForgetPasswordFragment) this);
        }
    }

    @Override
    public void S(Activity activity) {
        this.K = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on first attach, or when the value b yields for the stored wrapper
        // is this same activity. The message states such fragments must not be retained.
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
        // Double-checked locking. With the volatile field and componentLock, componentManager is
        // created at most once across threads.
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
        // Uses the factory from f0 when it is non-null and otherwise falls back to the superclass.
        m0.b factory = k.e.d.w.e.f0(this);
        if (factory != null) {
            return factory;
        }
        return super.n();
    }
}
