package be.weltedex.service.model.response.journey

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HomeScreenMenuItem(
    @SerializedName("tab") val tab: String?,
    @SerializedName("image") val image: String?
) : Serializable {
    // Set locally when the menu is laid out.
    @Transient var spanSize: Int = 2
    @Transient var disPlayName: String? = null
}
