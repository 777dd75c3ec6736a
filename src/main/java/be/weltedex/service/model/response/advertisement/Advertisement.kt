/*
 * One advertisement from the API. It is Serializable because the other Serializable responses hold
 * lists of it.
 */
package be.weltedex.service.model.response.advertisement

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Advertisement(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: Int,
    @SerializedName("photo") val photo: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("id_google") val idGoogle: String?
) : Serializable
