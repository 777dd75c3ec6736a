/*
 * Lets Room store a Date as epoch milliseconds and rebuild it, with null passing through as null
 * in both directions.
 */
package be.weltedex.service.localData.support

import androidx.room.TypeConverter
import java.util.Date

 class DateConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return runCatching {
            value?.let { Date(it) }
        }.getOrNull()
    }
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
