/*
 * Fetches the paged member list of an excursion and publishes the raw Resource on mUserResponse
 * for every outcome. Only on success does it also publish the page's isExistAds flag on
 * mExistAdvertisement, so after an error that LiveData keeps its previous value.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.state.RequestStatus

class JourneyMemberViewModel(
    private val apiRepository: ApiRepository
) : BaseViewModel() {
    val mUserResponse = MutableLiveData<Resource<DataResponsePaging<UserResponse>>>()
    val mExistAdvertisement = MutableLiveData<Boolean>()

    fun getListMember(excursion: Int) {
        apiRepository.getMember(excursion, true) {
            mUserResponse.postValue(it)
            if (it.status == RequestStatus.SUCCESS) {
                mExistAdvertisement.postValue(it.data?.isExistAds)
            }
        }
    }
}
