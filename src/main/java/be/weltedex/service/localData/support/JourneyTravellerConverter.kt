/*
 * Serialises JourneyTraveller to Gson JSON for Room and deserialises it on read; the catch around
 * parsing turns a null or malformed value into null rather than a crash.
 */
package be.weltedex.service.localData.support

import androidx.room.TypeConverter
import be.weltedex.service.model.response.journey.JourneyTraveller
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class JourneyTravellerConverter {
    @TypeConverter
    fun toJourneyTraveller(json: String?): JourneyTraveller? {
        return runCatching {
            json?.let {
                val type = object : TypeToken<JourneyTraveller>() {}.type
                Gson().fromJson<JourneyTraveller>(json, type)
            }
        }.getOrNull()
    }

    @TypeConverter
    fun toJson(traveller: JourneyTraveller?): String = Gson().toJson(traveller)
}
