/*
 * Wraps JourneyDAO calls so that each one runs in its own coroutine on Dispatchers.IO, so callers
 * never block. Results come back through callbacks, which run on the IO thread. Several helpers
 * start further launches, such as makeJourneyAsDefault, so their later steps run in a separate
 * coroutine. A separate function reads a stored agent flag from Hawk.
 */
package be.weltedex.utils.extensions

import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyResponse

import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun JourneyDAO.clearDatabase() {
    CoroutineScope(Dispatchers.IO).launch {
        destroyDB()
    }
}

/**
 * A null data skips both the save and the callback, and the callback is only ever passed true.
 */
fun JourneyDAO.saveToDatabase(data: JourneyResponse?, callBack: ((isSuccess: Boolean) -> Unit)? = null) {
    data?.let {
        CoroutineScope(Dispatchers.IO).launch {
            save(it)
            callBack?.invoke(true)
        }
    }
}

fun JourneyDAO.saveAsDefault(data: JourneyResponse?) {
    data?.let {
        CoroutineScope(Dispatchers.IO).launch {
            // makeJourneyAsDefault starts its own coroutine, so the default flag is set only after
            // save has returned.
            save(it)
            makeJourneyAsDefault(it)
        }
    }
}

fun JourneyDAO.updateJourney(data: JourneyResponse?) {
    data?.let {
        CoroutineScope(Dispatchers.IO).launch {
            // Keep the locally stored default flag and traveler when updating
            getExistJourneyByCode(data.code)?.let { response ->
                data.isHomeDefault = response.isHomeDefault
                data.traveler = response.traveler
                update(data)
            }
        }
    }
}

fun JourneyDAO.findJourneyByCode(
    code: String,
    callBack: (isSuccess: Boolean) -> Unit
) {
    CoroutineScope(Dispatchers.IO).launch {
        // Reports only whether a match exists, not the journey itself.
        getExistJourneyByCode(code)?.let {
            callBack(true)
        } ?: callBack(false)
    }
}

fun JourneyDAO.findJourneyById(journeyId: Int, callBack: (data: JourneyResponse?) -> Unit) {
    CoroutineScope(Dispatchers.IO).launch {
        getExistJourneyById(journeyId).let(callBack)
    }
}

fun JourneyDAO.removeJourneyById(
    ids: IntArray,
    callBack: (() -> Unit)?
) {
    CoroutineScope(Dispatchers.IO).launch {
        deleteJourneyById(ids)
        callBack?.invoke()

    }
}

fun JourneyDAO.removeJourneyByNotInId(ids: IntArray) {
    CoroutineScope(Dispatchers.IO).launch {
        deleteJourneyByNotInId(ids)
    }
}

fun JourneyDAO.makeJourneyAsDefault(journey: JourneyResponse?) {
    CoroutineScope(Dispatchers.IO).launch {
        val response = journey ?: return@launch
        // Existing default flags are cleared before the journey with the matching code is flagged.
        removeAllJourneyDefault()
        updateItemAsDefault(response.code)
    }
}

fun JourneyDAO.loadAllJourney(callback: (Resource<DataResponsePaging<JourneyResponse>>) -> Unit) {
    CoroutineScope(Dispatchers.IO).launch {
        getAllJourneys().let {
            callback.invoke(
                Resource.success(
                    DataResponsePaging(data = it)
                )
            )
        }

    }
}

fun JourneyDAO.loadCurrentJourney(callback: (Resource<JourneyResponse?>) -> Unit) {
    // Loading is sent on the caller's thread before the launch, so it always comes before success.
    callback.invoke(Resource.loading())
    CoroutineScope(Dispatchers.IO).launch {
        callback.invoke(Resource.success(getCurrentJourney()))
    }
}

fun JourneyDAO.loadClosesJourney(callback: (Resource<JourneyResponse?>) -> Unit) {
    callback.invoke(Resource.loading())
    CoroutineScope(Dispatchers.IO).launch {
        // The closest journey, if any, becomes the default one
        getClosestJourneys().also { journeyResponse ->
            journeyResponse?.let { makeJourneyAsDefault(it) }
            callback.invoke(Resource.success(journeyResponse))
        }
    }

}

fun isAgentLogin(): Boolean {
    // Returns false when the key has never been stored.
    return Hawk.get("is_traveler_agent", false)
}
