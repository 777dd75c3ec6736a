package be.weltedex.service.api

// Fetches the places of interest through safeApiResult so failures are wrapped instead of thrown.
suspend fun ApiRepository.placesDetail(requestParams: HashMap<String, String>) =
    safeApiResult {
        // await() suspends until the response arrives; failures surface within this block.
        apiService.getPlacesOfInterestAsync(requestParams).await()
    }
