/*
 * Events for a chat access screen: loading toggles, a message, leaving, and access, user-info and
 * open steps that carry an optional ChatUserResponse.
 */
package be.weltedex.ui.chat.startPage

import be.weltedex.service.model.response.chat.ChatUserResponse

sealed class AccessChatEvent {
    object Idle : AccessChatEvent()
    object Loading : AccessChatEvent()
    object StopLoading : AccessChatEvent()
    object LeaveConversation : AccessChatEvent()
    data class ShowMessage(val messageText: String?) : AccessChatEvent()
    data class CheckAccessChat(val chatUserResponse: ChatUserResponse? = null) : AccessChatEvent()
    data class UpdateUserInfo(val chatUserResponse: ChatUserResponse? = null) : AccessChatEvent()

    /**
     * Defaults to not open and no user.
     */
    data class OpenConversation(
        val isOpen: Boolean = false,
        val chatUserResponse: ChatUserResponse? = null
    ) : AccessChatEvent()
}
