/*
 * Keeps login-screen state for two sign-in paths: a traveller who gives a name and email and then
 * redeems a journey code, and an agent who logs in with email and password. Each request goes
 * through ApiRepository with a callback. On success, session data and flags are written to Hawk,
 * and the result is then posted to a SingleLiveEvent the screen observes. saveTravelersName must
 * run first, or confirmJourneyCode sends nothing. Whichever path succeeds last decides the stored
 * "is_traveler_agent" flag.
 */
package be.weltedex.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import be.weltedex.utils.extensions.saveToDatabase
import be.weltedex.utils.liveData.SingleLiveEvent

import com.orhanobut.hawk.Hawk

class UserViewModel(private val apiRepository: ApiRepository, private val journeyDAO: JourneyDAO) :
    BaseViewModel() {

    private val isLoading = SingleLiveEvent<Boolean>()
    fun isLoading() = isLoading
    val globalAds = MutableLiveData<List<Advertisement>>()
    var travelName: String? = null
    var travelEmail: String? = null
    var isUsed: Boolean = false
    var journeyCodeResponse: SingleLiveEvent<Resource<Any>> = SingleLiveEvent()
    var agentResponse: SingleLiveEvent<Resource<UserResponse>> = SingleLiveEvent()
    var forgotPasswordResponse: SingleLiveEvent<Resource<Any>> = SingleLiveEvent()

    /**
     * Stores only when both values are non-blank; otherwise earlier fields and Hawk entries stay
     * as they were, so name "Ann" with email " " changes nothing.
     */
    fun saveTravelersName(name: String?, email: String?, used: Boolean = false) {
        if (!name.isNullOrBlank() && !email.isNullOrBlank()) {
            isUsed = used
            this.travelName = name
            this.travelEmail = email
            Hawk.put("travel_name", name)
            Hawk.put("travel_email", travelEmail)
            Hawk.put("travel.usingEmail", isUsed)
            Hawk.put("is_traveler_agent", false)
        }
    }

    fun loadAds() {
        // When nothing is stored under the key, nothing is posted and observers keep their
        // previous list.
        Hawk.get<List<Advertisement>>("all_advertisement", null)?.let { globalAds.postValue(it) }
    }

    fun agentLogin(email: String, password: String) {
        apiRepository.agentAdminLogin(email, password) {
            // handleLogin runs before the post, so the token and user detail are already stored
            // when observers see the success.
            if (it.status == RequestStatus.SUCCESS) handleLogin(it)
            agentResponse.postValue(it)
        }

    }

    fun confirmJourneyCode(code: String) {
        // Without both traveller fields, no request is made and no response is posted.
        if (travelName.isNullOrBlank().not() && travelEmail.isNullOrBlank().not()) {
            apiRepository.redeemCode(code, travelName, travelEmail, isUsed) {
                if (it.status == RequestStatus.SUCCESS) {
                    Hawk.put("is_traveler_agent", false)
                    Hawk.put("travel_code", code)
                    // The redeemed journey goes both to the database and to Hawk, where an agent
                    // login later clears it.
                    journeyDAO.saveToDatabase(it.data)
                    Hawk.put("CURRENT_JOURNEY_DETAIL", it.data)
                }
                journeyCodeResponse.postValue(it)
            }
        }
    }


    fun sendForgotPasswordLink(email:String){
        apiRepository.sendForgotPasswordLink(email){
            forgotPasswordResponse.postValue(it)
        }
    }

    /**
     * Marks the session as agent, clears any stored journey detail and stores the token; it runs
     * for a successful login only.
     */
    private fun handleLogin(userData: Resource<UserResponse>) {
        Hawk.put("user_detail", userData.data)
        Hawk.put("is_traveler_agent", true)
        Hawk.put("CURRENT_JOURNEY_DETAIL", null)
        Hawk.put("user_token", userData.data?.token)
    }
}
