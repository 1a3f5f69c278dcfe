package payment.google.billing

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import app.analytics.AnalyticsTracker
import app.auth.data.AuthRepository
import app.auth.data.local.LocalAuthDataSource
import app.auth.data.model.LoginCredentials
import app.auth.data.register
import app.auth.remote.AuthRemoteSource
import app.billing.invoice.CreateInvoiceUseCase
import app.billing.invoice.GetPackageUseCase
import app.billing.invoice.GetTrialDaysUseCase
import app.billing.period.PackagePeriodHolder
import app.billing.period.PackagePeriodValueFactory
import app.billing.presentation.BillingPlaceholder
import app.billing.presentation.BillingSetupHandler
import app.billing.presentation.PurchaseResultHandler
import app.billing.presentation.detail.SubscriptionDetailItems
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
import billing.invoice.datasource.InvoiceOnlineDataSource
import billing.packages.datasource.PackageOnlineDataSource
import billing.packages.repository.PackageRepository
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.renlelin.polaris.billing.presentation.BillingViewModel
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.host.AndroidKeyStoreStandIn
import stub.server.StubServer
import server.remote.ServerRemoteDataSource

/**
 * The billing view model and the Play glue as AppComponent and the Continue click join them,
 * against the stand-in server and the real billing client (Play is absent here).
 */
@RunWith(RobolectricTestRunner::class)
class PlayPurchaseTest {
    private lateinit var server: StubServer
    private lateinit var userRepository: () -> UserRepository
    private lateinit var viewModel: BillingViewModel
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        server = StubServer.start(0)
        val context = RuntimeEnvironment.getApplication()
        val preferences = AppModule.provideSharedPreferences(context, "apps-pref")
        val database = AppModule.provideDatabase(context, ServerHistoryMigration(1, 2))
        lateinit var userManager: UserManager
        val retrofit = AppModule.provideRetrofit(AppModule.provideOkHttpClient(HttpLoggingInterceptor(), HeaderInterceptors,
            AuthInterceptor { userManager }, TokenAuthenticator { userManager }), server.baseUrl())
        userRepository = { UserRepository(UserLocalDataSource(preferences),
            UserRemoteDataSource(retrofit.create(com.renlelin.polaris.user.data.UserWebService::class.java)),
            SecureStorage(context), UserDtoEntityMapper(), ServerLocalDataSource(database), NewsDatabaseHolder(database)) }
        userManager = UserManager(userRepository())
        val appData = AppDataRepository(VersionRemoteDataSource(retrofit.create(com.renlelin.polaris.app.data.remote.VersionApiService::class.java)),
            ToolsLinksHolder(LinksDataHolder()), NewsDataModule(), NewsDatabaseHolder(database), NewsDaoHelper(), PreferencesStore(preferences),
            DeviceRemoteDataSource(retrofit.create(com.renlelin.polaris.app.data.remote.device.DeviceApiService::class.java)), LocalAuthDataSource(preferences))
        val packages = PackageRepository(PackageOnlineDataSource(retrofit.create(com.renlelin.polaris.billing.data.remote.packages.PackageApiService::class.java)),
            InvoiceOnlineDataSource(retrofit.create(com.renlelin.polaris.billing.data.remote.invoice.InvoiceApiService::class.java)),
            PackagePeriodHolder(PackagePeriodValueFactory()))
        val servers = ServerRepository(ServerPreferences(preferences),
            ServerRemoteDataSource(retrofit.create(com.renlelin.polaris.server.data.remote.ServerApiService::class.java)),
            ServerDtoMapper(ServerDataHolder()), ServerTableMapper(), ServerLocalDataSource(database))
        val tracker = object : AnalyticsTracker {
            override fun trackEvent(eventTitle: String, bundle: Bundle) { events += eventTitle }
            override fun trackScreen(bundle: Bundle) {}
        }
        viewModel = BillingViewModel(GetPackageUseCase(packages), SubscriptionDetailItems(), BillingPlaceholder(),
            GetTrialDaysUseCase(appData), GetVersionUseCase(appData), GetOpenVpnServerUseCase(servers), tracker, userManager,
            CreateInvoiceUseCase(packages))
        val auth = AuthRepository(AuthRemoteSource(retrofit.create(com.renlelin.polaris.auth.data.remote.AuthWebService::class.java)),
            LocalAuthDataSource(preferences))
        val signedUp = CoroutineScope(Dispatchers.IO).async { auth.register(LoginCredentials("ann@example.com", "secret1")).last() }
        await { signedUp.isCompleted }
    }

    @After
    fun tearDown() = server.stop()

    /** Keeps the main looper running (the use cases answer on it) until the condition holds. */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(condition())
    }

    /** The account as the server now reports it (a fresh repository: UserRepository keeps the user it read first). */
    private fun active() = CoroutineScope(Dispatchers.IO).async { userRepository().getUser().active }.also { await { it.isCompleted } }
        .let { @Suppress("OPT_IN_USAGE") it.getCompleted() }

    @Test
    fun packagesComeExclusiveFirstWithTheirPricesTheTrialAndTheDetails() {
        viewModel.trialDays.execute(BillingSetupHandler(viewModel))
        await { viewModel.state.value?.subscriptionPackages != null }
        val state = viewModel.state.value!!
        assertEquals(listOf("1 Year", "6 Months", "1 Month"), state.subscriptionPackages.map { it.title })
        val yearly = state.subscriptionPackages[0]
        assertEquals(listOf(4.99, 59.88, 119.88), listOf(yearly.periodValue, yearly.totalAmount, yearly.totalAmountWithoutDiscount))
        assertEquals(listOf("per month", "50%", "pkg-yearly", "polaris_yearly"), listOf(yearly.periodType, yearly.save, yearly.id, yearly.sku))
        assertEquals("7", state.trialDays)
        assertEquals(4, state.subscriptionDetails.size)
    }

    @Test
    fun playAnswersUnpaidWithItsMessageAndOnlyADeliveredPurchaseIsRecorded() {
        viewModel.trialDays.execute(BillingSetupHandler(viewModel))
        await { viewModel.state.value?.subscriptionPackages != null }
        viewModel.currentSubscription = viewModel.subscriptionItems[0]
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        BillingHolder.startClient(activity, "polaris_yearly", PurchaseResultHandler(viewModel))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Billing service unavailable on device.", ShadowToast.getTextOfLatestToast())
        val ok = BillingResult.newBuilder().setResponseCode(0).build()
        BillingHolder.purchaseListener.onPurchasesUpdated(ok, emptyList())
        BillingHolder.purchaseListener.onPurchasesUpdated(ok, null)
        assertNull(viewModel.state.value!!.waitToMaintainCache)
        assertFalse(active())

        val json = """{"orderId":"GPA.1","packageName":"com.polarisvpn.vpn","productIds":["polaris_yearly"],"purchaseTime":1,
            "purchaseState":1,"purchaseToken":"token-1","acknowledged":false,"autoRenewing":true}"""
        BillingHolder.purchaseListener.onPurchasesUpdated(ok, listOf(Purchase(json, "signature")))
        assertEquals(true, viewModel.state.value!!.waitToMaintainCache)
        await { viewModel.state.value?.navigateToHome == true }
        assertTrue(active())
        assertEquals(listOf("payment_success"), events)
    }
}
