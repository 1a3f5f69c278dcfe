/*
 * Stand-in for ics-openvpn's de.blinkt.openvpn.core.OpenVPNService (the OpenVPN engine, not served by
 * any registry): a plain stand-in for runs and tests. No tunnel is opened. It keeps the statics the
 * program reads and reports each state the way the program listens for it: a LocalBroadcastManager
 * broadcast "connectionState" with "state" (String) and "connectedTime" (epoch ms, long). Robolectric
 * runs no service by itself, so the start and stop paths report on the main looper themselves; the
 * service is still started and stopped through the Context so that it shows as such.
 */
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.VpnStateHolder;

public class OpenVPNService extends VpnService {
    private static final String TAG = "OpenVPN";

    /** The last state reported: WAIT, AUTH, CONNECTED, DISCONNECTED ("" before any). */
    public static String status = "";
    public static boolean reconnect;
    public static boolean autoConnect;

    private static long connectedTime;
    private static Context appContext;
    private static Handler handler;

    /** Epoch ms at which the current connection was made, 0 when not connected. */
    public static long getTime() {
        return connectedTime;
    }

    /** Starts the service and reports a connecting state, then CONNECTED for the profile's remote. */
    static void launch(VpnProfile profile, Context context) {
        halt();
        appContext = context.getApplicationContext();
        appContext.startService(new Intent(appContext, OpenVPNService.class));
        handler = new Handler(Looper.getMainLooper());
        handler.post(() -> report("WAIT"));
        handler.post(() -> report("AUTH"));
        if (profile.needsCredentials()) {
            Log.w(TAG, "AUTH_FAILED: no username/password for " + profile.mServerName);
            handler.post(OpenVPNService::halt);
            return;
        }
        handler.post(() -> {
            Log.i(TAG, "CONNECTED to " + profile.mServerName + ":" + profile.mServerPort
                    + (profile.mUseUdp ? " udp" : " tcp"));
            connectedTime = System.currentTimeMillis();
            report("CONNECTED");
        });
    }

    /** Drops the pending states, reports DISCONNECTED and stops the service; false when none ran. */
    static boolean halt() {
        if (appContext == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(null);
        connectedTime = 0;
        report("DISCONNECTED");
        appContext.stopService(new Intent(appContext, OpenVPNService.class));
        appContext = null;
        return true;
    }

    private static void report(String state) {
        status = state;
        VpnStateHolder.connected = "CONNECTED".equals(state);
        Intent intent = new Intent("connectionState");
        intent.putExtra("state", state);
        intent.putExtra("connectedTime", connectedTime);
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
    }
}
