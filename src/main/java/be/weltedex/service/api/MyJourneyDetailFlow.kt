package be.weltedex.service.api

import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Resource<JourneyResponse>?>.emitMyJourneyDetail(
    repository: ApiRepository,
    excursionsId: Int,
    ads: Boolean
) {
    // The detail fetch runs on Dispatchers.IO (flowOn) and emits through this same collector.
    emitAll(repository.getMyJourneyDetailFlow(excursionsId, ads))
}
