/*
 * Models one place of interest as Gson reads it from JSON, with each property bound to the
 * snake_case key in its SerializedName annotation. The isExist checks turn nullable fields into
 * yes/no flags, and most are true only when a string or list is non-null and non-empty. The
 * contact check also depends on the result of isAgentLogin(), so the same data can give different
 * answers. The image properties are recomputed on each access from the images list, mapping each
 * Attachment to its fullPath.
 */
package be.weltedex.service.model.response.placeOfInterest

import be.weltedex.service.model.response.Attachment
import be.weltedex.utils.extensions.isAgentLogin

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class PlacesOfInterestResponse(

    @SerializedName("address") val address: String?,
    @SerializedName("category") val category: Category?,
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("content") val content: String?,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("excursion_id") val excursionId: Int,
    @SerializedName("files") val files: List<Attachment>?,
    @SerializedName("from_date") val fromDate: Date?,
    @SerializedName("id") val id: Int,
    @SerializedName("images") val images: List<Attachment>?,
    @SerializedName("links") val links: List<Attachment>?,
    @SerializedName("name_contact") val nameContact: String?,
    @SerializedName("note") val note: String?,
    @SerializedName("order") val order: Int,
    @SerializedName("phone") val phone: String?,
    @SerializedName("phone_contact") val phoneContact: String,
    @SerializedName("stars") val stars: String?,
    @SerializedName("stars_display") val starsDisplay: String,
    @SerializedName("title") val title: String,
    @SerializedName("to_date") val toDate: Date?,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("videos") val videos: List<Attachment>?,
    @SerializedName("website") val website: String?,
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lng") val lng: Double?

) : Serializable {

    fun isExistPhone(): Boolean {
        return !phone.isNullOrEmpty()
    }

    fun isExistContact(): Boolean {
        // True only when nameContact has text and isAgentLogin() also returns true; phoneContact
        // is not checked here.
        return !nameContact.isNullOrEmpty() && isAgentLogin()
    }

    fun isExistWebsite(): Boolean {
        return !website.isNullOrEmpty()
    }

    fun isExistAddress(): Boolean {
        return !address.isNullOrEmpty()
    }

    fun isExistLocation(): Boolean {
        // Both coordinates must be non-null; a value of 0.0 still counts as present, so only null
        // means missing.
        return lat != null && lng != null
    }

    fun isExistDescriptions(): Boolean {
        return !content.isNullOrEmpty()
    }

    fun isExistFiles(): Boolean {
        return !files.isNullOrEmpty()
    }

    fun isExistLinks(): Boolean {
        return !links.isNullOrEmpty()
    }

    val totalImageCount: Int get() {
        // A null images list gives 0, the same as an empty one.
        return images?.size ?: 0
    }

    val allImagePathLst: List<String> get() {
        return if (!images.isNullOrEmpty()) {
            images.map {
                it.fullPath
            }
        } else {
            // With no images this returns one blank entry rather than an empty list, so its size
            // is 1 while totalImageCount is 0.
            mutableListOf("")
        }
    }

}
