/*
 * Posts the opt-in parameters for the joined traveller ids; null ids are sent as an empty string.
 */
package be.weltedex.service.api

internal suspend fun ApiRepository.callUsingEmail(
    ids: String?,
    requestParams: HashMap<String, String>
) =
    apiService.usingEmailForEuLawAsync(ids.orEmpty(), requestParams).await()
