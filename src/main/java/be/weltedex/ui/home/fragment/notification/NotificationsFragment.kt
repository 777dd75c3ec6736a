/*
 * Shows a paged list of notifications and opens a detail screen when an item is tapped. Pages are
 * requested through the view model with a 1-based page counter. Swipe refresh and every resume
 * reset the counter to 1, while the adapter's load-more callback asks for the current page. One
 * observer on the view model's response drives the loading dialog, the error views, and either
 * appending to or replacing the adapter data; it uses the refresh spinner and two flags to tell a
 * reload from a next page. A second observer passes a workspace setting to the base class, and the
 * overridden background hook stores the resulting color on the adapter.
 */
package be.weltedex.ui.home.fragment.notification

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import be.weltedex.databinding.FragmentNotificationsBinding
import be.weltedex.premium_silver.R
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.notification.NotificationResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.NotificationsAdapter
import be.weltedex.ui.home.fragment.notificationSetting.NotificationDetailFragment
import be.weltedex.ui.home.viewmodel.NotificationViewModel
import be.weltedex.utils.config.AppConstant
import be.weltedex.utils.extensions.navigateActionSafes

import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsFragment : BaseFragment<FragmentNotificationsBinding>(), OnItemClickListener,
    OnLoadMoreListener {

    override var specialBackground: List<Int> = List(1) { R.id.notification_refresh }

    private val mNotificationViewModel: NotificationViewModel by viewModel()

    /**
     * Next page to request. It starts at 1 and is reset by reloads. Only a full page advances it,
     * so a short or failed page leaves it unchanged.
     */
    private var mPage = 1

    private val mNotificationsAdapter: NotificationsAdapter = NotificationsAdapter()

    override fun getDataFromBundle() {}

    override fun layoutLoader() {
        setupView()
        onDataObserverChange()
    }

    override fun getLayout(): Int {
        return be.weltedex.R.layout.fragment_notifications
    }

    override fun onResume() {
        super.onResume()
        // Setting this makes the next success replace the list rather than append to it, even when
        // the adapter already holds items and the spinner is idle.
        onResumeReload = true
        reloadNotifications()
    }

    /**
     * Opens the detail screen with the tapped notification, marked as coming from the home
     * notifications list, not editable but deletable.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val notification = mNotificationsAdapter.getItem(position)
        val directions =
            NotificationsFragmentDirections.actionGoToHomeNotificationDetailFragment()
        val bundle = Bundle().apply {
            putSerializable("notification_detail_key", notification)
            putInt("notification_detail_key_come", NotificationDetailFragment.COME_HOME_NOTIFY)
            putBoolean("notification_detail_can_edit", false)
            putBoolean("notification_detail_can_delete", true)
        }
        findNavController().navigateActionSafes(directions, bundle)
    }

    private fun loadNotifications() {
        mNotificationViewModel.loadNotifications(mPage)
    }

    /**
     * Both flags mark the pending request as a reload, so the next success replaces the list and
     * then clears them. Only isForceReload also forces the loading dialog.
     */
    private var isForceReload = false
    private var onResumeReload = false

    private fun reloadNotifications() {
        mPage = 1
        loadNotifications()
    }

    private fun onDataObserverChange() {
        mNotificationViewModel.mNotificationResponse.observe(this) {
            when (it.status) {
                RequestStatus.LOADING -> {
                    // The dialog shows for a forced reload, or for a first load into an empty list
                    // while no pull-to-refresh spinner is running. Swipes and load-more pages
                    // therefore rely on their own indicators.
                    val shouldShowLoading =
                        isForceReload || ((mNotificationsAdapter.itemCount == 0) && !requireView().findViewById<SwipeRefreshLayout>(
                            be.weltedex.R.id.notification_refresh
                        ).isRefreshing)
                    if (shouldShowLoading) {
                        mActivity?.showLoadingDialog()
                    }
                }

                RequestStatus.ERROR -> {
                    mActivity?.hideLoadingDialog()
                    // The spinner is stopped on every error. On success it is stopped only in the
                    // replace branch.
                    requireView().findViewById<SwipeRefreshLayout>(be.weltedex.R.id.notification_refresh).isRefreshing =
                        false
                    handleError(it)
                }

                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    handleNotificationResponse(it)
                }
            }
        }

        mNotificationViewModel.workSpaceSetting.observe(this) {
            applyColorForSpecialTemplate(it)
        }
    }

    override fun changeSpecialBackground(color: Int) {
        // Overridden hook that keeps the color on the adapter for its items.
        mNotificationsAdapter.specialBackgroundColor = color
    }

    private fun handleNotificationResponse(it: Resource<DataResponsePaging<NotificationResponse>>) {
        // A response is appended only when the list already has items and it did not come from a
        // swipe, a resume or a forced reload. For example, with 15 items shown and page 2 arriving
        // while the spinner is idle and both flags are false, the new items are appended. After a
        // resume the flag is true, so page 1 replaces the list instead.
        it.data?.let { data ->
            if ((mNotificationsAdapter.itemCount != 0) && !requireView().findViewById<SwipeRefreshLayout>(
                    be.weltedex.R.id.notification_refresh
                ).isRefreshing && !isForceReload && !onResumeReload
            ) {
                mNotificationsAdapter.addData(data.data?.toMutableList() ?: listOf())
            } else {
                isForceReload = false
                onResumeReload = false
                requireView().findViewById<SwipeRefreshLayout>(be.weltedex.R.id.notification_refresh).isRefreshing =
                    false
                mNotificationsAdapter.setNewInstance(data.data?.toMutableList())
            }

            // A page with fewer than 15 items is the last one
            if ((data.data?.size ?: 0) < AppConstant.RequestData.LIMIT) {
                // Passing true ends paging with the end footer hidden, so no further onLoadMore
                // calls arrive until a reload.
                mNotificationsAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                // Advancing only after a full page means the next onLoadMore asks for the page
                // that follows it.
                mPage += 1
                mNotificationsAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun handleError(resultError: Resource<DataResponsePaging<NotificationResponse>>) {
        // A failed page leaves load more failed, so its footer offers a retry. Lost connectivity
        // shows the disconnect view with no message; other failures show the error view and the
        // server message.
        mNotificationsAdapter.loadMoreModule.loadMoreFail()
        // Either the response code or a live connectivity check selects the disconnect view.
        if (resultError.requestCode == HttpCode.NO_INTERNET || !NetworkUtils.isConnected()) {
            mNotificationsAdapter.setEmptyView(be.weltedex.R.layout.base_stateview_disconnect)
        } else {
            mNotificationsAdapter.setEmptyView(be.weltedex.R.layout.base_stateview_error)
            mActivity?.showMessage(message = resultError.requestMessage)
        }
    }

    private fun setupView() {
        requireView().findViewById<RecyclerView>(be.weltedex.R.id.notification_rv).apply {
            adapter = mNotificationsAdapter
        }

        mNotificationsAdapter.apply {
            loadMoreModule.apply {
                // With preLoadNumber at 0, load more fires only when the last item is reached.
                // With isEnableLoadMoreIfNotFullPage off, a first page too short to fill the
                // screen does not trigger it.
                preLoadNumber = 0
                isAutoLoadMore = true
                isEnableLoadMoreIfNotFullPage = false
                setOnLoadMoreListener(this@NotificationsFragment)
            }
            setOnItemClickListener(this@NotificationsFragment)
        }

        // The swipe resets to page 1. The spinner stays visible until the replace branch or an
        // error turns it off.
        requireView().findViewById<SwipeRefreshLayout>(be.weltedex.R.id.notification_refresh).setOnRefreshListener {
            reloadNotifications()
        }
    }

    /**
     * Requests mPage, which the last full page already advanced. After a failure it retries the
     * same page.
     */
    override fun onLoadMore() {
        loadNotifications()
    }
}
