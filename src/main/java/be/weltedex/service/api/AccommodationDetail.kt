/*
 * Passes the query map to the accommodation request, awaits it and wraps the call in
 * safeApiResult.
 */
package be.weltedex.service.api

suspend fun ApiRepository.accommodationDetail(requestParams: HashMap<String, String>) =
    safeApiResult {
        apiService.getAccommodationAsync(requestParams).await()
    }
