/*
 * Sends the device UUID and Firebase token for a journey and its traveler, then waits for that
 * flow to finish.
 */
package be.weltedex.service.api

import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.utils.extensions.getFireBaseToken
import be.weltedex.utils.extensions.getUUID

import kotlinx.coroutines.flow.collect

suspend fun ApiRepository.updateJourneyFirebaseToken(journey: JourneyResponse) {
    val uuid = getUUID()
    val fireBaseToken = getFireBaseToken()

    // Traveler id is null when the journey has no traveler; collect() ignores each emitted value.
    return updateFirebaseToken(uuid, fireBaseToken, journey.id, journey.traveler?.id).collect()
}
