/*
 * Home-screen settings from the API, with one nullable position for each section.
 */
package be.weltedex.service.model.response.journey

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A non-null value switches its section on and gives its place in the menu.
 */
data class HomeScreenSettings(
    @SerializedName("accommodation") val accommodation: Int?,
    @SerializedName("destination") val destination: Int?,
    @SerializedName("scheme") val scheme: Int?,
    @SerializedName("members") val members: Int?,
    @SerializedName("places") val places: Int?,
    @SerializedName("travel") val travel: Int?,
    @SerializedName("organisation") val organisation: Int?,
    @SerializedName("docs") val docs: Int?,
    @SerializedName("contacts") val contacts: Int?,
    @SerializedName("ship") val ship: Int?
) : Serializable {

    /**
     * True if at least one of the ten sections has a value; a position of zero still counts as
     * set. It is false only when all ten are null.
     */
    fun isExistHomeScreenSettingsMenu() = listOf(accommodation, destination, scheme, members, places,
        travel, organisation, docs, contacts, ship).any { it != null }
}
