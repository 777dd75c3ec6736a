/*
 * Lists the events a chat message screen can emit. Some are plain objects, and others are data
 * classes that carry a message or a flag.
 */
package be.weltedex.ui.chat.message

import be.weltedex.service.model.response.chat.ChatMessage

sealed class MessageEvent {
    object Idle : MessageEvent()
    /**
     * Every field has a default, so SendChat() by itself means not sending, not successful and no
     * message.
     */
    data class SendChat(val isSending: Boolean = false, val isSuccess: Boolean = false, val message: ChatMessage? = null) : MessageEvent()
    data class NewMessageComing(val message: ChatMessage) : MessageEvent()
    data class Loading(val isShowing: Boolean) : MessageEvent()
    object StopLoadMore : MessageEvent()
    object MarkAsRead : MessageEvent()
    data class Typing(val isTying: Boolean) : MessageEvent()
    object LoadMoreComplete: MessageEvent()
    object DidNotAccessChat: MessageEvent()
}
