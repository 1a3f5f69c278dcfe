package app.di;

import android.app.Application;

import com.renlelin.polaris.app.PolarisApplication;

public abstract class BasePolarisApplication extends Application implements l.b.b.b {

    /**
     * Built at construction, unlike the lazily created activity and fragment components.
     */
    public final l.b.a.c.c.c componentManager = new l.b.a.c.c.c(new l.b.a.c.c.d() {
    });

    @Override
    public final Object e() {
        return this.componentManager.e();
    }

    @Override
    public void onCreate() {
        ((PolarisApplicationInjector) this.componentManager.e()).inject((PolarisApplication) this);
        // Injection runs first, so fields are set before super.onCreate.
        super.onCreate();
    }
}
