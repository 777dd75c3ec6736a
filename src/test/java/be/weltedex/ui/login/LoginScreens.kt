package be.weltedex.ui.login

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The waits and checks the start and login tests share. */
object LoginScreens {
    /** Idles the main looper until [result] gives a value, for up to 15 s (a loaded machine answers slowly). */
    fun <T> waitFor(result: () -> T?): T? {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            result()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    fun startedActivity(activity: Activity): Intent? = waitFor { shadowOf(activity).nextStartedActivity }

    /** The texts of the latest dialog, once it shows [text]. */
    fun dialogShows(text: String): Boolean = waitFor {
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it) }
            ?.takeIf { text in it }
    } != null

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Whether [text] reads on the plain colour nearest behind it (a contrast of at least 4.5). */
    fun readable(text: TextView): Boolean {
        val back = generateSequence<View>(text) { it.parent as? View }.firstNotNullOf { (it.background as? ColorDrawable)?.color }
        return ColorUtils.calculateContrast(text.currentTextColor, back) >= 4.5
    }
}
