/*
 * Binds Attachment items to file rows, optionally painting the background behind the name and
 * tinting the icon. The diff callback set in init pairs items by id and rebinds a pair only when
 * the old and new values are unequal.
 */
package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.ItemDocumentFileBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.ui.home.diffUtils.AttachmentDiffUtils
import be.weltedex.utils.extensions.changeImageViewDrawableColor

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class DocumentFileAdapter : BaseQuickAdapter<Attachment, BaseDataBindingHolder<ItemDocumentFileBinding>>(R.layout.item_document_file) {

    private var attachmentBlockBackground: Int? = null
    private var specialIconColor: Int? = null

    init {
        setDiffCallback(AttachmentDiffUtils())
    }

    override fun convert(holder: BaseDataBindingHolder<ItemDocumentFileBinding>, item: Attachment) {
        holder.dataBinding?.apply {
            data = item
            attachmentBlockBackground?.let {
                documentFileTvName.setBackgroundColor(it)
            }
            specialIconColor?.let {
                documentFileImgIcon.changeImageViewDrawableColor(it)
            }
            executePendingBindings()
        }
    }

    /**
     * Neither setter redraws rows, unlike the setters of the other adapters here, so set the
     * colors before data is shown or refresh the list afterwards.
     */
    fun setAttachmentBlockBackground(color: Int) {
        this.attachmentBlockBackground = color
    }

    /**
     * With null, convert skips the tint step.
     */
    fun setSpecialIconColor(color: Int?) {
        this.specialIconColor = color
    }
}
