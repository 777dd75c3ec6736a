/*
 * Fetches an excursion's travels and posts the whole Resource to travelResponse. Only on success
 * does it also post the response's advertisement flag to mExistAdvertisement, and that flag may be
 * null when the response carries no data.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.travel.TravelResponse
import be.weltedex.service.model.state.RequestStatus

class TravelViewModel(private val apiRepository: ApiRepository) : BaseViewModel() {
    val travelResponse = MutableLiveData<Resource<DataResponsePaging<TravelResponse>>>()
    val mExistAdvertisement = MutableLiveData<Boolean>()

    fun getListTravel(excursion: Int) {
        apiRepository.getTravels(excursion, true) {
            travelResponse.postValue(it)
            if (it.status == RequestStatus.SUCCESS) {
                mExistAdvertisement.postValue(it.data?.isExistAds)
            }
        }
    }
}
