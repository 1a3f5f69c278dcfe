/*
 * Stand-in for ics-openvpn's app-level holder in de.blinkt.openvpn (the OpenVPN engine, not served
 * by any registry; its real name is not known, this one says what it holds): a plain stand-in for
 * runs and tests. The program sets the PendingIntent a tap on the engine's notification sends, and
 * reads and writes the connected flag the engine keeps.
 */
package de.blinkt.openvpn;

import android.app.PendingIntent;

public final class VpnStateHolder {
    public static PendingIntent notificationIntent;
    public static boolean connected;

    private VpnStateHolder() {
    }
}
