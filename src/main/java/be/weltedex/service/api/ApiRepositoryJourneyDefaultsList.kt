/*
 * Fetches a workspace's journey defaults list, wrapping the call in safeApiResult.
 */
package be.weltedex.service.api

suspend fun ApiRepository.journeyDefaultsList(workspaceId: String) =
    safeApiResult { journeyDefaultsListResponse(workspaceId) }
