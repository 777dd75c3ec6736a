/*
 * Wraps the email opt-in call in safeApiResult and returns its outcome.
 */
package be.weltedex.service.api

internal suspend fun ApiRepository.requestUsingEmail(
    ids: String?,
    requestParams: HashMap<String, String>,
) =
    safeApiResult {
        callUsingEmail(ids, requestParams)
    }
