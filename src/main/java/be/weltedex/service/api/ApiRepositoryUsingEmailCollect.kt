/*
 * Builds the email opt-in request from stored journeys and the saved preference, then emits the
 * wrapped API result.
 */
package be.weltedex.service.api

import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ApiRepository.collectUsingEmail(
    collector: FlowCollector<Any?>
)
{
    coroutineScope {
        val journeysList = async {
            // Journeys without a traveller yield null ids, which are dropped later by
            // filterNotNull.
            journeyDAO.getAllJourneys()?.map {
                it.traveler?.id
            }
        }

        val requestParams = HashMap<String, String>()
        // A missing preference reads as false, so opt_in defaults to 0.
        requestParams["opt_in"] = if (Hawk.get<Boolean>("travel.usingEmail", false)) "1" else "0"

        // Traveller ids 3 and 7 give "3,7"; a null journey list leaves ids null.
        val ids = journeysList.await()?.filterNotNull()?.joinToString(",")

        val usingEmailDeferred =
            async {
                requestUsingEmail(
                    ids,
                    requestParams)
            }

        collector.emit(usingEmailDeferred.await())
    }
}
