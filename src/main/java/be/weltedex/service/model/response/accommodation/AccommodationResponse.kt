/*
 * Holds one accommodation entry as mapped by Gson from snake_case JSON keys, covering contact
 * details, stay dates, attachment lists, coordinates and ads. The member functions derive display
 * facts from these fields without changing them. Most of them are presence checks over nullable
 * strings and lists. The star helpers split the starsDisplay text into a numeric count and an
 * uppercased suffix. Only isShowDate is mutable, and no helper here reads it.
 */
package be.weltedex.service.model.response.accommodation

import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.advertisement.Advertisement

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date
import java.util.Locale

data class AccommodationResponse(
    @SerializedName("address")
    val address: String?,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("content")
    val content: String?,
    @SerializedName("created_at")
    val createdAt: Date,
    @SerializedName("excursion_id")
    val excursionId: Int,
    @SerializedName("files")
    val files: List<Attachment>?,
    @SerializedName("from_date")
    val fromDate: Date? = null,
    @SerializedName("id")
    val id: Int,
    @SerializedName("shipping_company")
    val shippingCompany: String?,
    @SerializedName("images")
    val images: List<Attachment>?,
    @SerializedName("links")
    val links: List<Attachment>?,
    @SerializedName("name_contact")
    val nameContact: String?,
    @SerializedName("note")
    val note: String?,
    @SerializedName("order")
    val order: Int,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("phone_contact")
    val phoneContact: String?,
    @SerializedName("stars")
    val stars: String?,
    @SerializedName("stars_display")
    val starsDisplay: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("to_date")
    val toDate: Date? = null,
    @SerializedName("updated_at")
    val updatedAt: Date,
    @SerializedName("videos")
    val videos: List<Attachment>?,
    @SerializedName("website")
    val website: String?,
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lng")
    val lng: Double?,
    @SerializedName("ads")
    val ads: List<Advertisement>?,
    @SerializedName("is_show_date")
    var isShowDate: Boolean?
) : Serializable {
    companion object {
        const val NO_ID = -1
    }

    // A null videos list counts as zero, the same as an empty one; totalImageCount below follows
    // the same rule.
    fun totalVideoCount() = videos?.size ?: 0

    fun totalImageCount() = images?.size ?: 0

    // Builds a new list on every access, mapping each image to its fullPath in order. A null or
    // empty images list yields a one-element list holding an empty string, so callers always get
    // at least one entry.
    val allImagePathLst: MutableList<String> get() {
        val list = mutableListOf<String>()
        if (images.isNullOrEmpty()) {
            return mutableListOf("")
        }
        images.forEach {
            list.add(it.fullPath)
        }

        return list
    }

    // These presence checks treat null and an empty string alike, while a whitespace-only string
    // counts as present.
    fun isExistDescriptions(): Boolean {
        return !content.isNullOrEmpty()
    }

    fun isExistAddress(): Boolean {
        return !address.isNullOrEmpty()
    }

    // Both coordinates must be non-null, and a value of 0.0 still counts as present.
    fun isExistLocation(): Boolean {
        return lat != null && lng != null
    }

    fun isExistFiles(): Boolean {
        return !files.isNullOrEmpty()
    }

    fun isExistLinks(): Boolean {
        return !links.isNullOrEmpty()
    }

    fun isExistAds(): Boolean {
        return !ads.isNullOrEmpty()
    }

    fun isShowStar(): Boolean {
        return !starsDisplay.isNullOrEmpty()
    }

    fun isExitsPhone(): Boolean {
        return !phone.isNullOrEmpty()
    }

    fun isExitsShip(): Boolean {
        return !shippingCompany.isNullOrEmpty()
    }

    fun isExitsWebsite(): Boolean {
        return !website.isNullOrEmpty()
    }

    // Parses the leading part with toInt, so a prefix such as "3.5" in "3.5*XL" throws
    // NumberFormatException.
    fun getStar(): Int {
        return getStarCount().toInt()
    }

    /**
     * Get star count.
     * Example:
     * 3*XL
     * -> after split we will get 3
     */
    fun getStarCount(): String {
        if (starsDisplay != null) {
            // For "3*XL" the pieces are "3" and "XL". "*XL" gives an empty first piece, reported
            // as "0", and text without "*" comes back whole, so "4" returns "4".
            val list = starsDisplay.split("*")
            return if (list[0].isEmpty()){
                "0"
            } else {
                list[0]
            }
        }
        return "0"
    }

    fun getStarExtend(): String {
        if (starsDisplay != null) {
            // Only the second piece is used, so "3*xl" gives "XL" and "3*a*b" gives "A". Text
            // without "*" returns an empty string.
            val list = starsDisplay.split("*")
            return if (list.size > 1) {
                list[1].uppercase(Locale.getDefault())
            } else {
                ""
            }
        }
        return ""
    }

    // Needs both dates set, so a stay with only a start date shows no date.
    fun shouldShowDate(): Boolean {
        return fromDate != null && toDate != null
    }
}
