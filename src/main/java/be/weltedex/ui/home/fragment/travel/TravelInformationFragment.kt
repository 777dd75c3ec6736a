/*
 * Shows the travel entries of one journey in a pull-to-refresh list, with an advertisement slot
 * above them. The journey comes from the fragment arguments, and its id is used to ask
 * TravelViewModel for the list. The view model's travelResponse LiveData then drives everything
 * else: the loading dialog, the refresh spinner, the rows or empty/error state, and the choice of
 * ad. workSpaceSetting supplies the colour for attachment blocks. Row taps expand or collapse a
 * row's details, and link taps open the chosen attachment.
 */
package be.weltedex.ui.home.fragment.travel

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import be.weltedex.R
import be.weltedex.databinding.FragmentTravelInformationBinding
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.travel.TravelResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.JourneyLinksAdapter
import be.weltedex.ui.home.adapter.TravelInformationAdapter
import be.weltedex.ui.home.diffUtils.TravelDiffUtils
import be.weltedex.ui.home.viewmodel.TravelViewModel
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.collapse
import be.weltedex.utils.extensions.expand
import be.weltedex.utils.extensions.openFileViaIntent
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class TravelInformationFragment :
    BaseFragment<FragmentTravelInformationBinding>(),
    SwipeRefreshLayout.OnRefreshListener,
    OnItemChildClickListener,
    TravelInformationAdapter.TravelInformationAdapterClickListener {
    //region variables
    //--data
    private var mJourneyResponse: JourneyResponse? = null
    /**
     * Resolved lazily through Koin, so the same view model instance serves the observers and every
     * loadData call.
     */
    private val mTravelViewModel: TravelViewModel by viewModel()
    //--Adapter
    private val mTravelInformationAdapter = TravelInformationAdapter(listener = this)
    /**
     * Holds the id of the container that is treated as the special background area. Colour changes
     * for it arrive through changeSpecialBackground.
     */
    override var specialBackground: List<Int> = listOf(R.id.travelInformationContainer)
    //endregion

    //region companion object
    companion object {
        // The value under this key must be a Serializable JourneyResponse, because
        // getDataFromBundle casts it without checking.
        const val KEY_JOURNEY_RESPONSE = "key_travel_journey_response"
    }
    //endregion

    //region fun override
    /**
     * Returns the layout resource of the fragment
     *
     */
    override fun getLayout(): Int = R.layout.fragment_travel_information

    /**
     * Executes the necessary configurations to load all UI elements
     *
     */
    override fun layoutLoader() {
        // Order matters: setupView attaches the adapter, diff callback and refresh listener before
        // the observers are registered and the first request is sent, so the first result always
        // finds a configured list.
        setupView()
        onDataObserverChange()
        loadData()
    }

    /**
     * Get data from bundle
     *
     */
    override fun getDataFromBundle() {
        // If the key is absent, mJourneyResponse stays null and loadData never sends a request.
        // Any other stored type throws a ClassCastException at the cast.
        arguments?.getSerializable(KEY_JOURNEY_RESPONSE)?.also { item ->
            (item as JourneyResponse).also { response ->
                mJourneyResponse = response
                // The colour scheme is given to the adapter here, before any rows exist.
                mTravelInformationAdapter.setColorScheme(response.color)
            }
        }
    }
    //endregion

    //region onDataObserverChange
    /**
     * This function listens to any live data set from TravelViewModel
     *
     */
    private fun onDataObserverChange() {
        mTravelViewModel.apply {
            travelResponse.observe(this@TravelInformationFragment) resource@{ resource ->
                when (resource.status) {
                    // Both finished states hide the dialog and stop the pull-to-refresh spinner.
                    // This covers requests started from the dialog path as well as from a swipe.
                    RequestStatus.SUCCESS -> {
                        mActivity?.hideLoadingDialog()
                        requireView().findViewById<SwipeRefreshLayout>(R.id.travelInformation_refresh).apply {
                            isRefreshing = false
                        }
                        handleTravelResponse(resource)
                    }
                    // Hides the dialog and stops the spinner in the same way as a successful
                    // result, then shows the error state.
                    RequestStatus.ERROR -> {
                        mActivity?.hideLoadingDialog()
                        requireView().findViewById<SwipeRefreshLayout>(R.id.travelInformation_refresh).apply {
                            isRefreshing = false
                        }
                        handleTravelError(resource)
                    }
                    RequestStatus.LOADING -> {
                        // The blocking dialog appears only when the adapter has no items and no
                        // swipe refresh is running. For example, a pull-to-refresh over existing
                        // rows shows only the spinner.
                        if (mTravelInformationAdapter.itemCount == 0) {
                            requireView().findViewById<SwipeRefreshLayout>(R.id.travelInformation_refresh)
                                .apply {
                                    if (!isRefreshing) {
                                        mActivity?.showLoadingDialog()
                                    }
                                }
                        }
                    }
                    else -> {
                        //do nothing
                    }
                }
            }
            // Nothing happens when the setting or its colour is null. Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            workSpaceSetting.observe(this@TravelInformationFragment) {
                it?.journeyPagesColorBlockAttachment?.apply {
                    mTravelInformationAdapter.setAttachmentBlockBackground(Color.parseColor(this))
                    applyColorForSpecialTemplate(it)
                }
            }
        }
    }
    //endregion

    //region changeSpecialBackground
    override fun changeSpecialBackground(color: Int) {
        // Forwards the colour to the adapter, which applies it to the rows.
        mTravelInformationAdapter.setSpecialBackgroundColor(color)
    }
    //endregion

    //region handleTravelResponse
    /**
     * Handles the travel response obtained from loadData
     *
     * @param response contains travel list
     */
    private fun handleTravelResponse(response: Resource<DataResponsePaging<TravelResponse>>) {
        // A response with null data changes nothing, so the previous rows stay on screen.
        response.data?.also { data ->
            processTravellerAds(data.ads)
            // A null or empty list clears the rows at once and shows the empty state, without the
            // diff.
            if (data.data.isNullOrEmpty()) {
                mTravelInformationAdapter.setNewInstance(mutableListOf())
                mTravelInformationAdapter.setEmptyView(R.layout.base_stateview_empty)
            } else {
                // The diff is computed with the TravelDiffUtils set in setupView, so only changed
                // rows are rebound.
                mTravelInformationAdapter.setDiffNewData(
                    data.data?.toMutableList()
                )
            }
        }
    }
    //endregion

    //region handleTravelError
    /**
     * Error handler for loading travel information
     *
     * @param resultError result error from type loading
     */
    private fun handleTravelError(resultError: Resource<DataResponsePaging<TravelResponse>>) {
        // The disconnect view is chosen when the code says there is no internet, or when the
        // device is offline whatever the code. Every other failure shows the generic error view
        // plus the server message.
        if (resultError.requestCode == HttpCode.NO_INTERNET || !NetworkUtils.isConnected()) {
            mTravelInformationAdapter.setEmptyView(R.layout.base_stateview_disconnect)
        } else {
            mTravelInformationAdapter.setEmptyView(R.layout.base_stateview_error)
            mActivity?.showMessage(message = resultError.requestMessage)
        }
    }
    //endregion

    //region loadData
    /**
     * Loads data from TravelViewModel
     *
     */
    private fun loadData() {
        // Does nothing without a journey. Results arrive only through the travelResponse observer,
        // not as a return value.
        mJourneyResponse?.also {
            mTravelViewModel.getListTravel(it.id)
        }
    }
    //endregion

    //region setupView
    /**
     * Executes the necessary configurations to load all UI elements
     *
     */
    private fun setupView() {
        mBinding?.apply {
            // Passes the view model's ad flag to the binding variable before any response has been
            // received.
            setIsExistAds(mTravelViewModel.mExistAdvertisement)
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.travelInformation_refresh).apply {
            setOnRefreshListener(this@TravelInformationFragment)
        }
        mTravelInformationAdapter.apply {
            // Must be set before setDiffNewData is first called in handleTravelResponse.
            setDiffCallback(TravelDiffUtils())
            setOnItemChildClickListener(this@TravelInformationFragment)
        }
        mBinding?.travelInformationRc?.apply {
            adapter = mTravelInformationAdapter
        }
    }
    //endregion

    //region processTravellerAds
    private fun processTravellerAds(ads: List<Advertisement>?) {
        // A non-empty list gets one advertisement picked at random on each successful response, so
        // a refresh can show a different ad. A null or empty list leaves the ad views as they are.
        if (ads.isNullOrEmpty().not()) {
            ads!!.random().apply {
                loadAds(
                    requireContext(),
                    requireView().findViewById<AppCompatImageView>(R.id.travelInformation_ads),
                    requireView().findViewById<FrameLayout>(R.id.travelInformation_googleAds),
                    requireView().findViewById<AppCompatTextView>(R.id.travelInformation_adsViewSticker)
                )
            }
        }
    }
    //endregion

    //region onRefresh
    override fun onRefresh() {
        // Reuses the initial request. The spinner is cleared by the SUCCESS or ERROR branch of the
        // observer.
        loadData()
    }
    //endregion

    //region onItemChildClick
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only taps on the row header view are handled. Clicks on other child views are ignored.
        if (view.id == R.id.travelInformation_root_parent) {
            //<editor-fold desc="Base">
            (adapter.getViewByPosition(
                position,
                R.id.travelInformation_root
            ) as LinearLayout?)?.apply {
                val imgCollapseExpand =
                    findViewById<AppCompatImageView>(R.id.travelInformation_img_collapseExpand)
                val rootChild = findViewById<LinearLayout>(R.id.travelInformation_root_child)
                // A GONE child expands and gets the ic_expand icon. A visible or invisible child
                // collapses and gets ic_collapse, and a missing child is skipped through the safe
                // calls.
                if (rootChild != null && rootChild.visibility == View.GONE) {
                    rootChild.expand()
                    imgCollapseExpand?.setImageResource(R.drawable.ic_expand)
                } else {
                    rootChild?.collapse()
                    imgCollapseExpand?.setImageResource(R.drawable.ic_collapse)
                }
            }
            //</editor-fold>
        }
    }
    //endregion

    //region doOpenLink
    override fun doOpenLink(
        adapter: JourneyLinksAdapter,
        attachment: Attachment,
        position: Int
    ) {
        // The attachment is looked up again by position in the links adapter, and that item's
        // openFileViaIntent runs with the fragment's context.
        adapter.getItem(position).apply {
            openFileViaIntent(requireContext())
        }
    }
    //endregion
}
