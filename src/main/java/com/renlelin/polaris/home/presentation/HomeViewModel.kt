/*
 * Holds the home screen's cached servers, user and news, and publishes HomeViewState through two
 * LiveData: state for the screen content and goto for connect events that carry credentials.
 * loadHomeState is the central dispatcher. It checks needsReload, then the shared
 * ServerListState.hasLoaded flag, then useSavedData. From these it either reselects a default
 * server from the shared server list, renders straight from the cached fields, or loads saved
 * local data through handler objects that are each given this view model. applySavedServers turns
 * a saved-data map into cached fields plus one posted state.
 */
package com.renlelin.polaris.home.presentation

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.account.AccountArgsMapper
import app.analytics.AnalyticsTracker
import app.base.livedata.MutableStateLiveData
import app.data.local.GetSavedLocalDataUseCase
import app.domain.usecase2.execute
import app.home.CheckUserPackageErrorHandler
import app.home.ErrorMapper
import app.home.HomeObserversAction
import app.home.HomeViewState
import app.home.LoadDataAction
import app.home.NewsResultHandler
import app.home.PrintErrorHandler
import app.home.SavedDataFromCacheErrorHandler
import app.home.SavedDataFromCacheHandler
import app.home.SavedDataFromStoreErrorHandler
import app.home.SavedDataFromStoreHandler
import app.home.UserCredentialHandler
import app.vpn.ui.model.ServerMapper
import app.data.news.entity.GetLastNewsUseCase
import app.data.news.entity.NewsEntity
import app.server.openvpn.GetOpenVpnServerUseCase
import app.server.openvpn.update.UpdateSelectedServerUseCase
import app.server.openvpn.update.UpdateServerStateRequest
import app.server.presentation.ServerListState
import app.user.domain.GetUserCredentialUseCase
import app.user.domain.GetUserUseCase
import app.user.domain.model.UserEntity
import com.renlelin.polaris.home.domain.server.entity.ServerEntity

