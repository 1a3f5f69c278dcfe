/*
 * Navigation directions for the splash-to-signup action, carrying two optional booleans,
 * isFreeTrial and from_subscription, in an untyped map. getArguments always writes both keys into
 * the Bundle, each false when unset. The getters read an absent key as false. equals compares
 * presence and then value for each key in turn. hashCode and toString use only the values and the
 * action id, so instances that differ only in which keys are present hash alike.
 */
package app.auth.splash;

import android.os.Bundle;

import com.polarisvpn.vpn.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

@SuppressWarnings("unused")
public class SplashToSignupArgs implements NavDirections {
    /**
     * Starts empty. Values under either key must be non-null Booleans, or the unboxing casts in
     * getArguments fail.
     */
    public final HashMap arguments = new HashMap();

    public SplashToSignupArgs() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The two keys are handled alike: the stored value is used if present, false if not.
        if (arguments.containsKey("isFreeTrial")) {
            boolean isFreeTrial = (boolean) arguments.get("isFreeTrial");
            __result.putBoolean("isFreeTrial", isFreeTrial);
        } else {
            __result.putBoolean("isFreeTrial", false);
        }
        if (arguments.containsKey("from_subscription")) {
            boolean from_subscription = (boolean) arguments.get("from_subscription");
            __result.putBoolean("from_subscription", from_subscription);
        } else {
            __result.putBoolean("from_subscription", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromSubscription() {
        // An absent key reads as false, the default that getArguments writes.
        return Boolean.TRUE.equals(arguments.get("from_subscription"));
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFreeTrial() {
        // As getFromSubscription, for isFreeTrial.
        return Boolean.TRUE.equals(arguments.get("isFreeTrial"));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && SplashToSignupArgs.class == object.getClass()) {
            SplashToSignupArgs that = (SplashToSignupArgs) object;
            // Returns at the first key whose presence or value differs, checking isFreeTrial
            // before from_subscription.
            if (arguments.containsKey("isFreeTrial") != that.arguments.containsKey("isFreeTrial")) {
                return false;
            }
            if (getIsFreeTrial() != that.getIsFreeTrial()) {
                return false;
            }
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
        int result = 1;
        // Example: isFreeTrial true and from_subscription false give 31*1+1 = 32, then 31*32+0 =
        // 992, then 31*992 = 30752 plus the action id.
        result = 31 * result + (getIsFreeTrial() ? 1 : 0);
        result = 31 * result + (getFromSubscription() ? 1 : 0);
        result = 31 * result + R.id.action_splashFragment_to_singupFragment;
        return result;
    }

    @Override
    public String toString() {
        return "ActionSplashFragmentToSingupFragment(actionId=" + R.id.action_splashFragment_to_singupFragment + "){"
                + "isFreeTrial=" + getIsFreeTrial() + ", fromSubscription=" + getFromSubscription() + "}";
    }

    /**
     * Same empty map as the no-argument constructor.
     */
    public SplashToSignupArgs(NavArgsMarker marker) {
    }

    @Override
    public int getActionId() {
        return R.id.action_splashFragment_to_singupFragment;
    }
}
