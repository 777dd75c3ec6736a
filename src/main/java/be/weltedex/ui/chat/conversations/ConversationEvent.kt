/*
 * One-shot conversation screen events: loading start or stop, or an optional message.
 */
package be.weltedex.ui.chat.conversations

sealed class ConversationEvent {
    object Loading : ConversationEvent()
    object StopLoading : ConversationEvent()
    data class ShowMessage(val message: String?) : ConversationEvent()
}
