/*
 * Wraps the single server whose OpenVPN configuration is requested, as an immutable value whose
 * equality, hash and text all come from that server alone.
 */
package app.server.openvpn.config;

import com.renlelin.polaris.home.domain.server.entity.ServerEntity;

import kotlin.jvm.internal.Intrinsics;

public final class GetOpenVpnConfigRequest {
    public final ServerEntity server;

    public GetOpenVpnConfigRequest(ServerEntity server) {
        // A null server is rejected here, so the field is never null for objects built through
        // this constructor.
        Intrinsics.checkNotNullParameter(server, "server");
        this.server = server;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GetOpenVpnConfigRequest) {
                GetOpenVpnConfigRequest request = (GetOpenVpnConfigRequest) other;
                // Two requests are equal when their servers are equal by the server's own equals.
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
        return server != null ? server.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("GetOpenVpnConfigRequest(server=").append(server).append(")").toString();
    }
}
