/*
 * Navigation helpers for the home screens. setupWithNavController gives each hosted
 * bottom-navigation tab its own NavHostFragment, keeps only the selected one attached and
 * publishes the shown tab's controller through LiveData. menuTarget turns a home-menu entry name
 * into directions, a destination id and arguments, and both navigateToMenu functions pass parts of
 * that result to a callback supplied by the caller.
 */
package be.weltedex.utils.extensions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import be.weltedex.R
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.journey.getRightMenu
import be.weltedex.ui.home.fragment.journey.JourneyHomeFragmentDirections
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Navigates only when the current destination knows the action, so a second tap on a view that
 * already navigated does nothing.
 */
fun NavController.navigateActionSafes(directions: NavDirections, args: Bundle? = null) {
    // Only the action id is used: arguments held by directions are never read, so they must come
    // in args. With no current destination, nothing happens.
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions.actionId, args)
}

/**
 * The extension above compiles to a static method with this same signature, so a separate JVM name
 * is needed; navigateToMenuWith solves the same clash.
 */
@JvmName("navigateActionSafesWith")
fun navigateActionSafes(navController: NavController, directions: NavDirections, args: Bundle? = null) =
    navController.navigateActionSafes(directions, args)

/**
 * One NavHostFragment with its own back stack per tab graph, the graph id being the menu item id.
 * The item of the last graph gets no host: selecting it calls onMenuSelected and keeps the tab.
 * The selected tab's controller is also set on the container view, so findNavController(containerId)
 * finds it.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    onMenuSelected: () -> Unit
): LiveData<NavController> {
    // Callers observe this for the shown tab; because it is set with setValue, this function must
    // run on the main thread.
    val selectedNavController = MutableLiveData<NavController>()
    val container = rootView.findViewById<View>(containerId)!!
    fun select(host: NavHostFragment) {
        Navigation.setViewNavController(container, host.navController)
        selectedNavController.value = host.navController
    }

    // Maps a graph id to its host's tag; any item missing from it, including the last graph's
    // item, is treated as having no host.
    val graphIdToTag = SparseArray<String>()
    var firstGraphId = 0
    navGraphIds.dropLast(1).forEachIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        // Reuses the fragment already holding the tag, for example bottomNavigation#1 for the
        // second graph, so fragments restored by the manager are not added twice.
        val host = obtainNavHostFragment(fragmentManager, tag, navGraphId, containerId)
        val graphId = host.navController.graph.id
        if (index == 0) firstGraphId = graphId
        graphIdToTag.put(graphId, tag)
        // The item listener is not installed yet, so moving selectedItemId here only changes the
        // highlight; the transaction below attaches this graph's host.
        if (host.navController.handleDeepLink(intent) && selectedItemId != graphId) selectedItemId = graphId
        // The selected host is attached and made the primary navigation fragment, so it receives
        // back presses; the other hosts are detached, which keeps their state but drops their
        // views.
        fragmentManager.beginTransaction().apply {
            if (selectedItemId == graphId) attach(host).setPrimaryNavigationFragment(host) else detach(host)
        }.commitNow()
        if (selectedItemId == graphId) select(host)
    }

    // Null when the selected item has no host, so the first tap on a hosted tab always performs
    // the switch.
    var selectedTag = graphIdToTag[selectedItemId]
    setOnNavigationItemSelectedListener { item ->
        val newTag = graphIdToTag[item.itemId]
        when {
            // Any menu item absent from the map lands here, not only the last graph's item.
            newTag == null -> {
                onMenuSelected()
                false
            }
            // Once state is saved, commitNow would throw IllegalStateException, so the selection
            // is refused instead.
            fragmentManager.isStateSaved -> false
            else -> {
                if (newTag != selectedTag) {
                    val selected = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
                    // Attaches only the chosen host and detaches the rest in one reordered
                    // transaction; commitNow finishes it before select publishes the controller.
                    fragmentManager.beginTransaction().apply {
                        for (i in 0 until graphIdToTag.size()) {
                            fragmentManager.findFragmentByTag(graphIdToTag.valueAt(i))?.let {
                                if (it == selected) attach(it) else detach(it)
                            }
                        }
                    }.setPrimaryNavigationFragment(selected).setReorderingAllowed(true).commitNow()
                    selectedTag = newTag
                    select(selected)
                }
                true
            }
        }
    }
    // Reselecting a tab goes back to its start destination.
    setOnNavigationItemReselectedListener { item ->
        graphIdToTag[item.itemId]?.let { tag ->
            (fragmentManager.findFragmentByTag(tag) as NavHostFragment).navController.let {
                // The pop is not inclusive, so a stack of start, list and detail becomes just
                // start. Items without a host have no tag and are ignored.
                it.popBackStack(it.graph.startDestination, false)
            }
        }
    }
    // setSelectedItemId acts like a tap, so the listener above attaches the first tab's host and
    // publishes its controller.
    if (graphIdToTag[selectedItemId] == null) selectedItemId = firstGraphId
    return selectedNavController
}

/**
 * Looks the host up by tag first; a new host is committed at once so later lookups by tag find it.
 */
