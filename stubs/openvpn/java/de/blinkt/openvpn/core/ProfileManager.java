/*
 * Stand-in for ics-openvpn's de.blinkt.openvpn.core.ProfileManager (the OpenVPN engine, not served by
 * any registry): a plain stand-in for runs and tests. It keeps the temporary profile in memory only.
 */
package de.blinkt.openvpn.core;

import android.content.Context;

import de.blinkt.openvpn.VpnProfile;

public final class ProfileManager {
    private static VpnProfile tmpprofile;

    private ProfileManager() {
    }

    public static void setTemporaryProfile(Context context, VpnProfile tmp) {
        tmpprofile = tmp;
    }
}
