/*
 * Checks MainActivity's outer shell: how the bottom tabs and the drawer move between navigation
 * destinations, how deep-link intents become the add dialog or the login screen, and what the
 * current journey puts into the drawer header and Stand's device records. Each test seeds a
 * traveller through MainScreens.traveller, launches, and then waits for a destination, view or
 * record to match. deepLink builds each link from a query string alone.
 */
package be.weltedex.ui.home

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.ui.home.MainScreens.launch
import be.weltedex.ui.home.MainScreens.reaches
import be.weltedex.ui.home.MainScreens.row
import be.weltedex.ui.home.MainScreens.traveller
import be.weltedex.ui.home.adapter.MainDrawerMenuAdapter
import be.weltedex.ui.login.LoginScreens.startedActivity
import be.weltedex.ui.login.LoginScreens.waitFor
import be.weltedex.ui.login.activity.LoginManagerActivity
import be.weltedex.ui.profile.Stand
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orhanobut.hawk.Hawk
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = Stand.start()
        @AfterClass @JvmStatic fun stop() = Stand.stop()
    }

    private fun deepLink(query: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://weltedex.be/app?$query"))

    @Test
    fun bottomTabsSwitchBetweenTheGraphsAndTheLastOpensTheJourneyMenu() {
        traveller(101, current = 101)
        val activity = launch()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.main_bottomBar)
        assertEquals(R.id.menu_main_my_journey, tabs.selectedItemId)
        assertTrue(reaches(activity, R.id.myJourneyFragment))
        tabs.selectedItemId = R.id.menu_main_home
        assertTrue(reaches(activity, R.id.homeFragment))
        tabs.selectedItemId = R.id.menu_main_notifications
        assertTrue(reaches(activity, R.id.notificationsFragment))
        // The OR keeps sliding true once any STATE_SETTLING is seen, even after the drawer settles
        // to idle. The listener is added before the profile tab is picked so that transition isn't
        // missed.
        var sliding = false
        activity.findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) { sliding = sliding || newState == DrawerLayout.STATE_SETTLING }
        })
        tabs.selectedItemId = R.id.menu_main_profile
        assertTrue(sliding)
        // Picking profile opens the drawer instead of a destination, so the selected tab stays on
        // notifications.
        assertEquals(R.id.menu_main_notifications, tabs.selectedItemId)
    }

    @Test
    fun theDrawerJourneyMenuOpensASectionOnTheHomeTab() {
        traveller(101, current = 101)
        val activity = launch()
        activity.findViewById<BottomNavigationView>(R.id.main_bottomBar).selectedItemId = R.id.menu_main_profile
        val menu = activity.findViewById<RecyclerView>(R.id.main_rv_drawerMenuItem)
        // indexOfFirst gives -1 until the drawer menu holds an item named scheme, and takeIf maps
        // -1 to null so waitFor keeps trying; as? also gives null while the adapter isn't set.
        val scheme = waitFor { (menu.adapter as? MainDrawerMenuAdapter)?.data?.indexOfFirst { it.name == "scheme" }?.takeIf { it >= 0 } }!!
        row(menu, scheme).performClick()
        assertTrue(reaches(activity, R.id.schemeFragment))
        // Opening a section from the drawer also moves the bottom bar to the home tab.
        assertEquals(R.id.menu_main_home, activity.findViewById<BottomNavigationView>(R.id.main_bottomBar).selectedItemId)
    }

    @Test
    fun redeemDeepLinkOpensTheAddDialogWithItsCode() {
        traveller(101)
        launch(deepLink("code=FJORD25&screen=redeem"))
        val code = waitFor { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.confirmLogout_edt_code) }
        // If the field is never found, code?.text.toString() yields the text null, and the
        // assertion fails showing that value.
        assertEquals("FJORD25", code?.text.toString())
    }

    @Test
    fun loginDeepLinkHandsTheEmailToTheLoginScreen() {
        traveller(101)
        val activity = launch(deepLink("screen=login&email=tom@example.com"))
        // startedActivity gives the intent the shell started. The email travels in the login.email
        // extra, and the shell finishes itself.
        val login = startedActivity(activity)!!
        assertEquals(LoginManagerActivity::class.java.name, login.component?.className)
        assertEquals("tom@example.com", login.getStringExtra("login.email"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theCurrentJourneyFillsTheDrawerAndRegistersTheDeviceForIt() {
        Hawk.put("firebase_new_token", "fcm-token-lotte")
        traveller(101, current = 101)
        val activity = launch()
        assertEquals("Ibiza Sunshine Week", waitFor { activity.findViewById<TextView>(R.id.nav_header_title).text?.toString()?.takeIf { it.isNotEmpty() } })
        assertTrue(waitFor {
            Stand.records("devices").map { it.asJsonObject }.any {
                // The device record must pair this token with journey 101 and traveller 501, the
                // id MainScreens.traveller passes to Stand.storeJourney.
                it["token"]?.asString == "fcm-token-lotte" && it["excursion_id"].asInt == 101 && it["traveler_id"].asInt == 501
            }.takeIf { it }
        } == true)
    }

    @Test
    fun anEmptyMenuIconColourLeavesTheIconsAsTheyAre() {
        traveller(101, current = 101)
        // An empty menu icon colour with null page colours must not stop the launch; the only
        // check is that the journey list is still reached.
        Hawk.put("workspace.setting", WorkSpaceSetting(menuColorIcons = "", journeyPagesColorBackground = null, journeyPagesColorText = null))
        assertTrue(reaches(launch(), R.id.myJourneyFragment))
    }
}
