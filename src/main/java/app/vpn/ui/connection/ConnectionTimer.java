/*
 * Shows a connection-duration card and drives its chronometer. startTimer shows the card and
 * restarts counting from a given wall-clock connect time. stopTimer halts the count and hides the
 * card, and running records which of the two was called last.
 */
package app.vpn.ui.connection;

import android.os.SystemClock;
import android.view.View;

import app.ui.binding.DrawerBinding;

public final class ConnectionTimer {
    public volatile boolean running;
    public final DrawerBinding binding;

    public ConnectionTimer(DrawerBinding binding) {
        this.binding = binding;
    }

    public final void stopTimer() {
        running = false;
        // running is cleared before these calls, so it reads false even if they throw; such a
        // throw is ignored and skips the remaining call.
        try {
            binding.chronometer.stop();
            binding.timeCard.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
        }
    }

    public final void startTimer(long connectedTime) {

        running = true;
        binding.timeCard.setVisibility(View.VISIBLE);
        binding.chronometer.stop();

        // Converts the wall-clock connection time into the chronometer's elapsed-realtime base.
        long time = SystemClock.elapsedRealtime() - System.currentTimeMillis() + connectedTime;
        // Example: elapsedRealtime 10,000, currentTimeMillis 1,000,000 and connectedTime 940,000
        // give a base of -50,000, so the chronometer shows 60 s, the time since connecting.
        binding.chronometer.setBase(time);
        binding.chronometer.start();
    }
}
