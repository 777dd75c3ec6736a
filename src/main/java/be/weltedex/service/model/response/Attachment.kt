/*
 * Describes an attachment parsed from a JSON response by Gson, each field mapped from a snake_case
 * key. attachmentType has no key name and is a var, so it can be set after parsing.
 */
package be.weltedex.service.model.response

import be.weltedex.utils.config.AttachmentType

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Attachment(
    @SerializedName("full_path")
    val fullPath: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("mime_type")
    val mimeType: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("path")
    val path: String,
    @SerializedName("size")
    val size: Int,
    @SerializedName("title")
    val title: String?,
    @Expose
    var attachmentType: @AttachmentType Int
) : Serializable
