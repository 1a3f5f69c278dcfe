package com.renlelin.polaris.home.presentation

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.account.AccountArgsMapper
import app.analytics.AnalyticsTracker
import app.client.core.common.state.MutableStateLiveData
import app.data.local.GetSavedLocalDataUseCase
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
import app.client.core.user.domain.entity.UserEntity
import com.renlelin.polaris.home.domain.server.entity.ServerEntity

class HomeViewModel(
    private val serverMapper: ServerMapper,
    private val getLastNewsUseCase: GetLastNewsUseCase,
    private val getOpenVpnServerUseCase: GetOpenVpnServerUseCase,
    private val exceptionFactory: ErrorMapper,
    private val getSavedLocalDataUseCase: GetSavedLocalDataUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val userEntityAccountMapper: AccountArgsMapper,
    private val updateSelectedServerUseCase: UpdateSelectedServerUseCase,
    private val getUserCredentialUseCase: GetUserCredentialUseCase,
    private val logger: AnalyticsTracker
) : ViewModel() {

    private var selectedServer: ServerEntity? = null
    private var recentServer: ServerEntity? = null
    private var smartServer: ServerEntity? = null
    private var useSavedData = false
    private var needsReload = false
    private var user: UserEntity? = null
    private var connectionState: NewsEntity? = null

    private val mutableHomeState = MutableStateLiveData<HomeViewState>()
    val homeState: LiveData<HomeViewState> = mutableHomeState

    private val mutableLocationState = MutableStateLiveData<HomeViewState>()
    val locationState: LiveData<HomeViewState> = mutableLocationState

    private val servers: MutableList<ServerEntity> = mutableListOf()

    companion object {
        // Posts the home state built from the selected, recent and smart servers in the saved data.
        fun applySavedServers(model: HomeViewModel, map: Map<String, Any>) {
            // A missing or null selected server throws here. The recent and smart servers may be
            // absent.
            val selectedServerEntity = map["selected_server_key"] as ServerEntity
            val recentServerEntity = map["recent_server_key"] as ServerEntity?
            val smartServerEntity = map["smart_server_key"] as ServerEntity?

            if (recentServerEntity == null) {
                // Without a recent server, the model's cached fields keep their previous values
                // and the view is told to clear its recent server.
                model.mutableHomeState.postValue(
                    HomeViewState(
                        newsEntity = model.connectionState,
                        smartServer = smartServerEntity?.let(model.serverMapper::toPresentationModel),
                        selectedServer = selectedServerEntity.let(model.serverMapper::toPresentationModel)?.run {
                            Pair(selectedServerEntity, this)
                        },
                        clearRecentServer = true
                    )
                )
            } else {
                // Only this branch caches the servers. The useSavedData path in loadHomeState
                // later renders from these fields.
                model.recentServer = recentServerEntity
                model.selectedServer = selectedServerEntity
                model.smartServer = smartServerEntity
                model.mutableHomeState.postValue(
                    HomeViewState(
                        newsEntity = model.connectionState,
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
        // Seeding both states gives observers a non-null value before any load finishes.
        mutableHomeState.value = HomeViewState()
        mutableLocationState.value = HomeViewState()
    }

    fun onConnectClicked() {
        // Email, city and country go out as null while the user or the server is not yet known.
        logger.trackEvent("connect_button", bundleOf("email" to user?.email, "city" to selectedServer?.city, "country" to selectedServer?.country))
        // A known user gets its credential on the location state at once. Otherwise the credential
        // is fetched and the handlers report the outcome.
        if (user != null) {
            mutableLocationState.value = HomeViewState(userCredential = user!!.credential)
        } else {
            getUserCredentialUseCase.execute {
                onSuccess(UserCredentialHandler(this@HomeViewModel))
                onError(CheckUserPackageErrorHandler(this@HomeViewModel))
            }

        }
    }

    fun selectDefaultLocation() {
        val selectedServerName = ServerListState.selectedServerName

        // With no pending name, the home state is rebuilt instead. needsReload is cleared first so
        // loadHomeState does not call straight back here.
        if (selectedServerName.isNullOrEmpty()) {
            needsReload = false
            loadHomeState()
            return
        }

        // With nothing to choose from, this returns without consuming the pending name, so a later
        // call can still apply it.
        if (servers.isEmpty() && ServerListState.servers == null) {
            return
        }

        // The local list is seeded from the shared list only while the local list is empty.
        if (servers.isEmpty() && ServerListState.servers?.isNotEmpty() == true) {
            ServerListState.servers?.let { servers.addAll(it) }
        }

        needsReload = false
        val serversUpdate: MutableList<ServerEntity> =
            servers.map {
                // The pending name is compared with uuid. Every other server gets
                // isDefaultSelected cleared, so at most the matching servers stay marked.
                val isDefaultSelected: Boolean = it.uuid == selectedServerName
                it.copy(isDefaultSelected = isDefaultSelected)
            }
                .toList().toMutableList()
        // The name is consumed so the same selection is applied only once.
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
                onError(PrintErrorHandler)
            }
            // The selection is recorded right away, without waiting for the update result.
            selectedServer = entity
        }
    }

    fun loadHomeState() {
        when {
            // needsReload takes priority over every other source.
            needsReload -> selectDefaultLocation()
            ServerListState.hasLoaded -> {
                // The one-shot flag is cleared before selectDefaultLocation runs. That call may
                // come back into loadHomeState, and clearing first stops this branch from being
                // entered again.
                ServerListState.hasLoaded = false
                selectDefaultLocation()
                getSavedLocalDataUseCase.execute {
                    onSuccess(SavedDataFromCacheHandler(this@HomeViewModel))
                    onError(SavedDataFromCacheErrorHandler(this@HomeViewModel))
                    onFinish(LoadDataAction(this@HomeViewModel))
                }
            }
            // Renders from the cached fields without reading storage.
            useSavedData -> {
                mutableHomeState.postValue(
                    HomeViewState(
                        newsEntity = connectionState,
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
                // The default path reads the saved data from storage and then sets up the
                // observers.
                getSavedLocalDataUseCase.execute {
                    onSuccess(SavedDataFromStoreHandler(this@HomeViewModel))
                    onError(SavedDataFromStoreErrorHandler(this@HomeViewModel))
                    onFinish(HomeObserversAction(this@HomeViewModel))
                }
            }
        }
    }
}
