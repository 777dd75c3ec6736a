/*
 * Holds the profile screen's state and actions. Traveler name, email, agent flag, language and the
 * email toggles are each a LiveData, seeded lazily from Hawk storage or the app language on first
 * access. Setters write Hawk first and then post the value, so the stored and observed values
 * agree. Logout, receiver email and password change forward to ApiRepository, and their callbacks
 * post Resource results for the UI to observe.
 */
package be.weltedex.ui.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.extensions.getCurrentAppLanguage
import be.weltedex.utils.extensions.getUUID
import be.weltedex.utils.extensions.loadAllJourney

import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel(
    internal val apiRepository: ApiRepository,
    private val journeyDAO: JourneyDAO,
) : BaseViewModel() {
    /**
     * Each response LiveData receives the callback's Resource as it is, so observers branch on its
     * status.
     */
    val logoutResponse = MutableLiveData<Resource<Any?>>()
    val receiverEmailResponse = MutableLiveData<Resource<Any?>>()
    val changePasswordResponse = MutableLiveData<Resource<Any?>>()
    val currentLanguage by lazy {
        MutableLiveData<String>(getCurrentAppLanguage())
    }

    val agentLogin by lazy {
        MutableLiveData<Boolean>(Hawk.get("is_traveler_agent", false))
    }

    val mTravelerName: MutableLiveData<String> by lazy {
        MutableLiveData<String>(Hawk.get<String>("travel_name", null))
    }

    val mTravelerEmail by lazy {
        MutableLiveData<String>(Hawk.get<String>("travel_email", null))
    }

    val mTravelerReceiverEmail by lazy {
        // Seeded with postValue rather than the constructor, so value stays null until the main
        // thread handles the post, and isTravelerReceiverEmail reports false until then.
        MutableLiveData<Boolean>().apply {
            postValue(Hawk.get("is_traveler_receiver_email", false))
        }
    }
    val isUsingEmail by lazy { MutableLiveData<Boolean>(Hawk.get("travel.usingEmail", false)) }

    fun isAgentLogin(): Boolean {
        // Comparing with true makes a null or unset value count as false.
        return agentLogin.value == true
    }

    fun getTravelerName(): String? {
        return mTravelerName.value
    }

    fun getTravelerEmail(): String? {
        return mTravelerEmail.value
    }

    fun isTravelerReceiverEmail(): Boolean {
        return mTravelerReceiverEmail.value == true
    }


    fun logOut() {
        apiRepository.logout {
            logoutResponse.postValue(it)
            // Stored credentials are cleared only on SUCCESS; any other status keeps the user
            // logged in locally.
            if (it.status == RequestStatus.SUCCESS) clearAppData()
        }
    }

    private fun clearAppData() {
        Hawk.delete("user_detail")
        Hawk.delete("user_token")
        Hawk.put("is_traveler_agent", false)
    }

    fun receiverNotification(deviceId: String, email: String?, name: String?, active: Boolean) {
        apiRepository.receiverEmail(deviceId, email, name, active) {
            receiverEmailResponse.postValue(it)
        }
    }

    fun changePassword(currentPassword: String, newPassword: String, confirmPassword: String) {
        apiRepository.changePassword(currentPassword, newPassword, confirmPassword) {
            changePasswordResponse.postValue(it)
        }
    }

    fun changeTravelerName(name: String?) {
        // A null name is ignored, so neither Hawk nor the LiveData changes.
        if (name != null) {
            Hawk.put("travel_name", name)
            mTravelerName.postValue(name)
        }
    }

    fun changeEmail(email: String?) {
        if (email != null) {
            Hawk.put("travel_email", email)
            mTravelerEmail.postValue(email)
        }
    }

    fun updateTravelerReceiverEmailState(checked: Boolean) {
        Hawk.put("is_traveler_receiver_email", checked)
        mTravelerReceiverEmail.postValue(checked)
    }

    fun updateUsingEmailState(checked: Boolean) {
        // The preference is stored at once, but isUsingEmail is posted only after the usingEmail
        // flow finishes collecting on the IO dispatcher.
        Hawk.put("travel.usingEmail", checked)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            withContext(Dispatchers.IO) {
                apiRepository.usingEmail().collect()
            }
            isUsingEmail.postValue(checked)
        }
    }

    fun unsubscribeNotification() {
        // Sends one unsubscribe request per stored journey; if the result holds no data, no
        // request is sent.
        journeyDAO.loadAllJourney {
            it.data?.data?.forEach { journey ->
                unsubscribeNotification(journey)
            }
        }
    }

    private fun unsubscribeNotification(journey: JourneyResponse) {
        // Uses this device's UUID with the journey id and a possibly null traveler id; the
        // response is ignored.
        apiRepository.unsubscribeNotification(getUUID(), journey.id, journey.traveler?.id) {
            // DO NOTHING
        }
    }
}
