/*
 * Runs MainActivity's home tab against the API server Stand starts once for the class. Each test
 * seeds the traveller or agent through MainScreens or Stand, launches the activity and polls with
 * waitFor until the title, the tile menu or a destination appears. It covers the tile list and
 * where each tile leads, menu spacing after switching journeys, clearing a journey the API no
 * longer has, offline download, and the agent's notification settings.
 */
package be.weltedex.ui.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.response.journey.JourneyDownloadStatus
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.home.MainScreens.launch
import be.weltedex.ui.home.MainScreens.reaches
import be.weltedex.ui.home.MainScreens.row
import be.weltedex.ui.home.MainScreens.traveller
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.home.adapter.JourneyHomeCustomMenuAdapter
import be.weltedex.ui.home.adapter.MyJourneyAdapter
import be.weltedex.ui.login.LoginScreens.waitFor
import be.weltedex.ui.profile.Stand
import be.weltedex.widget.customview.OfflineView
import com.blankj.utilcode.util.PathUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orhanobut.hawk.Hawk
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JourneyHomeTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = Stand.start()
        @AfterClass @JvmStatic fun stop() = Stand.stop()
    }

    private lateinit var activity: MainActivity

    /** The home tab with journey 101 (or [current] of it) as the traveller's current journey. */
    private fun openHome(current: (JourneyResponse) -> JourneyResponse = { it }) {
        traveller(101, current = 101)
        // The journey stored by traveller is passed through current and written back, so a test
        // can change it before launch.
        Hawk.put("CURRENT_JOURNEY_DETAIL", current(Hawk.get("CURRENT_JOURNEY_DETAIL")))
        activity = launch()
        activity.findViewById<BottomNavigationView>(R.id.main_bottomBar).selectedItemId = R.id.menu_main_home
    }

    /**
     * Both helpers poll; menu fails the test with a null assertion if the tile list never fills.
     */
    private fun title() = waitFor { activity.findViewById<TextView>(R.id.toolbar)?.text?.toString()?.takeIf { it.isNotEmpty() } }
    private fun menu() = waitFor { activity.findViewById<RecyclerView>(R.id.journeyHome_rv_menu)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!

    @Test
    fun homeShowsTheCurrentJourneyAndItsTiles() {
        openHome()
        assertEquals("Ibiza Sunshine Week", title())
        assertEquals(listOf("scheme", "destination", "accommodation", "places", "docs"),
            (menu().adapter as JourneyHomeCustomMenuAdapter).data.map { it.tab })
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.journeyHome_img_back).visibility)
        // The stored journey's offline status ends at 0 when nothing has been downloaded.
        assertEquals(0, waitFor { Hawk.get<JourneyResponse?>("CURRENT_JOURNEY_DETAIL", null)?.offlineStatus })
    }

    @Test
    fun switchingTheCurrentJourneyAwayAndBackRefillsTheHomeMenuWithTheSameSpacing() {
        traveller(101, 104, current = 101)
        activity = launch()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.main_bottomBar)
        tabs.selectedItemId = R.id.menu_main_home
        // getLeftDecorationWidth is the left inset that all item decorations give row 0. If the
        // refilled menu stacked its decoration again, this value would grow, so it must equal the
        // first reading.
        fun spacing() = menu().layoutManager!!.getLeftDecorationWidth(row(menu(), 0))
        val first = spacing()
        // Makes journey 104 current and then 101 again. Each time the row's drag layout is tapped
        // in My journeys, which leads home; back returns to the list, and the home tab is selected
        // again.
        for (id in listOf(104, 101)) {
            tabs.selectedItemId = R.id.menu_main_my_journey
            val list = waitFor { activity.findViewById<RecyclerView>(R.id.myJourney_rv)?.takeIf { (it.adapter?.itemCount ?: 0) > 1 } }!!
            row(list, (list.adapter as MyJourneyAdapter).data.indexOfFirst { it.id == id }).findViewById<View>(R.id.myJourneyItem_dragLayout).performClick()
            assertTrue(reaches(activity, R.id.homeFragment))
            activity.onBackPressed()
            assertTrue(reaches(activity, R.id.myJourneyFragment))
            tabs.selectedItemId = R.id.menu_main_home
            MainScreens.settle()
        }
        assertEquals(first, spacing())
    }

    @Test
    fun eachTileOpensItsSection() {
        openHome()
        // Expected destination of each tile; getValue fails on a tile missing from this map.
        val sections = mapOf("scheme" to R.id.schemeFragment, "destination" to R.id.journeyListFragment,
            "accommodation" to R.id.accommodationFragment, "places" to R.id.placesOfInterestListFragment, "docs" to R.id.documentFragment)
        (menu().adapter as JourneyHomeCustomMenuAdapter).data.map { it.tab!! }.forEachIndexed { position, tab ->
            row(menu(), position).performClick()
            assertTrue(tab, reaches(activity, sections.getValue(tab)))
            MainScreens.settle()
            activity.onBackPressed()
            assertTrue(reaches(activity, R.id.homeFragment))
        }
    }

    @Test
    fun aJourneyTheApiNoLongerHasIsCleared() {
        // The stored journey's id is changed to 999, one the API does not have. Home must then
        // drop the stored journey and clear the navigation header title.
        openHome { it.copy(id = 999) }
        assertTrue(waitFor { (Hawk.get<JourneyResponse?>("CURRENT_JOURNEY_DETAIL", null) == null).takeIf { it } } == true)
        assertEquals("", waitFor { activity.findViewById<TextView>(R.id.nav_header_title).text.toString().takeIf { it.isEmpty() } })
    }

    @Test
    fun offlineDownloadKeepsTheFilesAndTheBadgeShowsAvailableOffline() {
        MainScreens.runWorkHere()
        openHome()
        title()
        val badge = activity.findViewById<OfflineView>(R.id.offlineView)
        badge.performClick()
        // Polls in up to 12 waitFor rounds until the badge's download status is 3, then compares
        // its text with the available-offline string.
        assertEquals(activity.getString(R.string.view_offline_available), (1..12).firstNotNullOfOrNull { waitFor { badge.text.toString().takeIf { badge.downloadStatus == 3 } } })
        val journey = Hawk.get<JourneyResponse>("CURRENT_JOURNEY_DETAIL")
        // The download status saved for excursion 101 must record the journey's lastUpdatedAt in
        // milliseconds. The files must exist in the offline_file cache folder, and the saved
        // journey must keep traveller 501.
        assertEquals(journey.lastUpdatedAt?.time, Hawk.get<List<JourneyDownloadStatus>>("Journey.status").single { it.excursionsId == 101 }.lastUpdateTime)
        assertTrue(File(PathUtils.getInternalAppCachePath(), "offline_file").list()!!.isNotEmpty())
        assertEquals(501, runBlocking { KoinContextHandler.get().get<JourneyDAO>().getExistJourneyById(101) }?.traveler?.id)
    }

    @Test
    fun agentWithAPaidSubscriptionOpensTheNotificationSettings() {
        // Signs in as an agent and stores journey 101 for traveller 501. The settings entry must
        // be visible and must lead to the notification settings.
        Stand.signInAgent()
        Hawk.put("CURRENT_JOURNEY_DETAIL", Stand.storeJourney(101, 501))
        activity = launch()
        activity.findViewById<BottomNavigationView>(R.id.main_bottomBar).selectedItemId = R.id.menu_main_home
        title()
        val setting = activity.findViewById<View>(R.id.journeyHome_tv_setting)
        assertEquals(View.VISIBLE, setting.visibility)
        setting.performClick()
        assertTrue(reaches(activity, R.id.notificationSetting))
    }
}
