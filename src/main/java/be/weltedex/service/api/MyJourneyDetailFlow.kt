package be.weltedex.service.api

import be.weltedex.service.model.base.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<TripDetailOfSubscription?>?>.emitMyJourneyDetail(
    repository: ApiRepository,
    excursionsId: Int,
    ads: Boolean
) {
    // The detail fetch runs on Dispatchers.IO and emits through this same collector.
    withContext(Dispatchers.IO) {
        myJourneyDetailOnIo(repository, excursionsId, ads, this@emitMyJourneyDetail)
    }
}
