/*
 * Loads an organisation's detail by the id of its list response, suspending on the deferred call
 * inside safeApiResult.
 */
package be.weltedex.service.api

import be.weltedex.service.model.response.organisation.OrganisationResponse

suspend fun ApiRepository.fetchOrganisationDetail(response: OrganisationResponse) =
    safeApiResult {
        apiService.getOrganisationDetailAsync(
            response.id,
            true
        ).await()
    }
