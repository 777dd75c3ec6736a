/*
 * Stores UserResponse in Room as Gson JSON text and restores it on read, giving null when the
 * column is null or cannot be parsed.
 */
package be.weltedex.service.localData.support

import androidx.room.TypeConverter
import be.weltedex.service.model.response.UserResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class UserConverter {
    @TypeConverter
    fun toUserResponse(json: String?): UserResponse? {
        return runCatching {
            json?.let {
                val type = object : TypeToken<UserResponse>() {}.type
                Gson().fromJson<UserResponse>(json, type)
            }
        }.getOrNull()
    }

    @TypeConverter
    fun toJson(user: UserResponse?): String = Gson().toJson(user)
}
