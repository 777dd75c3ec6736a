package be.weltedex.utils.extensions

import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The AppDataExtensions calls in the form the view models write them, with the DAO first.

fun updateJourney(journeyDAO: JourneyDAO, data: JourneyResponse?) = journeyDAO.updateJourney(data)

fun saveToDatabase(journeyDAO: JourneyDAO, data: JourneyResponse?, callBack: ((isSuccess: Boolean) -> Unit)? = null) =
    journeyDAO.saveToDatabase(data, callBack)

fun makeJourneyAsDefault(journeyDAO: JourneyDAO, journey: JourneyResponse?) = journeyDAO.makeJourneyAsDefault(journey)

fun removeJourneyById(journeyDAO: JourneyDAO, ids: IntArray, callBack: (() -> Unit)?) = journeyDAO.removeJourneyById(ids, callBack)

fun removeJourneyByNotInId(journeyDAO: JourneyDAO, ids: IntArray) = journeyDAO.removeJourneyByNotInId(ids)

fun loadAllJourney(journeyDAO: JourneyDAO, callback: (Resource<DataResponsePaging<JourneyResponse>>) -> Unit) =
    journeyDAO.loadAllJourney(callback)

// Hands the stored journey with this code, or null, to callBack on an IO thread.
fun findJourneyByCode(journeyDAO: JourneyDAO, code: String, callBack: (JourneyResponse?) -> Unit) {
    CoroutineScope(Dispatchers.IO).launch {
        callBack(journeyDAO.getExistJourneyByCode(code))
    }
}
