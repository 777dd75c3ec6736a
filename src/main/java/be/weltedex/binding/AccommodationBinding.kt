/*
 * Binding adapters for accommodation screens: they show a photo count as text, a date or date
 * range as day/month/year, and a star count on a ScaleRatingBar.
 */
package be.weltedex.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import be.weltedex.R
import com.blankj.utilcode.util.TimeUtils
import com.willy.ratingbar.ScaleRatingBar
import java.util.Date

object AccommodationBinding {

    @BindingAdapter("totalPhotos")
    @JvmStatic
    fun totalPhotos(view: TextView, count: Int) {
        // Plain decimal text, so 12 becomes "12".
        view.text = count.toString()
    }

    /**
     * requireAll means this adapter applies only where a layout sets both attributes; either value
     * may still be null at runtime.
     */
    @BindingAdapter(value = ["detailFromDate", "detailToDate"], requireAll = true)
    @JvmStatic
    fun getFromAndToDateDetailBinding(view: TextView, fromDate: Date?, toDate: Date?) {
        // Formatted as the journey dates are: "dd/MM/yyyy", or the range when both are known.
        fromDate ?: return
        // Reached only with a from date; a null from date leaves the text unchanged. A from date
        // alone, say 5 March 2024, gives "05/03/2024"; with both dates, the two formatted dates
        // fill journey_home_format_from_to_end_date.
        view.text = if (toDate == null) TimeUtils.date2String(fromDate, "dd/MM/yyyy")
        else view.context.getString(R.string.journey_home_format_from_to_end_date,
            TimeUtils.date2String(fromDate, "dd/MM/yyyy"), TimeUtils.date2String(toDate, "dd/MM/yyyy"))
    }

    @BindingAdapter("scaleRatingStars")
    @JvmStatic
    fun setScaleRatingStarsBinding(view: ScaleRatingBar, stars: Int) {
        // Whole stars only, so 4 becomes 4.0f.
        view.rating = stars.toFloat()
    }
}
