/*
 * Loads an accommodation's detail by the id of its list response, suspending on the deferred call
 * inside safeApiResult.
 */
package be.weltedex.service.api

import be.weltedex.service.model.response.accommodation.AccommodationResponse

suspend fun ApiRepository.fetchAccommodationDetail(response: AccommodationResponse) =
    safeApiResult {
        apiService.getAccommodationDetailAsync(
            response.id,
            true
        ).await()
    }
