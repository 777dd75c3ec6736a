/*
 * Serializable workspace record that Gson fills from a JSON response, with each property mapped to
 * its snake_case key such as updated_at.
 */
package be.weltedex.service.model.response.workspace

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class Workspace (
    @SerializedName("active") val active: Boolean,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("updated_at") val updatedAt: Date,
    @SerializedName("user_id") val userId: Int,
) : Serializable
