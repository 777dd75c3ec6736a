/*
 * Models a notification that Gson builds from JSON, plus helpers that turn its two timestamps into
 * display text. The createdAt string is parsed again on each call, and a result of null makes both
 * relative-time helpers return an empty string. The startDateTime value arrives already as a Date,
 * and the start-moment formatters read it directly. No state changes after construction, so calls
 * can come in any order.
 */
package be.weltedex.service.model.response.notification

import android.content.Context
import android.text.format.DateUtils

import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.utils.config.AppConstant

import com.blankj.utilcode.util.TimeUtils
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

data class NotificationResponse(
    @SerializedName("data") val journey: JourneyResponse,
    @SerializedName("id") val id: Int,
    @SerializedName("message") val message: String,
    @SerializedName("start_date") val startDate: String,
    @SerializedName("start_time") val startTime: String,
    @SerializedName("start_datetime") val startDateTime: Date?,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: Int,
    @SerializedName("type_display") val typeDisplay: String,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("traveler_id") val travelerId: Int,
    @SerializedName("device_id") val deviceId: String
) : Serializable {

    /**
     * A createdAt string that does not fit the pattern gives null, which callers handle as
     * missing.
     */
    private fun getCreatedTime(): Date? = TimeUtils.string2Date(
        createdAt, "yyyy-MM-dd HH:mm:ss"
    )

    fun isSendNow(): Boolean = type == AppConstant.PushNotificationType.NOW

    /**
     * Uses hour resolution and switches to a fixed date after a week, with the clock time
     * appended. For example, a notification created three hours ago reads roughly "3 hours ago"
     * plus its time.
     */
    fun getDateTimeByNow(androidContext: Context): String {
        val createdTime = getCreatedTime()
        return if (createdTime != null) DateUtils.getRelativeDateTimeString(
            androidContext,
            createdTime.time,
            DateUtils.HOUR_IN_MILLIS,
            DateUtils.WEEK_IN_MILLIS, DateUtils.FORMAT_SHOW_TIME
        ).toString() else ""
    }

    /**
     * Measures from the current moment at second resolution in abbreviated form, so something
     * created 90 seconds ago shows about "1 min. ago".
     */
    fun getTimeByNow(): String {
        val createdTime = getCreatedTime()
        return if (createdTime != null) DateUtils.getRelativeTimeSpanString(
            createdTime.time,
            Date().time,
            DateUtils.SECOND_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE
        ).toString() else ""
    }

    val dateString: String
        get() = TimeUtils.date2String(startDateTime, "dd/MM/yyyy")

    val timeString: String
        get() = TimeUtils.date2String(startDateTime, "HH:mm")

    /**
     * When isBreak is set, a newline splits the time from the date so they show on two lines. A
     * null start gives an empty string.
     */
    fun getDateFormat(isBreak: Boolean): String {
        return if (startDateTime != null) {
            if (isBreak) TimeUtils.date2String(startDateTime, "HH:mm\ndd/MM/yyyy")
            else TimeUtils.date2String(startDateTime, "HH:mm dd/MM/yyyy")

        } else ""
    }
}
