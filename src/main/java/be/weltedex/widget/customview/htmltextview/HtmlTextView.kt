/*
 * Turns HTML into styled text through HtmlFormatter, then swaps each URLSpan for a ClickableSpan.
 * The ClickableSpan asks the optional listener first and recolours the link when a colour was set.
 * The listener and colour fields are read when a link is clicked or drawn, not when setHtml runs,
 * so setting them after setHtml still takes effect.
 */
package be.weltedex.widget.customview.htmltextview

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView showing HTML whose links go to an OnClickATagListener when one is set.
 */
class HtmlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun interface OnClickATagListener {
        /**
         * Returns true when the click was handled; otherwise the link opens as a plain URL.
         */
        fun onClick(widget: View, spannedText: String, href: String?): Boolean
    }

    /**
     * When null, every link click falls through to the URLSpan's own URL opening.
     */
    private var onClickATagListener: OnClickATagListener? = null

    /**
     * When null, links keep the colour that super.updateDrawState gives them.
     */
    @ColorInt
    private var clickableColor: Int? = null

    fun setOnClickATagListener(listener: OnClickATagListener?) {
        onClickATagListener = listener
    }

    fun setColorClickableText(@ColorInt color: Int) {
        clickableColor = color
        setLinkTextColor(color)
    }

    fun setHtml(html: String) {
        val text = SpannableStringBuilder(HtmlFormatter.formatHtml(HtmlFormatterBuilder().setHtml(html)))
        text.getSpans(0, text.length, URLSpan::class.java).forEach { urlSpan ->
            val start = text.getSpanStart(urlSpan)
            val end = text.getSpanEnd(urlSpan)
            // The link's visible text is captured once here and passed to the listener on every
            // click.
            val spannedText = text.subSequence(start, end).toString()
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // A comparison with true covers both a missing listener (null) and a false
                    // return. In either case the link opens as a plain URL.
                    if (onClickATagListener?.onClick(widget, spannedText, urlSpan.url) != true) {
                        urlSpan.onClick(widget)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Applied after super, so it overrides the default link colour.
                    clickableColor?.let { ds.color = it }
                }
            }, start, end, text.getSpanFlags(urlSpan))
            // Removing the URLSpan leaves only the wrapper to handle the click, so the URL does
            // not open twice.
            text.removeSpan(urlSpan)
        }
        setText(text)
    }
}
