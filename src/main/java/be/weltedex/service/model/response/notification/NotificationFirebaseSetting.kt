/*
 * Holds one device's push registration as Gson builds it from JSON, mapping each snake_case key to
 * a property. Being Serializable, an instance can be passed through Java serialization whole.
 */
package be.weltedex.service.model.response.notification

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is non-null and has no default, so the values present depend on what the JSON
 * supplies.
 */
data class NotificationFirebaseSetting(
    @SerializedName("active") val active: Boolean,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("id") val id: Int,
    @SerializedName("notified") val notified: Boolean,
    @SerializedName("token") val token: String,
    @SerializedName("type") val type: Int,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("user_id") val userId: Int
) : Serializable
