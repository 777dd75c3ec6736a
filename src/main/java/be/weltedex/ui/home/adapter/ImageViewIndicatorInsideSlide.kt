/*
 * Feeds an image slider with one page per URL, loading each URL with loadImage into a view
 * inflated from the indicator-inside layout. renewItems swaps the whole list and refreshes.
 * getCount follows the list size, so bind positions stay within the list.
 */
package be.weltedex.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import be.weltedex.R
import be.weltedex.utils.extensions.loadImage
import com.smarteist.autoimageslider.SliderViewAdapter
import java.util.ArrayList

class ImageViewIndicatorInsideSlide() :
        SliderViewAdapter<ImageViewIndicatorInsideSlide.SliderAdapterVH>() {
    private var mSlideUrls: List<String> = ArrayList()

    fun renewItems(slideUrls: List<String>) {
        // Keeps the caller's list reference rather than a copy.
        this.mSlideUrls = slideUrls
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {

        val inflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_journey_image_slider_with_indicator_inside, parent, false)
        return SliderAdapterVH(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {

        viewHolder.imageViewBackground.loadImage(mSlideUrls[position])

    }

    override fun getCount(): Int {
        return mSlideUrls.size
    }

    class SliderAdapterVH(itemView: View) : ViewHolder(itemView) {
        /**
         * The !! makes holder creation throw at once if the layout has no imgSlide view.
         */
        val imageViewBackground: ImageView = itemView.findViewById(R.id.imgSlide)!!

    }

}
