/*
 * Shows the destinations of one journey in a pull-to-refresh list, with one optional advertisement
 * above it. getDataFromBundle keeps the JourneyResponse passed in the arguments and gives its
 * colour to the adapter. layoutLoader then wires the views, asks DestinationsViewModel for that
 * journey's destinations and observes the result. A success, error or loading status moves the
 * loading dialog, the refresh spinner and the adapter's rows or empty view. Tapping a row
 * navigates to the destination detail, passing the destination id and the journey colour.
 */
package be.weltedex.ui.home.fragment.destination

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import be.weltedex.R
import be.weltedex.databinding.FragmentJourneyDestinationsBinding
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.destination.DestinationResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.JourneysDestinationAdapter
import be.weltedex.ui.home.diffUtils.DestinationDiffUtils
import be.weltedex.ui.home.viewmodel.DestinationsViewModel
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.navigateActionSafes
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class JourneyDestinationsFragment :
        BaseFragment<FragmentJourneyDestinationsBinding>(), OnItemClickListener {
    companion object {
        /**
         * Argument key under which the caller puts a serialized JourneyResponse; getDataFromBundle
         * reads it.
         */
        const val KEY_JOURNEY_RESPONSE = "key_journey_list_journey_response"
    }

    override var specialBackground: List<Int> = listOf(R.id.destinationContainer)

    private val mDestinationsViewModel: DestinationsViewModel by viewModel()
    /**
     * Stays null when the arguments lack the journey, and then loadData sends no request, so the
     * list never fills.
     */
    private var mJourneyResponse: JourneyResponse? = null
    /**
     * The one adapter keeps its rows across refreshes, which lets the LOADING branch tell a first
     * load from a reload.
     */
    private val mJourneyListAdapter: JourneysDestinationAdapter = JourneysDestinationAdapter()

    /**
     * setupView attaches the adapter and refresh listener before loadData starts the request.
     * LiveData still hands the latest value to an observer that registers afterwards.
     */
    override fun layoutLoader() {
        setupView()
        loadData()
        registerDataObserverChange()
    }

    override fun getLayout(): Int = R.layout.fragment_journey_destinations

    override fun getDataFromBundle() {
        // Casting to a nullable type makes a missing argument give null rather than throw.
        val response = arguments?.getSerializable(KEY_JOURNEY_RESPONSE) as JourneyResponse?
        response?.let {
            mJourneyResponse = it
            mJourneyListAdapter.setColorScheme(it.color)
        }
    }

    private fun loadData() {
        mJourneyResponse?.let {
            // Fetches the whole list for the journey id; pull-to-refresh calls this again.
            mDestinationsViewModel.getListDestinations(it.id)
        }
    }

    private fun registerDataObserverChange() {
        mDestinationsViewModel.mDestinationResponse.observe(this, Observer { response ->
            when (response.status) {
                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.journeyList_refresh).isRefreshing =
                            false
                    handleResponseSuccess(response)
                }
                RequestStatus.ERROR -> {
                    mActivity?.hideLoadingDialog()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.journeyList_refresh).isRefreshing =
                            false
                    handleResponseError(response)
                }
                // The dialog appears only on a first load. For example, an empty adapter and no
                // swipe show the dialog, while a swipe (isRefreshing true) shows only the spinner.
                // A reload after rows exist shows neither.
                RequestStatus.LOADING -> if (mJourneyListAdapter.data.size == 0
                        && !requireView().findViewById<SwipeRefreshLayout>(R.id.journeyList_refresh).isRefreshing) {
                    mActivity?.showLoadingDialog()
                }
                else -> { }
            }
        })
        mDestinationsViewModel.workSpaceSetting.observe(this, Observer<WorkSpaceSetting?> { setting ->
            setting?.let {
                applyColorForSpecialTemplate(it)
            }
        })
    }

    private fun handleResponseSuccess(
            response: Resource<DataResponsePaging<DestinationResponse>>
    ) {
        when {
            // A null or empty page clears the rows from an earlier load, shows the empty state and
            // skips the ads.
            response.data?.data.isNullOrEmpty() -> {
                mJourneyListAdapter.setNewInstance(mutableListOf())
                mJourneyListAdapter.setEmptyView(R.layout.base_stateview_empty)
            }
            else -> {
                // Because setupView installs DestinationDiffUtils, this diffs the new page against
                // the current rows instead of rebinding every row.
                mJourneyListAdapter.setDiffNewData(response.data?.data?.toMutableList())
                // Ads are considered only when the page has destinations.
                processDestinationsAds(response.data?.ads)
            }
        }
    }

    // Shows one randomly picked advertisement, if any
    private fun processDestinationsAds(ads: List<Advertisement>?) {
        // The filter drops both null and empty lists, so random() never runs on an empty list,
        // where it would throw.
        ads.takeIf { it.isNullOrEmpty().not() }?.let {
            val advertisement = it.random()
            advertisement.loadAds(
                    requireContext(),
                    requireView().findViewById<AppCompatImageView>(R.id.journeyList_ads),
                    requireView().findViewById<FrameLayout>(R.id.journeyList_googleAds),
                    requireView().findViewById<AppCompatTextView>(R.id.journeyList_adsViewSticker)
            )
        }
    }

    private fun handleResponseError(
            resultError: Resource<DataResponsePaging<DestinationResponse>>?
    ) {
        when {
            // Either condition picks the disconnect view. A coded no-internet failure counts even
            // if the device is now online, and any other error counts while the device is offline.
            resultError?.requestCode == HttpCode.NO_INTERNET || !NetworkUtils.isConnected() ->
                mJourneyListAdapter.setEmptyView(R.layout.base_stateview_disconnect)
            else -> mJourneyListAdapter.setEmptyView(R.layout.base_stateview_error)
        }
    }

    private fun setupView() {
        // Binds the view model's ad flag to the layout's isExistAds variable.
        mBinding.isExistAds = mDestinationsViewModel.mExistAdvertisement
        requireView().findViewById<SwipeRefreshLayout>(R.id.journeyList_refresh).setOnRefreshListener {
            loadData()
        }
        // Must be set before setDiffNewData is used in handleResponseSuccess.
        mJourneyListAdapter.setDiffCallback(DestinationDiffUtils())
        mJourneyListAdapter.setOnItemClickListener(this)
        requireView().findViewById<RecyclerView>(R.id.journeyList_rv).adapter =
                mJourneyListAdapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val destination = mJourneyListAdapter.getItem(position)
        val bundle = Bundle().apply {
            // The detail screen gets the destination id and the journey colour under these string
            // keys. The colour is null when no journey was passed.
            putSerializable("key_destination_id", destination.id)
            putString("key_destination_scheme_color", mJourneyResponse?.color)
        }
        navigateActionSafes(
                findNavController(), JourneyDestinationsFragmentDirections.actionGoToJourneyListItemDetail(),
                bundle
        )
    }
}
