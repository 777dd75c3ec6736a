/*
 * Stores HomeLangSettings as Gson JSON for Room and parses it back, giving null for a null column
 * or unparseable text.
 */
package be.weltedex.service.localData.support

import androidx.room.TypeConverter
import be.weltedex.service.model.response.journey.HomeLangSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class HomeLangConverter {
    @TypeConverter
    fun toHomeLangSettings(json: String?): HomeLangSettings? {
        return runCatching {
            json?.let {
                val type = object : TypeToken<HomeLangSettings>() {}.type
                Gson().fromJson<HomeLangSettings>(json, type)
            }
        }.getOrNull()
    }

    @TypeConverter
    fun toJson(homeSetting: HomeLangSettings?): String = Gson().toJson(homeSetting)
}
