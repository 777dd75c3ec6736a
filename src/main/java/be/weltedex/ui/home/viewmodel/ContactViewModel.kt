/*
 * Fetches the paged contact list for an excursion into contactResponse. On success it also posts
 * whether that page carries ads.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.state.RequestStatus

class ContactViewModel(private val apiRepository: ApiRepository) : BaseViewModel() {
    val contactResponse = MutableLiveData<Resource<DataResponsePaging<UserResponse>>>()
    val mExistAdvertisement = MutableLiveData<Boolean>()

    /**
     * Each Resource is posted whatever its status. mExistAdvertisement changes only on SUCCESS,
     * and is posted null if the data is absent.
     */
    fun getListContact(excursion: Int) {
        apiRepository.getContacts(excursion, true) {
            contactResponse.postValue(it)
            if (it.status == RequestStatus.SUCCESS) {
                mExistAdvertisement.postValue(it.data?.isExistAds())
            }
        }
    }
}
