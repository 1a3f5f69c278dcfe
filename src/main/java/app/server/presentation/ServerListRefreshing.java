/*
 * Data-free view state shared as INSTANCE, published when a different server is chosen.
 */
package app.server.presentation;

public final class ServerListRefreshing extends ServerListViewState {
    public static final ServerListRefreshing INSTANCE = new ServerListRefreshing();

    public ServerListRefreshing() {
        super(null);
    }
}
