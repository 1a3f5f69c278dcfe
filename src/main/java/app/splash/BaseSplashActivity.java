/*
 * Adds Hilt injection to SplashActivity. onCreate builds the activity component lazily through an
 * ActivityComponentManager and injects through SplashInjector, and the default ViewModel factory
 * prefers Hilt's when one is available.
 */
package app.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renlelin.polaris.splash.SplashActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseSplashActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * volatile so that the double-checked creation below publishes the manager safely across
     * threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The DefaultViewModelFactories activity factory takes precedence when it is non-null.
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getActivityFactory(this);
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((SplashInjector) generatedComponent()).injectSplashActivity((SplashActivity) this);
        // Injection runs before super.onCreate, so injected fields are already set while the
        // superclass restores the activity and its fragments. The cast limits this base to
        // SplashActivity.
        super.onCreate(savedInstanceState);
    }
}
