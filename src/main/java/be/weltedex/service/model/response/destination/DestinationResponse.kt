/*
 * A journey destination from the API: title, text, address, optional coordinates, ordering and
 * attachments grouped as files, images, links and videos, plus ads. The helpers turn nullable
 * lists and fields into yes-or-no checks and counts for display.
 */
package be.weltedex.service.model.response.destination

import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.advertisement.Advertisement

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class DestinationResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("excursion_id") val excursionId: Int,
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lng") val lng: Double?,
    @SerializedName("order") val order: Int,
    @SerializedName("files") val files: List<Attachment>?,
    @SerializedName("images") val images: List<Attachment>?,
    @SerializedName("links") val links: List<Attachment>?,
    @SerializedName("videos") val videos: List<Attachment>?,
    @SerializedName("ads") val ads: List<Advertisement>?,
    @SerializedName("created_at") val createdAt: Date?,
    @SerializedName("updated_at") val updatedAt: Date?
) : Serializable {

    // One empty path stands in when there are no images, as in the other sections.
    val allImagePathLst: List<String>
        get() = if (images.isNullOrEmpty()) listOf("") else images.map { it.fullPath }

    /**
     * Counts only real images. It is zero when images is null or empty, even though
     * allImagePathLst then holds one entry.
     */
    fun totalImageCount() = images?.size ?: 0

    fun isExistFiles() = !files.isNullOrEmpty()

    fun isExistVideos() = !videos.isNullOrEmpty()

    fun isExistAddress() = !address.isNullOrEmpty()

    fun isExistAds() = !ads.isNullOrEmpty()

    /**
     * Both coordinates are required, so a destination with only lat set counts as having no
     * location.
     */
    fun isExistLocation() = lat != null && lng != null
}
