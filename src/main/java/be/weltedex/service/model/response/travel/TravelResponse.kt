/*
 * Gson-mapped, serializable model of one travel item with its dates, contact details and four
 * optional attachment lists. The fullAttachment property merges three of those lists into one, and
 * images are left out of it.
 */
package be.weltedex.service.model.response.travel

import be.weltedex.service.model.response.Attachment
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Unlike the scheme model, the dates here are typed as Date, so the Gson instance reading this
 * must parse created_at, from_date, to_date and updated_at into Date itself.
 */
data class TravelResponse(
    @SerializedName("address")
    val address: String?,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName("created_at")
    val createdAt: Date,
    @SerializedName("excursion_id")
    val excursionId: Int,
    @SerializedName("files")
    val files: List<Attachment>?,
    @SerializedName("from_date")
    val fromDate: Date,
    @SerializedName("id")
    val id: Int,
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
    val toDate: Date?,
    @SerializedName("updated_at")
    val updatedAt: Date?,
    @SerializedName("videos")
    val videos: List<Attachment>?,
    @SerializedName("website")
    val website: String?
) : Serializable {
    /**
     * Builds a fresh list on each read, in the order files, links, videos. A null list is skipped
     * and duplicates are kept, so when all three are null the result is an empty list.
     */
    val fullAttachment: List<Attachment> get() {
        val list = ArrayList<Attachment>()
        files?.let { list.addAll(it) }
        links?.let { list.addAll(it) }
        videos?.let { list.addAll(it) }
        return list
    }

}
