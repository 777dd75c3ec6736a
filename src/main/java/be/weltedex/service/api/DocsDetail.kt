/*
 * Passes the query map to the documents request, awaits it and wraps the call in safeApiResult.
 */
package be.weltedex.service.api

suspend fun ApiRepository.docsDetail(requestParams: HashMap<String, String>) =
    safeApiResult {
        apiService.getDocumentsAsync(requestParams).await()
    }
