/*
 * One chat message from the API that also carries locally set display state for a multi-type list:
 * its item type, time and avatar flags, and a formatted time text.
 */
package be.weltedex.service.model.response.chat

import androidx.recyclerview.widget.DiffUtil
import be.weltedex.service.model.response.journey.JourneyResponse
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class ChatMessage(
    @SerializedName("id") val id: Int,
    @SerializedName("conversation_id") val conversationId: Int?,
    @SerializedName("sender_id") val senderId: Int?,
    @SerializedName("sender") val sender: ChatUserResponse?,
    @SerializedName("excursion") val excursion: JourneyResponse?,
    @SerializedName("content") val content: String?,
    @SerializedName("created_at") val createdAt: Date?
) : MultiItemEntity, Serializable {
    // 1 = sent by this device's chat user, 2 = by a partner; set locally.
    override var itemType: Int = 2
    @Transient var showTime: Boolean = false
    @Transient var showAvatar: Boolean = false
    @Transient var isUserViewTime: Boolean = false
    @Transient var createdTimeText: String? = null

    val isShowTime get() = showTime
    val isShowAvatar get() = showAvatar

    companion object {
        val diff = object : DiffUtil.ItemCallback<ChatMessage>() {
            override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage) = oldItem.id == newItem.id
            // Data-class equality covers only constructor fields, so the display fields are
            // compared here one by one. Without that, a message whose time or avatar flag changed
            // would not be redrawn.
            override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage) =
                oldItem == newItem && oldItem.showTime == newItem.showTime && oldItem.showAvatar == newItem.showAvatar &&
                    oldItem.isUserViewTime == newItem.isUserViewTime && oldItem.createdTimeText == newItem.createdTimeText
        }
    }
}
