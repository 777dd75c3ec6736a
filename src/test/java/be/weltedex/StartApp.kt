/*
 * Runs the full start-up path of the app inside a single test. It starts the stub server and
 * points the base URL property at it. Then it follows each activity launch until none comes within
 * the settle wait, and reads the final window's visible texts and pixels. The finally block undoes
 * the server, Koin and the property, so later tests start clean.
 */
package be.weltedex

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import be.weltedex.stubs.api.TravelApiServer
import be.weltedex.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (README "Start"): serves the API stand-in, launches the launcher activity under
 * Robolectric, follows the screens it opens, prints the texts of the one it reaches and writes
 * target/screens/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        // Port 0 is passed instead of a fixed port, and the URL actually used is read back from
        // baseUrl.
        val server = TravelApiServer.start(0)
        // Set before the first activity is built, because each screen started afterwards runs with
        // it in place.
        System.setProperty("weltedex.base_url", server.baseUrl())
        try {
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            while (true) {
                // Idles until the current activity has started another one. If none starts within
                // 5 s, the loop ends and the current activity is treated as the final screen.
                val next = settle { shadowOf(activity).nextStartedActivity } ?: break
                // The started Intent is passed to the builder, so the next activity receives its
                // extras.
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            }
            // A function that never returns a value makes settle idle the full 5 s, letting
            // pending loads finish before the screen is read.
            settle { null }
            val root = activity.window.decorView
            println("Screen: ${activity.javaClass.simpleName}")
            visibleTexts(root).forEach { println("  $it") }
            // Uses the size given by layout during setup, which comes from the w360dp-h640dp-xhdpi
            // qualifiers.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // mkdirs creates the screens directory when it does not yet exist.
            File("target/screens/start.png").apply { parentFile!!.mkdirs() }.outputStream()
                .use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } finally {
            server.stop()
            // Stops Koin so the next test's application can start its own graph.
            stopKoin()
            System.clearProperty("weltedex.base_url")
        }
    }

    /** Idles the main looper for up to 5 s, or until [done] gives a value. */
    private fun <T> settle(done: () -> T?): T? {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns the first non-null answer; the 50 ms sleep lets background work post its
            // results.
            done()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun visibleTexts(view: View): List<String> = when {
        // isShown is false when the view or any ancestor is hidden, so the whole hidden subtree is
        // skipped.
        !view.isShown -> emptyList()
        // TextView subclasses such as buttons count too; blank texts are dropped.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
