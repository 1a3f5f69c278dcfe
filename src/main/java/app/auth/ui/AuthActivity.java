package app.auth.ui;

import android.os.Bundle;

import com.renlelin.polaris.auth.AuthenticationActivity;

import j.b.k.h_2;
import j.t.m0;

public abstract class AuthActivity extends h_2 implements l.b.b.b {

    public volatile l.b.a.c.c.a componentManager;
    public final Object componentLock = new Object();

    /**
     * Double-checked locking with the volatile field creates the component manager once, even if
     * several threads call this first.
     */
    @Override
    public final Object e() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new l.b.a.c.c.a(this);
                }
            }
        }

        return this.componentManager.e();
    }

    @Override
    public m0.b o() {
        m0.b factory = k.e.d.w.e.X(this);
        if (factory != null) {
            return factory;
        }

        return super.o();
    }


    /**
     * Injection runs before super.onCreate so fields are set before base-class setup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((AuthenticationActivityInjector)this.e()).inject((AuthenticationActivity)this);
        super.onCreate(savedInstanceState);
    }
}
