/*
 * Data-binding list adapter for journey members. It binds each user to a row and, once a colour
 * has been set, paints every row container with it. Setting the colour refreshes all rows so the
 * change is visible straight away.
 */
package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.ItemJourneyMemberBinding
import be.weltedex.service.model.response.UserResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class JourneyMembersAdapter : BaseQuickAdapter<UserResponse, BaseDataBindingHolder<ItemJourneyMemberBinding>>(R.layout.item_journey_member) {
    private var specialBackgroundColor: Int? = null

    fun setSpecialBackgroundColor(color: Int) {
        this.specialBackgroundColor = color
        notifyDataSetChanged()
    }

    /**
     * Binds the user, applies the optional colour, then flushes the binding so the row shows the
     * values without waiting for the next frame.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemJourneyMemberBinding>, item: UserResponse) {
        holder.dataBinding?.apply {
            data = item
            specialBackgroundColor?.let {
                memberItemContainer.setBackgroundColor(it)
            }
            executePendingBindings()
        }
    }
}
