/*
 * A chat conversation from the API, with its latest message, unread total and last update time.
 */
package be.weltedex.service.model.response.chat

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class ChatConversation(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("photo") val photo: String?,
    @SerializedName("last_message") val lastMessage: ChatMessage?,
    @SerializedName("total_unread") val totalUnread: Int?,
    @SerializedName("updated_at") val updatedAt: Date?
) : Serializable {
    companion object {
        /**
         * Rows are matched by id. A matched row is redrawn when any constructor field differs
         * under data-class equality, including the nested last message.
         */
        val diff = object : DiffUtil.ItemCallback<ChatConversation>() {
            override fun areItemsTheSame(oldItem: ChatConversation, newItem: ChatConversation) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ChatConversation, newItem: ChatConversation) = oldItem == newItem
        }
    }
}
