/*
 * Runs token validation, the workspace-setting request and the advertisements request, each
 * wrapped by safeApiResult, caches results in Hawk, and reports one combined resource.
 * Advertisements are cached whenever their own request succeeds, whatever the other two return.
 * The callback is called once, with either success or error and never a loading state.
 */
package be.weltedex.service.api

import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.service.model.response.workspace.Workspace
import be.weltedex.service.model.state.RequestStatus
import com.orhanobut.hawk.Hawk

internal suspend fun ApiRepository.loadSplashData(
    token: String,
    workSpace: String,
    callback: (Resource<Pair<Workspace?, WorkSpaceSetting?>>) -> Unit
) {
    // Each request is awaited before the next one starts, so the three run one after another.
    val validateResult = safeApiResult {
        apiService.validateWorkSpaceToken(
            token
        ).await()
    }
    val workspaceResult = safeApiResult {
        apiService.getWorkSpaceSetting(
            workSpace
        ).await()
    }
    val adsResults = safeApiResult {
        apiService.getAdvertisementsAsync().await()
    }
    if (adsResults.status == RequestStatus.SUCCESS) {
        Hawk.put("all_advertisement", adsResults.data?.data)
    }
    // The workspace setting is only cached when the token validation and its own request succeeded
    val failed = listOf(validateResult, workspaceResult).firstOrNull { it.status != RequestStatus.SUCCESS }
    if (failed == null) {
        Hawk.put("workspace.setting", workspaceResult.data)
    }
    // A failed validation or setting request reaches the callback as that request's error.
    val res = if (failed == null) Resource.success(Pair(validateResult.data, workspaceResult.data))
        else Resource.error(code = failed.requestCode ?: HttpCode.INTERNAL_SERVER_ERROR, msg = failed.requestMessage)
    // If the failed result carries no requestCode, the error falls back to INTERNAL_SERVER_ERROR.
    callback(res)
}
