/*
 * Lists the members of a journey, passed in the arguments, and loads them through ContactViewModel
 * by the journey's id. One observer turns each request state into UI: a loading dialog on the
 * first load, then the adapter rows, an empty, disconnect or error view, and a random ad from the
 * response. Swipe-to-refresh runs the same request again. A tapped row sends its UserResponse to
 * ContactDetailFragment through navigation. Workspace settings colour the contact blocks and the
 * special backgrounds through the adapter.
 */
package be.weltedex.ui.home.fragment.contact

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import be.weltedex.R
import be.weltedex.databinding.FragmentContactsBinding
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.ContactsAdapter
import be.weltedex.ui.home.diffUtils.UserDiffUtils
import be.weltedex.ui.home.viewmodel.ContactViewModel
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.navigateActionSafes
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * View member of travel
 */
class ContactsFragment : BaseFragment<FragmentContactsBinding>(),
    SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {

    /**
     * Koin's viewModel scopes this to the fragment itself, unlike the activity-shared model in the
     * detail screen.
     */
    private val mConViewModel by viewModel<ContactViewModel>()
    private val mContactAdapter = ContactsAdapter()
    /**
     * When it is null, loadData sends no request, so the list stays empty and no loading dialog
     * appears.
     */
    private var mJourneyResponse: JourneyResponse? = null

    override var specialBackground = listOf(R.id.contactContainer)

    /**
     * The adapter and refresh listener are set up and the observers registered before the first
     * request starts.
     */
    override fun layoutLoader() {
        setupView()
        onDataObserverChange()
        loadData()
    }

    override fun getDataFromBundle() {
        arguments?.let {
            mJourneyResponse = it.getSerializable(KEY_JOURNEY_RESPONSE) as JourneyResponse?
        }
    }

    override fun getLayout() = R.layout.fragment_contacts

    /**
     * The swipe spinner set by this gesture is cleared in both the SUCCESS and ERROR branches of
     * the observer.
     */
    override fun onRefresh() {
        loadData()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // pass data and go to detail
        mContactAdapter.getItem(position)?.let {
            // The tapped user is stored under the detail screen's key, and navigateActionSafes
            // carries the bundle with the navigation action.
            val bundle = Bundle()
            bundle.putSerializable(ContactDetailFragment.KEY_USER_DETAIL_RESPONSE, it)
            val navigative =
                ContactsFragmentDirections.actionViewContactDetai()
            findNavController().navigateActionSafes(navigative, bundle)
        }
    }

    private fun onDataObserverChange() {
        mConViewModel.contactResponse.observe(this, Observer {
            when (it.status) {
                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.contact_refresh).isRefreshing =
                        false
                    handleContactResponse(it)
                }
                RequestStatus.ERROR -> {
                    mActivity?.hideLoadingDialog()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.contact_refresh).isRefreshing =
                        false
                    handleContactError(it)
                }
                RequestStatus.LOADING -> {
                    // The blocking dialog is shown only on a first load: a pull-to-refresh, or a
                    // list that already has rows, relies on the swipe spinner or the existing
                    // content.
                    if (mContactAdapter.itemCount == 0
                        && !requireView().findViewById<SwipeRefreshLayout>(R.id.contact_refresh).isRefreshing
                    ) mActivity?.showLoadingDialog()
                }
            }
        })

        mConViewModel.workSpaceSetting.observe(this, Observer {
            it?.let {
                it.journeyPagesColorBlockPhone?.let { color ->
                    runCatching {
                        Color.parseColor(color)
                    }.onSuccess {
                        mContactAdapter.setContactBlockBackground(it)
                    }
                }
                applyColorForSpecialTemplate(it)
            }
        })
    }

    /**
     * The special background is sent to the adapter so the rows get it as well as this fragment's
     * views.
     */
    override fun changeSpecialBackground(color: Int) {
        mContactAdapter.setSpecialBackgroundColor(color)
    }

    private fun handleContactResponse(it: Resource<DataResponsePaging<UserResponse>>) {
        it.data?.let {
            processContactAds(it.ads)
            val data = it.data
            // A null or empty list clears the rows and shows the empty-state view. Otherwise the
            // new list is diffed against the old one with UserDiffUtils.
            if (data.isNullOrEmpty()) {
                mContactAdapter.setNewInstance(mutableListOf())
                mContactAdapter.setEmptyView(R.layout.base_stateview_empty)
            } else
                mContactAdapter.setDiffNewData(data.toMutableList())
        }
    }

    private fun handleContactError(resultError: Resource<DataResponsePaging<UserResponse>>) {
        // The disconnect view is chosen when the response code says there is no internet or the
        // device is offline now. Any other error shows the error view plus the server message.
        if (resultError.requestCode == HttpCode.NO_INTERNET || !NetworkUtils.isConnected()) {
            mContactAdapter.setEmptyView(R.layout.base_stateview_disconnect)
        } else {
            mContactAdapter.setEmptyView(R.layout.base_stateview_error)
            mActivity?.showMessage(message = resultError.requestMessage)
        }
    }

    private fun loadData() {
        // Uses the journey id; every call, including a refresh, asks for the whole list again.
        mJourneyResponse?.let { mConViewModel.getListContact(it.id) }
    }

    private fun setupView() {
        // The ads flag is read once when the view is set up, so later changes to
        // mExistAdvertisement do not rebind it.
        mBinding.isExistAds = mConViewModel.mExistAdvertisement
        requireView().findViewById<SwipeRefreshLayout>(R.id.contact_refresh).setOnRefreshListener(this)

        mContactAdapter.setDiffCallback(UserDiffUtils())
        mContactAdapter.setOnItemClickListener(this)
        requireView().findViewById<RecyclerView>(R.id.contact_rc).adapter = mContactAdapter
    }

    private fun processContactAds(ads: List<Advertisement>?) {
        if (!ads.isNullOrEmpty()) {
            // One ad is picked at random from each response, so a refresh may show a different
            // one. A null or empty list leaves the ad views as they were.
            val ad = ads.random()
            ad.loadAds(
                requireContext(), requireView().findViewById(R.id.contact_ads),
                requireView().findViewById(R.id.contact_googleAds),
                requireView().findViewById(R.id.contact_adsViewSticker)
            )
        }
    }

    companion object {
        /**
         * The journey arrives as a Serializable under this key and is read in getDataFromBundle.
         */
        const val KEY_JOURNEY_RESPONSE = "key_travel_journey_response"
    }
}
