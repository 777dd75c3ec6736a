package be.weltedex.ui.home.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import be.weltedex.databinding.ItemSchemeBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.scheme.SchemeChildren
import be.weltedex.ui.home.diffUtils.AttachmentDiffUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * Adapter with [ItemSchemeBinding] for Bind [SchemeChildren]
 * attachment for this kind send into [JourneyLinksAdapter]
 */
class SchemeAdapter(private val listener: SchemeAdapterClickListener, private val isPeriods: Boolean) :
    BaseQuickAdapter<SchemeChildren, SchemeAdapter.ViewHolder>(R.layout.item_scheme, null) {

    private var attachmentBlockBackground: Int? = null
    private var specialTextAndDotLineColor: Int? = null
    private var periodsColumnWidth: Int = 0

    /**
     * Add Children Click by ID [R.id.itemScheme_tv_userNumberPhone]
     * @see [SchemeAdapterClickListener]
     */
    init {
        addChildClickViewIds(R.id.itemScheme_tv_userNumberPhone)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Read on each holder creation, which always runs before convert, so periodsColumnWidth is
        // never 0 when binding.
        periodsColumnWidth =
            context.resources.getDimensionPixelOffset(R.dimen.scheme_time_line_periods_width)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: ViewHolder, item: SchemeChildren) {

        // Bind ViewHolder
        holder.dataBinding?.let { binding ->


            // Bind Data
            binding.data = item

            // Show time line
            with(binding.timeline) {
                // Periods show no time, dots or lines, only a fixed column width
                if (isPeriods) {
                    setTime("")
                    showViewTop(false)
                    showViewBottom(false)
                    showDotView(false)
                    invisibleTextStart(false)
                    // Reassigning layoutParams, not only changing width, makes the view request a
                    // new layout.
                    this.layoutParams = this.layoutParams.apply {
                        width = periodsColumnWidth
                    }
                } else {
                    // On the first row the timeline has no line above its dot.
                    invisibleTextStart(holder.layoutPosition == 0)
                    showViewTop(holder.layoutPosition != 0)

                    // Add time if is time
                    if (item.isTime) {
                        // Set both ways because a recycled row still holds the previous row's
                        // time.
                        item.startDateTime?.let { setTime(it) } ?: setTime("")
                    } else {
                        setTime("")
                    }
                }

                if (item.isPush) {
                    showIconNotify(true)
                    showIconNotifyMessage(getIconNotify())
                    // With a push icon, the placeholder keeps its space while hidden. Without one,
                    // it takes none.
                    binding.itemSchemeImgFakeNotifyIcon.visibility = View.INVISIBLE
                } else {
                    showIconNotify(false)
                    binding.itemSchemeImgFakeNotifyIcon.visibility = View.GONE
                }
            }

            // Keep listener for attachment clicks
            holder.listener = listener

            // Check Has Attachment
            if (item.fullAttachment.isNullOrEmpty()) {
                // The attachment adapter keeps its old data here. It is only hidden.
                holder.journeyLinkRecyclerView.visibility = View.GONE
            } else {
                holder.journeyLinkRecyclerView.visibility = View.VISIBLE

                // Send Back ground Attachment
                this.attachmentBlockBackground?.let(holder.journeyLinksAdapter::setAttachmentBlockBackground)

                // Bind data
                holder.journeyLinksAdapter.setDiffNewData(item.fullAttachment.toMutableList())
            }

            // Set Text and Dot line Color
            with(binding.timeline) {
                // Passes null when no special color has been set.
                this.setDotColor(this@SchemeAdapter.specialTextAndDotLineColor)
                this.setLineColor(this@SchemeAdapter.specialTextAndDotLineColor)
                this.setTimeColor(this@SchemeAdapter.specialTextAndDotLineColor)
            }

            // Applies the binding now so the row is measured with this item's data, not the
            // recycled one.
            binding.executePendingBindings()
        }
    }

    /**
     * Send Attachment Color to Children List Adapter
     */
    fun setAttachmentBlockBackground(color: Int) {
        attachmentBlockBackground = color
    }

    /**
     * Send Text And Dot line color to Adapter
     */
    fun setTextDotLineColor(color: Int) {
        specialTextAndDotLineColor = color
        notifyDataSetChanged()
    }

    /**
     * Manage Notification
     */
    private fun showIconNotifyMessage(iconNotify: View?) {
        // Replaced on every bind, so the row never keeps more than one click listener.
        iconNotify?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                listener.showIconNotificationMessage()
            }
        })
    }


    /**
     * The Holder of [JourneyLinksAdapter] list and
     * [RecyclerView]
     */
    class ViewHolder(view: View) : BaseDataBindingHolder<ItemSchemeBinding>(view) {

        var listener: SchemeAdapterClickListener? = null

        // Attachment RecyclerView
        val journeyLinkRecyclerView: RecyclerView by lazy {
            view.findViewById<RecyclerView>(R.id.itemScheme_rv_journeyLinks)
        }

        // Attachment Adapter
        val journeyLinksAdapter: JourneyLinksAdapter by lazy {
            // Built on first access, which also attaches it to the attachment RecyclerView.
            JourneyLinksAdapter().apply {
                setDiffCallback(AttachmentDiffUtils())
                setOnItemClickListener { adapter, view, position ->
                    listener?.doOpenLink(this, getItem(position), position)
                }
                journeyLinkRecyclerView.adapter = this
            }
        }


    }

    interface SchemeAdapterClickListener {

        /**
         * Open the clicked attachment link
         */
        fun doOpenLink(
            adapter: JourneyLinksAdapter,
            item: Attachment,
            position: Int
        )

        /**
         * Show Message if icon notification has clicked
         * Show Message of notification
         */
        fun showIconNotificationMessage()
    }
}
