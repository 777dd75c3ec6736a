/*
 * Models a journey that is both parsed from the API with Gson and stored as a row in the Room
 * table "journeys", and adds extension functions that build the journey home screen menus.
 * getHomeScreenSettingsMenu turns each non-null order value in homeScreenSettings into a labelled,
 * iconed HomeScreenMenu and sorts the entries by order. getHomeMenuCustom flattens the custom menu
 * groups into one list of grid items and sets each item's span size and display name. getRightMenu
 * joins the two, narrows the settings entries to the tabs used by custom items, and can append a
 * chat entry.
 */
package be.weltedex.service.model.response.journey

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import be.weltedex.R
import be.weltedex.service.model.response.HomeScreenMenu
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.workspace.Workspace
import be.weltedex.widget.customview.OfflineViewStatus
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Room can store the Date, list and nested-object columns only through type converters; fields
 * without ColumnInfo use the property name as their column name.
 */
@Entity(tableName = "journeys")
data class JourneyResponse(
    @PrimaryKey @SerializedName("id") val id: Int,
    @SerializedName("code") val code: String,
    @SerializedName("color") val color: String,
    @SerializedName("content") val content: String?,
    @ColumnInfo(name = "created_at") @SerializedName("created_at") val createdAt: Date,
    @SerializedName("description") val description: String?,
    @ColumnInfo(name = "from_date") @SerializedName("from_date") val fromDate: Date,
    @ColumnInfo(name = "lang_homescreen") @SerializedName("lang_homescreen") val homeLangScreen: HomeLangSettings?,
    @ColumnInfo(name = "homescreen_settings") @SerializedName("homescreen_settings") val homeScreenSettings: HomeScreenSettings?,
    @SerializedName("tabs") val tabs: HomeScreenSettings?,
    @ColumnInfo(name = "available_tabs") @SerializedName("available_tabs") val availableTabs: HomeScreenSettings?,
    @ColumnInfo(name = "first_item_tabs") @SerializedName("first_item_tabs") val firstItemTabs: HomeScreenSettings?,
    @ColumnInfo(name = "homescreen_custom") @SerializedName("homescreen_custom") val homeScreenCustom: List<HomeScreenCustomMenu>?,
    @SerializedName("images") val images: List<Attachment>?,
    @SerializedName("keyword") val keyword: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("slug") val slug: String,
    @ColumnInfo(name = "to_date") @SerializedName("to_date") val toDate: Date?,
    @SerializedName("type") val type: Int,
    @ColumnInfo(name = "type_display") @SerializedName("type_display") val typeDisplay: String?,
    @ColumnInfo(name = "updated_at") @SerializedName("updated_at") val updatedAt: Date?,
    @ColumnInfo(name = "last_updated_at") @SerializedName("last_updated_at") val lastUpdatedAt: Date?,
    @SerializedName("user") val user: UserResponse,
    @ColumnInfo(name = "user_id") @SerializedName("user_id") val userId: Int,
    @SerializedName("workspace") val workspace: Workspace?,
    @SerializedName("subscription") val subscription: Subscription?,
    @ColumnInfo(name = "workspace_id") @SerializedName("workspace_id") val workspaceId: Int,
    @SerializedName("ads") val ads: List<Advertisement>?,
    @SerializedName("traveler") var traveler: JourneyTraveller?,
    var isHomeDefault: Boolean,
    @ColumnInfo(name = "offline_status") @OfflineViewStatus var offlineStatus: Int?,
    @ColumnInfo(name = "is_show_date") @SerializedName("is_show_date") var isShowDate: Boolean?,
    @ColumnInfo(name = "allow_chat") @SerializedName("allow_chat") var allowChat: Boolean?,
    @ColumnInfo(name = "default_homepage") @SerializedName("default_homepage") var defaultHomepage: String?
) : Serializable {

    // These flags hold list selection state for the UI and are never stored by Room; as body
    // properties they are also left out of the data class equals, hashCode and copy.
    @Ignore var isSelectToRemove: Boolean = false
    @Ignore var isOpenRemoveMode: Boolean = false
    @Ignore var isOpenSelectedMode: Boolean = false

    fun totalImageCount() = images?.size ?: 0

    fun isExistAds() = ads.isNullOrEmpty().not()

    fun isExistContent() = !content.isNullOrEmpty()

    fun isExistDescription() = !description.isNullOrEmpty()

    // The check needs a subscription that exists and whose type is anything other than "free"; a
    // journey with no subscription hides the setting.
    fun isCanShowNotificationSetting() = subscription != null && subscription.type != "free"

    // When there are no images this returns a single empty string, so callers always get one
    // element; images whose fullPath is null are dropped, so a non-empty image list can still give
    // an empty result.
    val allImagePathLst: List<String> get() = if (!images.isNullOrEmpty()) {
        images.mapNotNull { image -> image.fullPath }
    } else arrayListOf("")

    // Falls back to an empty string when there are no images or the first image has no path.
    fun getFirstImage() = this.images?.firstOrNull()?.fullPath ?: ""

    // Dates are formatted as dd/MM/yyyy; the end date is added when present
    fun journeyStartDate(context: Context): String {
        // With no end date only the start date is shown; otherwise both formatted dates fill the
        // from/to string resource.
        return if (this.toDate == null) TimeUtils.date2String(this.fromDate, "dd/MM/yyyy")
        else context.getString(R.string.journey_home_format_from_to_end_date,
            TimeUtils.date2String(this.fromDate, "dd/MM/yyyy"), TimeUtils.date2String(this.toDate, "dd/MM/yyyy"))
    }
}

