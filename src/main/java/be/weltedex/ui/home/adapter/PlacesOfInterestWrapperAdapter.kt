/*
 * Renders place-of-interest groups in one of two layouts chosen by item type. Groups of
 * TYPE_OF_PLACES show a category header with an expandable nested list, driven by a child adapter
 * kept on each holder. Groups of TYPE_OF_PLACES_WITH_NONE show a single card built from their
 * first place only. setColorScheme must be called before any row is bound, because convert parses
 * color on every bind. Clicks on nested places reach the registered PlacesOfInterestListener.
 */
package be.weltedex.ui.home.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponseWrapper
import be.weltedex.utils.extensions.changeTextViewDrawableColor
import be.weltedex.utils.extensions.loadImage
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Multi ItemLayout Adapter ,
 * Grouped by [TYPE_OF_PLACES , TYPE_OF_PLACES_WITH_NONE]
 *
 * [setColorScheme] define Color of drawable
 */
class PlacesOfInterestWrapperAdapter :
    BaseMultiItemQuickAdapter<PlacesOfInterestResponseWrapper, PlacesOfInterestWrapperAdapter.ViewHolder>(null) {

    companion object {
        const val TYPE_OF_PLACES = 1
        const val TYPE_OF_PLACES_WITH_NONE = 0
    }

    /**
     * Set only through setColorScheme and read on every bind, so binding before it is set throws.
     * It must be a string Color.parseColor accepts, such as "#RRGGBB", or binding throws
     * IllegalArgumentException.
     */
    private lateinit var color: String

    /**
     * While null, header rows keep whatever background their views already have.
     */
    private var specialBackgroundColor: Int? = null

    /**
     * Add item Type
     * Set children items click listener on the place of interest root
     */
    init {
        addItemType(TYPE_OF_PLACES, R.layout.item_places_of_interest_list)
        addItemType(TYPE_OF_PLACES_WITH_NONE, R.layout.item_places_of_interest_none)
        // Taps on the category root reach the base adapter's item-child click callback, not
        // PlacesOfInterestListener.
        addChildClickViewIds(R.id.placeOfInterest_root_parent)
    }

    fun setColorScheme(color: String) {
        this.color = color
    }

    /**
     * Change normal BackgroundColor to special color
     */
    fun setSpecialBackgroundColor(color: Int) {
        specialBackgroundColor = color
        // Rebinds every row so headers already on screen pick up the new color.
        notifyDataSetChanged()
    }

    private var mListener: PlacesOfInterestListener? = null

    /**
     * @see [PlacesOfInterestListener]
     */
    fun setOnPlacesOfInterestListener(listener: PlacesOfInterestListener) {
        this.mListener = listener
    }

    override fun convert(holder: ViewHolder, item: PlacesOfInterestResponseWrapper) {

        when (holder.itemViewType) {
            TYPE_OF_PLACES -> {

                holder.getView<TextView>(R.id.placeOfInterest_tv_name)
                    .changeTextViewDrawableColor(Color.parseColor(this.color))

                // Category Title
                holder.getView<TextView>(R.id.placeOfInterest_tv_name).apply {
                    text = item.category?.title
                }

                // Expand and collapse Title View
                holder.getView<ConstraintLayout>(R.id.placeOfInterest_root_child).apply {
                    visibility = if (item.isExpand) View.VISIBLE else View.GONE
                }

                // There is no else branch, so clearing this is impossible and unset rows are left
                // untouched.
                this.specialBackgroundColor?.let {
                    holder.getView<View>(R.id.placeOfInterest_root).setBackgroundColor(it)
                    holder.getView<View>(R.id.placeOfInterest_img_collapseExpand)
                        .setBackgroundColor(it)
                }


                holder.placeAdapter.apply {

                    setColorScheme(this@PlacesOfInterestWrapperAdapter.color)
                    // Replaced on each bind. The position is an index in the nested list, and
                    // getItem reads the child adapter's data, not the group list.
                    setOnItemClickListener { adapter, view, position ->
                        mListener?.onPlacesClickListener(this, getItem(position), position)
                    }
                    // Diffs against whatever this holder's child adapter showed last, which may
                    // belong to another category after recycling.
                    setDiffNewData(item.data.toMutableList())
                }

                holder.getView<RecyclerView>(R.id.placeOfInterest_rv).apply {
                    // Reassigns the same instance on every bind, since placeAdapter is created
                    // once per holder.
                    adapter = holder.placeAdapter
                }
            }

            TYPE_OF_PLACES_WITH_NONE -> {

                // Only the first place is used. With empty data, the image path and the three
                // texts are all null.
                holder.getView<ImageView>(R.id.journeyList_img_background)
                    .loadImage(item.data.firstOrNull()?.images?.firstOrNull()?.fullPath)

                holder.getView<TextView>(R.id.journeyList_tv_videoCount).apply {
                    text = item.data.firstOrNull()?.totalImageCount?.toString()
                }

                holder.getView<TextView>(R.id.journeyList_tv_countryName).apply {
                    text = item.data.firstOrNull()?.address
                }

                holder.getView<TextView>(R.id.journeyList_tv_title).apply {
                    text = item.data.firstOrNull()?.title
                    this.changeTextViewDrawableColor(Color.parseColor(this@PlacesOfInterestWrapperAdapter.color))
                }
            }
        }
    }


    /**
     * Called when a place inside a category list is clicked
     */
    interface PlacesOfInterestListener {
        /**
         * The adapter argument is the nested list adapter that holds the item, so callers can read
         * or change that category's places.
         */
        fun onPlacesClickListener(
            adapter: PlacesOfInterestListAdapter,
            item: PlacesOfInterestResponse,
            position: Int
        )
    }


    /**
     * Each holder owns one nested adapter, created on first access and reused for every category
     * bound to it.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {

        // Adapter for the places of this category
        val placeAdapter: PlacesOfInterestListAdapter by lazy { PlacesOfInterestListAdapter() }
    }

}
