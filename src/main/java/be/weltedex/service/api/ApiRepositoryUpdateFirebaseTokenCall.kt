/*
 * Sends the token parameters through apiService, suspending until its deferred response arrives.
 */
package be.weltedex.service.api

internal suspend fun ApiRepository.callUpdateFirebaseToken(requestParams: HashMap<String, String>) =
    apiService.updateFirebaseTokenAsync(requestParams).await()
