/*
 * Shows the organisations that belong to one journey as a paged list, together with an
 * advertisement and colours taken from the workspace settings. The journey read from the fragment
 * arguments supplies the id for every list request, so nothing is requested without it. Results
 * come back through the view model's organisationResponse LiveData. The observer hides the loading
 * dialog, stops the refresh indicator, and then either fills the adapter by diffing or shows an
 * empty, error or disconnected view. Tapping a row opens a detail screen, and tapping a row's
 * phone or location view dials the number or opens a map.
 */
package be.weltedex.ui.home.fragment.organisations

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentOrganisationsBinding
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.organisation.OrganisationResponse
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.OrganisationsAdapter
import be.weltedex.ui.home.diffUtils.OrganisationDiffUtils
import be.weltedex.ui.home.viewmodel.OrganisationViewModel
import be.weltedex.utils.MapUtils
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.navigateActionSafes
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PhoneUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import kotlinx.android.synthetic.main.fragment_organisations.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrganisationsFragment : BaseFragment<FragmentOrganisationsBinding>(),
    OnItemClickListener,
    OnLoadMoreListener,
    OnItemChildClickListener {

    companion object {
        const val KEY_JOURNEY_RESPONSE = "key_organisation_journey_response"
    }

    /**
     * Stays null until getDataFromBundle finds a JourneyResponse; while it is null, the initial
     * load, pull-to-refresh and load-more all request nothing.
     */
    private var mJourneyResponse: JourneyResponse? = null

    private val mOrganisationViewModel: OrganisationViewModel by viewModel()

    private val mOrganisationsAdapter = OrganisationsAdapter()

    override fun getLayout(): Int {
        return R.layout.fragment_organisations
    }

    override var specialBackground = listOf(R.id.organisationsContainer)

    override fun layoutLoader() {
        setupView()
        onDataObserverChange()
        loadData()
    }

    private fun onDataObserverChange() {
        mOrganisationViewModel.organisationResponse.observe(this) { resource: Resource<DataResponsePaging<OrganisationResponse>> ->
            when (resource.status) {
                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    handleOrganisationsResponse(resource)
                }
                RequestStatus.ERROR -> {
                    mActivity?.hideLoadingDialog()
                    // Passing true ends paging and hides the load-more footer, so a failed page
                    // stops further load-more attempts.
                    mOrganisationsAdapter.loadMoreModule.loadMoreEnd(true)
                    organisations_refresh.isRefreshing = false
                    handleOrganisationsError(resource)
                }
                RequestStatus.LOADING -> {
                    // Only show the dialog when neither pull-to-refresh nor load-more is already indicating progress
                    if (!organisations_refresh.isRefreshing && !mOrganisationsAdapter.loadMoreModule.isLoading) {
                        mActivity?.showLoadingDialog()
                    }
                }
                else -> {}
            }
        }

        mOrganisationViewModel.workSpaceSetting.observe(this) { setting: WorkSpaceSetting? ->
            setting?.let {
                // Colours are applied only when journeyPagesColorBlockPhone is present;
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                setting.journeyPagesColorBlockPhone?.let { colorBlock ->
                    mOrganisationsAdapter.setAttachmentBlockBackground(Color.parseColor(colorBlock))
                    mOrganisationsAdapter.setMoreIconBackground(setting.homepageColorIcons)
                    applyColorForSpecialTemplate(setting)
                }
            }
        }
    }

    private fun loadData() {
        // Initial load, refresh and load-more all send the same journey id; no page number is
        // passed from this fragment.
        mJourneyResponse?.let { journey ->
            mOrganisationViewModel.getListOrganisation(journey.id)
        }
    }

    private fun handleOrganisationsResponse(response: Resource<DataResponsePaging<OrganisationResponse>>) {
        response.data?.let { dataPaging ->
            organisations_refresh.isRefreshing = false
            processOrganisationsAds(ads = dataPaging.ads)
            val organisations = dataPaging.data
            // A null or empty page replaces the list with an empty one, so stale rows are not left
            // under the empty-state layout.
            if (organisations.isNullOrEmpty()) {
                mOrganisationsAdapter.setNewInstance(mutableListOf())
                mOrganisationsAdapter.setEmptyView(R.layout.base_stateview_empty)
            } else {
                // setDiffNewData compares items with the OrganisationDiffUtils callback set in
                // setupView, so only rows that differ are rebound.
                mOrganisationsAdapter.setDiffNewData(organisations.toMutableList())
            }
        }
    }

    private fun processOrganisationsAds(ads: List<Advertisement>?) {
        if (ads.isNullOrEmpty()) return
        // One advertisement is picked at random on every successful response; with three ads, each
        // has a one-in-three chance per load.
        ads.random().loadAds(
            requireContext(),
            organisations_ads,
            organisations_googleAds,
            organisations_adsViewSticker
        )
    }

    private fun handleOrganisationsError(resultError: Resource<DataResponsePaging<OrganisationResponse>>?) {
        organisations_refresh.isRefreshing = false
        // The disconnected layout is chosen if the response carries the no-internet code or if the
        // device is offline right now; any other failure shows the generic error layout.
        if (resultError?.requestCode == HttpCode.NO_INTERNET || NetworkUtils.isConnected().not()) {
            mOrganisationsAdapter.setEmptyView(R.layout.base_stateview_disconnect)
        } else {
            mOrganisationsAdapter.setEmptyView(R.layout.base_stateview_error)
        }
    }

    private fun setupView() {
        // This flag is read once when the view is set up, so later changes to mExistAdvertisement
        // are not reflected here.
        mBinding.isExistAds = mOrganisationViewModel.mExistAdvertisement
        organisations_refresh.setOnRefreshListener { loadData() }
        mOrganisationsAdapter.setDiffCallback(OrganisationDiffUtils())
        mOrganisationsAdapter.setOnItemClickListener(this)
        mOrganisationsAdapter.setOnItemChildClickListener(this)
        organisations_rv.adapter = mOrganisationsAdapter
    }

    override fun getDataFromBundle() {
        arguments?.let { bundle ->
            (bundle.getSerializable(KEY_JOURNEY_RESPONSE) as JourneyResponse?)?.let { journey ->
                mJourneyResponse = journey
                // The journey colour is applied to the adapter and is also forwarded to the detail
                // screen when a row is tapped.
                mOrganisationsAdapter.setColorScheme(journey.color)
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = mOrganisationsAdapter.getItem(position)
        val bundle = Bundle().apply {
            // These keys are plain string literals, so the detail screen must read exactly the
            // same keys.
            putSerializable("key_organisation_response", item)
            putString("key_organisation_scheme_color", mJourneyResponse?.color)
        }
        val action = OrganisationsFragmentDirections.actionGoToOrganisationsDetailFragment()
        findNavController().navigateActionSafes(action, bundle)
    }

    override fun onLoadMore() {
        loadData()
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.itemOrganisations_tv_phoneCall -> {
                // A null phone number is passed on as an empty string rather than null.
                PhoneUtils.dial(mOrganisationsAdapter.getItem(position).phone.orEmpty())
            }

            R.id.itemOrganisations_tv_placeLocation -> {
                val item = mOrganisationsAdapter.getItem(position)
                // Coordinates are used only when both are present; otherwise the map is opened
                // from the address alone.
                if (item.lat != null && item.lng != null) {
                    MapUtils.openMap(requireContext(), item.lat, item.lng, item.address)
                } else {
                    MapUtils.openMap(requireContext(), item.address)
                }
            }
        }
    }
}
