/*
 * Lists the user's journeys with swipe, selection and removal modes, which are kept as flags on
 * each JourneyResponse rather than in the adapter. The mode methods set a flag on every item in
 * data and call notifyDataSetChanged, so convert redraws each row from those flags. In removal
 * mode each row marks itself through its own buttons, and getAllItemToRemove reads the marks back.
 * Swipes are reported to the listener, and a tap on a row's dim overlay makes that journey the
 * home default.
 */
package be.weltedex.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import be.weltedex.R
import be.weltedex.databinding.ItemMyJourneyBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.extensions.fadeView
import be.weltedex.utils.extensions.loadImage
import be.weltedex.utils.extensions.showView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zerobranch.layout.SwipeLayout

class MyJourneyAdapter(private val listener: OnMyJourneyAdapterListener) :
  BaseQuickAdapter<JourneyResponse, BaseDataBindingHolder<ItemMyJourneyBinding>>(R.layout.item_my_journey), LoadMoreModule {

  init {
    // Registering these ids lets the base adapter's child-click listener receive taps on the
    // delete icon and the drag layout.
    addChildClickViewIds(
      R.id.myJourneyItem_img_deleteIcon,
      R.id.myJourneyItem_dragLayout
    )
  }

  interface OnMyJourneyAdapterListener {
    fun onSwipe(item: JourneyResponse, position: Int)
  }

  private var isMultiItemSelect = false

  /**
   * When this is null, the bookmark icon keeps its own colour.
   */
  private var bookMarkerFilterColor: Int? = null

  fun setBookMarkerColor(color: Int) {
    bookMarkerFilterColor = color
  }

  fun changeSelectedMode(openMode: Boolean) {
    for (journey in data) {
      journey.isOpenSelectedMode = openMode
    }
    notifyDataSetChanged()
  }

  fun changeRemoveMode(openMode: Boolean) {
    for (journey in data) {
      journey.isOpenRemoveMode = openMode
      // Marks are cleared both when entering and when leaving removal mode, so each new removal
      // pass starts with nothing selected.
      journey.isSelectToRemove = false
    }
    notifyDataSetChanged()
  }

  /**
   * Returns the marked items in list order, or an empty list when none are marked.
   */
  fun getAllItemToRemove(): List<JourneyResponse> {
    val result = ArrayList<JourneyResponse>()

    for (journey in data) {
      if (journey.isSelectToRemove) result.add(journey)
    }

    return result
  }

  fun setMultiItemSelect(open: Boolean) {
    isMultiItemSelect = open
  }

  fun setItemSelected(journeyId: Int) {
    for (journey in data) {
      // Only the item whose id matches becomes the default. If no id matches, every item ends up
      // false.
      journey.isHomeDefault = (journey.id == journeyId)
    }

    notifyDataSetChanged()
  }

  override fun convert(holder: BaseDataBindingHolder<ItemMyJourneyBinding>, item: JourneyResponse) {
    holder.dataBinding?.apply {
      data = item

      bookMarkerFilterColor?.let { color ->
        myJourneyItemImgMarkdown.changeImageViewDrawableColor(color)
      }

      removeItem(item, myJourneyItemTvRemoved, myJourneyItemTvRemove, myJourneyItemTvCancel)

      // The overlay shows in both selection mode and removal mode.
      openSelectedMode(myJourneyItemImgDim, (item.isOpenSelectedMode || item.isOpenRemoveMode))
      selectedItem(item, myJourneyItemImgDim)

      showJourneyBackground(myJourneyItemImg, item.images)

      // The position is captured when the row binds, so the listener receives the row's layout
      // position as of that bind.
      registerSwipeListener(myJourneyItemSwipelayout, item, holder.layoutPosition)

      executePendingBindings()
    }
  }

  private fun registerSwipeListener(view: SwipeLayout, item: JourneyResponse, layoutPosition: Int) {
    view.setOnActionsListener(object : SwipeLayout.SwipeActionsListener {
      override fun onOpen(direction: Int, isContinuous: Boolean) {
        listener.onSwipe(item, layoutPosition)
      }

      override fun onClose() = Unit
    })
  }

  private fun openSelectedMode(dimView: ImageView, openMode: Boolean) {
    if (openMode) {
      dimView.showView(0.8f, 100)
    } else {
      dimView.fadeView(0f, 100)
    }
  }

  private fun selectedItem(item: JourneyResponse, selectedView: View) {
    selectedView.setOnClickListener {
      setItemSelected(item.id)
    }
  }

  private fun removeItem(
    item: JourneyResponse,
    removedTextView: TextView,
    removeButtonView: TextView,
    cancelButtonView: TextView
  ) {
    removeButtonView.setOnClickListener {
      // The flag and the view visibilities change directly, without rebinding the row.
      item.isSelectToRemove = true
      removedTextView.visibility = View.VISIBLE
      removeButtonView.visibility = View.GONE
      cancelButtonView.visibility = View.VISIBLE
    }
    cancelButtonView.setOnClickListener {
      item.isSelectToRemove = false
      removedTextView.visibility = View.GONE
      removeButtonView.visibility = View.VISIBLE
      cancelButtonView.visibility = View.GONE
    }
  }

  private fun showJourneyBackground(view: ImageView, image: List<Attachment>?) {
    view.loadImage(image?.firstOrNull()?.fullPath)
  }
}
