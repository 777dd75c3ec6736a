/*
 * Writes Subscription as Gson JSON into a Room text column and reads it back, mapping a null
 * column or a parse failure to null.
 */
package be.weltedex.service.localData.support

import androidx.room.TypeConverter
import be.weltedex.service.model.response.journey.Subscription
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SubscriptionConverter {
    @TypeConverter
    fun toSubscription(json: String?): Subscription? {
        return runCatching {
            json?.let {
                val type = object : TypeToken<Subscription>() {}.type
                Gson().fromJson<Subscription>(json, type)
            }
        }.getOrNull()
    }

    @TypeConverter
    fun toJson(subscription: Subscription?): String = Gson().toJson(subscription)
}
