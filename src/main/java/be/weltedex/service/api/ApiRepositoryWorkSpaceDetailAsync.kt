/*
 * Fetches a workspace's journey detail through safeApiResult, always passing true.
 */
package be.weltedex.service.api

suspend fun ApiRepository.workSpaceDetailAsync(workspaceId: Int) =
    safeApiResult { apiService.getMyJourneyDetailAsync(workspaceId, true).await() }
