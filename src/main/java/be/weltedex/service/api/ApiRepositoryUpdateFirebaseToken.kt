package be.weltedex.service.api

import be.weltedex.utils.config.AppConstant
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ApiRepository.emitUpdateFirebaseToken(
    collector: FlowCollector<Any?>,
    deviceId: String,
    token: String,
    excursionId: Int,
    travellerId: Int?
)
{
    val requestParams = HashMap<String, String>()
    requestParams["device_id"] = deviceId
    requestParams["device_token"] = token
    requestParams["type"] = AppConstant.DeviceTypes.ANDROID.toString()
    requestParams["excursion_id"] = excursionId.toString()
    // traveler_id is left out, not sent empty, when travellerId is null; note the key spelling
    // differs from the parameter.
    if (travellerId != null)
    {
        requestParams["traveler_id"] = travellerId.toString()
    }

    // The caller's flow runs on the IO dispatcher (flowOn), so the emit stays in its context.
    collectUpdateFirebaseToken(collector, requestParams)
}
