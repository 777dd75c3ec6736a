package be.weltedex.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.willy.ratingbar.ScaleRatingBar
import java.util.Date

object AccommodationBinding {

    @BindingAdapter("totalPhotos")
    @JvmStatic
    fun totalPhotos(view: TextView, count: Int) {
        view.text = count.toString()
    }

    @BindingAdapter(value = ["detailFromDate", "detailToDate"], requireAll = true)
    @JvmStatic
    fun getFromAndToDateDetailBinding(view: TextView, fromDate: Date?, toDate: Date?) {
        JourneyBinding.journeyStartDateBinding(view, fromDate, toDate)
    }

    @BindingAdapter("scaleRatingStars")
    @JvmStatic
    fun setScaleRatingStarsBinding(view: ScaleRatingBar, stars: Int) {
        view.rating = stars.toFloat()
    }
}
