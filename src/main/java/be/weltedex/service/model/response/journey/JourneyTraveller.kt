/*
 * Gson builds this traveller record from JSON keys email, id and name, and it implements Java
 * Serializable.
 */
package be.weltedex.service.model.response.journey

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class JourneyTraveller(
    @SerializedName("email")
    val email: Any,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
): Serializable
