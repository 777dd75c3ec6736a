/*
 * Drives the notification screens of MainActivity: the traveller's notification tab, and the
 * agent's settings with a history list and a pending list. start() seeds Stand with 16 past and 16
 * future notifications on journey 101, so each list needs a second page. retriesLoadMore stops
 * Stand's server to make that page fail, then reopens it on the same port. List contents are read
 * from the BaseQuickAdapter data, dialogs through ShadowDialog, and server-side effects through
 * Stand.record.
 */
package be.weltedex.ui.notification

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import be.weltedex.R
import be.weltedex.service.model.response.notification.NotificationResponse
import be.weltedex.ui.home.MainScreens.settle
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.login.LoginScreens.dialogShows
import be.weltedex.ui.login.LoginScreens.texts
import be.weltedex.ui.login.LoginScreens.waitFor
import be.weltedex.ui.profile.Stand
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.orhanobut.hawk.Hawk
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NotificationScreensTest {
    companion object {
        /** Journey 101 gets a second page of sent notifications and of scheduled ones, the 16th of each on it. */
        @BeforeClass @JvmStatic fun start() {
            Stand.start()
            // For each i in 1..16, a past "Ferry timetable i" is added -2-i days away (type 2, id
            // 1000+i) and a future "Excursion reminder i" 19+i days away (type 1, id 1100+i). For
            // i=1 that is day -3 with id 1001, and day 20 with id 1101.
            for (i in 1..16) for ((title, days) in listOf("Ferry timetable" to -2 - i, "Excursion reminder" to 19 + i)) {
                // The Long multiplication matters: at i=16, 35 days is 3,024,000,000 ms, beyond
                // Int range. The US locale keeps the date digits plain.
                val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() + days * 86_400_000L))
                Stand.add("notifications", JsonParser.parseString("""{"id":${if (days < 0) 1000 + i else 1100 + i},"excursion_id":101,"user_id":1,
                    "title":"$title $i","message":"See the journey.","type":${if (days < 0) 2 else 1},"start_date":"$day","start_time":"09:00:00",
                    "created_at":"$day 09:00:00"}""").asJsonObject)
            }
        }
        @AfterClass @JvmStatic fun stop() = Stand.stop()
    }

    private lateinit var activity: MainActivity

    @Suppress("UNCHECKED_CAST")
    private fun list(id: Int) = activity.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<NotificationResponse, *>
    private fun titles(id: Int) = list(id).data.map { it.title }
    /**
     * runCatching covers the moments when the list or its adapter is not there yet; true once the
     * title appears within 15 s.
     */
    private fun shows(id: Int, title: String) = waitFor { runCatching { titles(id) }.getOrNull()?.takeIf { title in it } } != null
    private fun open(id: Int, title: String) = list(id).run {
        // Calls the adapter's item click listener directly with the index of the first matching
        // title, or -1 when none matches.
        getOnItemClickListener()!!.onItemClick(this, activity.findViewById(id), data.indexOfFirst { it.title == title })
    }
    /**
     * Waits for the view to exist; the !! throws if it is still missing after 15 s.
     */
    private fun click(id: Int) = waitFor { activity.findViewById<View>(id) }!!.performClick()
    /** Lotte's notifications tab, her Ibiza journey stored. */
    private fun openTravellerNotifications() {
        Hawk.put("travel_name", "Lotte Janssens")
        // The journey is stored for traveller 501, whose id the delete test later finds in
        // hidden_for.
        Hawk.put("CURRENT_JOURNEY_DETAIL", Stand.storeJourney(101, 501))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.main_bottomBar).selectedItemId = R.id.menu_main_notifications
    }

    /** The signed-in agent's notification settings of journey 101, opened from its journey home. */
    private fun openAgentSettings(): ActivityController<MainActivity> {
        Stand.signInAgent()
        Hawk.put("CURRENT_JOURNEY_DETAIL", Stand.storeJourney(101, 0))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = main.get()
        activity.findViewById<BottomNavigationView>(R.id.main_bottomBar).selectedItemId = R.id.menu_main_home
        // The settings entry is tapped only once it is shown on the journey home.
        waitFor { activity.findViewById<TextView>(R.id.journeyHome_tv_setting)?.takeIf { it.isShown } }!!.performClick()
        return main
    }

    /** Scrolls list [id] to its end while the stand-in is briefly unreachable, then taps the failed page's footer once it is back. */
    private fun retriesLoadMore(id: Int, last: String) {
        settle()
        val port = Stand.server!!.port()
        // The port is kept so that open(port) brings the server back at the address the app
        // already uses.
        Stand.server!!.stop()
        // Scrolling to the last item triggers the load of the next page while the server is down.
        activity.findViewById<RecyclerView>(id).scrollToPosition(list(id).itemCount - 1)
        val footer = waitFor { list(id).loadMoreModule.loadMoreStatus.takeIf { it == LoadMoreStatus.Fail } }
        // The server is reopened before the assertion, so a failing check does not leave it
        // stopped for later tests.
        Stand.server!!.open(port)
        assertEquals(LoadMoreStatus.Fail, footer)
        // The last adapter position is the load-more footer; tapping it retries the failed page.
        waitFor { activity.findViewById<RecyclerView>(id).findViewHolderForAdapterPosition(list(id).itemCount - 1) }!!.itemView.performClick()
        assertTrue(shows(id, last))
    }

    /**
     * Taps the positive button of the latest dialog, which must be a MaterialDialog.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()

    private fun write(title: String, message: String, sendNow: Boolean = false, daysAhead: Int = 0) {
        waitFor { activity.findViewById<EditText>(R.id.createNotification_edt_title) }!!.setText(title)
        activity.findViewById<EditText>(R.id.createNotification_edt_message).setText(message)
        // performClick toggles the checkbox, so the state it leaves carries over to the next call
        // on the same form.
        if (sendNow) activity.findViewById<CheckBox>(R.id.createNotification_cb_sendNow).performClick()
        if (daysAhead > 0) {
            click(R.id.createNotification_tv_date)
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysAhead) }
            // Calendar months start at 0, as updateDate expects, so the month passes through
            // unchanged.
            picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        click(R.id.createNotification_tv_create)
    }

    @Test
    fun travellerSeesTheNotificationsOfStoredJourneysOpensOnesJourneyAndDeletesIt() {
        openTravellerNotifications()
        assertTrue(shows(R.id.notification_rv, "Welcome to Ibiza"))
        // A notification of journey 102 must not appear while journey 101 is the one stored.
        assertFalse("Cruise documents ready" in titles(R.id.notification_rv))

        open(R.id.notification_rv, "Welcome to Ibiza")
        // The journey entry in the detail opens the journey home; back then returns to the detail
        // for the delete.
        click(R.id.notificationDetail_root_journey)
        assertTrue(waitFor { activity.findViewById<View>(R.id.journeyHome_img_back)?.takeIf { it.isShown } } != null)
        activity.onBackPressed()
        click(R.id.notificationDetail_tv_delete)
        confirm()
        // Deleting must add traveller 501 to hidden_for of notification 1 on the server.
        assertTrue(waitFor { Stand.record("notifications", "id", 1)?.get("hidden_for")?.asJsonArray?.takeIf { it.size() > 0 } }!!.first().asInt == 501)
        assertTrue(waitFor { runCatching { titles(R.id.notification_rv) }.getOrNull()?.takeIf { "Welcome to Ibiza" !in it } } != null)
    }

    @Test
    fun travellerRetriesAPageThatFailedToLoad() {
        openTravellerNotifications()
        assertTrue(shows(R.id.notification_rv, "Ferry timetable 1"))
        retriesLoadMore(R.id.notification_rv, "Ferry timetable 16")
    }

    @Test
    fun agentRetriesAPageThatFailedToLoadOnBothTabs() {
        openAgentSettings()
        assertTrue(shows(R.id.notificationHistory_rv, "Ferry timetable 1"))
        retriesLoadMore(R.id.notificationHistory_rv, "Ferry timetable 16")
        // Page 0 of the settings pager holds the pending list.
        activity.findViewById<ViewPager>(R.id.notificationSetting_viewPager).currentItem = 0
        retriesLoadMore(R.id.notificationPending_rv, "Excursion reminder 16")
    }

    @Test
    fun agentListsTurnToTheJourneyAChatPushSwitchesTo() {
        val main = openAgentSettings()
        assertTrue(shows(R.id.notificationHistory_rv, "Welcome to Ibiza") && shows(R.id.notificationPending_rv, "Boat trip to Formentera"))
        // A chat push carrying journey 102 must switch both lists to that journey's notifications.
        main.newIntent(Intent("message").putExtra("firebase.navigation", "navigation.chat.message")
            .putExtra("excursion", Stand.storeJourney(102, 0)).putExtra("conversation_id", 1))
        assertTrue(shows(R.id.notificationHistory_rv, "Cruise documents ready") && shows(R.id.notificationPending_rv, "Embarkation reminder"))
        assertFalse("Welcome to Ibiza" in titles(R.id.notificationHistory_rv) || "Boat trip to Formentera" in titles(R.id.notificationPending_rv))
    }

    @Test
    fun agentSendsOneNowSchedulesOneAndEditsIt() {
        openAgentSettings()
        assertTrue(shows(R.id.notificationHistory_rv, "Welcome to Ibiza"))

        click(R.id.notificationSetting_fab)
        write("", "Ferry is late")
        assertTrue(dialogShows(activity.getString(R.string.notification_create_empty_input_title)))
        write("Ferry delayed", "")
        // A scheduled notification without a chosen day is refused as not later than now.
        assertTrue(dialogShows(activity.getString(R.string.notification_create_time_must_be_later_than_present)))
        write("Ferry delayed", "", sendNow = true)
        assertTrue(dialogShows(activity.getString(R.string.notification_create_empty_input_message)))
        // sendNow is left false here, so the checkbox keeps the state the previous call left; this
        // notification is sent now and lands in history.
        write("Ferry delayed", "The ferry leaves at 11:00.")
        assertTrue(shows(R.id.notificationHistory_rv, "Ferry delayed"))

        click(R.id.notificationSetting_fab)
        // A day three ahead schedules it, so it appears in the pending list.
        write("Sunset dinner", "Dinner at the harbour.", daysAhead = 3)
        assertTrue(shows(R.id.notificationPending_rv, "Sunset dinner"))

        open(R.id.notificationPending_rv, "Sunset dinner")
        // The edit action is a custom action view in the toolbar menu, so it is its view that is
        // clicked.
        waitFor { activity.mainToolBar.menu.findItem(R.id.menu_edit)?.actionView }!!.performClick()
        // The edit form fills itself from the server's copy; typing before that would be overwritten.
        waitFor { activity.findViewById<EditText>(R.id.createNotification_edt_title)?.takeIf { it.text.toString() == "Sunset dinner" } }
        write("Sunset dinner at 8", "Dinner at the harbour.")
        // The server's copy must carry the new title before the screen checks begin.
        assertTrue(waitFor { Stand.record("notifications", "title", "Sunset dinner at 8") } != null)
        // The detail shows the edit as it reloads, and only then tells the list to reload.
        assertTrue(waitFor { activity.findViewById<View>(R.id.notificationContainer)?.let { texts(it) }?.takeIf { "Sunset dinner at 8" in it } } != null)
        activity.onBackPressed()
        assertTrue(shows(R.id.notificationPending_rv, "Sunset dinner at 8"))
    }
}
