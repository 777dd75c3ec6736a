package be.weltedex.service.api

// Fetches the members through safeApiResult so failures are wrapped instead of thrown.
suspend fun ApiRepository.membersDetail(requestParams: HashMap<String, String>) =
    safeApiResult {
        // await() rethrows a failed request here, inside the safeApiResult block.
        apiService.getMemberAsync(requestParams).await()
    }
