/*
 * Stand-in for ics-openvpn's de.blinkt.openvpn.core.OpenVpnManagementThread, the engine's control of
 * the running OpenVPN (the OpenVPN engine, not served by any registry): a plain stand-in for runs and
 * tests, with the static stop the program calls.
 */
package de.blinkt.openvpn.core;

public final class OpenVpnManagementThread {
    private OpenVpnManagementThread() {
    }

    /**
     * Stops the running connection: reports DISCONNECTED and clears the connected state. The stand-in
     * stops the same way whether or not the user asked for it. False when nothing was running.
     */
    public static boolean stopOpenVPN(boolean userDisconnect) {
        return OpenVPNService.halt();
    }
}
