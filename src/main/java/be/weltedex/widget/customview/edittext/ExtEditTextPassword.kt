/*
 * Declares an AppCompat edit text that always masks its input as a text password.
 */
package be.weltedex.widget.customview.edittext

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Password field: its input is masked.
 */
class ExtEditTextPassword @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    init {
        // Set in init, after the superclass has read the XML attributes, so it overrides any
        // inputType given in a layout.
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
}
