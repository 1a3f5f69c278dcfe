/*
 * Stand-in for ics-openvpn's de.blinkt.openvpn.VpnProfile (the OpenVPN engine, not served by any
 * registry): a plain stand-in for runs and tests. It holds what ConfigParser read from the .ovpn
 * text and the fields the program sets before the start.
 */
package de.blinkt.openvpn;

import android.content.Context;
import android.text.TextUtils;

import com.polarisvpn.vpn.R;

public class VpnProfile {
    public String mName;
    public String mProfileCreator;
    public String mUsername;
    public String mPassword;

    // From the .ovpn text: the first remote, its transport, "client" and "auth-user-pass".
    public String mServerName;
    public String mServerPort = "1194";
    public boolean mUseUdp = true;
    public boolean mUsePull;
    public boolean mAuthUserPass;

    public VpnProfile(String name) {
        mName = name;
    }

    /** R.string.no_error_found when the profile can be started, else the id of the message why not. */
    public int checkProfile(Context context) {
        if (TextUtils.isEmpty(mServerName)) {
            return R.string.no_remote_defined;
        }
        return R.string.no_error_found;
    }

    /** True when the profile asks for a username and password that it has not been given. */
    public boolean needsCredentials() {
        return mAuthUserPass && (TextUtils.isEmpty(mUsername) || TextUtils.isEmpty(mPassword));
    }
}
