/*
 * Reads the signup screen's two navigation flags, isFreeTrial and from_subscription, from a Bundle
 * into a map and gives them value semantics through equals, hashCode and toString.
 */
package auth.signup.coroutines;

import android.os.Bundle;

import java.util.HashMap;

public class SignupFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * A null bundle throws NullPointerException at the first call on it. A missing key becomes
     * false, so instances built here always hold both keys.
     */
    public static SignupFragmentArgs fromBundle(Bundle bundle) {
        SignupFragmentArgs signupFragmentArgs = new SignupFragmentArgs();
        bundle.setClassLoader(SignupFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isFreeTrial")) {
            signupFragmentArgs.arguments.put("isFreeTrial", Boolean.valueOf(bundle.getBoolean("isFreeTrial")));
        } else {
            signupFragmentArgs.arguments.put("isFreeTrial", Boolean.FALSE);
        }
        if (bundle.containsKey("from_subscription")) {
            signupFragmentArgs.arguments.put("from_subscription", Boolean.valueOf(bundle.getBoolean("from_subscription")));
        } else {
            signupFragmentArgs.arguments.put("from_subscription", Boolean.FALSE);
        }
        return signupFragmentArgs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SignupFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SignupFragmentArgs signupFragmentArgs = (SignupFragmentArgs) obj;
        // Compares each key's presence before its value; if both maps lack a key, the getter still
        // runs and throws.
        if (this.arguments.containsKey("isFreeTrial") != signupFragmentArgs.arguments.containsKey("isFreeTrial") || isFreeTrial() != signupFragmentArgs.isFreeTrial() || this.arguments.containsKey("from_subscription") != signupFragmentArgs.arguments.containsKey("from_subscription") || isFromSubscription() != signupFragmentArgs.isFromSubscription()) {
            return false;
        }
        return true;
    }

    public boolean isFromSubscription() {
        // Unboxing assumes the key is present; a map without it yields null and a
        // NullPointerException.
        return ((Boolean) this.arguments.get("from_subscription")).booleanValue();
    }

    public boolean isFreeTrial() {
        return ((Boolean) this.arguments.get("isFreeTrial")).booleanValue();
    }

    public int hashCode() {
        // Examples: isFreeTrial true and fromSubscription false gives (1+31)*31+0 = 992; both
        // false gives 961; both true gives 993.
        return (isFromSubscription() ? 1 : 0) + (((isFreeTrial() ? 1 : 0) + 31) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SignupFragmentArgs{isFreeTrial=");
        builder.append(isFreeTrial());
        builder.append(", fromSubscription=");
        builder.append(isFromSubscription());
        builder.append("}");
        return builder.toString();
    }
}
