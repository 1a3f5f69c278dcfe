package app.auth.splash;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.renlelin.polaris.auth.ui.splash.SplashFragment;

import j.t.m0;

/**
 * Only SplashFragment may extend this class, because ensureInjected casts this to it.
 */
public abstract class BaseFragment extends Fragment implements l.b.b.b {

    @Override
    public m0.b n() {
        m0.b defaultFactory = k.e.d.w.e.f0(this);
        // Falls back to the superclass factory when none is returned.
        return defaultFactory != null ? defaultFactory : super.n();
    }

    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked read in e() never sees a partly built manager.
     */
    public volatile l.b.a.c.c.e component;
    public final Object componentLock = new Object();

    public BaseFragment() {}

    /**
     * Lets subclasses pass a content layout id.
     */
    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Wraps the base context and injects the fragment on the first attach only.
    public final void ensureInjected() {
        if (contextWrapper == null) {
            contextWrapper = new l.b.a.c.c.f(super.m(), this);
            ((SplashFragmentInjector) e()).injectSplashFragment((((SplashFragment) this)));
        }
    }

    @Override
    public void S(Activity activity) {
        K = true;
        final ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; reattaching to
        // a different one fails the check.
        k.e.d.w.e.C((wrapper == null || l.b.a.c.c.e.b(wrapper) == activity),
                "onAttach called multiple times with different Context! Hilt " +
                        "Fragments should not be retained.");
        ensureInjected();
    }

    @Override
    public void T(Context context) {
        super.T(context);
        ensureInjected();
    }

    @Override
    public LayoutInflater d0(Bundle savedInstanceState) {
        final LayoutInflater inflater = v();
        // Inflated views receive the fragment's wrapped context.
        return LayoutInflater.from(new l.b.a.c.c.f(inflater, this));
    }

    /**
     * Lazily creates the component manager (double-checked locking) and returns its component.
     */
    @Override
    public final Object e() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new l.b.a.c.c.e(this);
                }
            }
        }

        return component.e();
    }

    @Override
    public Context m() {
        // Null until the first attach sets the wrapper.
        return contextWrapper;
    }
}
