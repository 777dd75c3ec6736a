package be.weltedex.service.api

// Fetches the scheme through safeApiResult so failures are wrapped instead of thrown.
suspend fun ApiRepository.schemeDetail(requestParams: HashMap<String, String>) =
    safeApiResult {
        // Any exception rethrown by await() stays inside the safeApiResult block.
        apiService.getSchemeAsync(requestParams).await()
    }
