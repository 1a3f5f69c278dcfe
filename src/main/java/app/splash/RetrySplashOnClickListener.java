/*
 * Dialog button handler that closes the dialog and runs the view model's active-package check
 * again.
 */
package app.splash;

import android.content.DialogInterface;

import com.renlelin.polaris.splash.SplashActivity;

public final class RetrySplashOnClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public RetrySplashOnClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        dialog.dismiss();
        // The retry restarts from checkActivePackage, not from any earlier step.
        SplashActivity.viewModelOf(this.activity).checkActivePackage();
    }
}
