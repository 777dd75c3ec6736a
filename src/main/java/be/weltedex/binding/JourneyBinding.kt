/*
 * Data-binding adapters that put journey HTML and journey date ranges into TextView and
 * HtmlTextView. Before rendering, the HTML is normalized: "text-align:right" becomes
 * "text-align:end", and line breaks are removed where the adapter calls for it. A null value
 * clears the view's text. On HtmlTextView, taps on anchors open BaseWebActivity with the link
 * attached, and a separate adapter sets the link color. The adapters share no state, and each one
 * runs on its own when its attributes change.
 */
package be.weltedex.binding

import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.content.ContextCompat
import be.weltedex.R
import be.weltedex.ui.home.activity.BaseWebActivity
import be.weltedex.widget.customview.htmltextview.HtmlFormatter
import be.weltedex.widget.customview.htmltextview.HtmlFormatterBuilder
import be.weltedex.widget.customview.htmltextview.HtmlTextView
import com.blankj.utilcode.util.TimeUtils
import java.util.Date

object JourneyBinding {

    @JvmStatic
    @androidx.databinding.BindingAdapter(
        value = ["contentHtml", "isEditor"],
        requireAll = false
    )
    /**
     * With requireAll = false, a layout that omits isEditor passes false, so line breaks are kept
     * unless the layout sets it.
     */
    fun journeyContentHtmlBinding(
        textView: TextView,
        contentHtml: String?,
        isEditor: Boolean
    ) {
        contentHtml?.let {
            val changedRtlToLtl = it.replace("text-align:right", "text-align:end")
            val newValue = if (isEditor) {
                // Only System.lineSeparator() is removed here, while the HtmlTextView adapter
                // below also strips "\r\n" and "\n\t".
                changedRtlToLtl.replace(System.lineSeparator(), "")
            } else {
                changedRtlToLtl
            }
            textView.text = HtmlFormatter.formatHtml(HtmlFormatterBuilder().setHtml(newValue.trim()))
            // Without LinkMovementMethod, link spans in the formatted text would not respond to
            // taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }?:run {
            textView.text = null
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter(
        value = ["clickableColor"],
        requireAll = true
    )
    /**
     * Values such as "#FF0000" or "red" succeed, and anything Color.parseColor throws on goes to
     * the failure branch.
     */
    fun clickableColor(
        htmlTextView: HtmlTextView,
        clickableColor: String?
    ) {
        // Falls back to the default link color when the value can't be parsed
        runCatching { Color.parseColor(clickableColor) }
            .onSuccess { color ->
                htmlTextView.setColorClickableText(color)
            }
            .onFailure {
                htmlTextView.setColorClickableText(
                    ContextCompat.getColor(
                        htmlTextView.context,
                        R.color.journey_read_more
                    )
                )
            }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter(
        value = ["setHtml"],
        requireAll = true
    )
    fun journeyContentHtmlBinding2(
        htmlTextView: HtmlTextView,
        contentHtml: String?
    ) {
        // The listener is attached before the HTML is set. It returns true once it has started the
        // web screen and false when href is null, so the tap is reported as not handled.
        htmlTextView.setOnClickATagListener { _, _, href ->
            return@setOnClickATagListener href?.let {
                val intent = Intent(
                    htmlTextView.context,
                    BaseWebActivity::class.java
                ).apply {
                    // BaseWebActivity gets the link under the extra key "webview_url".
                    putExtra("webview_url", it)
                }
                htmlTextView.context.startActivity(intent)
                true
            } ?: run {
                false
            }
        }
        contentHtml?.let {
            // Unlike the TextView adapter, this does not trim. For example, "<p>a</p>\n\t<p>b</p>"
            // becomes "<p>a</p><p>b</p>" before setHtml.
            htmlTextView.setHtml(
                it.replace(
                    "text-align:right",
                    "text-align:end"
                ).replace(
                    "\r\n",
                    ""
                ).replace(
                    "\n\t",
                    ""
                ).replace(
                    System.lineSeparator(),
                    ""
                )
            )
            htmlTextView.movementMethod = LinkMovementMethod.getInstance()
        }?:run {
            // Clearing the text keeps a reused view from showing the previous content when the
            // value is null.
            htmlTextView.text = null
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter(
        value = ["journeyFromDate", "journeyToDate"],
        requireAll = true
    )
    fun journeyStartDateBinding(
        view: TextView,
        fromDate: Date?,
        toDate: Date?
    ) {
        // With no start date the adapter returns early, so the view keeps whatever text it already
        // had.
        fromDate?: run {
            return
        }
        // Both dates are formatted as dd/MM/yyyy into the two placeholders of the string resource,
        // and a null end date shows only the start date.
        toDate?.let {
            view.text = view.context.getString(
                R.string.journey_home_format_from_to_end_date,
                TimeUtils.date2String(fromDate, "dd/MM/yyyy"),
                TimeUtils.date2String(toDate, "dd/MM/yyyy")
            )
        }?: run {
            view.text = TimeUtils.date2String(fromDate, "dd/MM/yyyy")
        }
    }
}
