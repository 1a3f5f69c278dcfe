package com.renlelin.polaris.home.presentation.vpn

import android.content.Context
import android.os.Bundle
import android.os.Looper
import app.analytics.AnalyticsTracker
import app.auth.data.AuthRepository
import app.auth.data.local.LocalAuthDataSource
import app.auth.data.model.LoginCredentials
import app.auth.data.register
import app.auth.remote.AuthRemoteSource
import app.data.AppDataRepository
import app.data.network.AuthInterceptor
import app.data.network.ServerHistoryMigration
import app.data.network.TokenAuthenticator
import app.data.news.NewsDataModule
import app.data.news.dao.NewsDatabaseHolder
import app.data.news.helper.NewsDaoHelper
import app.data.remote.device.DeviceRemoteDataSource
import app.data.remote.version.VersionRemoteDataSource
import app.di.AppModule
import app.home.ErrorMapper
import app.security.storage.SecureStorage
import app.server.cache.ServerLocalDataSource
import app.server.cache.ServerPreferences
import app.server.cache.db.ServerTableMapper
import app.server.data.ServerDataHolder
import app.server.data.ServerDtoMapper
import app.server.data.ServerRepository
import app.server.openvpn.config.GetOpenVpnConfigRequest
import app.server.openvpn.config.GetOpenVpnConfigUseCase
import app.server.openvpn.connected.UpdateLastConnectedUseCase
import app.setting.autoconnect.domain.GetAutoConnectUseCase
import app.storage.prefs.PreferencesStore
import app.tools.links.ToolsLinksHolder
import app.tools.links.model.LinksDataHolder
import app.user.data.UserLocalDataSource
import app.user.data.UserRemoteDataSource
import app.user.data.UserRepository
import app.user.domain.model.ServerInfo
import app.vpn.protocol.VpnProtocol
import app.vpn.ui.viewmodel.SubmitBuilder
import app.vpn.ui.viewmodel.VpnViewState
import com.renlelin.polaris.app.data.AppDatabase
import com.renlelin.polaris.core.network.HeaderInterceptors
import com.renlelin.polaris.user.UserManager
import com.renlelin.polaris.user.data.mapper.UserDtoEntityMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.last
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import server.remote.ServerRemoteDataSource
import stub.host.AndroidKeyStoreStandIn
import stub.server.StubServer

/** The connect path's view-model rules (J13, J15) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class VpnViewModelTest {
    private lateinit var server: StubServer
    private lateinit var context: Context
    private lateinit var database: AppDatabase
    private lateinit var retrofit: Retrofit
    private lateinit var userManager: UserManager
    private val preferences by lazy { AppModule.provideSharedPreferences(context, "apps-pref") }
    private val tracker = object : AnalyticsTracker {
        override fun trackEvent(eventTitle: String?, bundle: Bundle?) {}
        override fun trackScreen(bundle: Bundle?) {}
    }

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        server = StubServer.start(0)
        context = RuntimeEnvironment.getApplication()
        database = AppModule.provideDatabase(context, ServerHistoryMigration(1, 2))
        val client = AppModule.provideOkHttpClient(
            HttpLoggingInterceptor(), HeaderInterceptors, AuthInterceptor { userManager }, TokenAuthenticator { userManager }
        )
        retrofit = AppModule.provideRetrofit(client, server.baseUrl())
        userManager = UserManager(
            UserRepository(
                UserLocalDataSource(preferences), UserRemoteDataSource(retrofit.create(com.renlelin.polaris.user.data.UserWebService::class.java)),
                SecureStorage(context), UserDtoEntityMapper(), ServerLocalDataSource(database), NewsDatabaseHolder(database)
            )
        )
    }

    @After
    fun tearDown() {
        database.close()
        server.stop()
    }

    private fun serverRepository() = ServerRepository(
        ServerPreferences(preferences),
        ServerRemoteDataSource(retrofit.create(com.renlelin.polaris.server.data.remote.ServerApiService::class.java)),
        ServerDtoMapper(ServerDataHolder()), ServerTableMapper(), ServerLocalDataSource(database)
    )

    private fun viewModel() = VpnViewModel(
        GetOpenVpnConfigUseCase(serverRepository()), UpdateLastConnectedUseCase(serverRepository()), ErrorMapper(),
        GetAutoConnectUseCase(
            AppDataRepository(
                VersionRemoteDataSource(retrofit.create(com.renlelin.polaris.app.data.remote.VersionApiService::class.java)),
                ToolsLinksHolder(LinksDataHolder()), NewsDataModule(), NewsDatabaseHolder(database), NewsDaoHelper(),
                PreferencesStore(preferences),
                DeviceRemoteDataSource(retrofit.create(com.renlelin.polaris.app.data.remote.device.DeviceApiService::class.java)),
                LocalAuthDataSource(preferences)
            )
        ),
        tracker
    )

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("timed out", done())
    }

    private fun <T> onWorker(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        idleUntil { result.isCompleted }
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }

    private fun VpnViewModel.fetchConfig(request: GetOpenVpnConfigRequest) =
        configUseCase.execute(request, SubmitBuilder(this, ServerInfo("vpn-user", "vpn-pass")))

    @Test
    fun theSelectedServersConfigBecomesTheConnectionAndAFailedOneAnError() {
        val servers = onWorker {
            AuthRepository(AuthRemoteSource(retrofit.create(com.renlelin.polaris.auth.data.remote.AuthWebService::class.java)), LocalAuthDataSource(preferences))
                .register(LoginCredentials("ann@example.com", "secret1")).last()
            serverRepository().findServerByProtocolType(VpnProtocol.OpenVPN)
        }
        val viewModel = viewModel()
        val states = mutableListOf<VpnViewState>()
        viewModel.state.observeForever { states.add(it) }
        viewModel.selectedServer = servers[0]

        viewModel.fetchConfig(GetOpenVpnConfigRequest(servers[0]))
        idleUntil { states.any { it.connectionModel != null } }
        val connection = states.last().connectionModel
        assertEquals("${servers[0].country} - ${servers[0].city}", connection.country)
        assertTrue(connection.configFile.contains("remote ${servers[0].host}"))
        assertEquals("vpn-user", connection.username)
        assertEquals("vpn-pass", connection.password)

        viewModel.fetchConfig(GetOpenVpnConfigRequest(servers[0].copy(protocols = null)))
        idleUntil { states.last().error != null }
        assertEquals("url is null", states.last().error)
    }

    @Test
    fun theFirstStateCarriesTheAutoConnectSetting() {
        assertEquals(true, viewModel().state.value!!.autoConnect)
        preferences.edit().putBoolean("app_pref.auto_connect", false).commit()
        assertEquals(false, viewModel().state.value!!.autoConnect)
    }
}
