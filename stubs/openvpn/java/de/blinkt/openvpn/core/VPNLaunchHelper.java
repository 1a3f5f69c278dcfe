/*
 * Stand-in for ics-openvpn's de.blinkt.openvpn.core.VPNLaunchHelper (the OpenVPN engine, not served
 * by any registry): a plain stand-in for runs and tests; the start goes to the stand-in service.
 */
package de.blinkt.openvpn.core;

import android.content.Context;

import de.blinkt.openvpn.VpnProfile;

public final class VPNLaunchHelper {
    private VPNLaunchHelper() {
    }

    public static void startOpenVpn(VpnProfile startprofile, Context context) {
        OpenVPNService.launch(startprofile, context);
    }
}
