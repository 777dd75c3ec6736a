/*
 * A Gson-mapped, Serializable record for one scheme entry, with each field read from the JSON key
 * named in its annotation. Computed members merge the three attachment lists, derive display
 * flags, and parse the separate date and time strings into Date values. Every derived value is
 * recomputed on each access, so no call order is needed.
 */
package be.weltedex.service.model.response.scheme

import be.weltedex.service.model.response.Attachment
import be.weltedex.utils.extensions.isAgentLogin
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class SchemeChildren(
  @SerializedName("content")
  val content: String?,
  @SerializedName("created_at")
  val createdAt: String,
  @SerializedName("end_date")
  val endDate: String,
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
  val nameContact: String?,
  @SerializedName("order")
  val order: Int,
  @SerializedName("phone_contact")
  val phoneContact: String?,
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
  val updatedAt: String,
  @SerializedName("files")
  val files: List<Attachment>?,
  @SerializedName("videos")
  val videos: List<Attachment>?,
  @SerializedName("links")
  val links: List<Attachment>?,
) : Serializable {

  /**
   * Builds a fresh list on each access, ordered files, links, videos; null lists are skipped, so
   * it is empty when all three are null, and changes to it never reach this record.
   */
  val fullAttachment: MutableList<Attachment>
    get() {
      val attachments = mutableListOf<Attachment>()
      this.files?.let { attachments.addAll(it) }
      this.links?.let { attachments.addAll(it) }
      this.videos?.let { attachments.addAll(it) }
      return attachments
    }

  /**
   * True only when nameContact is neither null nor empty and isAgentLogin() also returns true.
   */
  val isShowPhoneContact: Boolean get() = !nameContact.isNullOrEmpty() && isAgentLogin()

  val isShowLink: Boolean get() = !links.isNullOrEmpty()

  /**
   * The date and time are joined with one space and must match yyyy-MM-dd HH:mm:ss; if they do
   * not, TimeUtils.string2Date returns null.
   */
  val startDateTime: Date? get() {
    val time = "$startDate $startTime"
    return TimeUtils.string2Date(time, "yyyy-MM-dd HH:mm:ss")
  }

  /**
   * Parses the end date and time the same way as startDateTime, but is a function rather than a
   * property.
   */
  fun getEndDateTime(): Date? {
    val time = "$endDate $endTime"
    return TimeUtils.string2Date(time, "yyyy-MM-dd HH:mm:ss")
  }
}
