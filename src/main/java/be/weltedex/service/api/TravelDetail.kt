package be.weltedex.service.api

// Fetches the travels through safeApiResult so failures are wrapped instead of thrown.
suspend fun ApiRepository.travelDetail(requestParams: HashMap<String, String>) =
    safeApiResult {
        // Awaiting here means a failed request is raised within safeApiResult.
        apiService.getTravelsAsync(requestParams).await()
    }
