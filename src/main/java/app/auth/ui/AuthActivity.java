/*
 * Base activity that lazily creates one Hilt activity component and injects the authentication
 * activity from it. The component manager is built under double-checked locking on componentLock.
 * The default view-model factory comes from Hilt when Hilt provides one.
 */
package app.auth.ui;

import android.os.Bundle;

import com.renlelin.polaris.auth.AuthenticationActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AuthActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses the inherited factory when Hilt returns none.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        if (factory != null) {
            return factory;
        }

        return super.getDefaultViewModelProviderFactory();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((AuthenticationActivityInjector)this.generatedComponent()).inject((AuthenticationActivity)this);
        // Injection runs before super.onCreate, so injected fields are ready when fragments are
        // restored inside that call.
        super.onCreate(savedInstanceState);
    }
}
