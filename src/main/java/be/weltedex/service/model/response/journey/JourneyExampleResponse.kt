/*
 * Wraps the list of journey example strings from the API; the list is null when the field is
 * absent.
 */
package be.weltedex.service.model.response.journey

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class JourneyExampleResponse(
    @SerializedName("journey_examples") val journeyExamples: List<String>?
) : Serializable
