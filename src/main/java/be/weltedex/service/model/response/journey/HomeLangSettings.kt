/*
 * Holds optional display labels for journey menu sections, read from JSON by Gson through the
 * serialized names, and maps a section keyword to a label. The extension findName chooses the
 * getter that matches the keyword and falls back to a bundled string resource when the object or
 * that field is null. Serializable lets an instance be stored with Java serialization.
 */
package be.weltedex.service.model.response.journey

import android.content.Context
import be.weltedex.R
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter defaults to null, so a key missing from the JSON leaves that label null and
 * findName uses the resource for it instead.
 */
data class HomeLangSettings(@SerializedName(value = "destination") private val destination: String? = null,
                            @SerializedName(value = "accommodation") private val accommodation: String? = null,
                            @SerializedName(value = "scheme") private val scheme: String? = null,
                            @SerializedName(value = "travel") private val travel: String? = null,
                            @SerializedName(value = "places") private val places: String? = null,
                            @SerializedName(value = "members") private val members: String? = null,
                            @SerializedName(value = "organisation") private val organisation: String? = null,
                            @SerializedName(value = "docs") private val docs: String? = null,
                            @SerializedName(value = "contacts") private val contacts: String? = null,
                            @SerializedName(value = "ship") private val ship: String? = null,
                            @SerializedName(value = "chat") private val chat: String? = null
) : Serializable {
    /**
     * Each getter returns the raw parsed value, where null means no label was supplied for that
     * section.
     */
    fun getDestination(): String? = destination
    fun getAccommodation(): String? = accommodation
    fun getScheme(): String? = scheme
    fun getTravel(): String? = travel
    fun getPlaces(): String? = places
    fun getMembers(): String? = members
    fun getOrganisation(): String? = organisation
    fun getDocs(): String? = docs
    fun getContacts(): String? = contacts
    fun getShip(): String? = ship
    fun getChat(): String? = chat
}

/**
 * Matching is exact and case-sensitive against the eleven serialized names, and a null or unknown
 * keyword yields an empty string rather than a resource. For example, "ship" on a null receiver
 * gives the ship resource, while on an instance with ship = "Cruise" it gives "Cruise". An empty
 * string value is non-null, so it is returned as it is.
 */
fun HomeLangSettings?.findName(context: Context, keyword: String? = null) = when (keyword) {
    "destination" -> this?.getDestination() ?: context.getString(R.string.journey_menu_arrangement_name_destination)
    "accommodation" -> this?.getAccommodation() ?: context.getString(R.string.journey_menu_arrangement_name_accommodation)
    "scheme" -> this?.getScheme() ?: context.getString(R.string.journey_menu_arrangement_name_scheme)
    "travel" -> this?.getTravel() ?: context.getString(R.string.journey_menu_arrangement_name_travel)
    "places" -> this?.getPlaces() ?: context.getString(R.string.journey_menu_arrangement_name_places)
    "members" -> this?.getMembers() ?: context.getString(R.string.journey_menu_arrangement_name_members)
    "organisation" -> this?.getOrganisation() ?: context.getString(R.string.journey_menu_arrangement_name_organisation)
    "docs" -> this?.getDocs() ?: context.getString(R.string.journey_menu_arrangement_name_docs)
    "contacts" -> this?.getContacts() ?: context.getString(R.string.journey_menu_arrangement_name_contacts)
    "ship" -> this?.getShip() ?: context.getString(R.string.journey_menu_arrangement_name_ship)
    "chat" -> this?.getChat() ?: context.getString(R.string.journey_menu_arrangement_name_chat)
    else -> ""
}
