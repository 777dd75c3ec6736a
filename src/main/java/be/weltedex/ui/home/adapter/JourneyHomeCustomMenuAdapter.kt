/*
 * Binds each HomeScreenMenuItem to the menu variable of a custom home-menu tile and runs the
 * binding at once, so a recycled tile shows its new item before it is drawn.
 */
package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.FragmentJourneyHomeMenuCustomItemBinding
import be.weltedex.service.model.response.journey.HomeScreenMenuItem

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class JourneyHomeCustomMenuAdapter :
    BaseQuickAdapter<HomeScreenMenuItem, BaseDataBindingHolder<FragmentJourneyHomeMenuCustomItemBinding>>(R.layout.fragment_journey_home_menu_custom_item) {

    override fun convert(holder: BaseDataBindingHolder<FragmentJourneyHomeMenuCustomItemBinding>, item: HomeScreenMenuItem) {
        holder.dataBinding?.apply {
            menu = item
            executePendingBindings()
        }
    }
}
