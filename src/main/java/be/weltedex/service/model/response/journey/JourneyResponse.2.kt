package be.weltedex.service.model.response.journey

import android.content.Context

import be.weltedex.R
import be.weltedex.service.model.response.HomeScreenMenu

/**
 * Missing order values sort as 0. The result is null when homeScreenCustom is null.
 */
fun JourneyResponse.getHomeMenuSorted(): List<HomeScreenCustomMenu>? {
    return homeScreenCustom?.sortedBy { it.order ?: 0 }
}

fun JourneyResponse.getHomeMenuCustom(context: Context): List<HomeScreenMenuItem> {
    var menuItems: MutableList<HomeScreenMenuItem> = mutableListOf()

    homeScreenCustom?.run {
        // This overwrites each menu's items in place, so entries without a tab are dropped from
        // the response itself.
        forEach { menu ->
            menu.items = menu.items?.filter { it.tab != null }
        }
        // sortedBy is stable, so equal or missing orders keep their source order.
        val result = sortedBy { it.order ?: 0 }

        result.forEach { menu ->
            menu.items?.forEach { item ->
                item.spanSize = if (menu.items!!.size == 2) 1 else 2

                item.disPlayName = findName(homeLangScreen, context, item.tab)
            }
            
            menu.items?.let { menuItems.addAll(it) }
        }
    }
    return menuItems
}

fun JourneyResponse.getHomeScreenSettingsMenu(context: Context): MutableList<HomeScreenMenu> {
    val menu = ArrayList<HomeScreenMenu>()

    homeScreenSettings?.run {
        // An entry exists only when its setting is non-null. That value becomes its order, and the
        // label falls back to the string resource.
        if (accommodation != null) menu.add(HomeScreenMenu("accommodation", homeLangScreen?.accommodation?: context.getString(R.string.journey_menu_arrangement_name_accommodation), accommodation?: 0, R.drawable.ic_journey_home_menu_accomodation))
        if (destination != null) menu.add(HomeScreenMenu("destination", homeLangScreen?.destination?: context.getString(R.string.journey_menu_arrangement_name_destination), destination?: 0, R.drawable.ic_journey_home_destination))
        if (scheme != null) menu.add(HomeScreenMenu("scheme", homeLangScreen?.scheme?: context.getString(R.string.journey_menu_arrangement_name_scheme), scheme?: 0, R.drawable.ic_journey_home_scheme))
        if (members != null) menu.add(HomeScreenMenu("members", homeLangScreen?.members?: context.getString(R.string.journey_menu_arrangement_name_members), members?: 0, R.drawable.ic_journey_home_members))
        if (places != null) menu.add(HomeScreenMenu("places", homeLangScreen?.places?: context.getString(R.string.journey_menu_arrangement_name_places), places?: 0, R.drawable.ic_journey_home_places))
        if (travel != null) menu.add(HomeScreenMenu("travel", homeLangScreen?.travel?: context.getString(R.string.journey_menu_arrangement_name_travel), travel?: 0, R.drawable.ic_journey_home_travelinfo))
        if (organisation != null) menu.add(HomeScreenMenu("organisation", homeLangScreen?.organisation?: context.getString(R.string.journey_menu_arrangement_name_organisation), organisation?: 0, R.drawable.ic_journey_home_organisation))
        if (docs != null) menu.add(HomeScreenMenu("docs", homeLangScreen?.docs?: context.getString(R.string.journey_menu_arrangement_name_docs), docs?: 0, R.drawable.ic_journey_home_docs))
        if (contacts != null) menu.add(HomeScreenMenu("contacts", homeLangScreen?.contacts?: context.getString(R.string.journey_menu_arrangement_name_contacts), contacts?: 0, R.drawable.ic_journey_home_contact))
        if (ship != null) menu.add(HomeScreenMenu("ship", homeLangScreen?.ship?: context.getString(R.string.journey_menu_arrangement_name_ship), ship?: 0, R.drawable.ic_ship_cruise))
    }
    if (menu.size > 1)
        menu.sortBy { it.order }
    return menu
}

fun JourneyResponse.getRightMenu(context: Context): MutableList<HomeScreenMenu> {
    var rightMenu: MutableList<HomeScreenMenu>
    val homeCustom = getHomeMenuCustom(context)
    if (homeCustom.isNotEmpty())
        // With a custom menu, only settings whose name matches a custom item's tab are kept.
        rightMenu = getHomeScreenSettingsMenu(context).filter { settings -> homeCustom.any { custom -> custom.tab == settings.name } }.toMutableList()
    else
        rightMenu = getHomeScreenSettingsMenu(context)

    // Chat is added after sorting, with order size + 1. For example, three entries give chat order
    // 4, so it stays last.
    if (allowChat == true) rightMenu.add(HomeScreenMenu("chat", homeLangScreen?.chat?: context.getString(R.string.journey_menu_arrangement_name_chat), rightMenu.size + 1, R.drawable.ic_menu_chat))

    return rightMenu
}
