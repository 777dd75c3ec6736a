/*
 * Holds a category's numeric id and title, read from JSON by Gson and serializable with Java
 * serialization.
 */
package be.weltedex.service.model.response.placeOfInterest

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Category(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String
): Serializable
