/*
 * Binds each UserResponse to a contact row and lets the caller override two colors: the background
 * of the whole row and the background behind the phone number. Each setter stores its color and
 * then redraws every row. While a color is still null, convert leaves that background as the
 * layout sets it.
 */
package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.ItemContactsBinding
import be.weltedex.service.model.response.UserResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ContactsAdapter : BaseQuickAdapter<UserResponse, BaseDataBindingHolder<ItemContactsBinding>>(R.layout.item_contacts) {
    private var specialBackgroundColor: Int? = null
    private var contactBlockBackground: Int? = null

    fun setSpecialBackgroundColor(color: Int) {
        this.specialBackgroundColor = color
        notifyDataSetChanged()
    }

    fun setContactBlockBackground(color: Int) {
        this.contactBlockBackground = color
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemContactsBinding>, item: UserResponse) {
        holder.dataBinding?.apply {
            data = item
            specialBackgroundColor?.let {
                contactItemContainer.setBackgroundColor(it)
            }
            contactBlockBackground?.let {
                contactItemTvPhone.setBackgroundColor(it)
            }
            // Binding at once keeps a recycled row from briefly showing the previous user.
            executePendingBindings()
        }
    }
}
