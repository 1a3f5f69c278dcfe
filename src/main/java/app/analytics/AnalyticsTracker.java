package app.analytics;

import android.os.Bundle;

/**
 * Event sink. The Firebase version drops calls while its analytics field is null.
 */
public interface AnalyticsTracker {

    /**
     * Logs an event with the given title.
     * @param eventTitle name of the event
     */
    void trackEvent(String eventTitle, Bundle bundle);

    /**
     * Logs a screen view event.
     * @param bundle parameters of the screen view
     */
    void trackScreen(Bundle bundle);

}
