package be.weltedex.widget.customview.htmltextview

import androidx.core.text.HtmlCompat

object HtmlFormatter {

    /**
     * The HTML as styled text, without the blank lines that closing block tags leave at the end.
     */
    @JvmStatic
    fun formatHtml(builder: HtmlFormatterBuilder): CharSequence {
        val spanned = HtmlCompat.fromHtml(builder.html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        var end = spanned.length
        while (end > 0 && Character.isWhitespace(spanned[end - 1])) end--
        return spanned.subSequence(0, end)
    }
}
