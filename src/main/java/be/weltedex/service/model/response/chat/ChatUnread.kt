/*
 * An unread-message count from the API and the conversation it belongs to; both fields are
 * nullable.
 */
package be.weltedex.service.model.response.chat

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ChatUnread(
    @SerializedName("conversation_id") val conversationId: Int?,
    @SerializedName("total") val total: Int?
) : Serializable
