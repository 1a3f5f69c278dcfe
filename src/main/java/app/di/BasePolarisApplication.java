/*
 * Base application that owns the app-wide Hilt component. The manager builds an AppComponent from
 * an ApplicationContextModule wrapping this application, and onCreate injects the application
 * before super.onCreate runs.
 */
package app.di;

import android.app.Application;

import com.renlelin.polaris.app.PolarisApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BasePolarisApplication extends Application implements GeneratedComponentManager<Object> {

    /**
     * The supplier is called only through this manager. Both generatedComponent and onCreate read
     * from this same manager, so they get the same component.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new ApplicationContextModule(BasePolarisApplication.this));
        }
    });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((PolarisApplicationInjector) this.componentManager.generatedComponent()).inject((PolarisApplication) this);
        super.onCreate();
    }
}
