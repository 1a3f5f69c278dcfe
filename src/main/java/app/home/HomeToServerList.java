/*
 * Navigation direction for the home-to-server-list action, carrying an optional array of server
 * strings under the "servers" key. Only the String[] constructor fills the map; getArguments puts
 * the array, or null, into a Bundle.
 */
package app.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.polarisvpn.vpn.R;

import java.util.Arrays;
import java.util.HashMap;

public class HomeToServerList implements NavDirections
{
    public final HashMap arguments = new HashMap();
    
    public HomeToServerList() {
    }
    
    public HomeToServerList(final BaseArgs args) {
    }

    public HomeToServerList(final String[] servers) {
        this.arguments.put("servers", servers);
    }
    
    @Override
    public Bundle getArguments() {
        final Bundle bundle = new Bundle();
        if (this.arguments.containsKey("servers")) {
            bundle.putStringArray("servers", (String[])this.arguments.get("servers"));
        }
        else {
            bundle.putStringArray("servers", (String[])null);
        }
        return bundle;
    }
    
    @Override
    public int getActionId() {
        return R.id.homeToServerList;
    }
    
    public String[] getServers() {
        return (String[])this.arguments.get("servers");
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && HomeToServerList.class == o.getClass()) {
            final HomeToServerList homeToServerList = (HomeToServerList)o;
            // Key presence must match before the arrays are compared.
            if (this.arguments.containsKey("servers") != homeToServerList.arguments.containsKey("servers")) {
                return false;
            }
            Label_0080: {
                if (this.getServers() != null) {
                    // Arrays use identity equals, so this branch holds only when both directions
                    // share the same array instance; two nulls also count as equal.
                    if (this.getServers().equals(homeToServerList.getServers())) {
                        break Label_0080;
                    }
                }
                else if (homeToServerList.getServers() == null) {
                    break Label_0080;
                }
                return false;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Arrays.hashCode hashes the elements and returns 0 for null, so no servers gives 961 +
        // R.id.homeToServerList.
        return 31 * (31 * 1 + Arrays.hashCode(this.getServers())) + R.id.homeToServerList;
    }
    
    @Override
    public String toString() {
        // The array is printed in its default Object form (type and identity hash), not element by
        // element.
        return "HomeToServerList(actionId=" + R.id.homeToServerList + "){servers=" + (Object)this.getServers() + "}";
    }
}
