package app.auth.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.renlelin.polaris.auth.ui.login.LoginFragment;

import app.ui.base.BaseFragment;
import app.base.ui.state.BaseViewEffect;
import app.base.ui.state.BaseViewState;

import j.t.m0;

public abstract class BaseLoginFragment<ViewState extends BaseViewState, ViewEffect extends BaseViewEffect> extends BaseFragment<ViewState, ViewEffect> implements l.b.b.b {

    public volatile l.b.a.c.c.e componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;

    /**
     * Builds the context wrapper and injects once. Later calls do nothing because the wrapper is
     * no longer null.
     */
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            Context context = super.m();
            this.contextWrapper = new l.b.a.c.c.f(context, this);
            ((LoginFragmentInjector)this.e()).inject((LoginFragment)this);
        }

    }

    @Override
    public void S(Activity activity) {
        this.K = true;
        // A wrapper already bound to another activity fails the check below.
        ContextWrapper wrapper = this.contextWrapper;
        // A retained fragment must not be re-attached to a different activity.
        k.e.d.w.e.C(wrapper == null || l.b.a.c.c.e.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
    }

    @Override
    public void T(Context context) {
        super.T(context);
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater d0(Bundle savedInstanceState) {
        // A new l.b.a.c.c.f wraps the inherited inflater on every call.
        LayoutInflater inflater = v();
        return LayoutInflater.from(new l.b.a.c.c.f(inflater, this));
    }

    /**
     * Double-checked locking with the volatile field creates the component manager only once.
     */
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
     * Returns null until injectIfNeeded has run during attach.
     */
    @Override
    public Context m() {
        return this.contextWrapper;
    }

    @Override
    public m0.b n() {
        // A non-null factory from this helper wins. Otherwise the inherited factory is used.
        m0.b factory = k.e.d.w.e.f0(this);
        if (factory != null) {
            return factory;
        } else {
            return super.n();
        }
    }
}
