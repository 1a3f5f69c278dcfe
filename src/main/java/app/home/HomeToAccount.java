/*
 * Navigation direction for the home-to-account action. Arguments live in a public map keyed by
 * "account"; getArguments turns that entry into a Bundle, while equals, hashCode and toString read
 * it back through getAccount. Both constructors leave the map empty, so an account is present only
 * if a caller puts it there.
 */
package app.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.renlelin.polaris.account.AccountArgs;
import com.polarisvpn.vpn.R;

import java.io.Serializable;
import java.util.HashMap;

public class HomeToAccount implements NavDirections
{
    public final HashMap arguments = new HashMap();
    
    public HomeToAccount() {
    }
    
    public HomeToAccount(final BaseArgs args) {
    }
    
    @Override
    public Bundle getArguments() {
        final Bundle bundle = new Bundle();
        // A present key, even with a null value, goes through type-based packing; an absent key
        // still writes null under "account".
        if (this.arguments.containsKey("account")) {
            final AccountArgs accountArgs = (AccountArgs) this.arguments.get("account");
            // A null value is always stored with putParcelable, whatever AccountArgs implements; a
            // non-Parcelable value falls back to putSerializable, and a type that is neither
            // throws.
            if (Parcelable.class.isAssignableFrom(AccountArgs.class) || accountArgs == null) {
                bundle.putParcelable("account", Parcelable.class.cast(accountArgs));
            }
            else {
                if (!Serializable.class.isAssignableFrom(AccountArgs.class)) {
                    throw new UnsupportedOperationException(AccountArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("account", Serializable.class.cast(accountArgs));
            }
        }
        else {
            bundle.putSerializable("account", (Serializable)null);
        }
        return bundle;
    }
    
    @Override
    public int getActionId() {
        return R.id.homeToAccount;
    }

    public AccountArgs getAccount() {
        return (AccountArgs) this.arguments.get("account");
    }

    @Override public boolean equals(Object second) {
        if (this == second) {
            return true;
        }
        if (second != null && (HomeToAccount.class == second.getClass())) {
            HomeToAccount that = (HomeToAccount) second;
            // Key presence must match first, so a map holding "account" mapped to null differs
            // from an empty map.
            if (this.arguments.containsKey("account") != that.arguments.containsKey("account")) {
                return false;
            }
            if (this.getAccount() != null) {
                return this.getAccount().equals(that.getAccount());
            }
            if (that.getAccount() == null) {
                return true;
            }
        }
        return false;
    }

    @Override public int hashCode() {
        // With no account this is 31 * 31 plus the action id, i.e. 961 + R.id.homeToAccount.
        return 31 * (31 * 1 + (this.getAccount() != null ? this.getAccount().hashCode() : 0)) + R.id.homeToAccount;
    }

    @Override public String toString() {
        return "HomeToAccount(actionId=" + R.id.homeToAccount + "){account=" + getAccount() + "}";
    }
}
