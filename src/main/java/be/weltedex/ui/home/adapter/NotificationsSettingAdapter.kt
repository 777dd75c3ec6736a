/*
 * Shows NotificationResponse rows in the notification settings list, with paged loading from
 * LoadMoreModule and an optional root background color applied in convert.
 */
package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.ItemNotificationSettingBinding
import be.weltedex.service.model.response.notification.NotificationResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class NotificationsSettingAdapter : BaseQuickAdapter<NotificationResponse, BaseDataBindingHolder<ItemNotificationSettingBinding>>(R.layout.item_notification_setting),
    LoadMoreModule {
    private var specialBackgroundColor: Int? = null

    /**
     * Storing the color and then calling notifyDataSetChanged rebinds every row, so rows already
     * on screen change too; once set, the color cannot be cleared back to null.
     */
    fun setSpecialBackgroundColor(color: Int) {
        this.specialBackgroundColor = color
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemNotificationSettingBinding>, item: NotificationResponse) {
        holder.dataBinding?.apply {
            data = item
            specialBackgroundColor?.let {
                notificationSettingItemRoot.setBackgroundColor(it)
            }
            executePendingBindings()
        }
    }
}
