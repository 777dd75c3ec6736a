/*
 * Lets Room keep a list of Advertisement in one text column by writing it as Gson JSON and reading
 * it back; a null column or JSON that Gson cannot parse yields null rather than an exception.
 */
package be.weltedex.service.localData.support

import androidx.room.TypeConverter
import be.weltedex.service.model.response.advertisement.Advertisement
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AdvertisementConverter {
    @TypeConverter
    fun toAdvertisement(json: String?): List<Advertisement>? {
        return runCatching {
            json?.let {
                val type = object : TypeToken<List<Advertisement>>() {}.type
                Gson().fromJson<List<Advertisement>>(json, type)
            }
        }.getOrNull()
    }

    @TypeConverter
    fun toJson(advertisement: List<Advertisement>?): String = Gson().toJson(advertisement)
}
