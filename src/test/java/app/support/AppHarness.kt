package app.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.auth.data.AuthRepository
import app.auth.data.local.LocalAuthDataSource
import app.auth.data.model.LoginCredentials
import app.auth.data.register
import app.auth.remote.AuthRemoteSource
import app.di.AppComponent
import app.di.AppModule
import com.renlelin.polaris.app.PolarisApplication
import com.renlelin.polaris.auth.data.remote.AuthWebService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.last
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.host.AndroidKeyStoreStandIn
import stub.server.StubServer

/**
 * Runs the program as its Android host would: the stand-in server on a free loopback port with the
 * program's base-URL setting pointed at it, the keystore stand-in installed, the default network
 * brought up again on demand (NetworkUpShadow delivers it to each new callback), started activities
 * followed, the main looper kept running.
 */
class AppHarness : org.junit.rules.ExternalResource() {
    val server: StubServer

    init {
        AndroidKeyStoreStandIn.install()
        server = StubServer.start(0)
        System.setProperty(AppModule.BASE_URL_SETTING, server.baseUrl())
    }

    val application: PolarisApplication get() = RuntimeEnvironment.getApplication() as PolarisApplication
    val component: AppComponent get() = application.generatedComponent() as AppComponent

    private val controllers = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    override fun after() = stop()

    private var stopped = false

    fun stop() {
        if (stopped) return
        stopped = true
        // Destroyed activities stop observing, so work still in flight reaches no screen after the test.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        System.clearProperty(AppModule.BASE_URL_SETTING)
        server.stop()
    }

    /** Delivers the default network to every registered callback (the program's NetworkMonitor). */
    fun networkUp() {
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setDefaultNetworkActive(true)
    }

    /** Takes the default network away from every registered callback (onLost). */
    fun networkDown() {
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setDefaultNetworkActive(false)
    }

    /** Keeps the main looper running (background work posts back to it) until the condition holds. */
    fun idleUntil(timeoutMs: Long = 30_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // The host's clock moves on with the wait, as a device's does (delayed work, snackbar queues).
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            if (condition()) return true
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return condition()
    }

    fun idleFor(ms: Long) {
        idleUntil(ms) { false }
    }

    fun <A : Activity> launch(type: Class<A>, intent: Intent? = null): A {
        val controller = Robolectric.buildActivity(type, intent ?: Intent(application, type)).setup()
        controllers += controller
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    /** The activity the given one started, launched as Android would; null when it started none. */
    fun follow(from: Activity, timeoutMs: Long = 30_000): Activity? {
        var next: Intent? = null
        idleUntil(timeoutMs) { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        val intent = next ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return launch(type, intent)
    }

    /** Runs program code off the main thread while the main looper keeps running. */
    fun <T> onWorker(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        idleUntil(20_000) { result.isCompleted }
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }

    /** Signs an account up through the program's own AuthRepository, as the sign-up screen does. */
    fun signUp(email: String = "user@example.com", password: String = "secret1") = onWorker {
        AuthRepository(
            AuthRemoteSource(component.provideRetrofit().create(AuthWebService::class.java)),
            LocalAuthDataSource(component.provideSharedPreferences())
        ).register(LoginCredentials(email, password)).last()
    }

    /** Records a subscription for the signed-in account with the backend, as a purchase does. */
    fun subscribe(packageId: String = "pkg-monthly") = onWorker {
        billing.invoice.datasource.InvoiceOnlineDataSource(
            component.provideRetrofit().create(com.renlelin.polaris.billing.data.remote.invoice.InvoiceApiService::class.java)
        ).createInvoice(
            com.renlelin.polaris.billing.data.remote.invoice.dto.InvoiceRequestDto(
                packageId,
                com.renlelin.polaris.billing.data.remote.invoice.dto.InvoicePurchaseRequestDto(
                    "token", true, "polaris_monthly", "com.polarisvpn.vpn", 1L, "GPA.1", 1, true
                )
            )
        )
    }

    companion object {
        /** The texts a person sees in the view tree. */
        fun visibleTexts(view: View?): List<String> {
            val texts = mutableListOf<String>()
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            view?.let { walk(it) }
            return texts
        }
    }
}
