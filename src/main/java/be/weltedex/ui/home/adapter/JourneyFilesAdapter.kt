/*
 * Binds Attachment items to the file rows of a journey destination detail, with an optional
 * background color behind the file name. The color setter does not redraw rows, so a new color
 * reaches only rows bound after it is set.
 */
package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.ItemJourneyDesDetailFileBinding
import be.weltedex.service.model.response.Attachment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class JourneyFilesAdapter : BaseQuickAdapter<Attachment, BaseDataBindingHolder<ItemJourneyDesDetailFileBinding>>(R.layout.item_journey_des_detail_file) {

    private var attachmentBlockBackground: Int? = null

    override fun convert(holder: BaseDataBindingHolder<ItemJourneyDesDetailFileBinding>, item: Attachment) {
        holder.dataBinding?.apply {
            data = item
            attachmentBlockBackground?.let {
                journeyDesDetailFileTvName.setBackgroundColor(it)
            }
            executePendingBindings()
        }
    }

    fun setAttachmentBlockBackground(color: Int) {
        this.attachmentBlockBackground = color
    }
}
