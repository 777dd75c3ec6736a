package be.weltedex.service.model.response.journey

import android.content.Context
import be.weltedex.R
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
 * Java serialization also writes every nested object here, so each non-null one must itself be
 * Serializable. Gson builds this without calling the constructor, so the default false values are
 * not applied.
 */
data class JourneyResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("code") val code: String,
    @SerializedName("color") val color: String,
    @SerializedName("content") val content: String?,
    @SerializedName("created_at") val createdAt: Date,
    @SerializedName("description") val description: String?,
    @SerializedName("from_date") val fromDate: Date,
    @SerializedName("lang_homescreen") val homeLangScreen: HomeLangSettings?,
    @SerializedName("homescreen_settings") val homeScreenSettings: HomeScreenSettings?,
    @SerializedName("tabs") val tabs: HomeScreenSettings?,
    @SerializedName("available_tabs") val availableTabs: HomeScreenSettings?,
    @SerializedName("first_item_tabs") val firstItemTabs: HomeScreenSettings?,
    @SerializedName("homescreen_custom") val homeScreenCustom: List<HomeScreenCustomMenu>?,
    @SerializedName("images") val images: List<Attachment>?,
    @SerializedName("keyword") val keyword: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("slug") val slug: String,
    @SerializedName("to_date") val toDate: Date?,
    @SerializedName("type") val type: Int,
    @SerializedName("type_display") val typeDisplay: String?,
    @SerializedName("updated_at") val updatedAt: Date?,
    @SerializedName("last_updated_at") val lastUpdatedAt: Date?,
    @SerializedName("user") val user: UserResponse,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("workspace") val workspace: Workspace?,
    @SerializedName("subscription") val subscription: Subscription?,
    @SerializedName("workspace_id") val workspaceId: Int,
    @SerializedName("ads") val ads: List<Advertisement>?,
    @SerializedName("traveler") var traveler: JourneyTraveller?,
    var isHomeDefault: Boolean,
    @OfflineViewStatus var offlineStatus: Int?,
    @SerializedName("is_show_date") var isShowDate: Boolean?,
    @SerializedName("allow_chat") var allowChat: Boolean?,
    @SerializedName("default_homepage") var defaultHomepage: String?,
    var isSelectToRemove: Boolean = false,
    var isOpenRemoveMode: Boolean = false,
    var isOpenSelectedMode: Boolean = false
) : Serializable {

    fun totalImageCount() = images?.size ?: 0

    // False for both a null and an empty ad list.
    fun isExistAds() = ads.isNullOrEmpty().not()

    fun isExistContent() = !content.isNullOrEmpty()

    fun isExistDescription() = !description.isNullOrEmpty()

    // A null subscription hides the notification setting, as does any subscription whose type is
    // exactly "free".
    fun isCanShowNotificationSetting() = subscription != null && subscription.type != "free"

    // Never returns an empty list when there are no images: a single empty string stands in, so
    // callers always get one entry. Images whose fullPath is null are dropped, so the result can
    // still be empty.
    fun getAllImagePathLst(): List<String> = if (!images.isNullOrEmpty()) {
        images.mapNotNull { image -> image.fullPath }
    } else arrayListOf("")

    // Returns "" both when there are no images and when the first image has no path.
    fun getFirstImage() = this.images?.firstOrNull()?.fullPath ?: ""

    // Dates are formatted as dd/MM/yyyy; the end date is added when present
    fun journeyStartDate(context: Context): String {
        return if (this.toDate == null) TimeUtils.date2String(this.fromDate, "dd/MM/yyyy")
        else context.getString(R.string.journey_home_format_from_to_end_date,
            TimeUtils.date2String(this.fromDate, "dd/MM/yyyy"), TimeUtils.date2String(this.toDate, "dd/MM/yyyy"))
    }
}
