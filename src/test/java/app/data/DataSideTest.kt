/*
 * Builds the data layer by hand from AppModule's providers, the way AppComponent joins it, and
 * drives it under Robolectric against the server StubServer starts: auth, subscriptions, servers,
 * news, packages and logout. setUp gives every test a new server, database, Retrofit client and
 * UserManager. The repository factories below wrap new objects around those shared pieces, so
 * separate repository instances still see one session through the same preferences and database.
 * Tests that touch the network or storage go through onWorker, which keeps the main looper turning
 * while the work runs on Dispatchers.IO.
 */
package app.data

import app.server.cache.db.insertAll
import android.content.Context
import android.os.Looper
import app.auth.data.AuthRepository
import app.auth.data.local.LocalAuthDataSource
import app.auth.data.login
import app.auth.data.model.LoginCredentials
import app.auth.data.register
import app.auth.remote.AuthRemoteSource
import app.data.network.AuthInterceptor
import app.data.network.ServerHistoryMigration
import app.data.network.TokenAuthenticator
import app.data.news.NewsDtoMapper
import app.data.news.NewsDataRepository
import app.data.news.dao.NewsDatabaseHolder
import app.data.news.helper.NewsDaoHelper
import app.data.remote.device.DeviceRemoteDataSource
import app.data.remote.version.VersionRemoteDataSource
import app.di.AppModule
import app.security.storage.SecureStorage
import app.server.cache.ServerLocalDataSource
import app.server.cache.ServerPreferences
import app.server.cache.db.ServerTableMapper
import app.server.data.ServerDataHolder
import app.server.data.ServerDtoMapper
import app.server.data.ServerRepository
import app.storage.prefs.PreferencesStore
import app.tools.links.ToolsLinksHolder
import app.tools.links.model.LinksDataHolder
import app.ui.base.ViewResult
import app.user.data.UserLocalDataSource
import app.user.data.UserRemoteDataSource
import app.user.data.UserRepository
import app.vpn.protocol.VpnProtocol
import billing.invoice.datasource.InvoiceOnlineDataSource
import billing.packages.datasource.PackageOnlineDataSource
import billing.packages.repository.PackageRepository
import app.billing.period.PackagePeriodHolder
import app.billing.period.PackagePeriodValueFactory
import com.renlelin.polaris.app.data.AppDatabase
import com.renlelin.polaris.billing.data.remote.invoice.dto.InvoicePurchaseRequestDto
import com.renlelin.polaris.billing.data.remote.invoice.dto.InvoiceRequestDto
import com.renlelin.polaris.core.network.HeaderInterceptors
import com.renlelin.polaris.user.UserManager
import com.renlelin.polaris.user.data.mapper.UserDtoEntityMapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import stub.host.AndroidKeyStoreStandIn
import stub.server.StubServer
import server.remote.ServerRemoteDataSource

