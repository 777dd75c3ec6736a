/*
 * One page of a list response, with its ads and paging fields; a response without paging fields
 * reads as page 1 of 1.
 */
package be.weltedex.service.model.base

import be.weltedex.service.model.response.advertisement.Advertisement
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataResponsePaging<T>(
    @SerializedName("data") var data: List<T>? = null,
    @SerializedName("ads") val ads: List<Advertisement>? = null,
    // A list without paging fields is a single page.
    @SerializedName("current_page") val currentPage: Int = 1,
    @SerializedName("last_page") val lastPage: Int? = 1,
    @SerializedName("per_page") val perPage: Int? = null
) : Serializable {

    /**
     * The getter is renamed hasAds on the JVM, so it does not clash with the isExistAds function,
     * which returns the same value.
     */
    @get:JvmName("hasAds")
    val isExistAds: Boolean get() = !ads.isNullOrEmpty()

    fun isExistAds() = isExistAds
}
