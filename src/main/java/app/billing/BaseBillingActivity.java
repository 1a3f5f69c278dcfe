/*
 * Base for the billing activity that wires in dependency injection through an
 * ActivityComponentManager. The manager is built once under componentLock. Before the superclass
 * onCreate runs, onCreate takes the component, casts it to BillingActivityInjector and injects
 * this instance as a BillingActivity. The default ViewModel factory comes from
 * DefaultViewModelFactories when it gives one.
 */
package app.billing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renlelin.polaris.billing.BillingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseBillingActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Declared volatile so that the unlocked null check in generatedComponent sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();

    // Lazily creates the component manager (double-checked locking) and returns its component.
    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getActivityFactory(this);
        // Uses the superclass factory only when the lookup returns null.
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * Injection comes before super.onCreate, so injected fields are already set during the
     * superclass's own onCreate work, such as restoring fragments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((BillingActivityInjector) generatedComponent()).injectBillingActivity((BillingActivity) this);
        super.onCreate(savedInstanceState);

    }

}
