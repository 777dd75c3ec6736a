/*
 * Shows NotificationResponse rows with paged loading through LoadMoreModule. Rows keep the
 * layout's own background until a non-null color is assigned from outside.
 */
package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.ItemNotificationBinding
import be.weltedex.service.model.response.notification.NotificationResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class NotificationsAdapter : BaseQuickAdapter<NotificationResponse, BaseDataBindingHolder<ItemNotificationBinding>>(R.layout.item_notification),
    LoadMoreModule {
    var specialBackgroundColor: Int? = null
        set(value) {
            field = value
            // Every assignment, even of the same color or of null, redraws all rows, so visible
            // rows are rebound at once.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseDataBindingHolder<ItemNotificationBinding>, item: NotificationResponse) {
        holder.dataBinding?.apply {
            data = item
            specialBackgroundColor?.let {
                notificationItemRoot.setBackgroundColor(it)
            }
            executePendingBindings()
        }
    }
}
