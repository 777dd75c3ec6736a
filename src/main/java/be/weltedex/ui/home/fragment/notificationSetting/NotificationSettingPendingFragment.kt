/*
 * Shows a paged list of pending notifications for the currently selected journey, with
 * pull-to-refresh, automatic load-more and tap-to-open details. A journey change from the shared
 * main view model restarts paging at page 1. The notification view model then publishes LOADING,
 * SUCCESS or ERROR through its LiveData, and this fragment reacts by toggling the loading dialog,
 * replacing or appending adapter data, and advancing the page counter. The fields mPage and
 * isForceReload link the request path to the response handling, so any reload must set both before
 * requesting.
 */
package be.weltedex.ui.home.fragment.notificationSetting

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import be.weltedex.R
import be.weltedex.databinding.FragmentNotificationsPendingBinding
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.notification.NotificationResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.NotificationsSettingAdapter
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.ui.home.viewmodel.NotificationSettingViewModel
import be.weltedex.utils.config.AppConstant
import be.weltedex.utils.extensions.navigateActionSafes
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationSettingPendingFragment : BaseFragment<FragmentNotificationsPendingBinding>(),
    OnLoadMoreListener, OnItemClickListener {

    private val mNotificationsAdapter: NotificationsSettingAdapter = NotificationsSettingAdapter()
    private val mMainViewModel by sharedViewModel<MainActivityViewModel>()
    private val mNotificationViewModel by viewModel<NotificationSettingViewModel>()
    private var mCurrentJourney: JourneyResponse? = null
    /**
     * Next page number to request. It starts at 1 and is incremented only after a full page
     * arrives, so a failed or short page is never skipped.
     */
    private var mPage = 1
    /**
     * Set by every reload so that the next success replaces the list instead of appending to it,
     * and so that LOADING shows the dialog even when items exist. It is cleared only in the
     * replace branch of handleNotificationResponse.
     */
    private var isForceReload = false

    override fun getLayout(): Int {
        return R.layout.fragment_notifications_pending
    }

    /**
     * Views are wired before the observers are registered, because the observer callbacks use the
     * adapter and the refresh layout.
     */
    override fun layoutLoader() {
        setupView()
        registerDataObserverChange()
    }

    override fun onDestroyView() {
        if (requireView().parent != null) {
            (requireView().parent as ViewGroup).removeAllViews()
        }
        super.onDestroyView()
    }

    private fun setupView() {
        getView()!!.findViewById<RecyclerView>(R.id.notificationPending_rv)
            .apply {
                adapter = mNotificationsAdapter
                mNotificationsAdapter.run {
                    // With a preload number of 0, load-more triggers only once the last item is
                    // reached. Disabling load-more on a not-full page stops a short first page
                    // from requesting page 2 by itself.
                    loadMoreModule.preLoadNumber = 0
                    loadMoreModule.isAutoLoadMore = true
                    loadMoreModule.isEnableLoadMoreIfNotFullPage = false

                    loadMoreModule.setOnLoadMoreListener(this@NotificationSettingPendingFragment)
                    setOnItemClickListener(this@NotificationSettingPendingFragment)
                }
            }
        getView()!!.findViewById<SwipeRefreshLayout>(R.id.notificationPending_refresh).setOnRefreshListener {
            reloadMyPendingNotification()
        }
    }

    /**
     * Reached from pull-to-refresh and from journey changes, and it is public. Paging is reset
     * before the request, so the response lands in the replace branch.
     */
    fun reloadMyPendingNotification() {
        mPage = 1
        isForceReload = true
        loadMyPendingNotification()
    }

    private fun loadMyPendingNotification() {
        // With no journey selected, no request is made. An empty list then shows the error state
        // view, while an already filled list is left as it is.
        mCurrentJourney?.let {
            mNotificationViewModel.getMyPendingNotification(it.id, mPage)
        }
            ?: run {
                if (mNotificationsAdapter.itemCount == 0)
                    mNotificationsAdapter.setEmptyView(R.layout.base_stateview_error)
            }
    }

    private fun handleNotificationResponse(response: Resource<DataResponsePaging<NotificationResponse>>) {
        response.data?.let {
            // Appends only when the list already has items, no pull-to-refresh is running and no
            // reload was forced. For example, after a journey change, isForceReload is true, so
            // page 1 replaces the old journey's items even though itemCount is nonzero.
            if (mNotificationsAdapter.itemCount != 0 && !getView()!!.findViewById<SwipeRefreshLayout>(R.id.notificationPending_refresh).isRefreshing && !isForceReload)
                mNotificationsAdapter.addData(it.data?.toMutableList() ?: emptyList())
            else {
                isForceReload = false
                getView()!!.findViewById<SwipeRefreshLayout>(R.id.notificationPending_refresh).isRefreshing =
                    false
                mNotificationsAdapter.setNewInstance(it.data?.toMutableList())
            }
            // a page with fewer than 15 items is the last one
            if ((it.data?.size ?: 0) < AppConstant.RequestData.LIMIT) mNotificationsAdapter.loadMoreModule.loadMoreEnd(true) else {
                // For example, a full page 1 moves mPage to 2, and loadMoreComplete lets the
                // footer request page 2 on the next scroll. A short page calls loadMoreEnd(true)
                // instead and leaves mPage unchanged.
                mPage++
                mNotificationsAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun handleError(resultError: Resource<DataResponsePaging<NotificationResponse>>) {
        // A failed page leaves load more failed, so its footer offers a retry. A server-side error
        // with a live connection is reported as a message; a no-internet code or lost connection
        // swaps in the disconnect view.
        mNotificationsAdapter.loadMoreModule.loadMoreFail()
        if (resultError.requestCode != HttpCode.NO_INTERNET && NetworkUtils.isConnected()) {
            mActivity?.showMessage(message = resultError.requestMessage)
        } else {
            mNotificationsAdapter.setEmptyView(R.layout.base_stateview_disconnect)
        }
    }

    private fun registerDataObserverChange() {
        mNotificationViewModel.mPendingNotificationResponse.observe(this@NotificationSettingPendingFragment) { response ->
            when (response.status) {
                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    handleNotificationResponse(response)
                }
                RequestStatus.ERROR -> {
                    mActivity?.hideLoadingDialog()
                    // Any error stops the refresh spinner and hides the dialog, so neither stays
                    // on screen after a failed page.
                    getView()!!.findViewById<SwipeRefreshLayout>(R.id.notificationPending_refresh).isRefreshing = false
                    handleError(response)
                }
                RequestStatus.LOADING -> {
                    // The blocking dialog appears for a first load into an empty list without the
                    // pull-to-refresh spinner, or for any forced reload. Because pull-to-refresh
                    // also sets isForceReload, the dialog shows alongside the spinner in that
                    // case. Ordinary load-more pages rely on the adapter footer instead.
                    if ((mNotificationsAdapter.itemCount == 0 && !getView()!!.findViewById<SwipeRefreshLayout>(
                            R.id.notificationPending_refresh
                        ).isRefreshing) || isForceReload
                    )
                        mActivity?.showLoadingDialog()
                }
            }
        }
        mMainViewModel.currentJourney.observe(this@NotificationSettingPendingFragment) {
            mCurrentJourney = it
            // Every journey change reloads the selected journey from page 1, replacing the list.
            reloadMyPendingNotification()
        }
        mMainViewModel.workSpaceSetting.observe(this@NotificationSettingPendingFragment) {
            applyColorForSpecialTemplate(it)
        }
    }

    /**
     * Passes the received background color straight to the adapter, which applies it to the list
     * items.
     */
    override fun changeSpecialBackground(color: Int) {
        mNotificationsAdapter.setSpecialBackgroundColor(color)
    }

    override fun onLoadMore() {
        loadMyPendingNotification()
    }

    /**
     * Opens the detail screen for the tapped notification. The bundle marks the origin as the
     * pending list and allows both delete and edit.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val currentNotification = mNotificationsAdapter.getItem(position)
        val actionToDetailNotification =
            NotificationSettingFragmentDirections.actionGoToNotificationDetailFragment()
        val data = Bundle().apply {
            putSerializable(
                "notification_detail_key",
                currentNotification
            )
            putInt("notification_detail_key_come", NotificationDetailFragment.COME_PENDING)
            putBoolean("notification_detail_can_delete", true)
            putBoolean("notification_detail_can_edit", true)
        }
        findNavController().navigateActionSafes(actionToDetailNotification, data)
    }
}
