package be.weltedex.service.api

// Fetches the organisation through safeApiResult so failures are wrapped instead of thrown.
suspend fun ApiRepository.organisationDetail(requestParams: HashMap<String, String>) =
    safeApiResult {
        // Awaiting inside the block keeps a failed call's exception within safeApiResult.
        apiService.getOrganisationAsync(requestParams).await()
    }
