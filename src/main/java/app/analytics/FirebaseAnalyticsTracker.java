/*
 * Forwards screen views and named events to Firebase Analytics through the public analytics field,
 * which outside code must set first; while it is null, both calls silently drop the event.
 */
package app.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsTracker implements AnalyticsTracker {

    public FirebaseAnalytics analytics;

    @Override
    public void trackScreen(@NonNull Bundle bundle) {
        // Screen views are logged under the fixed event name screen_view, with the caller's bundle
        // as the parameters.
        if (analytics != null)
            analytics.logEvent("screen_view", bundle);
    }

    @Override
    public void trackEvent(@NonNull String eventTitle, @NonNull Bundle bundle) {
        if (analytics != null)
            analytics.logEvent(eventTitle, bundle);
    }
}
