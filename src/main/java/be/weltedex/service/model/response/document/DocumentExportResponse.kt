/*
 * Holds one exported document's id, path and full path, each mapped by Gson from the JSON key
 * named in its annotation.
 */
package be.weltedex.service.model.response.document

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DocumentExportResponse(
    @SerializedName("full_path") val fullPath: String,
    @SerializedName("id") val id: Int,
    @SerializedName("path") val path: String
) : Serializable
