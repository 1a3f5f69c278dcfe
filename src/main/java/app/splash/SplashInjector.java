/*
 * Declares the injection entry point that BaseSplashActivity casts its generated component to.
 */
package app.splash;

import com.renlelin.polaris.splash.SplashActivity;

public interface SplashInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
