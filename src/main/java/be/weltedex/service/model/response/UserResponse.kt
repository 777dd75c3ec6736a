/*
 * User account as the API returns it: identity, contact details, photo path, a numeric type and an
 * optional token.
 */
package be.weltedex.service.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("photo") val photo: String?,
    @SerializedName("type") val type: Int,
    @SerializedName("token") val token: String?
) : Serializable
