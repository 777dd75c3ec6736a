/*
 * Returns the raw Retrofit response for a workspace's journey defaults list by awaiting
 * apiService's deferred call.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.response.journey.JourneyExampleResponse

import retrofit2.Response

suspend fun ApiRepository.journeyDefaultsListResponse(workspaceId: String): Response<ApiResponseBound<JourneyExampleResponse>> {
    // Unlike journeyDefaultsList, this call is not wrapped in safeApiResult.
    return apiService.getJourneyDefaultsListAsync(workspaceId).await()
}
