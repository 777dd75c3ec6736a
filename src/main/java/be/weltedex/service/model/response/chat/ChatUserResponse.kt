/*
 * A chat participant as the API sends it: identity, photo, notification preference and an optional
 * journey, each nullable when absent.
 */
package be.weltedex.service.model.response.chat

import be.weltedex.service.model.response.journey.JourneyResponse
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ChatUserResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("photo") val photo: String?,
    @SerializedName("allow_notification") val allowNotification: Boolean?,
    @SerializedName("excursion") val excursion: JourneyResponse?
) : Serializable
