/*
 * Checks the scheme section of a journey in MainActivity through SectionTest's helpers.
 * openSection opens the section. settle and waitTexts run the main looper until pages or texts
 * appear, and nextStarted reads the intents the screen fires. The first test walks one journey's
 * day pages and then a second journey that has a single page. The second test builds a
 * SchemeTabLayout by itself, and the third leaves the screen as its answer arrives.
 */
package be.weltedex.ui.home.section

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import be.weltedex.R
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.fragment.scheme.SchemeFragment
import be.weltedex.ui.home.viewmodel.JourneySchemeViewModel
import be.weltedex.ui.profile.Stand
import be.weltedex.widget.customview.tablayout.SchemeTabLayout
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * Native graphics measures text for real, which the lineCount checks on the range tab rely on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SchemeTest : SectionTest() {
    @Test
    fun eachDayIsAPageWhoseTimelineDialsItsContactForAgentsAndOpensAttachments() {
        Stand.signInAgent()
        openSection("scheme")
        // settle returns the adapter only once it reports 3 pages, so pager is journey 101's
        // adapter with its three days.
        val pager = settle("day pages") { activity.findViewById<ViewPager>(R.id.scheme_viewPager).adapter?.takeIf { it.count == 3 } }
        waitTexts("Transfer to the hotel", "Welcome drink", "Transfer voucher", "Driver Toni")
        // Tab 2 is the third day; each of its from and to day and year fields must fit on one
        // line.
        val range = activity.findViewById<TabLayout>(R.id.scheme_tabLayout).getTabAt(2)!!.customView!!
        for (id in listOf(R.id.widgetScheme_tab_fromDay, R.id.widgetScheme_tab_FromYear, R.id.widgetScheme_tab_toDay, R.id.widgetScheme_tab_toYear))
            assertEquals(1, range.findViewById<TextView>(id).lineCount)
        viewWithText("Driver Toni")!!.performClick()
        // Uri.decode undoes the encoding of the spaces in the dialled number, so it compares with
        // the plain string.
        assertEquals("tel:+34 600 000 311", Uri.decode(nextStarted("dial").dataString))
        // rowWith climbs from the label to the child of the RecyclerView, so the click lands on
        // the whole attachment row.
        rowWith("Transfer voucher").performClick()
        // The attachment opens through a chooser; its wrapped target intent, in EXTRA_INTENT, must
        // point at the voucher file.
        assertTrue(nextStarted("file chooser").getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString!!.endsWith("transfer-voucher.pdf"))
        activity.findViewById<ViewPager>(R.id.scheme_viewPager).currentItem = 1
        waitTexts("Guided walk", "Free afternoon")
        assertEquals(3, pager.count)
        // Journey 104 relaunches MainActivity through openSection; its day without an end date
        // must still give exactly one page.
        openSection("scheme", 104)
        settle("a day without an end date") { activity.findViewById<ViewPager>(R.id.scheme_viewPager).adapter?.takeIf { it.count == 1 } }
        waitTexts("Colosseum tour")
    }

    @Test
    fun aDayWhoseDateDoesNotParseKeepsItsTab() {
        // SchemeTabLayout is built on a context themed with AppTheme rather than on the bare
        // application.
        val tabs = SchemeTabLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // An empty text cannot be parsed as a date, yet loadCustomView must still give the tab a
        // custom view.
        tabs.addTab(tabs.newTab().setText(""))
        tabs.loadCustomView()
        assertNotNull(tabs.getTabAt(0)!!.customView)
    }

    @Test
    fun leavingTheProgrammeAsItsAnswerLandsIsSafe() {
        openSection("scheme")
        val looper = shadowOf(Looper.getMainLooper())
        // Same 15 s limit as settle, but the loop below uses idle(), not idleFor, so delayed work
        // stays pending.
        val end = System.currentTimeMillis() + 15000
        // What is due runs without moving the clock, so the screen is left before the pages are filled.
        while (System.currentTimeMillis() < end && answer()?.status != RequestStatus.SUCCESS) { looper.idle(); Thread.sleep(20) }
        assertEquals(RequestStatus.SUCCESS, answer()?.status)
        // Back is pressed while page-filling work may still be queued; the following 500 ms of
        // clock lets it run after the screen is left.
        activity.onBackPressed()
        looper.idleFor(Duration.ofMillis(500))
        waitDestination(R.id.homeFragment)
    }

    /**
     * Reads the answer from the JourneySchemeViewModel in the SchemeFragment's own store; it is
     * null while another screen shows or nothing has arrived.
     */
    private fun answer() = (screen as? SchemeFragment)?.let { ViewModelProvider(it)[JourneySchemeViewModel::class.java].schemeResponse.value }
}
