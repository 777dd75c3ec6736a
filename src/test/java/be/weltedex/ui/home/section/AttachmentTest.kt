package be.weltedex.ui.home.section

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.MenuItem
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import be.weltedex.R
import be.weltedex.service.model.response.Attachment
import be.weltedex.ui.home.activity.BaseWebActivity
import be.weltedex.ui.home.fragment.viewer.FullImageViewActivity
import be.weltedex.utils.extensions.openFileViaIntent
import com.blankj.utilcode.util.PathUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.io.File

class AttachmentTest : SectionTest() {
    private fun attachment(path: String) = Attachment(path, 1, "", path.substringAfterLast('/'), 0, "", 0, null, 97)

    private fun open(path: String): Intent? {
        attachment(path).openFileViaIntent(activity)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun attachmentsOpenInAChooserTheWebViewOrTheirOfflineCopy() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val online = open("https://api.example/files/guide.pdf")!!
        assertEquals("https://api.example/files/guide.pdf", online.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
        val youtube = open("https://www.youtube.com/watch?v=abc")!!
        assertEquals(BaseWebActivity::class.java.name, youtube.component!!.className)

        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertEquals("https://api.example/files/guide.pdf", open("https://api.example/files/guide.pdf")!!.getStringExtra("webview_url"))
        assertNull(open("files/missing.pdf"))
        File(PathUtils.getInternalAppCachePath(), "offline_file").apply { mkdirs() }.resolve("cached.pdf").writeText("pdf")
        val cached = open("https://api.example/files/cached.pdf")!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("content://be.weltedex.premium_silver.provider/cache/offline_file/cached.pdf", cached.dataString)
    }

    @Test
    fun webActivityShowsItsUrlAndTheImageViewerClosesOnItsArrow() {
        val web = Robolectric.buildActivity(BaseWebActivity::class.java,
            Intent().putExtra("webview_url", "https://api.example/pages/embassy-spain")).setup().get()
        assertEquals("https://api.example/pages/embassy-spain", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        val viewer = Robolectric.buildActivity(FullImageViewActivity::class.java,
            Intent().putExtra("FullImage.Url", "https://api.example/files/member-lotte.png")).setup().get()
        assertTrue(viewer.onOptionsItemSelected(RoboMenuItem(android.R.id.home) as MenuItem))
        assertTrue(viewer.isFinishing)
    }
}
