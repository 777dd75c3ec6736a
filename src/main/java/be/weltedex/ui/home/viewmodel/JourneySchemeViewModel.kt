/*
 * Fetches the paged scheme list of an excursion and posts each Resource, loading or error
 * included, to schemeResponse. Only a successful response also posts the page's isExistAds flag to
 * mExistAdvertisement, leaving it unchanged on failure.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.scheme.SchemeResponse
import be.weltedex.service.model.state.RequestStatus

class JourneySchemeViewModel(
    private val apiRepository: ApiRepository
) : BaseViewModel() {
    val schemeResponse = MutableLiveData<Resource<DataResponsePaging<SchemeResponse>>>()
    val mExistAdvertisement = MutableLiveData<Boolean>()

    fun getJourneyScheme(
        excursionId: Int
    ) {
        apiRepository.getScheme(excursionId, true) {
            schemeResponse.postValue(it)
            if (it.status == RequestStatus.SUCCESS) {
                mExistAdvertisement.postValue(it.data?.isExistAds)
            }
        }
    }
}
