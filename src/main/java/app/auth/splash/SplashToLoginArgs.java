/*
 * Navigation directions for the splash-to-login action, carrying one optional boolean,
 * from_subscription, in an untyped map. getArguments copies it into a Bundle and writes false when
 * it is absent. equals treats a missing key as different from a key set to false. hashCode and
 * toString see only the value and the action id.
 */
package app.auth.splash;

import android.os.Bundle;

import com.polarisvpn.vpn.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

@SuppressWarnings("unused")
public class SplashToLoginArgs implements NavDirections {
    /**
     * Starts empty. Any value put under from_subscription must be a non-null Boolean, or the cast
     * in getArguments fails.
     */
    public final HashMap arguments = new HashMap();

    public SplashToLoginArgs() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("from_subscription")) {
            boolean from_subscription = (boolean) arguments.get("from_subscription");
            __result.putBoolean("from_subscription", from_subscription);
        } else {
            // The Bundle always holds the key, so the receiving side reads false when nothing was
            // set.
            __result.putBoolean("from_subscription", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromSubscription() {
        // An absent key reads as false, the default that getArguments writes.
        return Boolean.TRUE.equals(arguments.get("from_subscription"));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && SplashToLoginArgs.class == object.getClass()) {
            SplashToLoginArgs that = (SplashToLoginArgs) object;
            // An instance with the key set to false and one without the key are unequal, yet they
            // give equal hash codes.
            if (arguments.containsKey("from_subscription") != that.arguments.containsKey("from_subscription")) {
                return false;
            }
            return getFromSubscription() == that.getFromSubscription();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Example: with from_subscription true this is 31*(31+1) = 992 plus the action id; with it
        // false or absent it is 961 plus the id.
        return 31 * (31 + (getFromSubscription() ? 1 : 0)) + R.id.action_splashFragment_to_loginFragment;
    }

    @Override
    public String toString() {
        return "ActionSplashFragmentToLoginFragment(actionId=" + R.id.action_splashFragment_to_loginFragment + "){"
                + "fromSubscription=" + getFromSubscription() + "}";
    }

    /**
     * Leaves the map empty, the same as the no-argument constructor.
     */
    public SplashToLoginArgs(NavArgsMarker marker) {
    }

    @Override
    public int getActionId() {
        return R.id.action_splashFragment_to_loginFragment;
    }
}
