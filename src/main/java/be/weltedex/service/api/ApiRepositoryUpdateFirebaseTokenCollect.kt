/*
 * Runs the token update request in a child coroutine and emits its result to the collector once it
 * completes.
 */
package be.weltedex.service.api

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ApiRepository.collectUpdateFirebaseToken(
    collector: FlowCollector<Any?>,
    requestParams: HashMap<String, String>
)
{
    coroutineScope {
        val getUpdateFirebaseTokenDeferred =
            async {
                requestUpdateFirebaseToken(requestParams)
            }

        // The collector receives one value per call, and only after the request finishes.
        collector.emit(getUpdateFirebaseTokenDeferred.await())
    }
}
