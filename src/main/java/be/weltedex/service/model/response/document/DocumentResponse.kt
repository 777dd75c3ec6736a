/*
 * Carries one document as Gson decodes it from JSON: contact details, a date range, a rating, an
 * ordering value and attachment lists, each property bound to the snake_case key in its
 * annotation. Two helpers derive display decisions from this data. Instances implement
 * java.io.Serializable.
 */
package be.weltedex.service.model.response.document

import be.weltedex.service.model.response.Attachment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class DocumentResponse(
    @SerializedName("address") val address: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("content") val content: String?,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("excursion_id") val excursionId: Int,
    @SerializedName("files") val files: List<Attachment>? = null,
    @SerializedName("from_date") val fromDate: Date?,
    @SerializedName("id") val id: Int,
    @SerializedName("images") val images: List<Attachment>? = null,
    @SerializedName("links") val links: List<Attachment>? = null,
    @SerializedName("name_contact") val nameContact: String?,
    @SerializedName("note") val note: String?,
    @SerializedName("order") val order: Int,
    @SerializedName("phone") val phone: String?,
    @SerializedName("phone_contact") val phoneContact: String?,
    @SerializedName("stars") val stars: String?,
    @SerializedName("stars_display") val starsDisplay: String,
    @SerializedName("title") val title: String,
    @SerializedName("to_date") val toDate: Date?,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("videos") val videos: List<Attachment>?,
    @SerializedName("website") val website: String?,
    @field:Expose var documentAttachment : List<Attachment>? = null
) : Serializable {
    /**
     * Returns false only when content is null or has zero length, so whitespace-only text such as
     * " " still counts as present.
     */
    fun isExistContent(): Boolean {
        return !(content == null || content.isEmpty())
    }

    /**
     * Looks only at files, so a document holding just images, links or videos gets false, and so
     * does an empty files list.
     */
    fun isShowExportAllButton(): Boolean {
        return !(files == null || files?.isEmpty() == true)
    }
}
