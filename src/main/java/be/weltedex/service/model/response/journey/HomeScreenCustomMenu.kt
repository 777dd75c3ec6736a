/*
 * An ordered group of custom home-screen menu items; items is a var and can be reassigned after
 * parsing.
 */
package be.weltedex.service.model.response.journey

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HomeScreenCustomMenu(
    @SerializedName("order") val order: Int?,
    @SerializedName("items") var items: List<HomeScreenMenuItem>?
) : Serializable
