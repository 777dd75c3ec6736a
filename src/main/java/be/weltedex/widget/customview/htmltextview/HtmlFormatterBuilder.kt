/*
 * Holds one optional HTML string through a chainable setter, for HtmlFormatter.
 */
package be.weltedex.widget.customview.htmltextview

class HtmlFormatterBuilder {
    var html: String? = null
        private set

    fun setHtml(html: String?): HtmlFormatterBuilder {
        this.html = html
        return this
    }
}
