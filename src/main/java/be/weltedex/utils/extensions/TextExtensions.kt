/*
 * Shorthands for the app's current language and a text view's trimmed text.
 */
package be.weltedex.utils.extensions

import android.widget.TextView

val currentAppLanguage: String get() = getCurrentAppLanguage()

val <T : TextView> T.textString: String get() = text.toString().trim()
