/*
 * Passes the query map to the contacts request, awaits it and wraps the call in safeApiResult.
 */
package be.weltedex.service.api

suspend fun ApiRepository.contactsDetail(requestParams: HashMap<String, String>) =
    safeApiResult {
        apiService.getContactsAsync(requestParams).await()
    }
