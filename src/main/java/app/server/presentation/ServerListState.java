/*
 * Static fields shared across the app: the last loaded server entities, the last chosen server's
 * id and a loaded flag.
 */
package app.server.presentation;

import com.renlelin.polaris.home.domain.server.entity.ServerEntity;

import java.util.List;

public final class ServerListState {
    public static String selectedServerName;
    public static List<ServerEntity> servers;
    public static boolean hasLoaded;
}
