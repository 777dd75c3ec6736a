/*
 * Redeems a journey code with extra request parameters through safeApiResult.
 */
package be.weltedex.service.api

suspend fun ApiRepository.redeemJourneyCode(
        journeyCode: String,
        requestParams: HashMap<String, String>
) = safeApiResult { apiService.redeemCodeAsync(journeyCode, requestParams).await() }
