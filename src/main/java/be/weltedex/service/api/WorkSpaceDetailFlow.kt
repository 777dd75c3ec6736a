package be.weltedex.service.api

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

internal class WorkSpaceDetailFlow(
    private val repository: ApiRepository,
    private val excursionsId: String,
    private val ads: String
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
            // The flow emits exactly one value, the wrapped result of the detail request, once it
            // completes.
            emit(result.await())
        }
    }
}
