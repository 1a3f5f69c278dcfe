/*
 * Snapshot of the VPN screen state posted by the view-model callbacks: a connection model, an
 * error text and three optional flags, where null means "not set". The mask constructor decides
 * which arguments survive. Each shown callback posts a state with a single field set: SubmitAction
 * sets connectionModel (mask 30), ErrorReporter and FailureMapper set error (29), and
 * ConnectInvoker sets autoConnect (15). userCancelled is the only mutable field.
 */
package app.vpn.ui.viewmodel;

import app.vpn.ui.model.ConnectionModel;

import kotlin.jvm.internal.Intrinsics;

public final class VpnViewState {
    public final ConnectionModel connectionModel;
    public final String error;
    public final Boolean connecting;
    public final Boolean reconnect;
    public final Boolean autoConnect;
    /**
     * Set by the home screen when another server is chosen: a running or starting tunnel stops.
     * Not part of equals, hashCode or toString.
     */
    public Boolean userCancelled;

    // Each set bit of mask leaves the matching argument at its default, null.
    public VpnViewState(ConnectionModel connectionModel, String error, Boolean connecting, Boolean reconnect, Boolean autoConnect, int mask) {
        ConnectionModel connectionModelValue;
        String errorValue;
        Boolean connectingValue;
        Boolean reconnectValue;
        // Starts null, so it is assigned only when bit 16 is clear; the other fields get the same
        // result through explicit null branches.
        Boolean autoConnectValue = null;
        // Bit values are 1 connectionModel, 2 error, 4 connecting, 8 reconnect and 16 autoConnect;
        // for example, 30 = 2 + 4 + 8 + 16 leaves only connectionModel.
        if ((mask & 1) != 0) {
            connectionModelValue = null;
        } else {
            connectionModelValue = connectionModel;
        }
        if ((mask & 2) != 0) {
            errorValue = null;
        } else {
            errorValue = error;
        }
        if ((mask & 4) != 0) {
            connectingValue = null;
        } else {
            connectingValue = connecting;
        }
        if ((mask & 8) != 0) {
            reconnectValue = null;
        } else {
            reconnectValue = reconnect;
        }
        if ((mask & 16) == 0) {
            autoConnectValue = autoConnect;
        }
        this.connectionModel = connectionModelValue;
        this.error = errorValue;
        this.connecting = connectingValue;
        this.reconnect = reconnectValue;
        this.autoConnect = autoConnectValue;
    }

    public VpnViewState() {
        // 31 sets all five bits, giving an all-null state.
        this((ConnectionModel) null, (String) null, (Boolean) null, (Boolean) null, (Boolean) null, 31);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VpnViewState) {
                VpnViewState vpnViewState = (VpnViewState) o;
                // Boxed flags compare by value, and null differs from FALSE, so a state with
                // connecting null is not equal to one with connecting FALSE.
                if (Intrinsics.areEqual(this.connectionModel, vpnViewState.connectionModel) && Intrinsics.areEqual(this.error, vpnViewState.error) && Intrinsics.areEqual(this.connecting, vpnViewState.connecting) && Intrinsics.areEqual(this.reconnect, vpnViewState.reconnect) && Intrinsics.areEqual(this.autoConnect, vpnViewState.autoConnect)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ConnectionModel connectionModel = this.connectionModel;
        int autoConnectHash = 0;
        // Example: a state with only error set to "e" (hash 101) gives 101 × 31³ = 3,008,891; a
        // state with only autoConnect TRUE gives 1231.
        int connectionModelPart = (connectionModel != null ? connectionModel.hashCode() : 0) * 31;
        String error = this.error;
        int errorPart = (connectionModelPart + (error != null ? error.hashCode() : 0)) * 31;
        Boolean connecting = this.connecting;
        int connectingPart = (errorPart + (connecting != null ? connecting.hashCode() : 0)) * 31;
        Boolean reconnect = this.reconnect;
        int reconnectPart = (connectingPart + (reconnect != null ? reconnect.hashCode() : 0)) * 31;
        Boolean autoConnect = this.autoConnect;
        if (autoConnect != null) {
            autoConnectHash = autoConnect.hashCode();
        }
        // userCancelled can change after construction without changing this value, so a state kept
        // in a hashed set stays findable.
        return reconnectPart + autoConnectHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VpnViewState(connectionModel=");
        sb.append(this.connectionModel);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", connecting=");
        sb.append(this.connecting);
        sb.append(", reconnect=");
        sb.append(this.reconnect);
        sb.append(", autoConnect=");
        sb.append(this.autoConnect);
        sb.append(")");
        return sb.toString();
    }
}
