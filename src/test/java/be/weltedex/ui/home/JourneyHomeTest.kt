package be.weltedex.ui.home

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import be.weltedex.service.api.ApiService
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.response.journey.JourneyDownloadStatus
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.login.LoginScreens
import be.weltedex.ui.login.LoginScreens.waitFor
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
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class JourneyHomeTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = LoginScreens.startServer()
        @AfterClass @JvmStatic fun stop() = LoginScreens.stopServer()
    }

    private lateinit var activity: MainActivity
    private val api get() = GlobalContext.get().koin.get<ApiService>()

    /** Opens the home tab with journey 101 (or the given copy of it) as the stored current journey. */
    private fun openHome(agent: Boolean = false, journey: (JourneyResponse) -> JourneyResponse = { it }) {
        Hawk.put("is_traveler_agent", agent)
        Hawk.put("travel_name", "Lotte Janssens")
        Hawk.put("Journey.load_default", true)
        if (agent) Hawk.put("user_token", runBlocking {
            api.agentLoginAsync(hashMapOf("email" to "anna.agent@example.com", "password" to "travel123")).await()
        }.body()!!.data!!.token)
        val ibiza = runBlocking { api.getMyJourneyDetailAsync(101, true).await() }.body()!!.data!!
        runBlocking { GlobalContext.get().koin.get<JourneyDAO>().save(ibiza) }
        Hawk.put("CURRENT_JOURNEY_DETAIL", journey(ibiza))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.main_bottomBar).selectedItemId = R.id.menu_main_home
    }

    private fun text(id: Int) = waitFor { activity.findViewById<TextView>(id)?.text?.toString()?.takeIf { it.isNotEmpty() } }
    private fun menu() = waitFor { activity.findViewById<RecyclerView>(R.id.journeyHome_rv_menu)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
    private fun destination() = activity.findNavController(R.id.main_fragmentContainerView).currentDestination?.id

    @Test
    fun homeShowsTheCurrentJourneyAndStoresItsDetail() {
        openHome()
        assertEquals("Ibiza Sunshine Week", text(R.id.toolbar))
        assertTrue(menu().adapter!!.itemCount > 0)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.journeyHome_img_back).visibility)
        assertEquals(0, waitFor { Hawk.get<JourneyResponse?>("CURRENT_JOURNEY_DETAIL", null)?.offlineStatus })
    }

    @Test
    fun aJourneyTheApiNoLongerHasIsCleared() {
        openHome { it.copy(id = 999) }
        assertEquals(activity.getString(R.string.journey_not_found), waitFor { ShadowToast.getTextOfLatestToast() })
        assertEquals(null, Hawk.get<JourneyResponse?>("CURRENT_JOURNEY_DETAIL", null))
    }

    @Test
    fun aMenuTileOpensItsSection() {
        openHome()
        val tile = waitFor { menu().findViewHolderForAdapterPosition(0) }!!.itemView
        tile.performClick()
        val sections = setOf(R.id.accommodationFragment, R.id.journeyListFragment, R.id.schemeFragment, R.id.journeyMemberFragment,
            R.id.placesOfInterestListFragment, R.id.travelInformationFragment, R.id.organisationsFragment, R.id.documentFragment,
            R.id.contactsFragment, R.id.accessChat)
        assertTrue(waitFor { destination()?.takeIf { it in sections } } != null)
    }

    @Test
    fun offlineDownloadLeavesTheFilesAndMarksTheJourneyAvailable() {
        openHome()
        text(R.id.toolbar)
        val badge = activity.findViewById<OfflineView>(R.id.offlineView)
        badge.performClick()
        assertEquals(3, waitFor { badge.downloadStatus.takeIf { it == 3 } })
        assertEquals(3, Hawk.get<List<JourneyDownloadStatus>>("Journey.status").first { it.excursionsId == 101 }.status)
        assertTrue(File(PathUtils.getInternalAppCachePath(), "offline_file").list()!!.isNotEmpty())
    }

    @Test
    fun agentWithAPaidSubscriptionOpensTheNotificationSettings() {
        openHome(agent = true)
        text(R.id.toolbar)
        val setting = activity.findViewById<View>(R.id.journeyHome_tv_setting)
        assertEquals(View.VISIBLE, setting.visibility)
        setting.performClick()
        assertEquals(R.id.notificationSetting, waitFor { destination()?.takeIf { it == R.id.notificationSetting } })
    }
}
