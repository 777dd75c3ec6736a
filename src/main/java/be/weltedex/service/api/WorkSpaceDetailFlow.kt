/*
 * Wraps one journey-detail API call, for the given id and ads flag, in a cold flow. The flow emits
 * the result of safeApiResult once per collection.
 */
package be.weltedex.service.api

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

internal class WorkSpaceDetailFlow(
    private val repository: ApiRepository,
    private val excursionsId: Int,
    private val ads: Boolean
) {
    fun detail() = flow {
        coroutineScope {
            val result = async {
                repository.safeApiResult({
                    repository.apiService.getMyJourneyDetailAsync(
                        excursionsId,
                        ads
                    ).await()
                })
            }
            // Await comes straight after async, so the call effectively runs sequentially before
            // the single emit.
            emit(result.await())
        }
    }
}
