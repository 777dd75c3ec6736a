/*
 * Shows the view when the flag is true; otherwise sets it GONE, which frees its space.
 */
package be.weltedex.binding

import android.view.View
import androidx.databinding.BindingAdapter

object DateTimeDataBinding {

    @BindingAdapter("showJourneyDate")
    @JvmStatic
    fun showJourneyDate(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }
}
