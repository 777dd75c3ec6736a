/*
 * Converts a list of HomeScreenCustomMenu to Gson JSON for Room and back, yielding null for null
 * or unparseable text.
 */
package be.weltedex.service.localData.support

import androidx.room.TypeConverter
import be.weltedex.service.model.response.journey.HomeScreenCustomMenu
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class HomeScreenCustomConverter {
    @TypeConverter
    fun toHomeScreenCustomMenu(json: String?): List<HomeScreenCustomMenu>? {
        return runCatching {
            json?.let {
                // The TypeToken keeps the element type at runtime, so Gson builds
                // HomeScreenCustomMenu objects rather than maps.
                val type = object : TypeToken<List<HomeScreenCustomMenu>>() {}.type
                Gson().fromJson<List<HomeScreenCustomMenu>>(json, type)
            }
        }.getOrNull()
    }

    @TypeConverter
    fun toJson(homeSetting: List<HomeScreenCustomMenu>?): String = Gson().toJson(homeSetting)
}
