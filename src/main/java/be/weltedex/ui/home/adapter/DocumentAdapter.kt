/*
 * Binds DocumentResponse items into item_document rows, each with a nested DocumentFileAdapter for
 * its attachments, held lazily per view holder. Colours given through the setters are read on
 * every bind. The two special colours force a full rebind, while the attachment background and
 * colour scheme only reach rows bound later. setColorScheme must be called before the first bind.
 * File clicks in a nested list are forwarded to the DocumentFileListener together with that nested
 * adapter, the attachment and its position.
 */
package be.weltedex.ui.home.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import be.weltedex.databinding.ItemDocumentBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.document.DocumentResponse
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class DocumentAdapter :
    BaseQuickAdapter<DocumentResponse, DocumentAdapter.ViewHolder>(R.layout.item_document) {
    private var attachmentBlockBackground: Int? = null
    private var specialBackgroundColor: Int? = null
    private var specialIconColor: Int? = null
    /**
     * This is lateinit, so convert throws if it runs before setColorScheme has been called.
     */
    private lateinit var color: String

    private var mListener: DocumentFileListener? = null

    init {
        // Registers the row root for BaseQuickAdapter's child-click callbacks.
        addChildClickViewIds(R.id.document_root_parent)
    }

    override fun convert(holder: ViewHolder, item: DocumentResponse) {
        holder.dataBinding?.apply {
            data = item
            colorScheme = color

            specialBackgroundColor?.let {
                documentRoot.setBackgroundColor(it)
            }
            specialIconColor?.let {
                view.changeImageViewDrawableColor(it)
            }

            // A null or empty attachment list hides the nested list, and a recycled holder's old
            // attachments stay in its adapter but out of view.
            if (item.documentAttachment.isNullOrEmpty()) {
                documentRvFile.visibility = View.GONE
            } else {
                documentRvFile.visibility = View.VISIBLE
                documentRvFile.adapter = holder.fileItemAdapter

                holder.fileItemAdapter.setSpecialIconColor(specialIconColor)

                // The listener is reset on each bind, and mListener is read at click time, so a
                // listener set after binding still receives clicks.
                holder.fileItemAdapter.setOnItemClickListener { _, _, pos ->
                    mListener?.onFileClickListener(
                        holder.fileItemAdapter, holder.fileItemAdapter.getItem(pos), pos
                    )
                }
                // setDiffNewData diffs against whatever this recycled holder's nested adapter
                // showed before.
                holder.fileItemAdapter.setDiffNewData(
                    item.documentAttachment?.toMutableList()
                )
                // When this is null, nothing is pushed, so the nested adapter keeps any earlier
                // background.
                attachmentBlockBackground?.let {
                    holder.fileItemAdapter.setAttachmentBlockBackground(
                        it
                    )
                }
            }
            executePendingBindings()
        }
    }

    class ViewHolder(view: View) : BaseDataBindingHolder<ItemDocumentBinding>(view) {
        /**
         * Each view holder owns one nested adapter, created on first access and kept while the
         * holder is recycled.
         */
        val fileItemAdapter: DocumentFileAdapter by lazy {
            DocumentFileAdapter()
        }
    }

    fun setSpecialBackgroundColor(color: Int) {
        specialBackgroundColor = color
        notifyDataSetChanged()
    }

    fun setSpecialIconColor(color: Int) {
        specialIconColor = color
        notifyDataSetChanged()
    }

    /**
     * There is no notify here, unlike the special colours, so rows that are already bound keep
     * their old background.
     */
    fun setAttachmentBlockBackground(color: Int) {
        this.attachmentBlockBackground = color
    }

    fun setOnDocumentFileListener(listener: DocumentFileListener) {
        mListener = listener
    }

    fun setColorScheme(color: String) {
        this.color = color
    }

    interface DocumentFileListener {
        fun onFileClickListener(adapter: DocumentFileAdapter, attachment: Attachment, position: Int)
    }
}
