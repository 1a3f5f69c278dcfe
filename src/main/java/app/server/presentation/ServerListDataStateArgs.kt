package app.server.presentation

import com.renlelin.polaris.server.presentation.ServerRecyclerItemModel

/**
 * ServerListDataState with Kotlin's named and default arguments: a field left out is null.
 */
fun ServerListDataState(servers: List<ServerRecyclerItemModel>? = null, loading: Boolean? = null): ServerListDataState =
    ServerListDataState(servers, loading, 0)
