/*
 * Drives MainActivity's journey list under Robolectric to check what it shows and what its
 * controls do to the stored journeys. Each test seeds a traveller or signs in an agent, launches
 * the activity, and waits with shows until the adapter holds the expected ids. It then taps rows,
 * dialogs or toolbar buttons. Results are read back from three places: the adapter's data, the
 * JourneyDAO reached through Koin, and the CURRENT_JOURNEY_DETAIL entry in Hawk. Stand.start and
 * Stand.stop bracket the whole class, so every test runs between one start and one stop.
 */
package be.weltedex.ui.home

import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.home.MainScreens.launch
import be.weltedex.ui.home.MainScreens.reaches
import be.weltedex.ui.home.MainScreens.row
import be.weltedex.ui.home.MainScreens.settle
import be.weltedex.ui.home.MainScreens.traveller
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.home.adapter.MyJourneyAdapter
import be.weltedex.ui.login.LoginScreens.readable
import be.weltedex.ui.login.LoginScreens.texts
import be.weltedex.ui.login.LoginScreens.waitFor
import be.weltedex.ui.profile.Stand
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.orhanobut.hawk.Hawk
import com.zerobranch.layout.SwipeLayout
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class JourneysListTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = Stand.start()
        @AfterClass @JvmStatic fun stop() = Stand.stop()
    }

    /**
     * Each test sets this from launch, and the helpers below read it, so calling them before that
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity
    /**
     * This is a getter rather than a stored value, so the RecyclerView is looked up again on every
     * use and always belongs to the current activity.
     */
    private val list get() = activity.findViewById<RecyclerView>(R.id.myJourney_rv)
    /**
     * The cast throws if the list has no adapter or a different one.
     */
    private fun adapter() = list.adapter as MyJourneyAdapter
    /**
     * takeIf turns any other set into null, so the result equals ids.toSet() only when the adapter
     * holds exactly these ids. For example, shows(101, 102) is false while only 101 is listed, and
     * also false if 103 appears too. Order and repeats don't matter because both sides are sets.
     */
    private fun shows(vararg ids: Int) = waitFor { adapter().data.map { it.id }.toSet().takeIf { it == ids.toSet() } } == ids.toSet()
    /**
     * indexOfFirst gives -1 for an id the adapter doesn't hold, and position -1 has no view
     * holder, so the tests call shows for the id first.
     */
    private fun rowOf(id: Int) = row(list, adapter().data.indexOfFirst { it.id == id })
    /**
     * runBlocking makes the DAO lookup finish on the test thread before the value is returned; the
     * tests treat null as no stored journey with that id.
     */
    private fun inDb(id: Int) = runBlocking { KoinContextHandler.get().get<JourneyDAO>().getExistJourneyById(id) }
    /**
     * false is mapped to null, so waitFor has no result until the lookup returns null; the == true
     * turns that into a plain Boolean.
     */
    private fun gone(id: Int) = waitFor { (inDb(id) == null).takeIf { it } } == true

    /** Opens the journey settings sheet from the gear and picks [choice]. */
    private fun settings(choice: Int) {
        activity.findViewById<View>(R.id.main_img_setting).performClick()
        // Waits for the latest dialog to contain the chosen option; the !! ends the test with a
        // NullPointerException if waitFor yields null.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(choice) }!!.performClick()
    }

    @Test
    fun travellerSeesTheRedeemedJourneyUnderAReadableToolbar() {
        traveller(101)
        activity = launch()
        assertTrue(shows(101))
        val bar = activity.findViewById<View>(R.id.rootToolBarNavigation)
        val page = Stand.color("journey_pages_color_background")
        // The cast expects a plain ColorDrawable background, and takeIf keeps waiting until its
        // colour equals the page colour, so a wrong colour surfaces as null in the assertion.
        assertEquals(page, waitFor { (bar.background as ColorDrawable).color.takeIf { it == page } })
        assertTrue(listOf(R.id.main_img_setting, R.id.main_tv_addNew, R.id.main_toolBar_cancel, R.id.main_toolBar_done).all { readable(activity.findViewById(it)) })
    }

    @Test
    fun agentSeesTheApiJourneysPageByPageToTheLast() {
        Stand.signInAgent("marc.agent@example.com", "guide456")
        activity = launch()
        // The first page must hold 15 journeys, and the load-more module must then report Complete
        // rather than End.
        assertEquals(15, waitFor { adapter().data.size.takeIf { it > 0 } })
        assertEquals(LoadMoreStatus.Complete, adapter().loadMoreModule.loadMoreStatus)
        // settle idles the main looper 25 times for 40 ms each, about one second, so the first
        // page's work is done before scrolling.
        settle()
        list.scrollToPosition(adapter().itemCount - 1)
        // 104..119 is 16 ids, one more than the first page, so reaching the last row must have
        // loaded a second page; the spread operator needs an IntArray, hence
        // toList().toIntArray().
        assertTrue(shows(*(104..119).toList().toIntArray()))
        // End means the module expects no further page.
        assertEquals(LoadMoreStatus.End, waitFor { adapter().loadMoreModule.loadMoreStatus.takeIf { it == LoadMoreStatus.End } })
    }

    @Test
    fun plusRefusesEmptyFieldsThenAddsASecondJourney() {
        traveller(101)
        activity = launch()
        // Called without an assertion, as in later tests, shows here only waits until the list has
        // loaded.
        shows(101)
        activity.findViewById<TextView>(R.id.main_tv_addNew).performClick()
        // The add dialog is recognised by its code field, so any earlier dialog without it is
        // skipped.
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<EditText>(R.id.confirmLogout_edt_code) != null } }!!
        val accept = dialog.findViewById<TextView>(R.id.confirmAddJourney_tv_accept)
        accept.performClick()
        // Accepting while the field is still empty must leave the dialog open.
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.confirmLogout_edt_code).setText("FJORD25")
        accept.performClick()
        // The typed code adds journey 102 beside 101, and the stored record keeps the code.
        assertTrue(shows(101, 102))
        assertEquals("FJORD25", inDb(102)?.code)
    }

    @Test
    fun openingAJourneyShowsItsHomeAndMakesItTheDefault() {
        traveller(101, 104)
        activity = launch()
        shows(101, 104)
        // A tap on the row's drag layout opens the journey. The later assertions expect that tap
        // to mark 104 as home default in the DAO and store it under CURRENT_JOURNEY_DETAIL in
        // Hawk.
        rowOf(104).findViewById<View>(R.id.myJourneyItem_dragLayout).performClick()
        assertTrue(reaches(activity, R.id.homeFragment))
        assertEquals("Rome City Trip", waitFor { activity.findViewById<TextView>(R.id.toolbar)?.text?.toString()?.takeIf { it.isNotEmpty() } })
        // Back from the journey's home must return to the list rather than leave the activity.
        activity.onBackPressed()
        assertTrue(reaches(activity, R.id.myJourneyFragment))
        assertEquals(true, waitFor { inDb(104)?.isHomeDefault?.takeIf { it } })
        assertEquals(104, Hawk.get<JourneyResponse?>("CURRENT_JOURNEY_DETAIL", null)?.id)
    }

    @Test
    fun aJourneyTheServerDroppedLeavesItsHomeForTheList() {
        Stand.signInAgent()
        activity = launch()
        shows(101, 102)
        // Journey 102 is dropped from Stand's journeys by id after the list showed it, so the row
        // is still on screen when tapped.
        Stand.drop("journeys", "id", 102)
        rowOf(102).findViewById<View>(R.id.myJourneyItem_dragLayout).performClick()
        // The toast view's texts must contain journey_not_found, and the list then returns without
        // 102.
        assertTrue(waitFor { ShadowToast.getLatestToast()?.view?.let { texts(it) } }!!.contains(activity.getString(R.string.journey_not_found)))
        assertTrue(reaches(activity, R.id.myJourneyFragment))
        assertTrue(shows(101))
    }

    @Test
    fun setAsDefaultModeMakesTheTappedJourneyCurrent() {
        traveller(101, 104, current = 101)
        activity = launch()
        shows(101, 104)
        // Set-as-default mode turns a tap on the row's dim image into a choice that Done applies.
        settings(R.id.dialogJourneySetting_tv_setAsDefault)
        rowOf(104).findViewById<View>(R.id.myJourneyItem_img_dim).performClick()
        activity.findViewById<View>(R.id.main_toolBar_done).performClick()
        assertEquals(true, waitFor { inDb(104)?.isHomeDefault?.takeIf { it } })
        // No wait is needed here, because the previous line already waited for the DAO update; 101
        // must have lost the flag.
        assertEquals(false, inDb(101)?.isHomeDefault)
        assertEquals(104, Hawk.get<JourneyResponse?>("CURRENT_JOURNEY_DETAIL", null)?.id)
    }

    @Test
    fun swipingARowAndConfirmingRemovesTheJourney() {
        traveller(101, 104)
        activity = launch()
        shows(101, 104)
        val swipe = rowOf(104).findViewById<SwipeLayout>(R.id.myJourneyItem_swipelayout)
        // The down event at x 500 and the up event at x -500, 10 ms later, make a 1000 px leftward
        // drag at the same height. The confirmation dialog this opens is cast to MaterialDialog,
        // and its positive button is pressed.
        swipe.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500f, 10f, 0))
        swipe.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, -500f, 10f, 0))
        (waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } } as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(shows(101))
        assertTrue(gone(104))
    }

    @Test
    fun removeModeRemovesTheMarkedJourneysOnDone() {
        traveller(101, 104)
        activity = launch()
        shows(101, 104)
        settings(R.id.dialogJourneySetting_tv_removeJourney)
        // In remove mode the row's remove label marks 104, and Done applies the removal to both
        // the list and the DAO.
        rowOf(104).findViewById<TextView>(R.id.myJourneyItem_tv_remove).performClick()
        activity.findViewById<View>(R.id.main_toolBar_done).performClick()
        assertTrue(shows(101))
        assertTrue(gone(104))
    }
}
