/*
 * Data-binding list adapter for home menu entries. Each row gets its menu item, an optional icon
 * resource and name, plus an optional icon tint and row background colour that the host sets
 * through the two setters. convert applies these only when they are set, then flushes the binding
 * at once so the row is drawn with its values.
 */
package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.FragmentJourneyHomeMenuItemBinding
import be.weltedex.service.model.response.HomeScreenMenu
import be.weltedex.utils.extensions.changeImageViewDrawableColor

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class JourneyHomeMenuAdapter(
    layoutResId: Int = R.layout.fragment_journey_home_menu_item
) : BaseQuickAdapter<HomeScreenMenu, BaseDataBindingHolder<FragmentJourneyHomeMenuItemBinding>>(layoutResId) {

    /**
     * Only affects rows bound after it is set, because setIconHomeColorFilter does not refresh the
     * list; set it before submitting data.
     */
    private var iconHomeColorFilter: Int? = null
    private var colorSpecial: Int? = null

    override fun convert(holder: BaseDataBindingHolder<FragmentJourneyHomeMenuItemBinding>, item: HomeScreenMenu) {
        holder.dataBinding?.apply {
            menu = item
            // Rows without a logo resource keep whatever image their layout or binding gives them.
            item.logoResource?.let {
                homeMenuIcon.setImageResource(it)
            }
            iconHomeColorFilter?.let {
                homeMenuIcon.changeImageViewDrawableColor(it)
            }
            colorSpecial?.let {
                rootItemMenu.setBackgroundColor(it)
            }
            homeMenuName.text = item.homeLangName
            executePendingBindings()
        }
    }

    fun setIconHomeColorFilter(color: Int) {
        iconHomeColorFilter = color
    }

    /**
     * Refreshes every row so the colour shows at once. Passing null makes convert skip the
     * background step.
     */
    fun setBackgroundSpecial(color: Int?) {
        colorSpecial = color
        notifyDataSetChanged()
    }
}
