/*
 * An organisation profile from the API, with contact details, coordinates and ads. The isExist
 * helpers report whether each optional text field has content, so null and empty strings are
 * treated alike.
 */
package be.weltedex.service.model.response.organisation

import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.utils.extensions.isAgentLogin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OrganisationResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("enterprise_number") val enterpriseNumber: String?,
    @SerializedName("mobile") val mobile: String?,
    @SerializedName("note") val note: String?,
    @SerializedName("contact_person") val contactPerson: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("website") val website: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lng") val lng: Double?,
    @SerializedName("ads") val ads: List<Advertisement>?
) : Serializable {

    /**
     * Each check is true only for a non-null, non-empty string; a value of only spaces still
     * counts as present.
     */
    fun isExistEmail() = !email.isNullOrEmpty()

    fun isExistAds() = !ads.isNullOrEmpty()

    fun isExistEnterprise() = !enterpriseNumber.isNullOrEmpty()

    // Contact details are shown to agents only, like PlacesOfInterestResponse.isExistContact.
    fun isShowContactPerson() = !contactPerson.isNullOrEmpty() && isAgentLogin()

    fun isExistAddress() = !address.isNullOrEmpty()

    fun isExistNotes() = !note.isNullOrEmpty()

    fun isExistWebsite() = !website.isNullOrEmpty()

    fun isExistPhone() = !phone.isNullOrEmpty()
}
