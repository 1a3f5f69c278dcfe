package com.renlelin.polaris.auth

import android.content.Context
import android.os.Looper
import app.analytics.FirebaseAnalyticsTracker
import app.auth.data.AuthRepository
import app.auth.data.local.LocalAuthDataSource
import app.auth.data.model.LoginCredentials
import app.auth.data.register
import app.auth.login.LoginViewState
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
import app.domain.onesignal.UpdateOneSignalIdUseCase
import app.domain.usecase.GetTermsAndConditionsUseCase
import app.domain.usecase.GetVersionUseCase
import app.security.storage.SecureStorage
import app.server.cache.ServerLocalDataSource
import app.server.cache.ServerPreferences
import app.server.cache.db.ServerTableMapper
import app.server.data.ServerDataHolder
import app.server.data.ServerDtoMapper
import app.server.data.ServerRepository
import app.server.openvpn.GetOpenVpnServerUseCase
import app.storage.prefs.PreferencesStore
import app.tools.links.ToolsLinksHolder
import app.tools.links.model.LinksDataHolder
import app.user.data.UserLocalDataSource
import app.user.data.UserRemoteDataSource
import app.user.data.UserRepository
import app.user.domain.CheckUserHasActivePackageUseCase
import billing.invoice.datasource.InvoiceOnlineDataSource
import billing.packages.datasource.PackageOnlineDataSource
import billing.packages.repository.PackageRepository
import app.billing.period.PackagePeriodHolder
import app.billing.period.PackagePeriodValueFactory
import com.renlelin.polaris.app.data.AppDatabase
import com.renlelin.polaris.auth.ui.login.LoginViewModel
import com.renlelin.polaris.auth.ui.signup.SignupViewModel
import com.renlelin.polaris.billing.data.remote.invoice.dto.InvoicePurchaseRequestDto
import com.renlelin.polaris.billing.data.remote.invoice.dto.InvoiceRequestDto
import com.renlelin.polaris.core.network.HeaderInterceptors
import com.renlelin.polaris.user.UserManager
import com.renlelin.polaris.user.data.mapper.UserDtoEntityMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/**
 * The sign-in view models' joins against the stand-in server, without AppComponent: the post-login
 * chain (push id -> active package -> version -> servers -> home, or billing), the server's refusal,
 * and sign-up's push id -> billing.
 */
