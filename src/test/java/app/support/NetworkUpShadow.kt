package app.support

import android.net.ConnectivityManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager

/**
 * The host's default network, as a device has it: a callback registered while the default network is
 * up hears onAvailable for it (Robolectric's own shadow only calls back on setDefaultNetworkActive).
 */
@Implements(ConnectivityManager::class)
class NetworkUpShadow : ShadowConnectivityManager() {
    @Implementation
    override fun registerDefaultNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback) {
        super.registerDefaultNetworkCallback(networkCallback)
        if (isDefaultNetworkActive) activeNetwork?.let { networkCallback.onAvailable(it) }
    }
}
