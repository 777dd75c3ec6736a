/*
 * Backs a chat start page for one journey. It prefills a display name from Hawk storage, asks the
 * API whether the user already has chat access, and lets the user join, leave or update their name
 * and photo. Each repository call reports LOADING, ERROR or SUCCESS through a callback, which is
 * turned into an AccessChatEvent on startPageEvent for the screen. chatName and chatUserPhoto hold
 * the shown identity, and successful updates store the name under "chat.name". load should run
 * first because it sets isEditModel, which checkIfAccess reads.
 */
package be.weltedex.ui.chat.startPage

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.chat.ChatUserResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.liveData.Event
import be.weltedex.utils.liveData.SingleLiveEvent
import com.orhanobut.hawk.Hawk
import java.io.File
import kotlinx.coroutines.launch

/**
 * When journeyDetail is null, load skips the access check and the join, leave and update methods
 * do nothing.
 */
class AccessChatVM(
    private val screenType: Int = 0,
    private val apiRepository: ApiRepository,
    private val journeyDetail: JourneyResponse? = null
) : BaseViewModel() {

    val chatName: MutableLiveData<String>
    var userResponse: ChatUserResponse? = null
        private set
    val chatUserPhoto: MutableLiveData<Uri>
    /**
     * Reads the current LiveData value, so it is null until load or an update has set a name.
     */
    val chatNameValue: String? get() = chatName.value

    val startPageEvent = SingleLiveEvent<Event<AccessChatEvent>>()

    /**
     * Nullable: checkIfAccess compares it to false, so null acts like edit mode.
     */
    var isEditModel:Boolean? = false

    init {
        chatName = MutableLiveData()
        chatUserPhoto = MutableLiveData()
    }

    fun load(isEditModel:Boolean? = false) {
        this.isEditModel=isEditModel
        viewModelScope.launch {
            // A name saved by an earlier join or access check wins over the travel name. For
            // example, with no "chat.name" and "travel_name" set to "Paris trip", the field shows
            // "Paris trip".
            val chatName: String? = Hawk.get("chat.name", null)
            val travelName: String? = Hawk.get("travel_name", null)

            this@AccessChatVM.chatName.setValue(chatName ?: travelName)

            journeyDetail?.let {
                // Passes the workspace id first, matching the parameter order of checkIfAccess.
                checkIfAccess(it.workspaceId,it.id)
            }
        }
    }

    fun joinConversation(name: String, photo: File? = null) {
        viewModelScope.launch {
            journeyDetail?.let {
                apiRepository.joinConversation(
                    it.id,
                    it.workspaceId,
                    name,
                    photo = photo
                ) {
                    when (it.status) {
                        RequestStatus.LOADING -> {
                            startPageEvent.value = Event(AccessChatEvent.Loading)
                        }
                        RequestStatus.ERROR -> {
                            startPageEvent.value = Event(AccessChatEvent.ShowMessage(it.requestMessage))
                        }
                        RequestStatus.SUCCESS -> {
                            // The true flag marks a newly joined user, as opposed to the
                            // isEditModel-based flag in checkIfAccess.
                            startPageEvent.value =
                                Event(AccessChatEvent.OpenConversation(true, it.data))
                        }
                    }
                }
            }
        }
    }

    fun leaveConversation() {
        viewModelScope.launch {
            journeyDetail?.let {
                apiRepository.leaveConversation(
                    it.id,
                    it.workspaceId,
                ) {
                    when (it.status) {
                        RequestStatus.LOADING -> {
                            startPageEvent.value = Event(AccessChatEvent.Loading)
                        }
                        RequestStatus.ERROR -> {
                            startPageEvent.value = Event(AccessChatEvent.ShowMessage(it.requestMessage))
                        }
                        RequestStatus.SUCCESS -> {
                            // Clears the saved name, so the next load falls back to the travel
                            // name.
                            Hawk.put("chat.name",null)
                            startPageEvent.value =
                                Event(AccessChatEvent.LeaveConversation)
                        }
                    }
                }
            }
        }
    }

    fun accessChat(name: String, photo: File? = null) {
        viewModelScope.launch {
            journeyDetail?.let {
                apiRepository.updateUserInfo(
                    it.id,
                    it.workspaceId,
                    name,
                    photo = photo
                ) {
                    when (it.status) {
                        RequestStatus.LOADING -> {
                            startPageEvent.value = Event(AccessChatEvent.Loading)
                        }
                        RequestStatus.ERROR -> {
                            startPageEvent.value = Event(AccessChatEvent.ShowMessage(it.requestMessage))
                        }
                        RequestStatus.SUCCESS -> {
                            // userResponse is set before updateChatData, so observers of the event
                            // already see the new response through the getter.
                            userResponse = it.data
                            updateChatData(it.data)
                            startPageEvent.value = Event(AccessChatEvent.UpdateUserInfo(it.data))
                        }
                    }
                }
            }
        }
    }

    /**
     * A null name is ignored, leaving both the LiveData and the stored value unchanged.
     */
    fun updateChatName(newName: String?) {
        newName?.let {
            chatName.value = it
            Hawk.put("chat.name", it)
        }
    }

    /**
     * If both arguments are given, the Uri is applied second and overwrites the parsed URL.
     */
    fun updateChatAvatar(newAvatarUrl: String? = null, newAvatarUri: Uri? = null) {
        newAvatarUrl?.let {
            chatUserPhoto.value = Uri.parse(it)
        }
        newAvatarUri?.let {
            chatUserPhoto.value = it
        }
    }

    fun updateChatData(userDetail: ChatUserResponse?) {
        userDetail?.let {
            updateChatName(it.name)
            // Only the photo string is passed, so it is treated as a URL and parsed into a Uri.
            updateChatAvatar(it.photo)
        }
    }

    private fun checkIfAccess(workSpaceId: Int?, journeyId: Int?) {
        viewModelScope.launch {
            // The repository takes journeyId before workSpaceId, the reverse of this method's
            // parameters.
            apiRepository.accessChat(journeyId,workSpaceId) {
                when (it.status) {
                    RequestStatus.LOADING -> {
                        startPageEvent.value = Event(AccessChatEvent.Loading)
                    }
                    RequestStatus.ERROR -> {
                        // On failure the spinner is stopped first, then CheckAccessChat carries
                        // whatever data the failed response held, possibly null.
                        startPageEvent.value = Event(AccessChatEvent.StopLoading)
                        startPageEvent.value = (Event(AccessChatEvent.CheckAccessChat(it.data)))
                    }
                    RequestStatus.SUCCESS -> {
                        it.data?.let {
                            //the user is already in the conversation
                            Hawk.put("chat.name", it.name)
                        }
                        updateChatData(it.data)
                        userResponse=it.data
                        // Opens as a fresh entry (true) only when isEditModel is exactly false. An
                        // edit session or a null value gives false.
                        startPageEvent.value =
                            Event(AccessChatEvent.OpenConversation(isEditModel == false, it.data))
                    }
                }
            }
        }
    }
}
