/*
 * Injection entry point that Hilt_ServerListFragment calls once to fill a ServerListFragment's
 * dependencies.
 */
package app.server.presentation;

import com.renlelin.polaris.server.presentation.ServerListFragment;

public interface ServerListComponent {
    void injectFragment(ServerListFragment fragment);
}
