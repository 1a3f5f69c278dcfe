/*
 * Base type of the server list's view states, such as the data and refreshing states.
 */
package app.server.presentation;

public abstract class ServerListViewState {

    public ServerListViewState() {
    }

    public ServerListViewState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
