/*
 * Navigation arguments for the server list, read from a Bundle into a map under the key "servers";
 * the getter, equals, hashCode and toString all read that map entry.
 */
package app.server.presentation;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;

public class ServerListFragmentArgs implements androidx.navigation.NavArgs {

    public final HashMap values = new HashMap();

    public ServerListFragmentArgs() {
    }

    public static ServerListFragmentArgs fromBundle(Bundle bundle) {
        ServerListFragmentArgs fragmentArgs = new ServerListFragmentArgs();
        // The class loader is set on the bundle before any value is read, so unparcelling uses
        // this app's classes.
        bundle.setClassLoader(ServerListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("servers")) {
            String[] servers;
            servers = bundle.getStringArray("servers");
            fragmentArgs.values.put("servers", servers);
        } else {
            // A missing key is still stored as null, so args from fromBundle always contain
            // "servers", and getServers returns null in that case.
            fragmentArgs.values.put("servers", null);
        }
        return fragmentArgs;
    }


    @SuppressWarnings("unchecked")
    public String[] getServers() {
        return (String[]) values.get("servers");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ServerListFragmentArgs.class != object.getClass()) {
            return false;
        }
        ServerListFragmentArgs that = (ServerListFragmentArgs) object;
        // Args from the no-argument constructor have no key at all, so they differ from any
        // fromBundle result here.
        if (values.containsKey("servers") != that.values.containsKey("servers")) {
            return false;
        }
        if (getServers() != null ? !getServers().equals(that.getServers()) : that.getServers() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Arrays.hashCode gives 0 for null, so args with no servers hash to 31 × 1 + 0 = 31.
        result = 31 * result + (Arrays.hashCode(getServers()));
        return result;
    }

    @Override
    public String toString() {
        return "ServerListFragmentArgs{"
                + "servers=" + getServers()
                + "}";
    }
}
