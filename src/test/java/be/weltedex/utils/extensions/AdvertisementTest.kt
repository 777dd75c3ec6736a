package be.weltedex.utils.extensions

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import be.weltedex.R
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.ui.home.activity.BaseWebActivity
import be.weltedex.ui.login.LoginScreens.startedActivity
import be.weltedex.ui.login.LoginScreens.waitFor
import be.weltedex.ui.login.activity.LoginManagerActivity
import be.weltedex.ui.profile.Stand
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdvertisementTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = Stand.start()
        @AfterClass @JvmStatic fun stop() = Stand.stop()
    }

    /** The login screen's refresh stores the API's ads from a global coroutine: let it land before the next test puts its own. */
    @After
    fun refreshed() {
        waitFor { Hawk.get<List<Advertisement>>("all_advertisement")?.takeIf { it.size > 1 } }
    }

    @Test
    fun globalImageAdShowsWithItsStickerAndOpensItsLink() {
        Hawk.put("all_advertisement", listOf(Advertisement(1, 2, Stand.server!!.baseUrl() + "files/ad.png", "https://example.com/offer", null)))
        val activity = Robolectric.buildActivity(LoginManagerActivity::class.java).setup().get()
        val ad = waitFor { activity.findViewById<ImageView>(R.id.login_ads).takeIf { it.visibility == View.VISIBLE } }!!
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.login_adsViewSticker).visibility)
        ad.performClick()
        val opened = startedActivity(activity)!!
        assertEquals(BaseWebActivity::class.java.name, opened.component!!.className)
        assertEquals("https://example.com/offer", opened.getStringExtra("webview_url"))
    }

    @Test
    fun googleAdRequestsItsBannerAndShowsOnlyOnceItLoaded() {
        Hawk.put("all_advertisement", listOf(Advertisement(2, 1, null, null, "ca-app-pub-0000000000000000/1111111111")))
        val activity = Robolectric.buildActivity(LoginManagerActivity::class.java).setup().get()
        val root = activity.findViewById<FrameLayout>(R.id.login_googleAds)
        val banner = waitFor { root.getChildAt(0) as? AdView }!!
        assertEquals("ca-app-pub-0000000000000000/1111111111", banner.adUnitId)
        assertEquals(AdSize.SMART_BANNER, banner.adSize)
        assertEquals(View.GONE, root.visibility)
        banner.adListener.onAdLoaded()
        assertEquals(View.VISIBLE, root.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.login_adsViewSticker).visibility)
    }
}
