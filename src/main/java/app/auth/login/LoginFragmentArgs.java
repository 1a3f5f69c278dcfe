/*
 * Navigation arguments for the login screen, holding one boolean, from_subscription, in a map.
 * fromBundle stores a value for that key in both branches, defaulting to false when the bundle
 * lacks it, so isFromSubscription finds a value to unbox. Equality and hashing depend only on that
 * flag.
 */
package app.auth.login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginFragmentArgs implements NavArgs {
    @SuppressWarnings("unchecked")
    public final HashMap<String , Object> arguments = new HashMap<>();
    @SuppressWarnings("unchecked")
    public LoginFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static LoginFragmentArgs fromBundle(Bundle bundle) {
        LoginFragmentArgs __result = new LoginFragmentArgs();
        // The class loader is set before any reads, so values in the bundle resolve against this
        // app's classes.
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("from_subscription")) {
            boolean fromSubscription;
            fromSubscription = bundle.getBoolean("from_subscription");
            __result.arguments.put("from_subscription", fromSubscription);
        } else {
            __result.arguments.put("from_subscription", false);
        }
        return __result;
    }


    @SuppressWarnings("unchecked")
    public boolean isFromSubscription() {
        // The key must be present, as fromBundle guarantees. On an empty map the cast to boolean
        // fails when it unboxes null.
        return (boolean) arguments.get("from_subscription");
    }


    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LoginFragmentArgs that = (LoginFragmentArgs) object;
        // Both sides must agree on whether the flag is present before their values are compared.
        if (arguments.containsKey("from_subscription") != that.arguments.containsKey("from_subscription")) {
            return false;
        }
        if (isFromSubscription() != that.isFromSubscription()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked example: true gives 31 * 1 + 1 = 32, and false gives 31.
        result = 31 * result + (isFromSubscription() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LoginFragmentArgs{"
                + "fromSubscription=" + isFromSubscription()
                + "}";
    }
}
