/*
 * Fetches an excursion's organisations, or the detail of one organisation, from the API and posts
 * each result to its own LiveData.
 */
package be.weltedex.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.organisation.OrganisationResponse
import be.weltedex.service.model.state.RequestStatus

class OrganisationViewModel(private val apiRepository: ApiRepository) : BaseViewModel() {
    val organisationResponse = MutableLiveData<Resource<DataResponsePaging<OrganisationResponse>>>()
    val organisationDetailResponse = MutableLiveData<Resource<OrganisationResponse>>()
    /**
     * Set only after a successful list fetch, and never by the detail request. It can receive null
     * when the response has no data.
     */
    val mExistAdvertisement = MutableLiveData<Boolean>()

    fun getListOrganisation(excursion: Int) {
        apiRepository.getOrganisations(excursion, true) {
            organisationResponse.postValue(it)
            if (it.status == RequestStatus.SUCCESS) {
                mExistAdvertisement.postValue(it.data?.isExistAds)
            }
        }
    }

    fun getOrganisationDetail(organisationId: Int) {
        apiRepository.getOrganisationsDetail(organisationId, true) {
            organisationDetailResponse.postValue(it)
        }
    }
}
