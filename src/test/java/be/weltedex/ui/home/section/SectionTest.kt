package be.weltedex.ui.home.section

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import be.weltedex.service.api.ApiService
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.home.MainScreens.launch
import be.weltedex.ui.home.MainScreens.traveller
import be.weltedex.ui.profile.Stand
import be.weltedex.utils.extensions.navigateToMenu
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import com.blankj.utilcode.util.Utils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orhanobut.hawk.Hawk
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Opens a journey's section in MainActivity as its home-menu entry does; the data comes from the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
abstract class SectionTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = Stand.start()
        @AfterClass @JvmStatic fun stop() = Stand.stop()
    }

    protected lateinit var activity: AppCompatActivity
    protected val nav: NavController get() = activity.findNavController(R.id.main_fragmentContainerView)
    /** The screen the home tab shows. */
    protected val screen: Fragment? get() =
        activity.supportFragmentManager.findFragmentById(R.id.main_fragmentContainerView)!!.childFragmentManager.primaryNavigationFragment

    protected fun journey(id: Int): JourneyResponse = runBlocking {
        KoinJavaComponent.get(ApiService::class.java).getMyJourneyDetailAsync(id, false).await().body()!!.data!!
    }

    /** A dialer and a maps app on the device, so dial and map intents resolve. */
    @Before
    fun installApps() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val packages = shadowOf(app.packageManager)
        for ((name, filter) in listOf(
            "Dialer" to IntentFilter(Intent.ACTION_DIAL).apply { addDataScheme("tel") },
            "Maps" to IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("geo"); addDataScheme("https") }
        )) {
            val component = ComponentName("device.apps", name)
            packages.addActivityIfNotPresent(component)
            packages.addIntentFilterForActivity(component, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
    }

    /**
     * Journey [journeyId] as the current journey of traveller 501 (or of the agent signed in),
     * MainActivity on its home tab, and the menu entry [name] opened as the journey home opens it.
     */
    protected fun openSection(name: String, journeyId: Int = 101) {
        if (Hawk.get("is_traveler_agent", false)) Hawk.put("CURRENT_JOURNEY_DETAIL", journey(journeyId)) else traveller(journeyId, current = journeyId)
        activity = launch()
        activity.findViewById<BottomNavigationView>(R.id.main_bottomBar).selectedItemId = R.id.menu_main_home
        waitDestination(R.id.homeFragment)
        settle("journey home") { activity.findViewById<TextView>(R.id.toolbar)?.text?.takeIf { it.isNotEmpty() } }
        navigateToMenu(activity, journey(journeyId), name) { id, bundle, options, extras -> nav.navigate(id, bundle, options, extras) }
    }

    /** Runs the main looper (and its clock) for up to 15 s (a loaded host is slow), until [done] gives a value. */
    protected fun <T> settle(what: String, done: () -> T?): T {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    protected fun texts(view: View = activity.findViewById(R.id.main_fragmentContainerView)): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    protected fun waitTexts(vararg wanted: String) =
        settle("texts ${wanted.toList()} in ${texts()}") { texts().let { t -> wanted.all { w -> t.any { it.contains(w) } } }.takeIf { it } }

    /** The shown view whose text is [text]. */
    protected fun viewWithText(text: String, view: View = activity.findViewById(R.id.main_fragmentContainerView)): View? = when {
        !view.isShown -> null
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(text, view.getChildAt(it)) }
        else -> null
    }

    /** The list row that shows [text]. */
    protected fun rowWith(text: String): View = generateSequence(viewWithText(text)!!) { it.parent as? View }.first { it.parent is RecyclerView }

    protected fun list(id: Int): RecyclerView = activity.findViewById(id)

    /**
     * Pulls the list in the refresh layout [id] down from its top, as a finger does. The layout asks
     * for the refresh when its spinner's animation ends, which this host never draws, so it is ended here.
     */
    protected fun pullToRefresh(id: Int) {
        val layout = activity.findViewById<ViewGroup>(id)
        fun touch(action: Int, y: Int) = layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, layout.width / 2f, y.toFloat(), 0))
        touch(MotionEvent.ACTION_DOWN, 10)
        for (y in 60..610 step 50) touch(MotionEvent.ACTION_MOVE, y)
        touch(MotionEvent.ACTION_UP, 610)
        val spinner = (0 until layout.childCount).map { layout.getChildAt(it) }.first { it !is RecyclerView }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }

    protected fun clickRow(id: Int, position: Int) {
        list(id).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The next activity the app started, from any context. */
    protected fun nextStarted(what: String) = settle(what) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

    protected fun waitDestination(id: Int) = settle("destination ${activity.resources.getResourceEntryName(id)}") {
        nav.currentDestination?.takeIf { it.id == id }
    }
}
