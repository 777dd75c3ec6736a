/*
 * Wraps the token update call in safeApiResult and returns whatever that yields.
 */
package be.weltedex.service.api

internal suspend fun ApiRepository.requestUpdateFirebaseToken(requestParams: HashMap<String, String>) =
    safeApiResult {
        callUpdateFirebaseToken(requestParams)
    }
