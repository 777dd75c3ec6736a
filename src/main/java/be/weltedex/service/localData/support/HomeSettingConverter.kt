/*
 * Converts HomeScreenSettings to and from a Gson JSON string so Room can keep it in a single
 * column; reading null, or text that Gson rejects, gives null instead of throwing.
 */
package be.weltedex.service.localData.support

import androidx.room.TypeConverter
import be.weltedex.service.model.response.journey.HomeScreenSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class HomeSettingConverter {
    @TypeConverter
    fun toHomeScreenSettings(json: String?): HomeScreenSettings? {
        return runCatching {
            json?.let {
                val type = object : TypeToken<HomeScreenSettings>() {}.type
                Gson().fromJson<HomeScreenSettings>(json, type)
            }
        }.getOrNull()
    }

    @TypeConverter
    fun toJson(homeSetting: HomeScreenSettings?): String = Gson().toJson(homeSetting)
}
