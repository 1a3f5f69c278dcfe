/*
 * Builds the list state either from cached servers filtered by id or by starting a load through
 * GetOpenVpnServerUseCase. The result is pushed into mutableState, which the fragment reads
 * through the read-only state.
 */
package com.renlelin.polaris.server.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.server.openvpn.GetOpenVpnServerUseCase
import app.server.presentation.ServerItemMapper
import app.server.presentation.ServerListDataState
import app.server.presentation.ServerListReducer as ServerListLoadCallback
import app.server.presentation.ServerListState as ServerListCache
import app.server.presentation.ServerListViewState
import app.base.livedata.MutableStateLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ServerListViewModel @Inject constructor(
    @JvmField
    val serverEntityToServerRecyclerItemMapper: ServerItemMapper,
    val getOpenVpnServerUseCase: GetOpenVpnServerUseCase
) : ViewModel() {

    /**
     * This stays null until init runs with ids.
     */
    @JvmField
    var selectedId: String? = null
    @JvmField val mutableState = MutableStateLiveData<ServerListViewState>()
    val state: LiveData<ServerListViewState> = mutableState

    // With ids, shows the matching cached servers; without, loads the servers.
    fun init(serverIds: Iterable<String>?) {
        if (serverIds != null) {
            // The !! throws if the cache has no servers yet, and the filter keeps the cache's
            // order, not the order of serverIds.
            val items = ServerListCache.servers!!
                .filter { serverIds.contains(it.uuid) }
                .map { serverEntityToServerRecyclerItemMapper.toItemModel(it) }
            // The value is "" when no item is selected, unlike null before init. For example, with
            // cache [a, b, c], ids {a, c} and c selected, it is c's item id.
            selectedId = items.firstOrNull { it.selected }?.id ?: ""
            mutableState.value = ServerListDataState(items)
            return
        }
        // The cache is marked loaded before the asynchronous load returns.
        ServerListCache.hasLoaded = true
        mutableState.value = ServerListDataState(loading = true)
        // The callback gets this view model so that it can publish the result.
        getOpenVpnServerUseCase.execute(ServerListLoadCallback(this))
    }

}
