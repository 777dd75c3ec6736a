/*
 * Shows the places of interest for one journey read from the fragment arguments, as a list where
 * places sharing a category are grouped into expandable rows. layoutLoader wires the refresh
 * control and adapter listeners, asks the view model for the journey's places, then observes the
 * view model's LiveData. A success rebuilds the adapter rows and may load one advertisement, an
 * error swaps in an error or disconnect empty view, and loading shows a dialog only for an empty
 * list. Taps either toggle a category row open or closed or navigate to the detail screen with the
 * journey's colour. loadData does nothing until getDataFromBundle has stored a journey.
 */
package be.weltedex.ui.home.fragment.placesOfInterest

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import be.weltedex.R
import be.weltedex.databinding.FragmentPlacesOfInterestBinding
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponseWrapper
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.PlacesOfInterestListAdapter
import be.weltedex.ui.home.adapter.PlacesOfInterestWrapperAdapter
import be.weltedex.ui.home.viewmodel.PlacesOfInterestViewModel
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.navigateActionSafes
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlacesOfInterestListFragment : BaseFragment<FragmentPlacesOfInterestBinding>(), OnItemChildClickListener, OnItemClickListener,
  PlacesOfInterestWrapperAdapter.PlacesOfInterestListener {

  companion object {
    /**
     * Argument key under which the journey is expected as a Serializable; getDataFromBundle reads
     * it and nothing here writes it.
     */
    const val KEY_JOURNEY_RESPONSE = "key_travel_journey_response"
  }

  /**
   * Stays null until getDataFromBundle finds a journey; loadData and the detail navigation both
   * read it.
   */
  private var mJourneyResponse: JourneyResponse? = null
  private val mPlacesOfInterestViewModel: PlacesOfInterestViewModel by viewModel()
  /**
   * One adapter for the fragment's lifetime; onItemChildClick also writes each row's isExpand flag
   * on its items.
   */
  private val mPlacesOfInterestListAdapter = PlacesOfInterestWrapperAdapter()

  override var specialBackground: List<Int> = listOf(R.id.placeOfInterestContainer)

  /**
   * Registering the observer after loadData still receives the current request state, because
   * LiveData hands its latest value to a newly active observer.
   */
  override fun layoutLoader() {
    setupView()
    loadData()
    registerDataObserverChange()
  }

  override fun getLayout() = R.layout.fragment_places_of_interest

  override fun getDataFromBundle() {
    arguments?.let {
      // The cast is to a nullable type, so a missing key yields null and leaves the journey unset
      // instead of throwing.
      val journeyResponse = it.getSerializable(KEY_JOURNEY_RESPONSE) as JourneyResponse?
      journeyResponse?.let { travelJourneyResponse ->
        mJourneyResponse = travelJourneyResponse
        mPlacesOfInterestListAdapter.setColorScheme(travelJourneyResponse.color)
      }
    }
  }

  override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    when(view.id) {
      R.id.placeOfInterest_root_parent -> {
        // getViewByPosition returns null when the row has no laid-out view, and then the tap
        // changes nothing.
        val listRoot = adapter.getViewByPosition(position, R.id.placeOfInterest_root) as ConstraintLayout?
        listRoot?.let { parent ->
          val collapseExpandImg = parent.findViewById<View>(R.id.placeOfInterest_img_collapseExpand) as AppCompatImageView?
          val childRoot = parent.findViewById<View>(R.id.placeOfInterest_root_child) as ConstraintLayout?
          childRoot?.let { root ->
            if (root.visibility == View.GONE) {
              root.visibility = View.VISIBLE
              collapseExpandImg?.setImageResource(R.drawable.ic_expand)
              mPlacesOfInterestListAdapter.getItem(position).isExpand = true
            } else {
              root.visibility = View.GONE
              collapseExpandImg?.setImageResource(R.drawable.ic_collapse)
              mPlacesOfInterestListAdapter.getItem(position).isExpand = false
            }
          }
        }
      }
    }
  }

  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    // Only single places without a category open the detail screen on a row tap, taking the first
    // element of the row's data; places inside category rows arrive through onPlacesClickListener
    // instead.
    if (mPlacesOfInterestListAdapter.getItemViewType(position) == PlacesOfInterestWrapperAdapter.TYPE_OF_PLACES_WITH_NONE) {
      val item = mPlacesOfInterestListAdapter.getItem(position).data.firstOrNull()
      item?.let { placesOfInterestResponse -> goToPlacesOfInterestDetail(placesOfInterestResponse) }
    }
  }

  private fun registerDataObserverChange() {
    mPlacesOfInterestViewModel.mPlacesOfInterestResponse.observe(this, Observer { response ->
      when (response.status) {
        RequestStatus.SUCCESS -> {
          mActivity?.hideLoadingDialog()
          // The pull-to-refresh spinner is stopped on both success and error, otherwise it would
          // keep spinning after a swipe reload.
          requireView().findViewById<SwipeRefreshLayout>(R.id.placesOfInterest_refresh).isRefreshing = false
          handleRequestResponseSuccess(response)
        }
        RequestStatus.ERROR -> {
          mActivity?.hideLoadingDialog()
          requireView().findViewById<SwipeRefreshLayout>(R.id.placesOfInterest_refresh).isRefreshing = false
          handleRequestResponseError(response)
        }
        RequestStatus.LOADING -> {
          // With rows already on screen a reload shows no dialog, and the old rows stay visible
          // until the response arrives.
          if (mPlacesOfInterestListAdapter.data.size == 0) {
            /**
             * Only show the loading dialog when the swipe refresh indicator isn't already showing
             */
            if (!requireView().findViewById<SwipeRefreshLayout>(R.id.placesOfInterest_refresh).isRefreshing) {
              mActivity?.showLoadingDialog()
            }
          }
        }
        else -> {}
      }
    })

    // Workspace settings go to applyColorForSpecialTemplate, which may call back into
    // changeSpecialBackground.
    mPlacesOfInterestViewModel.workSpaceSetting.observe(this, Observer<WorkSpaceSetting?> {
      applyColorForSpecialTemplate(it)
    })
  }

  override fun changeSpecialBackground(color: Int) {
    // The colour is forwarded to the adapter so the rows take it.
    mPlacesOfInterestListAdapter.setSpecialBackgroundColor(color = color)
  }

  private fun handleRequestResponseSuccess(response: Resource<DataResponsePaging<PlacesOfInterestResponse>>) {
    // A success without a body changes nothing: previous rows stay and no empty view is set.
    response.data?.let { data ->
      processPlacesOfInterestAds(data.ads)
      val placesOfInterest = data.data
      if (placesOfInterest.isNullOrEmpty()) {
        // Earlier rows are cleared, so the empty view shows.
        mPlacesOfInterestListAdapter.setNewInstance(mutableListOf())
        mPlacesOfInterestListAdapter.setEmptyView(R.layout.base_stateview_empty)
      } else {
        mPlacesOfInterestListAdapter.setNewInstance(getPlacesOfInterestWrapper(placesOfInterest.toMutableList()))
      }
    }
  }

  private fun handleRequestResponseError(resultError: Resource<DataResponsePaging<PlacesOfInterestResponse>>?) {
    // A null resource has a null requestCode, which is not NO_INTERNET, so only the connectivity
    // check decides. The error view appears only when both tests pass, otherwise the disconnect
    // view appears.
    if (resultError?.requestCode != HttpCode.NO_INTERNET && NetworkUtils.isConnected()) {
      mPlacesOfInterestListAdapter.setEmptyView(R.layout.base_stateview_error)
    } else {
      mPlacesOfInterestListAdapter.setEmptyView(R.layout.base_stateview_disconnect)
    }
  }

  /**
   * Groups places that share a category into one wrapper; places without a category each get their own.
   */
  private fun getPlacesOfInterestWrapper(placesOfInterest: List<PlacesOfInterestResponse>): MutableList<PlacesOfInterestResponseWrapper> {
    val placesOfInterestWrapperList: MutableList<PlacesOfInterestResponseWrapper> = mutableListOf()
    for (placesOfInterestResponse in placesOfInterest) {
      // A wrapper is built for every place, but it is kept only when no existing category wrapper
      // matches; otherwise just its single place is appended.
      PlacesOfInterestResponseWrapper(
        data = mutableListOf(placesOfInterestResponse),
        itemType = if (placesOfInterestResponse.categoryId == 0 || placesOfInterestResponse.category == null) PlacesOfInterestResponseWrapper.NONE else PlacesOfInterestResponseWrapper.CATEGORY,
        category = placesOfInterestResponse.category
      ).let { newPlacesOfInterestWrapper ->
        placesOfInterestWrapperList.firstOrNull {
          // The match compares an existing wrapper's category id with the place's categoryId, and
          // never joins NONE wrappers. For A(cat 5), B(cat 0), C(cat 5), D(cat 7, category null)
          // the result is [CATEGORY 5: A, C], [NONE: B], [NONE: D].
          it.category != null && it.category?.id == placesOfInterestResponse.categoryId && it.itemType != PlacesOfInterestResponseWrapper.NONE
        }?.let { placesOfInterestWrapperResponse ->
          placesOfInterestWrapperResponse.data.let { placesOfInterestResponseList ->
            placesOfInterestResponseList.add(newPlacesOfInterestWrapper.data[0])
          }
        } ?: placesOfInterestWrapperList.add(newPlacesOfInterestWrapper)
      }
    }
    // Wrappers keep the order in which each category or ungrouped place first appeared in the
    // response.
    return placesOfInterestWrapperList
  }

  private fun setupView() {
    // Whether the advertisement area is shown comes from the view model, not from the response.
    mBinding.isExistAds = mPlacesOfInterestViewModel.mExistAdvertisement
    // A swipe reruns the same request, and the LOADING branch then skips the dialog because the
    // spinner is already showing.
    requireView().findViewById<SwipeRefreshLayout>(R.id.placesOfInterest_refresh).setOnRefreshListener {
      loadData()
    }
    mPlacesOfInterestListAdapter.setOnPlacesOfInterestListener(this)
    mPlacesOfInterestListAdapter.setOnItemChildClickListener(this)
    mPlacesOfInterestListAdapter.setOnItemClickListener(this)
    requireView().findViewById<RecyclerView>(R.id.placesOfInterest_rv).adapter = mPlacesOfInterestListAdapter
  }

  private fun loadData() {
    // Requests the places for the stored journey's id only; with no journey, neither a request nor
    // a state change happens.
    mJourneyResponse?.let { journey -> mPlacesOfInterestViewModel.getListPlacesOfInterest(journey.id) }
  }

  private fun processPlacesOfInterestAds(ads: List<Advertisement>?) {
    if (!ads.isNullOrEmpty()) {
      // One advertisement is picked at random on each successful response, so reloads may show a
      // different one; null or empty lists leave the ad views untouched.
      ads.random().let { advertisement ->
        advertisement.loadAds(
          requireContext(),
          requireView().findViewById<AppCompatImageView>(R.id.placesOfInterest_ads),
          requireView().findViewById<FrameLayout>(R.id.placesOfInterest_googleAds),
          requireView().findViewById<AppCompatTextView>(R.id.placesOfInterest_adsViewSticker)
        )
      }
    }
  }

  /**
   * Taps on places inside a category row are reported by the wrapper adapter through this
   * listener.
   */
  override fun onPlacesClickListener(adapter: PlacesOfInterestListAdapter, item: PlacesOfInterestResponse, position: Int) {
    goToPlacesOfInterestDetail(item)
  }

  private fun goToPlacesOfInterestDetail(item: PlacesOfInterestResponse) {
    val bundle = Bundle()
    PlacesOfInterestListFragmentDirections.actionGoToPlaceOfInterestDetailFragment().let { action ->
      bundle.putSerializable("key_place_of_interest_detail", item)
      // The colour is null when no journey was stored, and it is passed through to the detail
      // screen unchanged.
      bundle.putString("key_place_of_interest_scheme_color", mJourneyResponse?.color)
      findNavController().navigateActionSafes(action, bundle)
    }
  }
}
