/*
 * Observer that passes each new SplashViewState to SplashActivity.renderState for the activity it
 * was created with.
 */
package app.splash;

import androidx.lifecycle.Observer;

import com.renlelin.polaris.splash.SplashActivity;

public final class SplashStateObserver<T> implements Observer {
    public final SplashActivity activity;

    public SplashStateObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object it) {
        SplashActivity.renderState(this.activity, (SplashViewState) it);
    }
}
