/*
 * Binds point-of-interest rows with the item and a shared colour scheme, and loads the first
 * attachment as the background image. Both root views are registered for child clicks. A diff
 * callback lets list replacements made through the base adapter compute per-item changes.
 * setColorScheme must run before binding, because color is lateinit.
 */
package be.weltedex.ui.home.adapter

import android.widget.ImageView
import be.weltedex.R
import be.weltedex.databinding.ItemPlacesOfInterestNoneBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import be.weltedex.ui.home.diffUtils.PlacesOfInterestDiffUtils
import be.weltedex.utils.extensions.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class PlacesOfInterestListAdapter(layoutResId: Int = R.layout.item_places_of_interest_none) :
  BaseQuickAdapter<PlacesOfInterestResponse, BaseDataBindingHolder<ItemPlacesOfInterestNoneBinding>>(layoutResId) {

  init {
    addChildClickViewIds(R.id.placeOfInterest_root_parent,R.id.placeOfInterest_root_child)
    // Item comparisons during diffing are delegated to PlacesOfInterestDiffUtils.
    setDiffCallback(PlacesOfInterestDiffUtils())
  }


  private lateinit var color: String

  fun setColorScheme(color: String) {
    this.color = color
  }


  override fun convert(holder: BaseDataBindingHolder<ItemPlacesOfInterestNoneBinding>, item: PlacesOfInterestResponse) {
    holder.dataBinding?.apply {
      data = item
      colorScheme = color
      showPlacesOfInterestItemBackground(journeyListImgBackground,item.images)
      executePendingBindings()
    }
  }

  private fun showPlacesOfInterestItemBackground(view: ImageView, image: List<Attachment>?) {
    // A null or empty image list passes null to loadImage.
    view.loadImage(image?.firstOrNull()?.fullPath)
  }
}
