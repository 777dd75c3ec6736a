/*
 * Data-binding list adapter for link attachments. It binds each attachment to its row and can tint
 * the name's background with a colour set by the host. Clicks on the row root are reported through
 * the adapter's child-click listener.
 */
package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.ItemJourneyDesDetailLinksBinding
import be.weltedex.service.model.response.Attachment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class JourneyLinksAdapter : BaseQuickAdapter<Attachment, BaseDataBindingHolder<ItemJourneyDesDetailLinksBinding>>(R.layout.item_journey_des_detail_links) {

    init {
        // Registers the root view so the base adapter sends its taps to the child-click listener,
        // not the item-click listener.
        addChildClickViewIds(R.id.itemLink_link_root)
    }

    private var attachmentBlockBackground: Int? = null

    override fun convert(holder: BaseDataBindingHolder<ItemJourneyDesDetailLinksBinding>, item: Attachment) {
        holder.dataBinding?.apply {
            data = item
            attachmentBlockBackground?.let {
                itemLinkTvName.setBackgroundColor(it)
            }
            executePendingBindings()
        }
    }

    /**
     * Does not refresh the list, so only rows bound after this call get the colour.
     */
    fun setAttachmentBlockBackground(color: Int) {
        this.attachmentBlockBackground = color
    }
}
