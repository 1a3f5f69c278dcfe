/*
 * Holds the account screen's navigation argument in a map under the key "account". fromBundle
 * builds it from a Bundle, and getAccount reads it back. equals, hashCode and toString all go
 * through getAccount, so two instances compare by the stored AccountArgs value.
 */
package app.account;

import android.os.Bundle;
import android.os.Parcelable;

import com.renlelin.polaris.account.AccountArgs;

import java.io.Serializable;
import java.util.HashMap;

public class AccountFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap argsMap = new HashMap();

    public AccountFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static AccountFragmentArgs fromBundle(Bundle bundle) {
        AccountFragmentArgs result = new AccountFragmentArgs();
        // The bundle's class loader is set to this class's loader before reading, so a Parcelable
        // or Serializable AccountArgs can be resolved when the bundle is unparcelled.
        bundle.setClassLoader(AccountFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("account")) {
            // The check tests the class, not the stored value, so every call gives the same
            // answer. If AccountArgs were neither Parcelable nor Serializable, any bundle
            // containing the key would throw.
            if (Parcelable.class.isAssignableFrom(AccountArgs.class) || Serializable.class.isAssignableFrom(AccountArgs.class)) {
                AccountArgs account = (AccountArgs) bundle.get("account");
                result.argsMap.put("account", account);
            } else {
                throw new UnsupportedOperationException(AccountArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key still stores a null entry, so containsKey is true either way and
            // getAccount returns null.
            result.argsMap.put("account", null);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public AccountArgs getAccount() {
        return (AccountArgs) argsMap.get("account");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || AccountFragmentArgs.class != object.getClass()) {
            return false;
        }
        AccountFragmentArgs that = (AccountFragmentArgs) object;
        // fromBundle always inserts the key, so this check only matters for an instance made with
        // the no-argument constructor, whose map is empty.
        if (argsMap.containsKey("account") != that.argsMap.containsKey("account")) {
            return false;
        }
        if (getAccount() != null ? !getAccount().equals(that.getAccount()) : that.getAccount() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getAccount() != null ? getAccount().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AccountFragmentArgs{" +
                "account=" + getAccount() +
                "}";
    }
}
