package be.weltedex.ui.home

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import be.weltedex.service.api.ApiService
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.event.JourneySettingEvent
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.home.adapter.MyJourneyAdapter
import be.weltedex.ui.home.fragment.journey.JourneyListFragment
import be.weltedex.ui.login.LoginScreens
import be.weltedex.ui.login.LoginScreens.waitFor
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.orhanobut.hawk.Hawk
import com.zerobranch.layout.SwipeLayout
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class JourneysListTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = LoginScreens.startServer()
        @AfterClass @JvmStatic fun stop() = LoginScreens.stopServer()
    }

    private lateinit var activity: MainActivity
    private val dao get() = GlobalContext.get().koin.get<JourneyDAO>()

    private fun launch(agent: Boolean = false): MainActivity {
        Hawk.put("is_traveler_agent", agent)
        if (!agent) Hawk.put("travel_name", "Lotte Janssens")
        Hawk.put("travel_email", "lotte@example.com")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity
    }

    private fun fragment() = ((activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as JourneyListFragment)

    private fun adapter() = activity.findViewById<RecyclerView>(R.id.myJourney_rv).adapter as MyJourneyAdapter

    private fun shownIds(expected: Set<Int>) = waitFor { adapter().data.map { it.id }.toSet().takeIf { it == expected } }

    private fun inDb(id: Int) = runBlocking { dao.getExistJourneyById(id) }

    @Test
    fun travellerSeesTheWorkspaceDefaultJourneysStoredLocally() {
        launch()
        assertEquals(setOf(101, 104), shownIds(setOf(101, 104)))
        assertEquals("ROME25", inDb(104)?.code)
    }

    @Test
    fun pullToRefreshShowsTheJourneysStillStored() {
        launch()
        shownIds(setOf(101, 104))
        runBlocking { dao.deleteJourneyById(intArrayOf(104)) }
        fragment().onRefresh()
        assertEquals(setOf(101), shownIds(setOf(101)))
    }

    @Test
    fun agentSeesTheApiJourneysAndLoadMoreEndsOnTheLastPage() {
        val login = runBlocking {
            GlobalContext.get().koin.get<ApiService>().agentLoginAsync(
                hashMapOf("email" to "anna.agent@example.com", "password" to "travel123")
            ).await()
        }
        Hawk.put("user_token", login.body()!!.data!!.token)
        launch(agent = true)
        assertEquals(setOf(101, 102), shownIds(setOf(101, 102)))
        assertEquals(LoadMoreStatus.End, waitFor { adapter().loadMoreModule.loadMoreStatus.takeIf { it == LoadMoreStatus.End } })
    }

    @Test
    fun openingAJourneyMakesItCurrentAndDefault() {
        launch()
        shownIds(setOf(101, 104))
        val position = adapter().data.indexOfFirst { it.id == 104 }
        val row = waitFor { activity.findViewById<RecyclerView>(R.id.myJourney_rv).findViewHolderForAdapterPosition(position) }!!
        row.itemView.findViewById<View>(R.id.myJourneyItem_dragLayout).performClick()
        assertEquals(104, waitFor { Hawk.get<JourneyResponse?>("CURRENT_JOURNEY_DETAIL", null)?.id?.takeIf { it == 104 } })
        assertEquals(true, waitFor { inDb(104)?.isHomeDefault?.takeIf { it } })
        assertEquals("Rome City Trip", waitFor { activity.findViewById<TextView>(R.id.toolbar)?.text?.toString()?.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun swipingARowAndConfirmingRemovesTheJourney() {
        launch()
        shownIds(setOf(101, 104))
        val position = adapter().data.indexOfFirst { it.id == 104 }
        val swipe = waitFor { activity.findViewById<RecyclerView>(R.id.myJourney_rv).findViewHolderForAdapterPosition(position) }!!
            .itemView.findViewById<SwipeLayout>(R.id.myJourneyItem_swipelayout)
        swipe.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500f, 10f, 0))
        swipe.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, -500f, 10f, 0))
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } } as MaterialDialog
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals(setOf(101), shownIds(setOf(101)))
        assertEquals(true, waitFor { (inDb(104) == null).takeIf { it } })
    }

    @Test
    fun plusAddsTheRedeemedJourneyAndEmptyFieldsAreRefused() {
        launch()
        shownIds(setOf(101, 104))
        activity.findViewById<TextView>(R.id.main_tv_addNew).performClick()
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        val accept = dialog.findViewById<TextView>(R.id.confirmAddJourney_tv_accept)
        accept.performClick()
        assertEquals(setOf(101, 104), adapter().data.map { it.id }.toSet())
        dialog.findViewById<EditText>(R.id.confirmLogout_edt_code).setText("FJORD25")
        accept.performClick()
        assertEquals(setOf(101, 102, 104), shownIds(setOf(101, 102, 104)))
        assertEquals("FJORD25", inDb(102)?.code)
    }

    @Test
    fun settingsSheetRemoveModeAndSetAsDefaultMode() {
        launch()
        shownIds(setOf(101, 104))
        activity.mMainEvent.value = JourneySettingEvent(101, 100, 6548)
        val rv = activity.findViewById<RecyclerView>(R.id.myJourney_rv)
        val position = adapter().data.indexOfFirst { it.id == 104 }
        waitFor { rv.findViewHolderForAdapterPosition(position) }!!.itemView.findViewById<TextView>(R.id.myJourneyItem_tv_remove).performClick()
        activity.findViewById<TextView>(R.id.main_toolBar_done).performClick()
        assertEquals(setOf(101), shownIds(setOf(101)))
        assertEquals(true, waitFor { (inDb(104) == null).takeIf { it } })

        activity.mMainEvent.value = JourneySettingEvent(101, 100, 6551)
        waitFor { rv.findViewHolderForAdapterPosition(0) }!!.itemView.findViewById<View>(R.id.myJourneyItem_img_dim).performClick()
        activity.findViewById<TextView>(R.id.main_toolBar_done).performClick()
        assertEquals(true, waitFor { inDb(101)?.isHomeDefault?.takeIf { it } })
        assertEquals(101, Hawk.get<JourneyResponse?>("CURRENT_JOURNEY_DETAIL", null)?.id)
    }
}
