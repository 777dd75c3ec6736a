/*
 * Generic API envelope: a success flag, an optional message and a typed data payload, each
 * nullable when absent.
 */
package be.weltedex.service.model.base

import com.google.gson.annotations.SerializedName

data class ApiResponseBound<T>(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: T?
)