/** The data side as AppComponent joins it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DataSideTest {
    private lateinit var server: StubServer
    private lateinit var context: Context
    private lateinit var database: AppDatabase
    private lateinit var retrofit: Retrofit
    private lateinit var userManager: UserManager
    /**
     * Lazy because context is only assigned in setUp. The one "apps-pref" file backs the user,
     * auth, server and app-data sources alike, which is why the logout test can expect it to be
     * empty afterwards.
     */
    private val preferences by lazy { AppModule.provideSharedPreferences(context, "apps-pref") }

    @Before
    fun setUp() {
        // Installed before anything else in setUp, and so before SecureStorage is created for the
        // UserRepository at the end of this method.
        AndroidKeyStoreStandIn.install()
        // Port 0 leaves the choice of a free port to the server, and baseUrl() then gives the
        // address Retrofit is pointed at.
        server = StubServer.start(0)
        context = RuntimeEnvironment.getApplication()
        database = AppModule.provideDatabase(context, ServerHistoryMigration(1, 2))
        // The interceptor and the authenticator receive lambdas, not the UserManager itself.
        // userManager is still unassigned here and is only read when a request runs, after it is
        // set below; reading the lateinit now would throw UninitializedPropertyAccessException.
        val client = AppModule.provideOkHttpClient(
            HttpLoggingInterceptor(), HeaderInterceptors,
            AuthInterceptor { userManager }, TokenAuthenticator { userManager }
        )
        retrofit = AppModule.provideRetrofit(client, server.baseUrl())
        // Must come after retrofit is assigned, since userRepository() creates its web service
        // from it.
        userManager = UserManager(userRepository())
    }

    @After
    fun tearDown() {
        database.close()
        server.stop()
    }

    /**
     * Each call builds a new UserRepository over the same preferences, context and database as the
     * one inside userManager, which lets a test write through one and read through the other.
     */
    private fun userRepository() = UserRepository(
        UserLocalDataSource(preferences), UserRemoteDataSource(retrofit.create(com.renlelin.polaris.user.data.UserWebService::class.java)),
        SecureStorage(context), UserDtoEntityMapper(), ServerLocalDataSource(database), NewsDatabaseHolder(database)
    )

    private fun authRepository() = AuthRepository(
        AuthRemoteSource(retrofit.create(com.renlelin.polaris.auth.data.remote.AuthWebService::class.java)),
        LocalAuthDataSource(preferences)
    )

    private fun serverRepository() = ServerRepository(
        ServerPreferences(preferences),
        ServerRemoteDataSource(retrofit.create(com.renlelin.polaris.server.data.remote.ServerApiService::class.java)),
        ServerDtoMapper(ServerDataHolder()), ServerTableMapper(), ServerLocalDataSource(database)
    )

    private fun appDataRepository() = AppDataRepository(
        VersionRemoteDataSource(retrofit.create(com.renlelin.polaris.app.data.remote.VersionApiService::class.java)),
        ToolsLinksHolder(LinksDataHolder()), NewsDtoMapper(), NewsDatabaseHolder(database), NewsDaoHelper(),
        PreferencesStore(preferences),
        DeviceRemoteDataSource(retrofit.create(com.renlelin.polaris.app.data.remote.device.DeviceApiService::class.java)),
        LocalAuthDataSource(preferences)
    )

    private fun packageRepository() = PackageRepository(
        PackageOnlineDataSource(retrofit.create(com.renlelin.polaris.billing.data.remote.packages.PackageApiService::class.java)),
        InvoiceOnlineDataSource(retrofit.create(com.renlelin.polaris.billing.data.remote.invoice.InvoiceApiService::class.java)),
        PackagePeriodHolder(PackagePeriodValueFactory())
    )

    /** Runs the block off the main thread while the main looper keeps running, as on a device. */
    private fun <T> onWorker(block: suspend () -> T): T {
        // A new scope on Dispatchers.IO runs the block on a worker thread, and a failure is held
        // in the Deferred instead of being thrown here.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        val end = System.currentTimeMillis() + 20_000
        // Waits at most 20 seconds, idling the main looper every 5 ms so that callbacks the block
        // posts to the main thread are delivered and the block can finish.
        while (!result.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // getCompleted rethrows the block's exception if it failed, and throws
        // IllegalStateException if the deadline passed first, so either way the test fails.
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }

    private suspend fun signUp(email: String = "ann@example.com") =
        authRepository().register(LoginCredentials(email, "secret1")).last()

    @Test
    fun registerThenLoginStoreTheSessionAndTheNextRequestCarriesIt() = onWorker {
        // toList keeps every emission so the first one can be checked as Loading; registering
        // alone already stores a token.
        val registered = authRepository().register(LoginCredentials("ann@example.com", "secret1")).toList()
        assertTrue(registered.first() is ViewResult.Loading)
        val firstToken = userManager.getAccessToken()
        assertNotNull(firstToken)

        val login = authRepository().login(LoginCredentials("ann@example.com", "secret1")).last()
        assertTrue(login is ViewResult.Success)
        // Logging in again issues a token different from the one sign-up stored, and userManager,
        // which holds its own UserRepository, sees the new one.
        assertNotEquals(firstToken, userManager.getAccessToken())
        assertEquals("ann@example.com", userRepository().getUser().email)
        assertTrue(userManager.signedIn.first())
    }

    @Test
    fun wrongPasswordComesBackWithTheServersMessage() = onWorker {
        signUp()
        // The flow ends in an Error that carries the server's message and its 422 status code.
        val result = authRepository().login(LoginCredentials("ann@example.com", "wrong")).last() as ViewResult.Error
        assertEquals("These credentials do not match our records.", result.errorMessage)
        assertEquals(422, result.code)
    }

    @Test
    fun userIsInactiveUntilASubscriptionIsRecorded() = onWorker {
        signUp()
        // A new account starts inactive. Only after createInvoice records a purchase does a fresh
        // getUser() report it active with a renewal time.
        assertFalse(userRepository().getUser().active)
        packageRepository().createInvoice(
            InvoiceRequestDto("pkg-monthly", InvoicePurchaseRequestDto("token", true, "polaris_monthly", "com.polarisvpn.vpn", 1L, "GPA.1", 1, true))
        )
        val user = userRepository().getUser()
        assertTrue(user.active)
        assertNotNull(user.detail?.renewTime)
    }

    @Test
    fun afterALogoutTheNextAccountIsNotTheCachedOne() = onWorker {
        // One repository instance is kept across both accounts, so the second getUser() must
        // return bob rather than anything held from ann before the logout.
        val users = userRepository()
        for (email in listOf("ann@example.com", "bob@example.com")) {
            signUp(email)
            packageRepository().createInvoice(
                InvoiceRequestDto("pkg-monthly", InvoicePurchaseRequestDto("token", true, "polaris_monthly", "com.polarisvpn.vpn", 1L, "GPA.1", 1, true))
            )
            assertEquals(email, users.getUser().email)
            users.logout()
        }
    }

    @Test
    fun serversAreMappedAndTheSelectionRowsStoredAndReadBack() = onWorker {
        signUp()
        val repository = serverRepository()
        // Of the servers fetched for OpenVPN, the assertions expect five, none in Singapore and
        // exactly one marked smart.
        val servers = repository.findServerByProtocolType(VpnProtocol.OpenVPN)
        assertEquals(5, servers.size)
        assertTrue(servers.none { it.country == "Singapore" })
        assertEquals(1, servers.count { it.isSmart })

        repository.updateSmartServer()
        // servers[0] is selected here and replaced by servers[2] two lines down, so the saved
        // SELECTED row must hold servers[2]. The last connected server is servers[1], and it comes
        // back under RECENT_SERVER_KEY.
        repository.updateSelectedServer(servers[0])
        repository.updateLastConnectedServer(app.server.openvpn.connected.UpdateLastConnectedRequest(servers[1]))
        repository.updateSelectedServer(servers[2])
        val saved = repository.fetchServerLocally()
        assertEquals(servers.first { it.isSmart }.uuid, saved[ServerRepository.SMART_SERVER_KEY]?.uuid)
        assertEquals(servers[2].uuid, saved[ServerRepository.SELECTED_SERVER_KEY]?.uuid)
        assertEquals(servers[1].uuid, saved[ServerRepository.RECENT_SERVER_KEY]?.uuid)

        val ovpn = repository.readResponseBody(servers[0].protocols!![0].files!![0].url!!)
        assertTrue(ovpn.contains("remote ${servers[0].host}"))
    }

    @Test
    fun aProtocolTitleNamesItsTypeInAnyLetterCase() {
        val dto = com.renlelin.polaris.server.data.remote.ServerDto(
            country = null, updatedAt = null, city = null, isVisibleInApp = null, host = "nl.example", createdAt = null,
            bestFor = null, userLimit = null, hashid = null, uuid = "u-1", status = null,
            protocols = listOf(com.renlelin.polaris.server.data.remote.ProtocolsItemDto(
                protocol = com.renlelin.polaris.server.data.remote.ProtocolDto(title = "openvpn")
            ))
        )
        assertEquals(VpnProtocol.OpenVPN, ServerDtoMapper(ServerDataHolder()).toServerEntity(dto).protocols!![0].type)
    }

    @Test
    fun newsIsStoredAndReadBack() = onWorker {
        // getVersion stores the news as a side effect, and a separate NewsDataRepository over the
        // same database reads it back.
        appDataRepository().getVersion()
        val news = NewsDataRepository(NewsDatabaseHolder(database), NewsDaoHelper()).getNewsLocally()
        assertEquals("New locations in Tokyo and London", news?.title)
    }

    @Test
    fun packagesWithoutATotalAreDropped() = onWorker {
        // The assertions expect three packages, none with a zero total, and exactly one exclusive
        // package, which carries a discount.
        val packages = packageRepository().getPackages()
        assertEquals(3, packages.size)
        assertTrue(packages.none { it.totalAmount.amount == 0.0 })
        assertTrue(packages.single { it.isExclusive }.discount != null)
    }

    @Test
    fun logoutClearsTablesFilesAndPreferences() = onWorker {
        signUp()
        serverRepository().updateSmartServer()
        appDataRepository().getVersion()
        // Writes a private file so that the empty fileList() later shows logout deleted files, not
        // that none existed.
        context.openFileOutput("profile.ovpn", Context.MODE_PRIVATE).use { it.write(1) }
        // Taken while signed in. first() starts a new collection each time, so the same Flow
        // reports false after the logout.
        val signedIn = userManager.signedIn
        assertTrue(signedIn.first())

        userManager.logout()
        assertNull(database.settingDao.getByType("SMART"))
        assertNull(database.getCacheDao().getNews())
        assertTrue(context.fileList().isEmpty())
        assertTrue(preferences.all.isEmpty())
        assertFalse(signedIn.first())
        assertNull(userManager.getUser())
    }
}
