/*
 * Carries the server whose last-connected record is to be updated, as an immutable value compared,
 * hashed and printed only through that server.
 */
package app.server.openvpn.connected;

import com.renlelin.polaris.home.domain.server.entity.ServerEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateLastConnectedRequest {
    public final ServerEntity server;

    public UpdateLastConnectedRequest(ServerEntity server) {
        // Null is refused before assignment, so every instance made here holds a server.
        Intrinsics.checkNotNullParameter(server, "server");
        this.server = server;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UpdateLastConnectedRequest) {
                UpdateLastConnectedRequest request = (UpdateLastConnectedRequest) other;
                if (Intrinsics.areEqual(server, request.server)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ServerEntity server = this.server;
        // The hash is the server's own hash, which keeps it consistent with equals comparing
        // servers.
        return server != null ? server.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("UpdateLastConnectedRequest(server=").append(server).append(")").toString();
    }
}
