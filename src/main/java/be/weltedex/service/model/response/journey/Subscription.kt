/*
 * Holds one subscription plan as read from JSON by Gson, with each property tied to its snake_case
 * key through SerializedName. Implementing Serializable lets a whole plan be written out with Java
 * serialization.
 */
package be.weltedex.service.model.response.journey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Prices come in two forms: price is a Float that defaults to 0 when the key is absent, while the
 * monthly, yearly and advertising prices stay as Strings. Gson reads description typed Any as
 * whatever JSON value arrives, such as a String, Double or map.
 */
data class Subscription(
    @SerializedName("access_travel_agent")
    val accessTravelAgent: Boolean,
    @SerializedName("add_your_own_advertising")
    val addYourOwnAdvertising: Boolean,
    @SerializedName("administrators")
    val administrators: Int,
    @SerializedName("database_own_photos")
    val databaseOwnPhotos: Boolean,
    @SerializedName("description")
    val description: Any,
    @SerializedName("google_ads_advertising")
    val googleAdsAdvertising: Boolean,
    @SerializedName("google_ads_advertising_off")
    val googleAdsAdvertisingOff: Boolean,
    @SerializedName("id")
    val id: Int,
    @SerializedName("number_of_travel")
    val numberOfTravel: Int,
    @SerializedName("number_of_travel_per_month")
    val numberOfTravelPerMonth: Int,
    @SerializedName("number_of_travel_per_year")
    val numberOfTravelPerYear: Int,
    @SerializedName("price")
    val price: Float = 0F,
    @SerializedName("price_advertising_redemption")
    val priceAdvertisingRedemption: String,
    @SerializedName("price_per_month")
    val pricePerMonth: String,
    @SerializedName("price_per_year")
    val pricePerYear: String,
    @SerializedName("push_notifications")
    val pushNotifications: Boolean,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String
): Serializable
