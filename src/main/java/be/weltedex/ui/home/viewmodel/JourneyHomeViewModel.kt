/*
 * Fetches a journey's detail from the API and tags it with an offline status. It keeps the tagged
 * journey in three places: the journeyDetail LiveData, the JourneyDAO store and the Hawk key
 * "CURRENT_JOURNEY_DETAIL". Per-journey download records sit in a Hawk list under
 * "Journey.status", keyed by excursionsId and stamped with a last-update time.
 * getJourneyDetailById reads that list through checkOfflineStatus, and updateJourneyOfflineStatus
 * writes it.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyDownloadStatus
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.utils.extensions.updateJourney
import be.weltedex.utils.liveData.SingleLiveEvent
import be.weltedex.widget.customview.OfflineViewStatus
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.launch

class JourneyHomeViewModel(
    private val apiRepository: ApiRepository,
    private val journeyDAO: JourneyDAO
) : BaseViewModel() {
    val navigation = SingleLiveEvent<Int>()
    val journeyDetailResponse = MutableLiveData<Resource<JourneyResponse>>()
    val journeyDetail = MutableLiveData<JourneyResponse>()

    fun getJourneyDetailById(
        excursionsId: Int
    ) {
        apiRepository.getMyJourneyDetail(excursionsId, true) {
            journeyDetailResponse.postValue(it)
            if (it.status == RequestStatus.SUCCESS) {
                val data = it.data
                // A missing id or timestamp becomes 0, and a 0 timestamp makes checkOfflineStatus
                // return 0.
                val id: Int = data?.id ?: 0
                val time: Long = data?.lastUpdatedAt?.time ?: 0L
                val offlineViewStatus: Int = checkOfflineStatus(id, time)
                it.data?.offlineStatus = offlineViewStatus
                journeyDAO.updateJourney(it.data)
                journeyDetail.postValue(it.data)
                Hawk.put("CURRENT_JOURNEY_DETAIL",it.data)
            }else if (it.status == RequestStatus.ERROR && it.requestCode == HttpCode.NOT_FOUND) {
                // Only a NOT_FOUND error clears the cached current journey; other errors leave the
                // previous value in Hawk.
                Hawk.put("CURRENT_JOURNEY_DETAIL",null)

            }
        }
    }

    fun updateJourneyComplete(excursionsId: Int) {
       viewModelScope.launch {
            // Records status 3 with the loaded journey's lastUpdatedAt, so a later
            // checkOfflineStatus for the same server timestamp returns 3 again; if no detail is
            // loaded, the current time is used instead.
            updateJourneyOfflineStatus(excursionsId, journeyDetail.value?.lastUpdatedAt?.time ?: System.currentTimeMillis(), 3)
        }
    }

    fun updateJourneyFailed(excursionsId: Int) {
        viewModelScope.launch {
            // Same as the completion path but records status 0.
            updateJourneyOfflineStatus(excursionsId, journeyDetail.value?.lastUpdatedAt?.time ?: System.currentTimeMillis(), 0)
        }
    }

    fun updateJourneyOfflineStatus(
        excursionsId: Int,
        lastUpdate: Long = System.currentTimeMillis(),
        @OfflineViewStatus status: Int = 0
    ) {
        // A read-modify-write of the whole list; the record for this excursionsId is reused if
        // present, otherwise a new one is created.
        val listJourneyDownloadStatus: MutableList<JourneyDownloadStatus> =
            Hawk.get("Journey.status", mutableListOf())
        val firstOrNull = listJourneyDownloadStatus.firstOrNull { it.excursionsId == excursionsId }
        var journeyDownloadStatus: JourneyDownloadStatus = if (firstOrNull != null) {
            firstOrNull
        } else {
            JourneyDownloadStatus(excursionsId)
        }

        with(journeyDownloadStatus) {
            journeyDownloadStatus.lastUpdateTime = lastUpdate
            journeyDownloadStatus.status = status
        }

        // An existing entry is replaced at its index and a new one appended; an empty stored list
        // is replaced by a one-element list.
        if (listJourneyDownloadStatus.isNotEmpty()) {
            val index = listJourneyDownloadStatus
                .indexOfFirst { it.excursionsId == excursionsId }

            if (index != -1) {
                listJourneyDownloadStatus[index] = journeyDownloadStatus
            } else {
                listJourneyDownloadStatus.add(journeyDownloadStatus)
            }
            Hawk.put("Journey.status", listJourneyDownloadStatus)
        } else {
            Hawk.put("Journey.status", listOf(journeyDownloadStatus))
        }
        // apply mutates the current journey object before posting it; with no detail loaded, info
        // is null and null is posted, stored and cached.
        val info = journeyDetail.value?.apply { offlineStatus = status }
        journeyDetail.postValue(info)
        journeyDAO.updateJourney(info)
        Hawk.put("CURRENT_JOURNEY_DETAIL",info)
    }

    /**
     * Example: a stored record with lastUpdateTime 1000 and status 3 yields 3 when the server's
     * time is 1000. It yields 2 when the server's time is 2000, and 0 when no record exists or the
     * time is 0.
     */
    @OfflineViewStatus
    private fun checkOfflineStatus(
        excursionsId: Int,
        lastUpdate: Long,
    ): Int {
        if (lastUpdate == 0L) {
            return 0
        } else {

            val listJourneyDownloadStatus: List<JourneyDownloadStatus> =
                Hawk.get("Journey.status", mutableListOf())
            val firstOrNull =
                listJourneyDownloadStatus.firstOrNull { it.excursionsId == excursionsId }
            firstOrNull?.let {

                return if (it.lastUpdateTime == lastUpdate) it.status
                else 2
            } ?: return 0
        }
    }

}
