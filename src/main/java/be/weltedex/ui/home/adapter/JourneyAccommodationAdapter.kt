/*
 * Binds AccommodationResponse items into item_accommodation rows through data binding. Each
 * preview loads the first image's full path. The date label takes the period filter colour once
 * one has been set. The layout can be swapped through the constructor, but it must still use
 * ItemAccommodationBinding.
 */
package be.weltedex.ui.home.adapter

import android.widget.ImageView
import be.weltedex.R
import be.weltedex.databinding.ItemAccommodationBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.accommodation.AccommodationResponse
import be.weltedex.utils.extensions.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class JourneyAccommodationAdapter(layoutResId: Int = R.layout.item_accommodation) :
    BaseQuickAdapter<AccommodationResponse, BaseDataBindingHolder<ItemAccommodationBinding>>(
        layoutResId
    ) {
    /**
     * This stays null until colorPeriodFilter is called, and the setter does not notify, so only
     * rows bound afterwards are tinted.
     */
    private var colorPeriodFilter: Int? = null
    override fun convert(
        holder: BaseDataBindingHolder<ItemAccommodationBinding>, item: AccommodationResponse
    ) {

        holder.dataBinding?.apply {
            data = item
            showJourneyAccommodationItemBackground(accommodationImgPlacePreview, item.images)
            colorPeriodFilter?.let {
                accommodationTvDate.setBackgroundColor(colorPeriodFilter!!)
            }
            executePendingBindings()
        }

    }

    /**
     * A null or empty image list passes null to loadImage, for example an accommodation with no
     * images.
     */
    private fun showJourneyAccommodationItemBackground(view: ImageView, image: List<Attachment>?) {
        view.loadImage(image?.firstOrNull()?.fullPath)
    }

    public fun colorPeriodFilter(color: Int) {
        this.colorPeriodFilter = color
    }
}
