/*
 * Loads paged notifications from the API into observable LiveData, and sends this device's UUID
 * and Firebase token to the API for a given journey. For users not flagged as agents, the
 * notification request is limited to the ids of the travellers on the journeys stored in the local
 * DAO.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.notification.NotificationResponse
import be.weltedex.utils.extensions.getFireBaseToken
import be.weltedex.utils.extensions.getUUID
import be.weltedex.utils.extensions.loadAllJourney

import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class NotificationViewModel(private val apiRepository: ApiRepository, private val journeyDAO: JourneyDAO) : BaseViewModel() {
    /**
     * Receives every Resource posted by the repository callback, whatever its status. postValue
     * lets that callback run on any thread.
     */
    val mNotificationResponse = MutableLiveData<Resource<DataResponsePaging<NotificationResponse>>>()

    private fun getMyNotification(page: Int, travellerIds: IntArray? = null) {
        apiRepository.getMyNotification(page = page, travellerIds = travellerIds) {
            mNotificationResponse.postValue(it)
        }
    }

    /**
     * collect() with no handler starts the returned flow and discards its values, so the update is
     * sent but its result is not exposed. The traveller id is null when the journey has no
     * traveler.
     */
    fun updateNewFirebaseToken(journeyResponse: JourneyResponse) {
        viewModelScope.launch {
            apiRepository.updateFirebaseToken(uuidID = getUUID(), firebaseToken = getFireBaseToken(), journeyId = journeyResponse.id, travellerId = journeyResponse.traveler?.id).collect()
        }
    }

    // Non-agents only get notifications for the travellers of their stored journeys
    fun loadNotifications(page: Int) {
        // When the flag was never stored, the default of false applies, so the filtered path is
        // taken.
        if (!Hawk.get("is_traveler_agent", false)) {
            journeyDAO.loadAllJourney {
                val listTravellerIds = arrayListOf<Int>()
                // If the stored data is null or no journey has a traveler, an empty id array is
                // still sent rather than falling back to the unfiltered call.
                it.data?.data?.forEach { journey ->
                    journey.traveler?.let { traveller ->
                        listTravellerIds.add(traveller.id)
                    }

                }
                getMyNotification(page = page, travellerIds = listTravellerIds.toIntArray())
            }
        } else {
            getMyNotification(page)
        }
    }
}
