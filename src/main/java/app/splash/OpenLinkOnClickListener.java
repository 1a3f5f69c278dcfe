/*
 * Dialog button handler that dismisses the dialog and then opens link with an ACTION_VIEW intent.
 */
package app.splash;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.renlelin.polaris.splash.SplashActivity;

public final class OpenLinkOnClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public final String link;

    public OpenLinkOnClickListener(SplashActivity activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        dialog.dismiss();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(this.link));
        // A null from resolveActivity means no installed app handles the link. Skipping
        // startActivity then avoids ActivityNotFoundException, and the click only closes the
        // dialog.
        if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
            this.activity.startActivity(intent);
        }

    }
}
