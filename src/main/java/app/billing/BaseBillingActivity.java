package app.billing;

import android.os.Bundle;

import com.renlelin.polaris.billing.BillingActivity;

import j.b.k.h_2;
import j.t.m0;

import k.e.d.w.e;

/**
 * Only BillingActivity may extend this class, since onCreate casts this to it.
 */
public abstract class BaseBillingActivity extends h_2 implements l.b.b.b {
    public volatile l.b.a.c.c.a component;
    public final Object componentLock = new Object();

    // Lazily creates the component manager (double-checked locking) and returns its component.
    @Override
    public final Object e() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new l.b.a.c.c.a(this);
                }
            }
        }
        return component.e();
    }

    @Override
    public m0.b o() {
        m0.b defaultFactory = e.X(this);
        return defaultFactory != null ? defaultFactory : super.o();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((BillingActivityInjector) e()).injectBillingActivity((BillingActivity) this);
        // Injection runs first, so injected fields are already set while the superclass onCreate
        // runs.
        super.onCreate(savedInstanceState);

    }

}
