package app.auth.splash;

import com.renlelin.polaris.auth.ui.splash.SplashFragment;

/**
 * BaseSplashFragment casts the object from generatedComponent() to this type to inject.
 */
public interface SplashFragmentInjector {
    void injectSplashFragment(SplashFragment fragment);
}
