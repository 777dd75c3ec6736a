/*
 * Gson-mapped, serializable model of one scheme entry with nested children, holding dates and
 * times as separate strings. The helpers join those strings into Date values and build a title
 * that differs for period-type entries.
 */
package be.weltedex.service.model.response.scheme

import be.weltedex.utils.config.AppConstant
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Each date and its time arrive as separate strings, and only end_date may be null; the helpers
 * below rely on that split.
 */
data class SchemeResponse(
    @SerializedName("children")
    val children: List<SchemeChildren>,
    @SerializedName("content")
    val content: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("end_date")
    val endDate: String?,
    @SerializedName("end_time")
    val endTime: String,
    @SerializedName("excursion_id")
    val excursionId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_push")
    val isPush: Boolean,
    @SerializedName("is_time")
    val isTime: Boolean,
    @SerializedName("name_contact")
    val nameContact: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("phone_contact")
    val phoneContact: String,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("type_display")
    val typeDisplay: String,
    @SerializedName("updated_at")
    val updatedAt: String
) : Serializable {
    /**
     * Joins startDate and startTime with one space and parses the result with the "yyyy-MM-dd
     * HH:mm:ss" pattern.
     */
    fun getStartDateTime(): Date {
        return TimeUtils.string2Date("$startDate $startTime", "yyyy-MM-dd HH:mm:ss")
    }

    fun getEndDateTime(): Date? {
        // A null endDate yields null without reading endTime.
        return endDate?.let { TimeUtils.string2Date("$it $endTime", "yyyy-MM-dd HH:mm:ss") }
    }

    val isPeriods: Boolean get() {
        // True only when type equals the PERIOD constant.
        return type == AppConstant.PeriodType.PERIOD
    }

    val schemeTitle: String get() {
        // A period that lacks an endDate falls back to startDate alone, the same as any other
        // type.
        return if (endDate != null && isPeriods) "$startDate|$endDate" else startDate
    }
}
