/*
 * Binds each ChatConversation into the item_chat_conversation data-binding layout for
 * BaseQuickAdapter lists.
 */
package be.weltedex.ui.chat.conversations

import be.weltedex.R
import be.weltedex.databinding.ItemChatConversationBinding
import be.weltedex.service.model.response.chat.ChatConversation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ConversationAdapter :
    BaseQuickAdapter<ChatConversation, BaseDataBindingHolder<ItemChatConversationBinding>>(R.layout.item_chat_conversation) {

    override fun convert(holder: BaseDataBindingHolder<ItemChatConversationBinding>, item: ChatConversation) {
        with(holder.dataBinding) {
            this?.data = item
            // Forces the bindings now so a recycled row shows this item before it is drawn; the ?.
            // calls skip holders whose dataBinding is null.
            this?.executePendingBindings()
        }
    }

}
