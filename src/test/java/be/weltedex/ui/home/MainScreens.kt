package be.weltedex.ui.home

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.login.LoginScreens.waitFor
import be.weltedex.ui.profile.Stand
import com.orhanobut.hawk.Hawk
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main shell's tests: a traveller with stored journeys (from the API stand-in), MainActivity, and where its tabs stand. */
object MainScreens {
    /** Traveller Lotte with [journeys] stored as redeemed; [current] becomes the current journey. */
    fun traveller(vararg journeys: Int, current: Int? = null) {
        Hawk.put("is_traveler_agent", false)
        Hawk.put("travel_name", "Lotte Janssens")
        Hawk.put("travel_email", "lotte@example.com")
        Hawk.put("Journey.load_default", true)
        journeys.forEach { id -> Stand.storeJourney(id, 501).also { if (id == current) Hawk.put("CURRENT_JOURNEY_DETAIL", it) } }
    }

    fun launch(intent: Intent? = null): MainActivity =
        (intent?.let { Robolectric.buildActivity(MainActivity::class.java, it) } ?: Robolectric.buildActivity(MainActivity::class.java)).setup().get()

    fun destination(activity: MainActivity) = activity.findNavController(R.id.main_fragmentContainerView).currentDestination?.id

    fun reaches(activity: MainActivity, id: Int) = waitFor { destination(activity)?.takeIf { it == id } } == id

    /** Lets a screen take its answers for about a second. */
    fun settle() = repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40)); Thread.sleep(40) }

    fun row(list: RecyclerView, position: Int): View = waitFor { list.findViewHolderForAdapterPosition(position) }!!.itemView

    /** Robolectric leaves applicationInfo.processName unset, so WorkManager takes the app for a secondary process and runs no work. */
    fun runWorkHere() = RuntimeEnvironment.getApplication().run { applicationInfo.processName = packageName }
}
