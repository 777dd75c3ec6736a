/*
 * Loads lists and single items for accommodations or ships into LiveData, picking the
 * ApiRepository endpoint from the type given at construction. Each repository callback posts its
 * Resource straight to the matching LiveData. Both types share the same LiveData fields, so
 * observers don't need to know which type was used. List loads also report whether the page
 * carries ads.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.accommodation.AccommodationResponse
import be.weltedex.service.model.state.RequestStatus

/**
 * type selects the endpoint: "accommodation" or "ship". Any other value, or null, makes both fetch
 * methods do nothing.
 */
class AccommodationViewModel(
    private val type: String? = null,
    private val apiRepository: ApiRepository
) : BaseViewModel() {
    val mAccommodationResponse = MutableLiveData<Resource<DataResponsePaging<AccommodationResponse>>>()
    val mAccommodationDetailResponse = MutableLiveData<Resource<AccommodationResponse>>()

    val mExistAdvertisement = MutableLiveData<Boolean>()

    /**
     * Every Resource is posted to mAccommodationResponse, whatever its status. mExistAdvertisement
     * changes only on SUCCESS, so after a failed call it keeps its previous value.
     */
    fun getListAccommodations(excursionId: Int) {
        type?.apply {
            when (this) {
                "accommodation" -> {
                    apiRepository.getAccommodation(excursionId, true) {
                        mAccommodationResponse.postValue(it)
                        if (it.status == RequestStatus.SUCCESS) {
                            // Posts null when the success response has no data.
                            mExistAdvertisement.postValue(it.data?.isExistAds())
                        }
                    }
                }
                "ship" -> {
                    apiRepository.getShips(excursionId, true) {
                        mAccommodationResponse.postValue(it)
                        if (it.status == RequestStatus.SUCCESS) {
                            mExistAdvertisement.postValue(it.data?.isExistAds())
                        }
                    }
                }
            }
        }
    }

    /**
     * For example, type "ship" with id 7 calls getShipDetail(7, true), and the result lands in
     * mAccommodationDetailResponse just as an accommodation detail would.
     */
    fun getAccommodationDetail(id: Int) {
        type?.apply {
            when (this) {
                "accommodation" -> {
                    apiRepository.getAccommodationDetail(id, true) {
                        mAccommodationDetailResponse.postValue(it)
                    }
                }
                "ship" -> {
                    apiRepository.getShipDetail(id, true) {
                        mAccommodationDetailResponse.postValue(it)
                    }
                }
            }
        }
    }
}
