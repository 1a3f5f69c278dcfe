/*
 * Holds the current server for a state update as an immutable value; equality, hash and text all
 * derive from that one field.
 */
package app.server.openvpn.update;

import com.renlelin.polaris.home.domain.server.entity.ServerEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateServerStateRequest {
    public final ServerEntity currentSever;

    public UpdateServerStateRequest(ServerEntity currentSever) {
        // Unlike the other request types, no null check is made here, so currentSever may be null.
        this.currentSever = currentSever;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UpdateServerStateRequest) {
                UpdateServerStateRequest request = (UpdateServerStateRequest) other;
                // areEqual treats two null servers as equal, and hashCode then gives 0 for both.
                if (Intrinsics.areEqual(currentSever, request.currentSever)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ServerEntity currentSever = this.currentSever;
        return currentSever != null ? currentSever.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("UpdateServerStateRequest(currentSever=").append(currentSever).append(")").toString();
    }
}
