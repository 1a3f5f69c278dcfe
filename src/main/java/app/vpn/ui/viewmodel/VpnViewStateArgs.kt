package app.vpn.ui.viewmodel

import app.vpn.ui.model.ConnectionModel

/**
 * VpnViewState with Kotlin's named and default arguments: every field left out is null.
 */
fun VpnViewState(
    connectionModel: ConnectionModel? = null,
    error: String? = null,
    startConnecting: Boolean? = null,
    reconnect: Boolean? = null,
    autoConnect: Boolean? = null,
    userCancelled: Boolean? = null
): VpnViewState = VpnViewState(connectionModel, error, startConnecting, reconnect, autoConnect, 0).also {
    it.userCancelled = userCancelled
}
