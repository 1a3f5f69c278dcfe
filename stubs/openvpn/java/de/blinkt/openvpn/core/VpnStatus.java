/*
 * Stand-in for ics-openvpn's de.blinkt.openvpn.core.VpnStatus (the OpenVPN engine, not served by any
 * registry): a plain stand-in for runs and tests. The stand-in keeps no log, so there is no cache.
 */
package de.blinkt.openvpn.core;

import java.io.File;

public final class VpnStatus {
    private VpnStatus() {
    }

    public static void initLogCache(File cacheDir) {
    }
}
