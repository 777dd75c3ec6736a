package be.weltedex.service.api

// Fetches the ship through safeApiResult so failures are wrapped instead of thrown.
suspend fun ApiRepository.shipDetail(requestParams: HashMap<String, String>) =
    safeApiResult {
        // requestParams go through unchanged; await() rethrows failures inside this block.
        apiService.getShipAsync(requestParams).await()
    }
