/*
 * Holds the state of one chat conversation tied to a journey: it pages messages in from the API,
 * sends new ones, marks the conversation read and turns the raw list into display-ready items.
 * Each API call reports through a callback that posts one-shot MessageEvent values, while the
 * message list lives in a private LiveData that is mapped into the public one. The list is kept
 * newest-first: live messages are inserted at the front and each loaded page is appended at the
 * back. When no user id is supplied (the default -1), the chat user is first fetched through the
 * access check before any loading starts.
 */
package be.weltedex.ui.chat.message

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import be.weltedex.R
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.service.model.response.chat.ChatUserResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.config.AppConstant
import be.weltedex.utils.extensions.convertDateToCalendar
import be.weltedex.utils.extensions.isSameDate
import be.weltedex.utils.extensions.isToday
import be.weltedex.utils.extensions.isYesterday
import be.weltedex.utils.extensions.midnight
import be.weltedex.utils.extensions.today
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent
import com.blankj.utilcode.util.TimeUtils
import com.orhanobut.hawk.Hawk
import java.util.Calendar
import java.util.Date
import kotlin.random.Random
import kotlinx.coroutines.launch

class MessageVM(
    private val userId: Int? = -1,
    internal val conversationId: Int? = null,
    internal val journeyDetail: JourneyResponse? = null,
    userChatDetail: ChatUserResponse? = null,
    internal val apiRepository: ApiRepository,
    private val context: Context
) : BaseViewModel() {

    /**
     * Page number sent with the next load, starting at 1; it only changes through incrementPage
     * and resetPage.
     */
    internal var _page = 1

    private val _message: MutableLiveData<MutableList<ChatMessage>> = MutableLiveData()

    val userDetail = MutableLiveData(userChatDetail)

    val messageEvent = SingleLiveEvent<Event<MessageEvent>>()

    /**
     * Every assignment to the backing list reruns progressChatMessage, which sets the time, avatar
     * and date-label fields on the same ChatMessage objects in place.
     */
    val message: LiveData<List<ChatMessage>> = Transformations.map(_message) {
        progressChatMessage(it)
    }

    init {

        viewModelScope.launch {
            // A null id or any value other than -1 loads straight away; only -1 needs the access
            // check to find out who the user is.
            if (userId == null || userId != -1) {
                loadChatMessages()
                markAsRead()
            } else {
                checkIfAccess()
            }
        }
    }

    /**
     * Needs journeyDetail; when it is null nothing is requested and no event is posted.
     */
    fun loadChatMessages() {
        viewModelScope.launch {
            journeyDetail?.let {
                apiRepository.getMessage(
                    excursionsId = it.id,
                    workspaceId = it.workspaceId,
                    conversationId = conversationId,
                    _page,
                    AppConstant.RequestData.LIMIT,
                    callback = { it.run {
                        when (status) {
                            RequestStatus.SUCCESS -> {
                                val chatMessages = progressMessages(data?.data)
                                addMessages(chatMessages)
                                messageEvent.value = Event(MessageEvent.Loading(false))
                                val messageLength = data?.data?.size ?: 0
                                // A short page means no more history; with a LIMIT of 20, a reply
                                // of 12 messages posts StopLoadMore, while 20 posts
                                // LoadMoreComplete.
                                if (messageLength < AppConstant.RequestData.LIMIT) {
                                    messageEvent.value = Event(MessageEvent.StopLoadMore)
                                } else {
                                    messageEvent.value = Event(MessageEvent.LoadMoreComplete)
                                }
                            }
                            // An error posts LoadMoreComplete only, so a Loading(true) posted
                            // earlier is not followed by Loading(false) on this path.
                            RequestStatus.ERROR -> messageEvent.value = Event(MessageEvent.LoadMoreComplete)
                            RequestStatus.LOADING -> messageEvent.value = Event(MessageEvent.Loading(true))
                        }
                    }}
                )
            }
        }
    }

    fun sendChatMessage(content: String) {
        viewModelScope.launch {
            journeyDetail?.let {
                Random(Int.MAX_VALUE).nextInt()

                apiRepository.sendMessage(
                    excursionsId = it.id,
                    workspaceId = it.workspaceId,
                    content = content,
                    conversationId = conversationId,
                    callback = { it.run {
                        when (status) {
                            // The returned message is marked as type 1 (own message) and is only
                            // passed on through the SendChat event; nothing here adds it to the
                            // list.
                            RequestStatus.SUCCESS -> {
                                var itemData = data
                                itemData?.itemType = 1
                                messageEvent.value = Event(
                                    MessageEvent.SendChat(
                                        isSuccess = true,
                                        message = itemData
                                    )
                                )
                            }
                            RequestStatus.ERROR -> messageEvent.value = Event(
                                MessageEvent.SendChat(
                                    isSuccess = false
                                )
                            )
                            RequestStatus.LOADING -> messageEvent.value =
                                Event(MessageEvent.SendChat(isSending = true))
                        }
                    }}
                )
            }
        }
    }

    fun incrementPage() {
        _page++
    }

    fun resetPage() {
        _page = 1
    }

    fun clearMessage() {
        _message.value = arrayListOf()
    }

    /**
     * A null message is ignored.
     */
    fun addMessage(message: ChatMessage?) {
        message?.also { item ->
            _message.value.apply {
                // When the list has not been set yet, the message is dropped and the list is only
                // set to empty.
                this?.toMutableList()?.also {
                    // Index 0 is the newest end of the list, so a live message goes to the front.
                    it.add(0, progressMessage(item))
                    // The constructor id wins unless it is -1, in which case the id from the
                    // fetched chat user is used, or -1 if there is none.
                    val currentUserId = if (userId == -1) userDetail.value?.id ?: -1 else userId
                    // Only messages from someone else trigger a read receipt.
                    if (item.senderId != currentUserId) {
                        markAsRead()
                    }
                    _message.value = it
                } ?: kotlin.run {
                    _message.value = arrayListOf()
                }
            }
        }
    }

    /**
     * Appends a loaded page at the older end; a null or empty page leaves the list and its
     * LiveData untouched.
     */
    internal fun addMessages(message: List<ChatMessage>?) {
        if (message.isNullOrEmpty()) return

        val newList =
            (_message.value ?: emptyList<ChatMessage>()).toMutableList().apply { addAll(message) }
        _message.value = newList
    }

    /**
     * Only a successful reply posts MarkAsRead; errors and loading states post nothing.
     */
    internal fun markAsRead() {
        viewModelScope.launch {
            journeyDetail?.let {
                apiRepository.markAsRead(
                    excursionsId = it.id,
                    workspaceId = it.workspaceId,
                    conversationId = conversationId,
                    callback = { it.run {
                        if (status == RequestStatus.SUCCESS) {
                            messageEvent.value = Event(MessageEvent.MarkAsRead)
                        }
                    }}
                )
            }
        }
    }

    private fun checkIfAccess() {
        journeyDetail?.also {
            viewModelScope.launch {
                apiRepository.accessChat(
                    excursionsId = it.id,
                    workspaceId = it.workspaceId,
                    callback = { it.run {
                        when (status) {
                            RequestStatus.LOADING -> messageEvent.value =
                                Event(MessageEvent.Loading(true))
                            RequestStatus.ERROR -> {
                                // Loading(false) is posted before DidNotAccessChat, so the loading
                                // state is cleared before the denial is handled.
                                messageEvent.value = Event(MessageEvent.Loading(false))
                                messageEvent.value = Event(MessageEvent.DidNotAccessChat)
                            }
                            RequestStatus.SUCCESS -> {
                                // With a null body the success is ignored and nothing is loaded.
                                data?.also { item ->
                                    userDetail.value = item
                                    // The chat user's name is kept in Hawk storage under
                                    // "chat.name".
                                    Hawk.put("chat.name", item.name)
                                    // The user detail must be set before loading so that itemType
                                    // can be worked out from the fetched user id.
                                    loadChatMessages()
                                    markAsRead()
                                }
                            }
                        }
                    }}
                )
            }
        }
    }

    /**
     * Returns a copy of the messages with itemType set to 1 when the sender is the current user
     * and 2 otherwise; a null input gives an empty list.
     */
    internal fun progressMessages(messages: List<ChatMessage>?): List<ChatMessage> {
        messages?.apply {
            // map is used only for its side effect on each item; its result is discarded.
            map {
                val currentUserId =
                    if (userId == -1) userDetail.value?.id ?: -1 else userId
                it.itemType = if (currentUserId == it.senderId) 1 else 2
            }.also {
                return toMutableList()
            }
        }
        return arrayListOf()
    }


    /**
     * Sets itemType on the given object and returns that same object.
     */
    private fun progressMessage(item: ChatMessage): ChatMessage {
        return item.also {
            val currentUserId = if (userId == -1) userDetail.value?.id ?: -1 else userId
            item.itemType = if (currentUserId == item.senderId) 1 else 2
        }
    }

    /**
     * nextDay is the calendar of the older neighbour; showTime becomes true when that neighbour
     * falls on a different date, so the timestamp marks a day change. With isCheckTime false,
     * showTime keeps whatever value the caller set.
     */
    private fun getDateTimeTitle(
        item: ChatMessage,
        currentDate: Date?,
        currentCalendar: Calendar,
        lastDay: Calendar,
        nextDay: Calendar,
        isCheckTime: Boolean = true
    ) {
        // The today or yesterday label is chosen from the item's own date.
        when {
            currentCalendar.isToday() -> {
                if (isCheckTime) {
                    item.showTime = !currentCalendar.isSameDate(nextDay)
                }
                item.createdTimeText = context.getString(
                    R.string.chat_timeline_today,
                    TimeUtils.date2String(currentDate, "hh:mm a")
                )
            }
            currentCalendar.isYesterday() -> {
                if (isCheckTime) {
                    item.showTime = !currentCalendar.isSameDate(nextDay) && isCheckTime
                }
                item.createdTimeText = context.getString(
                    R.string.chat_timeline_yesterday,
                    TimeUtils.date2String(currentDate, "hh:mm a")
                )
            }
            else -> {
                if (isCheckTime) {
                    item.showTime = !currentCalendar.isSameDate(nextDay) && isCheckTime
                }
                // Older dates get a full date-time text, or an empty string when createdAt is
                // null.
                item.createdTimeText =
                    item.createdAt?.let { TimeUtils.date2String(it, "yyyy-MM-dd HH:mm:ss") } ?: ""
            }
        }
    }

    /**
     * Walks the newest-first list, comparing each item with the next, older one; the last item is
     * the oldest and always shows both time and avatar.
     */
    private fun progressChatMessage(messages: MutableList<ChatMessage>): MutableList<ChatMessage> {
        val lastIndex = messages.lastIndex

        // lastDay starts at today and afterwards holds midnight of the item just processed, that
        // is, the newer neighbour.
        var lastDay = today()

        messages.forEachIndexed { index, chatMessage ->
            val currentCalendar = chatMessage.createdAt.convertDateToCalendar()
            if (index == lastIndex) {
                chatMessage.showTime = true
                chatMessage.showAvatar = true
                // The oldest item passes its own date as nextDay and turns off the time check, so
                // the showTime set just above stays true.
                getDateTimeTitle(
                    chatMessage,
                    chatMessage.createdAt,
                    currentCalendar,
                    lastDay,
                    chatMessage.createdAt.convertDateToCalendar(),
                    false
                )
            } else {
                // Example: index 0 from user A and index 1 from user B on the same day gives an
                // avatar on index 0; if index 1 is also from A, it gives none.
                chatMessage.showAvatar = (chatMessage.senderId != messages[index + 1].senderId
                        && lastDay.isSameDate(currentCalendar))
                getDateTimeTitle(
                    chatMessage,
                    chatMessage.createdAt,
                    currentCalendar,
                    lastDay,
                    messages[index + 1].createdAt.convertDateToCalendar()
                )
            }
            // midnight() is expected to drop the time of day, so that the next item's same-date
            // check compares dates only.
            lastDay = currentCalendar.midnight()
        }
        return messages
    }
}
