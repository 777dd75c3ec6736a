/*
 * Builds a cold flow that emits every journey stored locally, wrapped as a successful paging
 * response. When isLoadDefault is false, it first fetches the workspace's example journey codes
 * and the stored journey codes at the same time. It then redeems, in parallel, each example code
 * not yet stored, using traveler details read from Hawk. It inserts the redeemed journeys, loads
 * each one's detail, and sets a Hawk flag before the final read.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.state.RequestStatus
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

internal class JourneyDefaultLoader(
    private val repository: ApiRepository,
    private val travelName: String,
    private val isLoadDefault: Boolean,
    private val workspaceId: String
) {
    /**
     * The body runs again on every collection, so each collector triggers its own API calls and
     * database reads.
     */
    fun load() = flow {
        val queries: HashMap<String, String> = HashMap()
        queries["traveler_name"] = travelName
        queries["traveler_email"] = Hawk.get("travel_email", "")
        queries["opt_in"] = if (Hawk.get("travel.usingEmail", false)) "1" else "0"

        // The caller applies flowOn(Dispatchers.IO), so emit stays in the flow's own context.
        coroutineScope {
            if (isLoadDefault.not()) {
                val defaultsDeferred = async {
                    repository.journeyDefaultsList(workspaceId)
                }
                val currentDeffered = async {
                    repository.journeyDAO.getAllJourneys()?.map { it.code }
                }

                val defaultResponse = defaultsDeferred.await()
                val currentJourneys = currentDeffered.await()

                val currentDefaultDatabase = currentJourneys?.toMutableList()
                val defaultLists = defaultResponse.data?.journeyExamples?.toMutableList()
                val defaultFilter = ArrayList<String>()

                // Only example codes that are not stored locally yet are fetched
                defaultLists?.forEach {
                    // If the DAO returns null, no code is redeemed. For example, examples [A, B,
                    // C] and stored [B] give [A, C].
                    if (currentDefaultDatabase != null && !currentDefaultDatabase.contains(it)) {
                        defaultFilter.add(it)
                    }
                }

                defaultFilter.map { item ->
                    async {
                        repository.redeemJourneyCode(item, queries)
                    }
                }.awaitAll().filter {
                    it.status == RequestStatus.SUCCESS
                }.mapNotNull {
                    it.data
                }.also {
                    // Journeys are inserted before their detail flows run. Each detail flow is
                    // collected to completion, with no values kept.
                    repository.journeyDAO.insertAllJourneys(*it.toTypedArray())
                    it.map { localResponse ->
                        async { repository.getMyJourneyDetailFlow(localResponse.id, true).collect() }
                    }.awaitAll()

                    // This flag is written even when no code was redeemed.
                    Hawk.put("Journey.load_default", true)
                }


            }
            // This read happens after any insertions, so newly redeemed journeys appear in the
            // emitted list.
            val journeys = repository.journeyDAO.getAllJourneys()
            emit(
                Resource.success(
                    DataResponsePaging(
                        data = journeys
                    )
                )
            )
        }
    }
}
