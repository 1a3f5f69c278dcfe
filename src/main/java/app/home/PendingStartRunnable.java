/*
 * Deferred task that starts the VPN from a HomeFragment, but only while the fragment's binding is
 * still set.
 */
package app.home;

import com.renlelin.polaris.home.presentation.HomeFragment;

public final class PendingStartRunnable implements Runnable
{
    public final HomeFragment fragment;

    @Override
    public final void run() {
        final HomeFragment fragment = this.fragment;
        // A null binding skips both the flag and the start.
        if (fragment.binding != null) {
            fragment.disconnectDelayed = true;
            HomeFragment.startVpn(fragment);
        }
    }

    public PendingStartRunnable(final HomeFragment fragment) {
        this.fragment = fragment;
    }
}
