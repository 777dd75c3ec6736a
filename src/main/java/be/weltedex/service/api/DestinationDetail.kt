/*
 * Passes the query map to the destinations request, awaits it and wraps the call in safeApiResult.
 */
package be.weltedex.service.api

suspend fun ApiRepository.destinationDetail(requestParams: HashMap<String, String>) =
    safeApiResult {
        apiService.getDestinationsAsync(requestParams).await()
    }