@RunWith(RobolectricTestRunner::class)
class SignInViewModelsTest {
    private lateinit var server: StubServer
    private lateinit var context: Context
    private lateinit var database: AppDatabase
    private lateinit var retrofit: Retrofit
    private lateinit var userManager: UserManager
    private val seen = mutableListOf<Any>()
    private val collector = CoroutineScope(Dispatchers.Main)
    private val preferences by lazy { AppModule.provideSharedPreferences(context, "apps-pref") }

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
        userManager = UserManager(userRepository())
    }

    @After
    fun tearDown() {
        collector.cancel()
        database.close()
        server.stop()
    }

    private fun userRepository() = UserRepository(
        UserLocalDataSource(preferences), UserRemoteDataSource(retrofit.create(com.renlelin.polaris.user.data.UserWebService::class.java)),
        SecureStorage(context), UserDtoEntityMapper(), ServerLocalDataSource(database), NewsDatabaseHolder(database)
    )

    private fun authRepository() = AuthRepository(
        AuthRemoteSource(retrofit.create(com.renlelin.polaris.auth.data.remote.AuthWebService::class.java)), LocalAuthDataSource(preferences)
    )

    private fun appDataRepository() = AppDataRepository(
        VersionRemoteDataSource(retrofit.create(com.renlelin.polaris.app.data.remote.VersionApiService::class.java)),
        ToolsLinksHolder(LinksDataHolder()), NewsDataModule(), NewsDatabaseHolder(database), NewsDaoHelper(),
        PreferencesStore(preferences),
        DeviceRemoteDataSource(retrofit.create(com.renlelin.polaris.app.data.remote.device.DeviceApiService::class.java)),
        LocalAuthDataSource(preferences)
    )

    private fun serverRepository() = ServerRepository(
        ServerPreferences(preferences),
        ServerRemoteDataSource(retrofit.create(com.renlelin.polaris.server.data.remote.ServerApiService::class.java)),
        ServerDtoMapper(ServerDataHolder()), ServerTableMapper(), ServerLocalDataSource(database)
    )

    private fun loginViewModel() = LoginViewModel(
        authRepository(), GetVersionUseCase(appDataRepository()), GetOpenVpnServerUseCase(serverRepository()),
        UpdateOneSignalIdUseCase(appDataRepository()), CheckUserHasActivePackageUseCase(userRepository()),
        FirebaseAnalyticsTracker(), userManager
    ).also { vm -> collector.launch { vm.effects.collect { seen += it } } }

    /** Runs the main looper (the view models' and use cases' callbacks) until [done] or 20 s. */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** Creates an account (signed in afterwards), with a recorded subscription when [active]. */
    private fun account(email: String, active: Boolean) {
        val created = CoroutineScope(Dispatchers.IO).async {
            authRepository().register(LoginCredentials(email, "secret1")).last()
            if (active) PackageRepository(
                PackageOnlineDataSource(retrofit.create(com.renlelin.polaris.billing.data.remote.packages.PackageApiService::class.java)),
                InvoiceOnlineDataSource(retrofit.create(com.renlelin.polaris.billing.data.remote.invoice.InvoiceApiService::class.java)),
                PackagePeriodHolder(PackagePeriodValueFactory())
            ).createInvoice(InvoiceRequestDto("pkg-monthly", InvoicePurchaseRequestDto("token", true, "polaris_monthly", "com.polarisvpn.vpn", 1L, "GPA.1", 1, true)))
        }
        runUntil { created.isCompleted }
    }

    private fun LoginViewModel.logIn(email: String, password: String): LoginViewState {
        checkUserPackage(email, password)
        runUntil { state2.value?.navigateToHome != null || state2.value?.navigateToBilling != null || seen.isNotEmpty() }
        return state2.value!!
    }

    @Test
    fun anActiveAccountGoesHomeAfterTheWholeChain() {
        account("ann@example.com", active = true)
        val state = loginViewModel().logIn("ann@example.com", "secret1")
        assertEquals(true, state.navigateToHome)
        assertEquals(false, state.loading)
        assertEquals(emptyList<Any>(), seen)
        assertTrue(userManager.getUser() != null)
    }

    @Test
    fun anInactiveAccountGoesToBilling() {
        account("bob@example.com", active = false)
        val state = loginViewModel().logIn("bob@example.com", "secret1")
        assertEquals(true, state.navigateToBilling)
        assertNull(state.navigateToHome)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndAnInvalidEmailItsOwn() {
        account("cy@example.com", active = false)
        val viewModel = loginViewModel()
        viewModel.logIn("cy@example.com", "wrong")
        assertEquals(listOf(LoginViewModel.LoginEffect.Error("These credentials do not match our records.")), seen)
        seen.clear()
        viewModel.logIn("cy@example", "secret1")
        assertEquals(listOf(LoginViewModel.LoginEffect.Error("Email is not valid!")), seen)
        assertEquals(false, viewModel.state.value.isLoading)
    }

    @Test
    fun signUpSendsThePushIdThenAsksForBilling() {
        val app = appDataRepository()
        val viewModel = SignupViewModel(
            authRepository(), GetVersionUseCase(app), GetOpenVpnServerUseCase(serverRepository()), UpdateOneSignalIdUseCase(app),
            GetTermsAndConditionsUseCase(app), FirebaseAnalyticsTracker(), userManager
        )
        collector.launch { viewModel.effects.collect { seen += it } }
        runUntil { viewModel.terms != null }
        assertTrue(viewModel.terms!!.startsWith("http"))
        viewModel.signUp("dee@example.com", "secret1", "secret2")
        runUntil { seen.isNotEmpty() }
        assertEquals(listOf(SignupViewModel.Effect.Error("Passwords don't match!")), seen)
        viewModel.signUp("dee@example.com", "secret1", "secret1")
        runUntil { viewModel.viewState.value?.navigateToBilling != null }
        assertEquals(true, viewModel.viewState.value?.navigateToBilling)
        assertTrue(userManager.getUser() != null)
    }
}
