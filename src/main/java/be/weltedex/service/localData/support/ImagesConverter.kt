/*
 * Keeps a list of Attachment in one Room column as Gson JSON and rebuilds it on read, with null or
 * malformed text read back as null.
 */
package be.weltedex.service.localData.support

import androidx.room.TypeConverter
import be.weltedex.service.model.response.Attachment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ImagesConverter {
    @TypeConverter
    fun toImage(json: String?): List<Attachment>? {
        return runCatching {
            json?.let {
                val type = object : TypeToken<List<Attachment>>() {}.type
                Gson().fromJson<List<Attachment>>(json, type)
            }
        }.getOrNull()
    }

    @TypeConverter
    fun toJson(homeSetting: List<Attachment>?): String = Gson().toJson(homeSetting)
}
