/*
 * Loads an excursion's paged destinations and single destination details from ApiRepository. The
 * results go to separate LiveData fields.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.destination.DestinationResponse
import be.weltedex.service.model.state.RequestStatus

class DestinationsViewModel(
    private val apiRepository: ApiRepository
) : BaseViewModel() {
    val mDestinationResponse = MutableLiveData<Resource<DataResponsePaging<DestinationResponse>>>()
    val mDestinationDetailResponse = MutableLiveData<Resource<DestinationResponse>>()

    val mExistAdvertisement = MutableLiveData<Boolean>()

    /**
     * Each Resource is posted whatever its status. The ad flag is refreshed only on SUCCESS, so a
     * failed load leaves its old value.
     */
    fun getListDestinations(excursionId: Int) {
        apiRepository.getDestinations(excursionId, true) {
            mDestinationResponse.postValue(it)
            if (it.status == RequestStatus.SUCCESS) {
                mExistAdvertisement.postValue(it.data?.isExistAds())
            }
        }
    }

    /**
     * The detail call posts its result as is and does not touch mExistAdvertisement.
     */
    fun getDestinationDetail(mDestinationId: Int) {
        apiRepository.getDestinationDetail(mDestinationId, true) {
            mDestinationDetailResponse.postValue(it)
        }
    }
}
