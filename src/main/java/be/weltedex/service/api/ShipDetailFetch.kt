package be.weltedex.service.api

import be.weltedex.service.model.response.accommodation.AccommodationResponse

// Ships are listed as accommodations; their id is used to load the ship detail.
suspend fun ApiRepository.fetchShipDetail(response: AccommodationResponse) =
    safeApiResult {
        // Ship data comes from its own endpoint; await() rethrows failures inside safeApiResult.
        apiService.getShipDetailAsync(
            response.id,
            true
        ).await()
    }