private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    tag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
    val host = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction().add(containerId, host, tag).commitNow()
    return host
}

/**
 * The home-menu entry called name of the journey: its directions from homeFragment, its
 * destination and the arguments that destination reads.
 */
private fun menuTarget(journey: JourneyResponse?, name: String?): Triple<NavDirections, Int, Bundle>? =
    when (name) {
        "accommodation", "ship" -> Triple(
            JourneyHomeFragmentDirections.actionGoToAccommodationFragment(), R.id.accommodationFragment,
            bundleOf("key_accommodation_come" to name, "key_journey_response" to journey)
        )
        "destination" -> Triple(
            JourneyHomeFragmentDirections.actionGoToJourneyListFragment(), R.id.journeyListFragment,
            bundleOf("key_journey_list_journey_response" to journey)
        )
        "scheme" -> Triple(
            JourneyHomeFragmentDirections.actionGoToSchemeFragment(), R.id.schemeFragment,
            bundleOf("key_journey_response" to journey)
        )
        "members" -> Triple(
            JourneyHomeFragmentDirections.actionGoToJourneyMemberFragment(), R.id.journeyMemberFragment,
            bundleOf("key_member_journey_response" to journey)
        )
        "places" -> Triple(
            JourneyHomeFragmentDirections.actionGoToPlacesOfInterestListFragment(), R.id.placesOfInterestListFragment,
            bundleOf("key_travel_journey_response" to journey)
        )
        "travel" -> Triple(
            JourneyHomeFragmentDirections.actionGoToTravelInfomationFragment(), R.id.travelInformationFragment,
            bundleOf("key_travel_journey_response" to journey)
        )
        "organisation" -> Triple(
            JourneyHomeFragmentDirections.actionGoToOrganisations(), R.id.organisationsFragment,
            bundleOf("key_organisation_journey_response" to journey)
        )
        "docs" -> Triple(
            JourneyHomeFragmentDirections.actionGoToDocumentFragment(), R.id.documentFragment,
            bundleOf("key_document_journey_response" to journey)
        )
        "contacts" -> Triple(
            JourneyHomeFragmentDirections.actionGoToContactsFragment(), R.id.contactsFragment,
            bundleOf("key_travel_journey_response" to journey)
        )
        "chat" -> Triple(
            JourneyHomeFragmentDirections.goToStartPageFragment(), R.id.accessChat,
            bundleOf("accessChat.journeyDetail" to journey, "accessChat.screenType" to 1)
        )
        else -> null
    }

/**
 * For the drawer: the menu title, the arguments, the directions and the destination of the entry
 * called name; nothing is called for an unknown name.
 */
fun Context.navigateToMenu(
    journey: JourneyResponse?,
    name: String?,
    navigate: (title: String?, args: Bundle?, directions: NavDirections?, destinationId: Int?) -> Unit
) {
    // menuTarget knows eleven names. accommodation and ship share one destination and differ only
    // in key_accommodation_come, and chat reaches accessChat through goToStartPageFragment.
    val (directions, destinationId, args) = menuTarget(journey, name) ?: return
    // The title is the homeLangName of the journey's menu entry with the same name; a null journey
    // or no match gives a null title.
    navigate(journey?.getRightMenu(this)?.firstOrNull { it.name == name }?.homeLangName, args, directions, destinationId)
}

/**
 * For the home menu tiles: the destination of the entry called name with its arguments.
 */
@JvmName("navigateToMenuWith")
fun navigateToMenu(
    context: Context,
    journey: JourneyResponse?,
    name: String?,
    navigate: (destinationId: Int, bundle: Bundle?, navOptions: NavOptions?, extras: Navigator.Extras?) -> Unit
) {
    // The callback gets only the destination id and arguments; options and extras are always null,
    // and the directions from menuTarget are dropped.
    val (_, destinationId, args) = menuTarget(journey, name) ?: return
    navigate(destinationId, args, null, null)
}
