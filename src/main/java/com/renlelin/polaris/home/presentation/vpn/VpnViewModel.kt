/*
 * Holds the VPN screen's state stream, seeded with the auto-connect setting, along with the chosen
 * server and connection timing fields. formatDuration turns a millisecond count into a minutes,
 * seconds and milliseconds label.
 */
package com.renlelin.polaris.home.presentation.vpn

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.base.livedata.MutableStateLiveData
import app.home.ErrorMapper
import app.vpn.ui.viewmodel.VpnViewState
import app.server.openvpn.config.GetOpenVpnConfigUseCase
import app.server.openvpn.connected.UpdateLastConnectedUseCase
import app.setting.autoconnect.domain.GetAutoConnectUseCase
import com.renlelin.polaris.home.domain.server.entity.ServerEntity

class VpnViewModel(
        val configUseCase: GetOpenVpnConfigUseCase,
        val connectedUseCase: UpdateLastConnectedUseCase,
        @JvmField val exceptionFactory: ErrorMapper,
        @JvmField val autoConnectStateUseCase: GetAutoConnectUseCase,
        val logger: AnalyticsTracker
) : ViewModel() {

    @JvmField val mutableVpnState = MutableStateLiveData<VpnViewState>()
    /**
     * Exposed with the mutable type, so holders of state can also write to it.
     */
    val state: MutableStateLiveData<VpnViewState> = mutableVpnState

    @JvmField var selectedServer: ServerEntity? = null

    var connectStartTime: Long = 0
    var elapsedTime: Long = 0

    init {
        // The first state carries the auto-connect setting.
        mutableVpnState.value = VpnViewState(autoConnect = autoConnectStateUseCase.handle(null))
    }

    // Minutes are not wrapped per hour, so an hour or more shows as 60 minutes or more.
    fun formatDuration(millis: Long): String {
        // Integer division truncates, so 999 ms gives 0 seconds.
        val totalSeconds = millis / 1000
        val minutes = (totalSeconds / 60).toInt()

        val elapsedMinutes = (minutes * 60).toLong()
        // For 3_725_000 ms, minutes is 62, so this becomes 3725 - 3720 = 5.
        val elapsedSeconds = totalSeconds - elapsedMinutes
        // What remains after whole seconds: 3_725_450 ms leaves 3_725_450 - 3_725_000 = 450.
        val millisecond = millis - ((elapsedMinutes + elapsedSeconds) * 1000)
        // For 3_725_000 ms this returns "62m: 5s :0ml".
        return minutes.toString()+"m: " + elapsedSeconds+"s :" + millisecond+"ml"
    }

}
