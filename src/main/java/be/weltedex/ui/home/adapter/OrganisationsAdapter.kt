/*
 * Binds organisation rows, passing the item, the colour scheme and an optional "more" colour to
 * the layout. It also sets the address text and underlines it in a fixed colour. Taps on the
 * address and phone views reach the base adapter's child-click listener. setColorScheme must be
 * called before any binding.
 */
package be.weltedex.ui.home.adapter

import android.graphics.Color
import be.weltedex.R
import be.weltedex.databinding.ItemOriganisationsBinding
import be.weltedex.service.model.response.organisation.OrganisationResponse
import be.weltedex.utils.extensions.createUnderLine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class OrganisationsAdapter(layoutResId: Int = R.layout.item_origanisations) :
  BaseQuickAdapter<OrganisationResponse, BaseDataBindingHolder<ItemOriganisationsBinding>>(layoutResId), LoadMoreModule {

  private var attachmentBlockBackground: Int? = null
  private var moreBackgroundBackground: String? = null
  /**
   * This field is lateinit, so reading it in convert before setColorScheme throws.
   */
  private lateinit var color: String

  init {
    addChildClickViewIds(R.id.itemOrganisations_tv_placeLocation, R.id.itemOrganisations_tv_phoneCall)
  }

  fun setAttachmentBlockBackground(color: Int?) {
    attachmentBlockBackground = color
  }

  fun setMoreIconBackground(color: String?) {
    moreBackgroundBackground = color
  }

  fun setColorScheme(color: String) {
    this.color = color
  }

  override fun convert(holder: BaseDataBindingHolder<ItemOriganisationsBinding>, item: OrganisationResponse) {
    holder.dataBinding?.apply {
      data = item
      colorScheme = color
      moreColor = moreBackgroundBackground

      itemOrganisationsTvPlaceLocation.text = item.address
      // The colour string is parsed again on every bind.
      itemOrganisationsTvPlaceLocation.createUnderLine(Color.parseColor("#FF1C2434"))

      // When this is null, the phone view's background is left unchanged.
      attachmentBlockBackground?.let { itemOrganisationsTvPhoneCall.setBackgroundColor(it) }

      executePendingBindings()
    }
  }
}
