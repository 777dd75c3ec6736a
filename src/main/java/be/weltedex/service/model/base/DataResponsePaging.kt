package be.weltedex.service.model.base

import be.weltedex.service.model.response.advertisement.Advertisement
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataResponsePaging<T>(
    @SerializedName("data") var data: List<T>? = null,
    @SerializedName("ads") val ads: List<Advertisement>? = null
) : Serializable {

    @get:JvmName("hasAds")
    val isExistAds: Boolean get() = !ads.isNullOrEmpty()

    fun isExistAds() = isExistAds
}
