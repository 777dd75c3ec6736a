/*
 * Lists the members of the journey passed in the arguments. loadData asks the view model for that
 * journey's members, and one observer on the paged resource drives the loading dialog, the
 * pull-to-refresh spinner, the adapter rows and the empty, error or disconnected state views. On
 * success, one advertisement picked at random from the response is shown. A tapped row's
 * UserResponse is sent in a bundle to the member detail screen.
 */
package be.weltedex.ui.home.fragment.member

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import be.weltedex.R
import be.weltedex.databinding.FragmentJourneyMemberBinding
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.JourneyMembersAdapter
import be.weltedex.ui.home.diffUtils.UserDiffUtils
import be.weltedex.ui.home.viewmodel.JourneyMemberViewModel
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.navigateActionSafes

import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

import org.koin.androidx.viewmodel.ext.android.viewModel

class JourneyMemberFragment :
    BaseFragment<FragmentJourneyMemberBinding>(), OnItemClickListener {

  private var mJourneyResponse: JourneyResponse? = null

  private val mJourneyMemberViewMode: JourneyMemberViewModel by viewModel()

  private val mJourneyMembersAdapter: JourneyMembersAdapter =
      JourneyMembersAdapter()

  override var specialBackground: List<Int>? = listOf(R.id.memberContainer)

  /**
   * setupView runs before loadData so that the adapter's diff callback and the refresh listener
   * exist before any result arrives.
   */
  override fun layoutLoader() {
    setupView()
    loadData()
    registerDataObserverChange()
  }

  override fun getDataFromBundle() {
    arguments?.also { bundle ->
      mJourneyResponse =
          bundle.getSerializable(KEY_JOURNEY_RESPONSE) as JourneyResponse?
    }
  }

  private fun registerDataObserverChange() {
    mJourneyMemberViewMode.mUserResponse.observe(
        this,
        {
          when (it.status) {
            RequestStatus.SUCCESS -> {
              // Both finished states close the dialog and stop the spinner, whichever of the two
              // started.
              mActivity?.hideLoadingDialog()
              requireView()
                  .findViewById<SwipeRefreshLayout>(R.id.journeyMember_refresh)
                  .isRefreshing = false
              handleRequestResponseSuccess(it)
            }
            RequestStatus.ERROR -> {
              mActivity?.hideLoadingDialog()
              requireView()
                  .findViewById<SwipeRefreshLayout>(R.id.journeyMember_refresh)
                  .isRefreshing = false
              handleRequestResponseError(it)
            }
            RequestStatus.LOADING -> {
              // The blocking dialog appears only on a first load with no rows and no pull gesture.
              // For example, pulling to refresh a list of 12 members shows only the spinner.
              val isEmptyData = (mJourneyMembersAdapter.data.size == 0)
              if (isEmptyData &&
                  !requireView()
                      .findViewById<SwipeRefreshLayout>(R.id.journeyMember_refresh)
                      .isRefreshing) {
                mActivity?.showLoadingDialog()
              }
            }
          }
        })

    // Apply workspace colors for the special template
    mJourneyMemberViewMode.workSpaceSetting.observe(
        this, { applyColorForSpecialTemplate(it) })
  }

  /**
   * Routes the special background colour to the adapter, so the rows are coloured too and not only
   * the listed containers.
   */
  override fun changeSpecialBackground(color: Int) {
    mJourneyMembersAdapter.setSpecialBackgroundColor(color)
  }

  private fun handleRequestResponseSuccess(
      response: Resource<DataResponsePaging<UserResponse>>
  ) {
    // A success without a data body changes nothing on screen.
    response.data?.also {
      // Show Member Ads
      processMemberAds(it.ads)
      // Update data
      it.data.also { userResponses ->
        if (userResponses.isNullOrEmpty()) {
          // On an empty or null result the rows are cleared and the empty view is set.
          mJourneyMembersAdapter.setNewInstance(mutableListOf())
          mJourneyMembersAdapter.setEmptyView(R.layout.base_stateview_empty)
        } else {
          // Because of the UserDiffUtils callback set in setupView, the adapter compares the new
          // list with the current rows and updates only what changed.
          mJourneyMembersAdapter.setDiffNewData(userResponses.toMutableList())
        }
      }
    }
  }

  private fun handleRequestResponseError(
      resultError: Resource<DataResponsePaging<UserResponse>>?
  ) {
    // The disconnected view is chosen when either the request reports no internet or the device
    // has no connection. Any other failure shows the generic error view, and the existing rows are
    // kept.
    if (resultError?.requestCode == HttpCode.NO_INTERNET ||
        !NetworkUtils.isConnected()) {
      mJourneyMembersAdapter.setEmptyView(R.layout.base_stateview_disconnect)
    } else {
      mJourneyMembersAdapter.setEmptyView(R.layout.base_stateview_error)
    }
  }

  private fun loadData() {
    // With no journey in the arguments, no request is made, either on the first load or on
    // refresh.
    mJourneyResponse?.also {
      mJourneyMemberViewMode.getListMember(it.id)
    }
  }

  private fun setupView() {
    // Set binding data
    mBinding.isExistAds = mJourneyMemberViewMode.mExistAdvertisement
    // Setup swipe refresh
    requireView()
        .findViewById<SwipeRefreshLayout>(R.id.journeyMember_refresh)
        .setOnRefreshListener { loadData() }
    // Setup recycler view
    requireView()
        .findViewById<RecyclerView>(R.id.journeyMember_rv)
        .apply { adapter = mJourneyMembersAdapter }
    mJourneyMembersAdapter.setDiffCallback(UserDiffUtils())
    mJourneyMembersAdapter.setOnItemClickListener(this)
  }

  private fun processMemberAds(ads: List<Advertisement>?) {
    // The takeIf guard keeps random() from seeing an empty list, which would throw
    // NoSuchElementException, so a null or empty ads list leaves the ad views untouched.
    ads?.takeIf { it.isNotEmpty() }?.also {
      // Get random element in list
      val adsInList = it.random()
      adsInList.loadAds(
          requireContext(),
          requireView().findViewById<AppCompatImageView>(R.id.journeyMember_ads),
          requireView().findViewById<FrameLayout>(R.id.journeyMember_googleAds),
          requireView().findViewById<AppCompatTextView>(
              R.id.journeyMember_adsViewSticker))
    }
  }

  override fun getLayout(): Int = R.layout.fragment_journey_member

  companion object {
    const val KEY_JOURNEY_RESPONSE = "key_member_journey_response"
  }

  override fun onItemClick(
      adapter: BaseQuickAdapter<*, *>,
      view: View,
      position: Int
  ) {
    // The position comes from the adapter's click callback, so it indexes the same list that is on
    // screen.
    val data = mJourneyMembersAdapter.getItem(position)
    val bundle =
        Bundle().apply {
          // The key must match the one the detail fragment reads in getDataFromBundle, or the
          // detail screen opens with no member.
          this.putSerializable(JourneyMemberDetailFragment.KEY_USER_DETAIL_RESPONSE, data)
        }
    findNavController()
        .navigateActionSafes(
            JourneyMemberFragmentDirections.actionJourneyMemberToDetailFragment(),
            bundle)
  }
}
