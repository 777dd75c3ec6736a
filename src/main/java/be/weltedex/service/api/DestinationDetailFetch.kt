/*
 * Loads a destination's detail by the id of its list response, suspending on the deferred call
 * inside safeApiResult.
 */
package be.weltedex.service.api

import be.weltedex.service.model.response.destination.DestinationResponse

suspend fun ApiRepository.fetchDestinationDetail(response: DestinationResponse) =
    safeApiResult {
        apiService.getDestinationsDetailAsync(
            response.id,
            true
        ).await()
    }
