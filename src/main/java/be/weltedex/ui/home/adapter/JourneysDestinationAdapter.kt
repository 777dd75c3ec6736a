/*
 * Binds each destination into a data-bound row, passing the item and a shared colour scheme string
 * to the layout and loading the first attached image as the row background. setColorScheme must
 * run before any row binds, because color is lateinit.
 */
package be.weltedex.ui.home.adapter

import android.widget.ImageView
import be.weltedex.R
import be.weltedex.databinding.ItemJourneysDestinationBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.destination.DestinationResponse
import be.weltedex.utils.extensions.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class JourneysDestinationAdapter(layoutResId: Int = R.layout.item_journeys_destination) :
    BaseQuickAdapter<DestinationResponse, BaseDataBindingHolder<ItemJourneysDestinationBinding>>(
        layoutResId
    ) {

    /**
     * Every bind reads this field, so binding before setColorScheme throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var color: String

    fun setColorScheme(color: String) {
        this.color = color
    }


    override fun convert(holder: BaseDataBindingHolder<ItemJourneysDestinationBinding>, item: DestinationResponse) {
        holder.dataBinding?.apply {
            data = item
            colorScheme = color
            showJourneyListItemBackground(journeyListImgBackground, item.images)

            executePendingBindings()
        }
    }

    private fun showJourneyListItemBackground(view: ImageView, image: List<Attachment>?) {
        // Only the first attachment is used, and a null or empty list passes null to loadImage.
        view.loadImage(image?.firstOrNull()?.fullPath)
    }
}
