/*
 * Runs the start-up flow once and prints what it reached, asserting nothing. It launches the
 * splash, then calls harness.follow in a loop, printing each activity, until follow returns null.
 * The last activity is idled for a second and then reported. The harness is built by hand rather
 * than as a rule, so the finally block stops it even when a step throws.
 */
package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.support.AppHarness
import com.renlelin.polaris.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: the stand-in server and the program under Robolectric, from its launcher. Not part of the
 * test suite; README: `mvn -B test -Dtest=start.Start`. It prints where the start-up flow landed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val harness = AppHarness()
        try {
            println("stand-in server: ${harness.server.baseUrl()}")
            var activity: Activity = harness.launch(SplashActivity::class.java)
            println("started: ${activity.javaClass.name}")
            while (true) {
                activity = harness.follow(activity) ?: break
                println("started: ${activity.javaClass.name}")
            }
            harness.idleFor(1_000)
            report(activity)
        } finally {
            harness.stop()
        }
    }

    private fun report(activity: Activity) {
        println("landed on: ${activity.javaClass.name}")
        // Only a NavHostFragment among the activity's top-level fragments is considered; its
        // primary navigation fragment is the screen being shown.
        val host = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.firstOrNull { it is NavHostFragment } as? NavHostFragment
        host?.childFragmentManager?.primaryNavigationFragment?.let { println("fragment: ${it.javaClass.name}") }
        val root = activity.window.decorView
        println("visible texts: ${AppHarness.visibleTexts(root)}")
        // A view not yet laid out has zero size, and Bitmap.createBitmap rejects zero dimensions,
        // so no screenshot is written in that case.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start-screenshot.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.absolutePath}")
        }
    }
}
