package be.weltedex.ui.chat.conversations

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import be.weltedex.BuildConfig
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.chat.ChatConversation
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.config.SocketEvent
import be.weltedex.utils.liveData.Event
import com.google.gson.Gson
import net.draviria.laravelechoandroid.Echo
import org.json.JSONObject

/**
 * Chat state of the current journey shared by the main screen, the chat screens and the message
 * screen: its conversations, the unread count and the messages the chat socket brings, on one
 * channel per conversation.
 */
class ConversationVM(private val apiRepository: ApiRepository, private val gson: Gson) : BaseViewModel() {

    private var journey: JourneyResponse? = null
    private var echo: Echo? = null
    private val listenedChannels = mutableSetOf<String>()
    private val mainHandler = Handler(Looper.getMainLooper())
    var isInChatScreen = false
        private set

    val mConversations = MutableLiveData<List<ChatConversation>?>()
    val mConversationEvent = MutableLiveData<Event<ConversationEvent>>()
    val unReadMessageCounting = MutableLiveData<Int>()
    /**
     * Each incoming message, set back to null once the observers had it, so a screen that starts
     * observing later does not take an old message for a new one.
     */
    val mLastMessageComing = MutableLiveData<ChatMessage?>()

    fun setJourney(journey: JourneyResponse?) {
        if (journey?.id != this.journey?.id || echo == null) {
            disconnect()
            this.journey = journey
            loadConversations(1, emptyList(), false)
        }
        getTotalUnread()
    }

    fun getTotalUnread() {
        val journey = journey ?: return
        apiRepository.getTotalUnRead(journey.id, journey.workspaceId, null) {
            if (it.status == RequestStatus.SUCCESS) unReadMessageCounting.value = it.data?.total ?: 0
        }
    }

    fun reloadUnRead() = getTotalUnread()

    fun loadConversation() = loadConversations(1, emptyList(), true)

    /**
     * Pages of PAGE_SIZE are loaded until a shorter one; then the list is shown and its channels
     * listened to. Without showing, no loading or message events are sent.
     */
    private fun loadConversations(page: Int, loaded: List<ChatConversation>, showing: Boolean) {
        val journey = journey ?: return
        apiRepository.getChatConversations(journey.id, journey.workspaceId, PAGE_SIZE, page) {
            when (it.status) {
                RequestStatus.LOADING -> if (showing && page == 1) mConversationEvent.value = Event(ConversationEvent.Loading)
                RequestStatus.ERROR -> if (showing) {
                    mConversationEvent.value = Event(ConversationEvent.StopLoading)
                    mConversationEvent.value = Event(ConversationEvent.ShowMessage(it.requestMessage))
                }
                RequestStatus.SUCCESS -> {
                    val conversations = loaded + it.data?.data.orEmpty()
                    if (it.data?.data?.size == PAGE_SIZE) {
                        loadConversations(page + 1, conversations, showing)
                    } else {
                        if (showing) mConversationEvent.value = Event(ConversationEvent.StopLoading)
                        mConversations.value = conversations
                        listen(journey, conversations)
                    }
                }
            }
        }
    }

    private fun listen(journey: JourneyResponse, conversations: List<ChatConversation>) {
        if (journey.id != this.journey?.id) return
        val echo = echo ?: Echo(System.getProperty("weltedex.socket_url", BuildConfig.SOCKET_URL)).also {
            echo = it
            listenedChannels.clear()
            it.connect(null) { mainHandler.post { if (echo === it) echo = null } }
        }
        conversations.forEach { conversation ->
            val channel = "workspace.${journey.workspaceId}.excursion.${journey.id}.conversation.${conversation.id}"
            if (listenedChannels.add(channel)) echo.channel(channel)
                .listen(SocketEvent.EVENT_MESSAGE_COMING) { args -> onMessageComing(args[1] as JSONObject) }
        }
    }

    private fun onMessageComing(data: JSONObject) {
        val message = gson.fromJson(data.getJSONObject("message").toString(), ChatMessage::class.java)
        mainHandler.post {
            mLastMessageComing.value = message
            mLastMessageComing.value = null
            // An open thread marks its messages read and reloads the count itself.
            if (!isInChatScreen) getTotalUnread()
        }
    }

    fun reconnect(journey: JourneyResponse?) {
        disconnect()
        this.journey = journey ?: this.journey
        loadConversations(1, emptyList(), false)
        getTotalUnread()
    }

    fun quitChat() {
        disconnect()
        mConversations.value = null
        unReadMessageCounting.value = 0
    }

    private fun disconnect() {
        echo?.disconnect()
        echo = null
    }

    fun inChatScreen() {
        isInChatScreen = true
    }

    fun leaveChatScreen() {
        isInChatScreen = false
    }

    companion object {
        const val PAGE_SIZE = 15
    }
}
