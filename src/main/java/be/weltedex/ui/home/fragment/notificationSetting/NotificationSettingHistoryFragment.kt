/*
 * Shows the history notifications for the current journey as a paged list, loaded through
 * NotificationSettingViewModel, with results arriving through its LiveData. Three things start a
 * load: a journey change from the shared main view model, the parent fragment, and swipe to
 * refresh. Each of these goes through reloadMyHistoryNotification. The adapter's load more goes
 * through loadMyHistoryNotification. mPage holds the next page to request. isForceReload, together
 * with an empty list or an active refresh, decides whether a successful response replaces the list
 * or is appended to it. Errors fail the load-more footer and show either a disconnect view or a
 * message.
 */
package be.weltedex.ui.home.fragment.notificationSetting

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import be.weltedex.R
import be.weltedex.databinding.FragmentNotificationsHistoryBinding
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

class NotificationSettingHistoryFragment : BaseFragment<FragmentNotificationsHistoryBinding>(),
    OnLoadMoreListener, OnItemClickListener {
    private val mNotificationViewModel by viewModel<NotificationSettingViewModel>()
    private val mMainViewModel by sharedViewModel<MainActivityViewModel>()
    private val mNotificationsAdapter: NotificationsSettingAdapter = NotificationsSettingAdapter()
    private var isFirstLoad: Boolean = true
    /**
     * Starts at 1 and is set back to 1 by a reload. It goes up only after a full page arrives.
     */
    private var mPage: Int = 1
    /**
     * This stays null until currentJourney emits. While it is null, no request is sent.
     */
    private var mCurrentJourney: JourneyResponse? = null
    /**
     * Forces the next successful response to replace the list and show the loading dialog. It is
     * cleared when that response is handled.
     */
    private var isForceReload: Boolean = false

    override fun getLayout(): Int = R.layout.fragment_notifications_history

    override fun layoutLoader() {
        setupView()
        registerDataObserverChange()

    }

    override fun onDestroyView() {
        // Before the base teardown runs, this removes every child from the ViewGroup that holds
        // this fragment's view.
        if (this.requireView().parent != null) {
            (this.requireView()
                .parent as ViewGroup).removeAllViews()
        }
        super.onDestroyView()
    }

    /**
     * This is called by the parent fragment, by swipe to refresh and by the journey observer. It
     * restarts paging at page 1.
     */
    fun reloadMyHistoryNotification() {
        mPage = 1
        isForceReload = true
        loadMyHistoryNotification()
    }

    private fun setupView() {
        // With preload set to 0, load more starts only when the last item is reached. It starts on
        // its own, and not while the first page does not fill the screen.
        mNotificationsAdapter.loadMoreModule.preLoadNumber = 0
        mNotificationsAdapter.loadMoreModule.isAutoLoadMore = true
        mNotificationsAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mNotificationsAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mNotificationsAdapter.setOnItemClickListener(this)

        this.requireView().apply {
            this.findViewById<RecyclerView>(R.id.notificationHistory_rv).apply {
                this.adapter = mNotificationsAdapter
            }

            this.findViewById<SwipeRefreshLayout>(R.id.notificationHistory_refresh)
                .setOnRefreshListener {
                    reloadMyHistoryNotification()
                }
        }
    }

    private fun loadMyHistoryNotification() {
        // No journey means no request. The error empty view is set only when the list has nothing
        // to show.
        if (mCurrentJourney != null) {
            mNotificationViewModel.getMyHistoryNotification(mCurrentJourney!!.id, mPage)
        } else {
            if (mNotificationsAdapter.itemCount == 0) {
                mNotificationsAdapter.setEmptyView(R.layout.base_stateview_error)
            }
        }
    }

    private fun registerDataObserverChange() {
        mNotificationViewModel.mHistoryNotificationResponse.observe(this,
            Observer { result ->
                when (result.status) {
                    RequestStatus.LOADING -> {
                        // The dialog appears on a first load into an empty list, unless the swipe
                        // spinner is already showing. It also appears on any forced reload, even
                        // when items are listed.
                        if ((mNotificationsAdapter.itemCount == 0 && !this@NotificationSettingHistoryFragment.requireView()
                                .findViewById<SwipeRefreshLayout>(R.id.notificationHistory_refresh).isRefreshing) || isForceReload
                        ) {
                            mActivity?.showLoadingDialog()
                        }
                    }
                    RequestStatus.SUCCESS -> {
                        // The dialog is hidden before the data is handled, so it closes even when
                        // the data is null.
                        mActivity?.hideLoadingDialog()
                        handleNotificationResponse(result)
                    }
                    RequestStatus.ERROR -> {
                        mActivity?.hideLoadingDialog()
                        // Stops the swipe spinner so a failed refresh does not keep spinning.
                        this@NotificationSettingHistoryFragment.requireView()
                            .findViewById<SwipeRefreshLayout>(R.id.notificationHistory_refresh).isRefreshing =
                            false
                        handleError(result)
                    }
                    else -> {
                    }
                }
            })

        // A journey emission reloads from page 1, replacing the list.
        mMainViewModel.currentJourney.observe(this, Observer {
            this.mCurrentJourney = it
            reloadMyHistoryNotification()
        })

        mMainViewModel.workSpaceSetting.observe(this, Observer { applyColorForSpecialTemplate(it) })
    }

    override fun changeSpecialBackground(color: Int) {
        // Passes the template colour on to the adapter, which colours the list items.
        mNotificationsAdapter.setSpecialBackgroundColor(color)
    }

    private fun handleNotificationResponse(resultData: Resource<DataResponsePaging<NotificationResponse>>) {
        resultData.data?.also { dataResponse ->
            if (mNotificationsAdapter.itemCount == 0 || this@NotificationSettingHistoryFragment.requireView()
                    .findViewById<SwipeRefreshLayout>(R.id.notificationHistory_refresh).isRefreshing || isForceReload
            ) {
                isForceReload = false
                this@NotificationSettingHistoryFragment.requireView()
                    .findViewById<SwipeRefreshLayout>(R.id.notificationHistory_refresh).isRefreshing =
                    false
                mNotificationsAdapter.setNewInstance(dataResponse.data?.toMutableList())
            } else {
                mNotificationsAdapter.addData(dataResponse.data?.toMutableList() ?: emptyList())
            }
            // A page with fewer than 15 items is the last one
            if ((dataResponse.data?.size ?: 0) < AppConstant.RequestData.LIMIT) {
                mNotificationsAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                mPage++
                mNotificationsAdapter.loadMoreModule.loadMoreComplete()
            }

        }
    }

    private fun handleError(resultError: Resource<DataResponsePaging<NotificationResponse>>) {
        // A failed page leaves load more failed, so its footer offers a retry. Shows the disconnect
        // state when the code reports no internet or the device is offline. Otherwise only a
        // message is shown, and the list is kept.
        mNotificationsAdapter.loadMoreModule.loadMoreFail()
        if (resultError.requestCode == HttpCode.NO_INTERNET || !NetworkUtils.isConnected())
            mNotificationsAdapter.setEmptyView(R.layout.base_stateview_disconnect)
        else {
            mActivity?.showMessage(message = resultError.requestMessage)
        }
    }

    /**
     * Requests mPage, which the last full page has already advanced.
     */
    override fun onLoadMore() {
        loadMyHistoryNotification()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Opens the detail screen with the tapped item, marked as coming from history, with
        // editing off and deleting on.
        mNotificationsAdapter.getItem(position).let {
            navigateActionSafes(findNavController(),
                NotificationSettingFragmentDirections.actionGoToNotificationDetailFragment(),
                Bundle().apply {
                    putSerializable("notification_detail_key", it)
                    putInt("notification_detail_key_come", NotificationDetailFragment.COME_HISTORY)
                    putBoolean("notification_detail_can_edit", false)
                    putBoolean("notification_detail_can_delete", true)
                })
        }
    }
}