/**
 * A null order sorts as 0, and sortedBy is stable, so groups with equal order keep their server
 * order; items are not filtered here.
 */
fun JourneyResponse.getHomeMenuSorted(): List<HomeScreenCustomMenu>? {
    return homeScreenCustom?.sortedBy { it.order ?: 0 }
}

fun JourneyResponse.getHomeMenuCustom(context: Context): List<HomeScreenMenuItem> {
    var menuItems: MutableList<HomeScreenMenuItem> = mutableListOf()

    // This function mutates the groups in homeScreenCustom in place, so later readers of the same
    // object see the filtered item lists.
    homeScreenCustom?.run {
        // Items without a tab are removed before span sizes are set, so only the remaining items
        // count toward the group size.
        forEach { menu ->
            menu.items = menu.items?.filter { it.tab != null }
        }
        val result = sortedBy { it.order ?: 0 }

        result.forEach { menu ->
            menu.items?.forEach { item ->
                item.spanSize = if (menu.items!!.size == 2) 1 else 2

                // homeLangScreen may be null at this point; findName is called on the nullable
                // receiver.
                item.disPlayName = homeLangScreen.findName(context, item.tab)
            }
            
            // Items are appended group by group in sorted order, so the result is empty when
            // homeScreenCustom is null.
            menu.items?.let { menuItems.addAll(it) }
        }
    }
    return menuItems
}

fun JourneyResponse.getHomeScreenSettingsMenu(context: Context): MutableList<HomeScreenMenu> {
    val menu = ArrayList<HomeScreenMenu>()

    // Each non-null field adds one entry, and its value becomes the entry's order; the label comes
    // from homeLangScreen when it has one, otherwise from the string resource.
    homeScreenSettings?.run {
        if (accommodation != null) menu.add(HomeScreenMenu("accommodation", homeLangScreen?.getAccommodation()?: context.getString(R.string.journey_menu_arrangement_name_accommodation), accommodation?: 0, R.drawable.ic_journey_home_menu_accomodation))
        if (destination != null) menu.add(HomeScreenMenu("destination", homeLangScreen?.getDestination()?: context.getString(R.string.journey_menu_arrangement_name_destination), destination?: 0, R.drawable.ic_journey_home_destination))
        if (scheme != null) menu.add(HomeScreenMenu("scheme", homeLangScreen?.getScheme()?: context.getString(R.string.journey_menu_arrangement_name_scheme), scheme?: 0, R.drawable.ic_journey_home_scheme))
        if (members != null) menu.add(HomeScreenMenu("members", homeLangScreen?.getMembers()?: context.getString(R.string.journey_menu_arrangement_name_members), members?: 0, R.drawable.ic_journey_home_members))
        if (places != null) menu.add(HomeScreenMenu("places", homeLangScreen?.getPlaces()?: context.getString(R.string.journey_menu_arrangement_name_places), places?: 0, R.drawable.ic_journey_home_places))
        if (travel != null) menu.add(HomeScreenMenu("travel", homeLangScreen?.getTravel()?: context.getString(R.string.journey_menu_arrangement_name_travel), travel?: 0, R.drawable.ic_journey_home_travelinfo))
        if (organisation != null) menu.add(HomeScreenMenu("organisation", homeLangScreen?.getOrganisation()?: context.getString(R.string.journey_menu_arrangement_name_organisation), organisation?: 0, R.drawable.ic_journey_home_organisation))
        if (docs != null) menu.add(HomeScreenMenu("docs", homeLangScreen?.getDocs()?: context.getString(R.string.journey_menu_arrangement_name_docs), docs?: 0, R.drawable.ic_journey_home_docs))
        if (contacts != null) menu.add(HomeScreenMenu("contacts", homeLangScreen?.getContacts()?: context.getString(R.string.journey_menu_arrangement_name_contacts), contacts?: 0, R.drawable.ic_journey_home_contact))
        if (ship != null) menu.add(HomeScreenMenu("ship", homeLangScreen?.getShip()?: context.getString(R.string.journey_menu_arrangement_name_ship), ship?: 0, R.drawable.ic_ship_cruise))
    }
    // sortBy is stable, so entries with equal order keep the fixed order in which they were added
    // above.
    if (menu.size > 1)
        menu.sortBy { it.order }
    return menu
}

fun JourneyResponse.getRightMenu(context: Context): MutableList<HomeScreenMenu> {
    var rightMenu: MutableList<HomeScreenMenu>
    val homeCustom = getHomeMenuCustom(context)
    if (homeCustom.isNotEmpty())
        // Example: custom items with tabs "docs" and "members" keep only those two settings
        // entries, still in settings order; settings entries with no matching tab are dropped.
        rightMenu = getHomeScreenSettingsMenu(context).filter { settings -> homeCustom.any { custom -> custom.tab == settings.name } }.toMutableList()
    else
        rightMenu = getHomeScreenSettingsMenu(context)

    // Chat is added only when allowChat is true, and a null value counts as off. Its order is one
    // past the current size, so with three entries chat gets order 4; it is added after sorting,
    // so it always comes last.
    if (allowChat == true) rightMenu.add(HomeScreenMenu("chat", homeLangScreen?.getChat()?: context.getString(R.string.journey_menu_arrangement_name_chat), rightMenu.size + 1, R.drawable.ic_menu_chat))

    return rightMenu
}