class HomeViewModel(
    @JvmField val serverMapper: ServerMapper,
    @JvmField val getLastNewsUseCase: GetLastNewsUseCase,
    @JvmField val getOpenVpnServerUseCase: GetOpenVpnServerUseCase,
    @JvmField val exceptionFactory: ErrorMapper,
    private val getSavedLocalDataUseCase: GetSavedLocalDataUseCase,
    @JvmField val getUserUseCase: GetUserUseCase,
    val accountArgsMapper: AccountArgsMapper,
    val updateSelectedServerUseCase: UpdateSelectedServerUseCase,
    private val getUserCredentialUseCase: GetUserCredentialUseCase,
    val logger: AnalyticsTracker
) : ViewModel() {

    @JvmField var selectedServer: ServerEntity? = null
    @JvmField var recentServer: ServerEntity? = null
    @JvmField var smartServer: ServerEntity? = null
    @JvmField var useSavedData = false
    var needsReload = false
    @JvmField var user: UserEntity? = null
    @JvmField var news: NewsEntity? = null

    @JvmField val mutableHomeState = MutableStateLiveData<HomeViewState>()
    val state: LiveData<HomeViewState> = mutableHomeState

    @JvmField val mutableLocationState = MutableStateLiveData<HomeViewState>()
    val goto: LiveData<HomeViewState> = mutableLocationState

    @JvmField val servers: MutableList<ServerEntity> = mutableListOf()

    companion object {
        // Posts the home state built from the selected, recent and smart servers in the saved data.
        @JvmStatic
        fun applySavedServers(model: HomeViewModel, map: Map<String, Any>) {
            // A missing or null selected server entry makes this non-null cast throw, so the map
            // must always hold this key.
            val selectedServerEntity = map["selected_server_key"] as ServerEntity
            // A missing recent or smart entry just yields null here, but a value of another type
            // still throws.
            val recentServerEntity = map["recent_server_key"] as ServerEntity?
            val smartServerEntity = map["smart_server_key"] as ServerEntity?

            if (recentServerEntity == null) {
                // Without a recent server, the selected and smart servers are cached as below
                // and the view is told to clear its recent server.
                model.selectedServer = selectedServerEntity
                model.smartServer = smartServerEntity
                model.mutableHomeState.postValue(
                    HomeViewState(
                        newsEntity = model.news,
                        smartServer = smartServerEntity?.let(model.serverMapper::toPresentationModel),
                        selectedServer = selectedServerEntity.let(model.serverMapper::toPresentationModel)?.run {
                            Pair(selectedServerEntity, this)
                        },
                        clearRecentServer = true
                    )
                )
            } else {
                // Both branches cache the servers. The useSavedData path in loadHomeState
                // later renders from these fields.
                model.recentServer = recentServerEntity
                model.selectedServer = selectedServerEntity
                model.smartServer = smartServerEntity
                model.mutableHomeState.postValue(
                    HomeViewState(
                        newsEntity = model.news,
                        recentServer = recentServerEntity.let(model.serverMapper::toPresentationModel),
                        smartServer = smartServerEntity?.let(model.serverMapper::toPresentationModel),
                        selectedServer = selectedServerEntity.let(model.serverMapper::toPresentationModel)?.run {
                            Pair(selectedServerEntity, this)
                        }
                    )
                )
            }
        }
    }

    init {
        // Seeds both streams with an empty state so observers receive a value before any load
        // finishes.
        mutableHomeState.value = HomeViewState()
        mutableLocationState.value = HomeViewState()
    }

    fun onConnectClicked() {
        // bundleOf accepts null values, so the event is still sent when the user or the selected
        // server is unknown.
        logger.trackEvent("connect_button", bundleOf("email" to user?.email, "city" to selectedServer?.city, "country" to selectedServer?.country))
        if (user != null) {
            // With a cached user, the credentials go out on goto at once. Otherwise they are
            // fetched through the credential use case and its handlers.
            mutableLocationState.value = HomeViewState(userCredential = user!!.vpnInfo)
        } else {
            getUserCredentialUseCase.execute {
                onSuccess(UserCredentialHandler(this@HomeViewModel))
                onError(CheckUserPackageErrorHandler(this@HomeViewModel))
            }

        }
    }

    /**
     * Applies the server name stored in ServerListState, matched against each server's uuid, as
     * the default selection and sends it to the update use case.
     */
    fun selectDefaultLocation() {
        val selectedServerName = ServerListState.selectedServerName

        if (selectedServerName.isNullOrEmpty()) {
            // When no name is pending, this falls back to the normal load. needsReload is cleared
            // first so loadHomeState does not route straight back here.
            needsReload = false
            loadHomeState()
            return
        }

        if (servers.isEmpty() && ServerListState.servers.isNullOrEmpty()) {
            // needsReload is left untouched here, so a later loadHomeState tries again once
            // servers exist.
            return
        }

        if (servers.isEmpty() && ServerListState.servers?.isNotEmpty() == true) {
            // The local list is filled from the shared list only when it is empty, so an existing
            // local list takes priority.
            ServerListState.servers?.let { servers.addAll(it) }
        }

        needsReload = false
        val serversUpdate: MutableList<ServerEntity> =
            servers.map {
                // For servers a, b and c with the name "b", only b gets isDefaultSelected true and
                // the others are reset to false.
                val isDefaultSelected: Boolean = it.uuid == selectedServerName
                it.copy(isDefaultSelected = isDefaultSelected)
            }
                .toList().toMutableList()
        // Clearing the name makes the selection apply once. Later calls take the empty-name path.
        ServerListState.selectedServerName = null
        servers.clear()
        servers.addAll(serversUpdate)
        (servers.firstOrNull { it.isDefaultSelected }
            ?: servers[0]).also { entity ->
            logger.trackEvent("select_location", bundleOf("country" to entity.country, "city" to entity.city))
            updateSelectedServerUseCase.execute(
                UpdateServerStateRequest(
                    entity
                )
            ) {
                onSuccess(NewsResultHandler(this@HomeViewModel))
                onError(PrintErrorHandler.INSTANCE as (Throwable) -> Unit)
            }
            // The cached selection is set here, whichever of the update handlers runs.
            selectedServer = entity
        }
    }

    // The home screen asks for its state each time it resumes.
    fun onResume() {
        loadHomeState()
    }

    fun loadHomeState() {
        // Order matters: a pending reload wins over a fresh server list, and both win over cached
        // data.
        when {
            needsReload -> selectDefaultLocation()
            ServerListState.hasLoaded -> {
                // The flag is cleared before selectDefaultLocation, which may call loadHomeState
                // again. Otherwise that call would land back in this branch without end.
                ServerListState.hasLoaded = false
                selectDefaultLocation()
                getSavedLocalDataUseCase.execute {
                    onSuccess(SavedDataFromCacheHandler(this@HomeViewModel))
                    onError(SavedDataFromCacheErrorHandler(this@HomeViewModel))
                    onFinish(LoadDataAction(this@HomeViewModel))
                }
            }
            useSavedData -> {
                // Renders from the cached fields alone, without loading anything.
                mutableHomeState.postValue(
                    HomeViewState(
                        newsEntity = news,
                        selectedServer = selectedServer?.let(serverMapper::toPresentationModel)?.run {
                            Pair(selectedServer!!, this)
                        },
                        smartServer = smartServer?.let(serverMapper::toPresentationModel),
                        recentServer = recentServer?.let(serverMapper::toPresentationModel),
                        source = "savedData when user is null"
                    )
                )
            }
            else -> {
                // Default path: reads stored data with the store handlers and runs
                // HomeObserversAction when the load finishes.
                getSavedLocalDataUseCase.execute {
                    onSuccess(SavedDataFromStoreHandler(this@HomeViewModel))
                    onError(SavedDataFromStoreErrorHandler(this@HomeViewModel))
                    onFinish(HomeObserversAction(this@HomeViewModel))
                }
            }
        }
    }
}
