/*
 * Sends a loading resource to the callback, then runs the Retrofit call through safeApiResult on
 * the IO dispatcher and hands that result to the same callback.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun <T> ApiRepository.safeApiCall(
    callback: (Resource<T>) -> Unit,
    call: suspend () -> Response<ApiResponseBound<T>>
) {
    val resLoading: Resource<T> = Resource.loading()
    callback(resLoading)
    val resData = withContext(Dispatchers.IO) {
        safeApiResult(call)
    }
    callback(resData)
}
