package be.weltedex.ui.chat.conversations

import androidx.lifecycle.MutableLiveData
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.chat.ChatConversation
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.liveData.Event

/**
 * Chat state of the current journey shared by the main screen, the chat screens and the message
 * screen: its conversations, the unread count and the last message that came in.
 */
class ConversationVM(private val apiRepository: ApiRepository) : BaseViewModel() {

    private var journey: JourneyResponse? = null
    var isInChatScreen = false
        private set

    val mConversations = MutableLiveData<List<ChatConversation>?>()
    val mConversationEvent = MutableLiveData<Event<ConversationEvent>>()
    val unReadMessageCounting = MutableLiveData<Int>()
    val mLastMessageComing = MutableLiveData<ChatMessage?>()

    fun setJourney(journey: JourneyResponse?) {
        this.journey = journey
        getTotalUnread()
    }

    fun getTotalUnread() {
        val journey = journey ?: return
        apiRepository.getTotalUnRead(journey.id, journey.workspaceId, null) {
            if (it.status == RequestStatus.SUCCESS) unReadMessageCounting.value = it.data?.total ?: 0
        }
    }

    fun reloadUnRead() = getTotalUnread()

    fun loadConversation() {
        val journey = journey ?: return
        apiRepository.getChatConversations(journey.id, journey.workspaceId) {
            when (it.status) {
                RequestStatus.LOADING -> mConversationEvent.value = Event(ConversationEvent.Loading)
                RequestStatus.ERROR -> {
                    mConversationEvent.value = Event(ConversationEvent.StopLoading)
                    mConversationEvent.value = Event(ConversationEvent.ShowMessage(it.requestMessage))
                }
                RequestStatus.SUCCESS -> {
                    mConversationEvent.value = Event(ConversationEvent.StopLoading)
                    mConversations.value = it.data?.data
                }
            }
        }
    }

    suspend fun reconnect(journey: JourneyResponse?) = setJourney(journey)

    fun quitChat() {
        val journey = journey ?: return
        apiRepository.leaveConversation(journey.id, journey.workspaceId) {
            if (it.status == RequestStatus.SUCCESS) {
                mConversations.value = null
                unReadMessageCounting.value = 0
            }
        }
    }

    fun inChatScreen() {
        isInChatScreen = true
    }

    fun leaveChatScreen() {
        isInChatScreen = false
    }
}
