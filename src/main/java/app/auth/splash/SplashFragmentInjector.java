package app.auth.splash;

import com.renlelin.polaris.auth.ui.splash.SplashFragment;

/**
 * BaseFragment casts the object from e() to this type to inject.
 */
public interface SplashFragmentInjector {
    void injectSplashFragment(SplashFragment fragment);
}
