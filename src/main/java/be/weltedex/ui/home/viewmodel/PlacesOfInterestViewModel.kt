/*
 * Fetches an excursion's places of interest and exposes the raw Resource, a list of places derived
 * from it, and whether advertisements exist.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import be.weltedex.service.model.state.RequestStatus

class PlacesOfInterestViewModel(private val apiRepository: ApiRepository) : BaseViewModel() {
    val mPlacesOfInterestResponse = MutableLiveData<Resource<DataResponsePaging<PlacesOfInterestResponse>>>()
    val mListPlacesOfInterest = MediatorLiveData<List<PlacesOfInterestResponse>>()
    val mExistAdvertisement = MutableLiveData<Boolean>()

    /**
     * The mediator copies a page's items into mListPlacesOfInterest only for successful, non-empty
     * responses. Loading, error and empty results leave the previous list unchanged, so an empty
     * page never clears what is shown. As with any MediatorLiveData, the source is followed only
     * while the list has an active observer.
     */
    init {
        mListPlacesOfInterest.apply {
            addSource(mPlacesOfInterestResponse) {
                if (it.status == RequestStatus.SUCCESS) {
                    if (it.data?.data?.isNotEmpty() == true) {
                        postValue(it.data?.data)
                    }
                }
            }
        }
    }

    fun getListPlacesOfInterest(excursion: Int) {
        apiRepository.getPlacesOfInterest(excursion, true) {
            mPlacesOfInterestResponse.postValue(it)
            // The flag is posted only on success and is null when the response has no data.
            if (it.status == RequestStatus.SUCCESS) {
                mExistAdvertisement.postValue(it.data?.isExistAds)
            }
        }
    }
}
