/*
 * Renders a list of travel entries, each with its own nested list of attachment links, and relays
 * taps on those links to a listener. convert copies the item, the shared colour scheme and any
 * optional background colours into the row binding, then loads the item's attachments into that
 * row's link adapter. setColorScheme must run before the first row binds, because color is
 * lateinit and convert reads it unconditionally.
 */
package be.weltedex.ui.home.adapter

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import be.weltedex.databinding.ItemTravelInformationBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.travel.TravelResponse
import be.weltedex.ui.home.diffUtils.AttachmentDiffUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class TravelInformationAdapter(
        layoutResId: Int = R.layout.item_travel_information,
        private val listener: TravelInformationAdapterClickListener
) : BaseQuickAdapter<TravelResponse, TravelInformationAdapter.ViewHolder>(layoutResId) {

    // Init - member -----------------------------------------------------------------------------


    private lateinit var color: String

    /**
     * Stays null until setAttachmentBlockBackground is called, and while null the link adapters
     * keep their own default.
     */
    private var attachmentBlockBackground: Int? = null

    /**
     * Null means the row root keeps its layout background, since convert only overrides it when a
     * value is set.
     */
    private var specialBackgroundColor: Int? = null


    // Method ------------------------------------------------------------------------------------

    init {
        // Registers both root views so child-click handlers set on this adapter fire for taps on
        // either.
        addChildClickViewIds(R.id.travelInformation_root,R.id.travelInformation_root_parent)
    }

    override fun convert(holder: ViewHolder, item: TravelResponse) {
        holder.dataBinding?.apply {
            data = item
            colorScheme = color
            // The holder's listener is set before the link adapter is first touched on the next
            // line, so a link tap always has this listener to forward to.
            holder.listener = listener
            // Each bind replaces the nested list with a fresh mutable copy of the item's
            // attachments, so edits inside the link adapter do not touch item.fullAttachment.
            holder.travelLinksAdapter.setNewInstance(item.fullAttachment.toMutableList())
            attachmentBlockBackground?.let {
                holder.travelLinksAdapter.setAttachmentBlockBackground(it)
            }
            specialBackgroundColor?.let {
                travelInformationRoot.setBackgroundColor(it)
            }
        }?.executePendingBindings()
    }

    fun setColorScheme(color: String) {
        this.color = color
    }

    fun setSpecialBackgroundColor(color: Int){
        specialBackgroundColor = color
        // Rebinds every visible row so the new colour shows at once, because convert is the only
        // place it is applied.
        notifyDataSetChanged()

    }


    fun setAttachmentBlockBackground(color: Int) {
        // No refresh is triggered here, so rows already on screen pick up the colour only when
        // they are next bound.
        this.attachmentBlockBackground = color
    }

    // ViewHolder --------------------------------------------------------------------------------

    class ViewHolder(view: View) : BaseDataBindingHolder<ItemTravelInformationBinding>(view) {

        var listener: TravelInformationAdapterClickListener? = null

        // Init - Resource ---------------------------------------------------------------------------
        private val travelLinkRecyclerView by lazy {
            view.findViewById<RecyclerView>(R.id.travelInformation_rv_links).apply {
                // Disabled so the inner list does not take scroll gestures from the outer list.
                ViewCompat.setNestedScrollingEnabled(this, false)
            }
        }

        /**
         * Created lazily on the first convert for this holder. Creating it also creates the
         * RecyclerView, which is then given this adapter, so one link adapter serves the holder
         * for all the items it is recycled through.
         */
        val travelLinksAdapter: JourneyLinksAdapter by lazy {
            JourneyLinksAdapter().apply {
                setDiffCallback(AttachmentDiffUtils())
                setOnItemClickListener { _, _, position ->
                    getItem(position)
                    listener?.doOpenLink(travelLinksAdapter, travelLinksAdapter.getItem(position), position)
                }
                travelLinkRecyclerView.adapter = this
            }
        }


    }

    interface TravelInformationAdapterClickListener {
        fun doOpenLink(
                adapter: JourneyLinksAdapter,
                attachment: Attachment,
                position: Int
        )

    }


}
