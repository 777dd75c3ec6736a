/*
 * Shows the accommodations of one journey in a pull-to-refresh list, with an optional
 * advertisement, and opens a detail screen when a row is tapped. The journey and a screen-type
 * string arrive in the argument bundle built by withArguments, and the screen type is also passed
 * to the view model as a Koin parameter. layoutLoader wires the views, requests the list by
 * journey id, then observes the view model's response and workspace settings. Each response status
 * shows or hides the loading dialog and refresh spinner, then replaces the adapter's rows or sets
 * its empty view.
 */
package be.weltedex.ui.home.fragment.accommodation

import android.graphics.Color
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import be.weltedex.R
import be.weltedex.databinding.FragmentAccommondationBinding
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.accommodation.AccommodationResponse
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.JourneyAccommodationAdapter
import be.weltedex.ui.home.diffUtils.AccommodationDiffUtils
import be.weltedex.ui.home.viewmodel.AccommodationViewModel
import be.weltedex.utils.extensions.loadAds
import com.blankj.utilcode.util.NetworkUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccommodationFragment : BaseFragment<FragmentAccommondationBinding>() {

    /**
     * Created lazily with the screen-type argument from the bundle; a missing bundle or key passes
     * null.
     */
    private val mAccommodationViewModel: AccommodationViewModel by viewModel { parametersOf(arguments?.getString(KEY_ACCOMMODATION_COME)) }

    private var mScreenType: String? = null

    private var mJourneyResource: JourneyResponse? = null

    private val mJourneyAccommodationAdapter = JourneyAccommodationAdapter()

    override fun getLayout(): Int = R.layout.fragment_accommondation

    override var specialBackground: List<Int> = listOf(R.id.accommodationContainer)

    override fun layoutLoader() {
        setupView()
        loadData()
        registerDataObserverChange()
    }

    override fun getDataFromBundle() {
        arguments?.let {
            mScreenType = it.getString(KEY_ACCOMMODATION_COME)
            // A missing key yields null through the nullable cast instead of throwing.
            mJourneyResource = it.getSerializable(KEY_ACCOMMODATION_RESPONSE) as JourneyResponse?
        }
    }

    private fun loadData() {
        // Without a journey in the bundle no request is made, so the list stays empty.
        mJourneyResource?.let { mAccommodationViewModel.getListAccommodations(it.id) }
    }

    private fun registerDataObserverChange() {
        mAccommodationViewModel.mAccommodationResponse.observe(this, Observer { resultResponse ->
            when (resultResponse.status) {
                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    // Success and error both stop the pull-to-refresh spinner and hide the dialog
                    // before handling the result.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.accommodation_refresh).isRefreshing = false
                    handleRequestResponseSuccess(resultResponse)
                }
                RequestStatus.ERROR -> {
                    mActivity?.hideLoadingDialog()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.accommodation_refresh).isRefreshing = false
                    handleRequestResponseError(resultResponse)
                }
                RequestStatus.LOADING -> {
                    // The full-screen dialog appears only on a first load with no rows, and only
                    // when the user is not already pulling to refresh, so a refresh shows just the
                    // spinner.
                    if (mJourneyAccommodationAdapter.data.isEmpty()) if (!requireView().findViewById<SwipeRefreshLayout>(R.id.accommodation_refresh).isRefreshing) mActivity?.showLoadingDialog()
                }
            }
        })

        mAccommodationViewModel.workSpaceSetting.observe(this, Observer {
            // Rows are recoloured only when the workspace defines a period colour;
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            it?.let { settings ->
                settings.journeyPagesColorBlockPeriod?.let { period ->
                    mJourneyAccommodationAdapter.colorPeriodFilter(Color.parseColor(period))
                    applyColorForSpecialTemplate(settings)
                }
            }
        })
    }

    private fun handleRequestResponseSuccess(resultResponse: Resource<DataResponsePaging<AccommodationResponse>>) {
        // `let` runs even when the data is null, so a null page and an empty list both clear the
        // rows and show the empty view.
        resultResponse.data?.data.let {
            if (it.isNullOrEmpty()) {
                mJourneyAccommodationAdapter.setNewInstance(mutableListOf())
                mJourneyAccommodationAdapter.setEmptyView(R.layout.base_stateview_empty)
            } else {
                // With the diff callback set in setupView, only rows that differ from the current
                // list are redrawn.
                mJourneyAccommodationAdapter.setDiffNewData(resultResponse.data?.data?.toMutableList())

                // Ads are loaded only for a page that has rows.
                resultResponse.data?.ads?.let { ads -> processAccommodationAds(ads) }
            }
        }
    }

    private fun processAccommodationAds(ads: List<Advertisement>) {
        // One advertisement is picked at random on each successful load; an empty list leaves the
        // ad views untouched.
        if (ads.isNotEmpty()) ads.random().let {
            it.loadAds(requireContext(),
                    requireView().findViewById<AppCompatImageView>(R.id.accommodation_ads),
                    requireView().findViewById<FrameLayout>(R.id.accommodation_googleAds),
                    requireView().findViewById<AppCompatTextView>(R.id.accommodation_adsViewSticker))
        }
    }

    private fun handleRequestResponseError(resultError: Resource<DataResponsePaging<AccommodationResponse>>?) {
        // The disconnect view is chosen when the server reports no internet or the device is
        // offline now; anything else gets the generic error view. Rows already shown are kept,
        // because only the empty view changes.
        if (resultError?.requestCode == HttpCode.NO_INTERNET || NetworkUtils.isConnected().not()) mJourneyAccommodationAdapter.setEmptyView(R.layout.base_stateview_disconnect)
        else mJourneyAccommodationAdapter.setEmptyView(R.layout.base_stateview_error)
    }

    private fun setupView() {
        mBinding.setIsExistAds(mAccommodationViewModel.mExistAdvertisement)

        // A refresh reruns the same request, and its result reaches the observer, which stops the
        // spinner.
        requireView().findViewById<SwipeRefreshLayout>(R.id.accommodation_refresh).setOnRefreshListener { loadData() }

        requireView().findViewById<RecyclerView>(R.id.accommodation_rv).let {
            it.adapter = mJourneyAccommodationAdapter
            // The diff callback must be set before setDiffNewData is first called.
            mJourneyAccommodationAdapter.setDiffCallback(AccommodationDiffUtils())
            mJourneyAccommodationAdapter.setOnItemClickListener { _, _, position ->
                val item = mJourneyAccommodationAdapter.getItem(position)
                // The detail screen gets the tapped row's id, the same screen type and the
                // journey's colour, which is null when no journey was passed.
                val bundle = AccommodationDetailFragment.withArguments(item.id, mScreenType, mJourneyResource?.color)
                findNavController().navigate(R.id.actionToAccommodationDetailFragment, bundle)
            }
        }
    }

    companion object {
        /**
         * These keys are shared by withArguments and getDataFromBundle, so both must use the same
         * values.
         */
        private const val KEY_ACCOMMODATION_COME = "key_accommodation_come"
        private const val KEY_ACCOMMODATION_RESPONSE = "key_journey_response"

        /**
         * Both arguments default to null, which loadData treats as having no journey.
         */
        fun withArguments(type: String? = null, journey: JourneyResponse? = null) = bundleOf(
                KEY_ACCOMMODATION_COME to type,
                KEY_ACCOMMODATION_RESPONSE to journey
        )
    }
}
