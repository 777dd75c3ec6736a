/*
 * Checks the destination list and its detail. The video slides must show thumbnails that open in
 * the web view, and the inline player's controls, full screen and back handling are driven through
 * its views.
 */
package be.weltedex.ui.home.section

import android.graphics.Rect
import android.view.View
import be.weltedex.R
import be.weltedex.ui.home.activity.BaseWebActivity
import com.potyvideo.library.AndExoPlayerView
import com.smarteist.autoimageslider.SliderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DestinationTest : SectionTest() {
    @Test
    fun listOpensTheTappedDestinationWhoseYoutubeAndVimeoVideosShowThumbnails() {
        openSection("destination")
        waitTexts("Dalt Vila", "Es Vedra")
        clickRow(R.id.journeyList_rv, 1)
        waitDestination(R.id.journeyListItemDetail)
        waitTexts("The mystical rock island at sunset.", "Sunset at Es Vedra", "Es Vedra from the air")
        val pages = activity.findViewById<SliderView>(R.id.journeyDesDetail_rv_players).sliderPager
        // Only the slider's first two pages are checked, one for each video source named in the
        // test.
        for (page in 0..1) assertEquals(View.VISIBLE, pages.getChildAt(page).findViewById<View>(R.id.journeyDesDetailItem_videoThumbnail).visibility)
        pages.getChildAt(0).findViewById<View>(R.id.journeyDesDetailItem_img_player).performClick()
        assertEquals(BaseWebActivity::class.java.name, nextStarted("web view").component!!.className)
    }

    @Test
    fun detailPlaysItsVideoInlineWithItsControlsAndFullScreenAndBackLeavesFullScreenFirst() {
        openSection("destination")
        waitTexts("Dalt Vila")
        clickRow(R.id.journeyList_rv, 0)
        waitTexts("Dalt Vila, Eivissa", "dalt-vila-walk.mp4", "Walking guide")
        val video = activity.findViewById<AndExoPlayerView>(R.id.journeyDesDetailItem_videoPlayer)
        val play = video.playerView.findViewById<View>(R.id.exo_play)
        // Each try returns the play button if it is shown. Otherwise it taps the player view to
        // bring up the controls and returns null, so settle retries until the controls appear.
        settle("video controls on a tap") { play.takeIf { it.isShown } ?: run { video.playerView.performClick(); null } }.performClick()
        assertTrue(video.player.playWhenReady)
        activity.findViewById<View>(R.id.exo_enter_fullscreen).performClick()
        val fake = activity.findViewById<View>(R.id.main_media_frame_fake)
        assertEquals(View.VISIBLE, fake.visibility)
        val screen = Rect().also { activity.findViewById<View>(R.id.main_fragmentContainerView).getGlobalVisibleRect(it) }
        // Full screen counts only when the fake frame's visible rectangle equals the fragment
        // container's.
        settle("full-screen frame over $screen") { Rect().takeIf { fake.getGlobalVisibleRect(it) && it == screen } }
        assertTrue(activity.findViewById<View>(R.id.simpleExoPlayerViewNew).isShown)
        // The first back leaves full screen but keeps the detail; only the second returns to the
        // list.
        activity.onBackPressed()
        assertEquals(View.GONE, fake.visibility)
        assertEquals(R.id.journeyListItemDetail, nav.currentDestination!!.id)
        activity.onBackPressed()
        waitDestination(R.id.journeyListFragment)
    }
}
