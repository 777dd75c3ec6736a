package be.weltedex.service.api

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
    // The three requests run one after another, and each one's failure is checked separately.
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
    // Advertisements are cached only when their own request succeeded.
    if (adsResults.status == RequestStatus.SUCCESS) {
        Hawk.put("all_advertisement", adsResults.data?.data)
    }
    // The workspace setting is only cached when the token validation succeeded
    if (validateResult.status == RequestStatus.SUCCESS) {
        // This write ignores workspaceResult's own status.
        Hawk.put("workspace.setting", workspaceResult.data)
    }
    // The callback always receives success, even when some of the requests failed.
    val res = Resource.success(Pair(validateResult.data, workspaceResult.data))
    callback(res)
}
