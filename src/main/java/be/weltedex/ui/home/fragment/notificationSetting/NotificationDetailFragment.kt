/*
 * Shows one notification's details and lets the user delete it, edit it or open its journey.
 * getDataFromBundle fills the flags, the origin code and the serialized notification; layoutLoader
 * then binds them, turns on the edit menu only when editing is allowed, and starts the observers.
 * A confirmed delete goes through NotificationSettingViewModel, and on success the origin code is
 * posted to the shared MainActivityViewModel before the screen pops. When the shared model reports
 * an edit of the shown notification, its details are fetched again and rebound.
 */
package be.weltedex.ui.home.fragment.notificationSetting

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import be.weltedex.R
import be.weltedex.databinding.FragmentNotificationDetailBinding
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.notification.NotificationResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.home.fragment.notification.NotificationsFragmentDirections
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.ui.home.viewmodel.NotificationSettingViewModel
import be.weltedex.utils.extensions.navigateActionSafes

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationDetailFragment : BaseFragment<FragmentNotificationDetailBinding>(),
    View.OnClickListener {
    companion object {

        const val KEY_NOTIFICATION = "notification_detail_key"
        const val KEY_NOTIFICATION_COME = "notification_detail_key_come"
        const val NOTIFICATION_CAN_EDIT = "notification_detail_can_edit"
        const val NOTIFICATION_CAN_DELETE = "notification_detail_can_delete"
        /**
         * Codes for the screen that opened this detail; the value read from the arguments is
         * posted back unchanged through removeNotification after a successful delete.
         */
        const val COME_NOWHERE = -1
        const val COME_PENDING = 1
        const val COME_HISTORY = 2
        const val COME_HOME_NOTIFY = 3
    }

    /**
     * Stays false unless the arguments say otherwise, and it decides whether this fragment
     * contributes an options menu at all.
     */
    private var isCanEdit = false
    private var mMenu: Menu? = null
    private var mNotifyDetail: NotificationResponse? = null
    private val mMainViewModel by sharedViewModel<MainActivityViewModel>()
    private val mNotifyViewModel by viewModel<NotificationSettingViewModel>()
    private var mComeFrom = COME_NOWHERE

    /**
     * The bundle default is also true, so a missing argument keeps deletion enabled; setupView
     * hands the value to the binding.
     */
    private var isCanDelete = true

    /**
     * Computed once, at first use in the delete branch; it falls back to false when no activity is
     * attached.
     */
    private val isAgent by lazy {
        val mainActivity = this.activity as MainActivity?
        mainActivity?.isAgent ?: false
    }

    override fun getLayout(): Int {
        return R.layout.fragment_notification_detail
    }

    /**
     * setupView reads mNotifyDetail and the flags, so it relies on getDataFromBundle having
     * already filled them.
     */
    override fun layoutLoader() {
        setupView()
        setupOptionMenu()
        registerDataObserverChange()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        mMenu = menu
        inflater.inflate(R.menu.menu_edit, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The edit item shows a TextView action view, so its clicks are routed to onClick here and
     * handled there by view id.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_edit)?.let {
            (it.actionView as TextView).setOnClickListener(this)
        }
        super.onPrepareOptionsMenu(menu)
    }

    override var specialBackground: List<Int> = listOf(R.id.notificationContainer)

    override fun changeSpecialTextAndIcon(color: Int) {
        mBinding.view.setBackgroundColor(color)
        mBinding.view1.setBackgroundColor(color)
    }

    /**
     * With no arguments the defaults stay: no edit, delete allowed, COME_NOWHERE (-1) and a null
     * notification.
     */
    override fun getDataFromBundle() {
        arguments?.let {
            isCanEdit = it.getBoolean(NOTIFICATION_CAN_EDIT, false)
            isCanDelete = it.getBoolean(NOTIFICATION_CAN_DELETE, true)
            mComeFrom = it.getInt(KEY_NOTIFICATION_COME, COME_NOWHERE)
            mNotifyDetail = it.getSerializable(KEY_NOTIFICATION) as NotificationResponse?
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.notificationDetail_tv_delete -> {
                val notify = mNotifyDetail
                // Without a loaded notification the delete click does nothing.
                if (notify != null) {
                    /**
                     * Agents delete with traveler id 0, others with the notification's traveler id
                     */
                    val traverlerId =
                        if (!isAgent) {
                            notify.travelerId
                        } else {
                            0
                        }
                    // Only the positive button sends the request; its progress and result arrive
                    // through the mRemoveNotificationResponse observer.
                    mActivity?.showMessage(
                        message = getString(R.string.notification_confirm_delete),
                        positiveClick = {
                            removeNotification(notify.id, traverlerId)
                            it.dismiss()
                        }, negativeClick = {
                            it.dismiss()
                        }
                    )
                }
            }
            R.id.menu_edit -> {
                goToEditScreen()
            }
            R.id.notificationDetail_root_journey -> {
                goToJourneyHome()
            }
        }
    }

    private fun removeNotification(notificationId: Int, travelerId: Int) {
        mNotifyViewModel.removeNotification(notificationId, travelerId)
    }

    /**
     * The status bar and toolbar are hidden whenever this screen resumes.
     */
    override fun onResume() {
        (mActivity as MainActivity).hideStatusBarAndToolbar(true)
        super.onResume()
    }

    override fun onDestroy() {
        (mActivity as MainActivity).hideStatusBarAndToolbar(true)
        super.onDestroy()
    }

    /**
     * Does nothing when there is no notification or it has no journey; the journey and origin
     * marker travel in the bundle next to the direction.
     */
    private fun goToJourneyHome() {
        mNotifyDetail?.journey?.let {
            val bundle = Bundle()
            bundle.putSerializable("key_journey_response", it)
            bundle.putString("key_come_from_screen", "screen_notify")
            val direction =
                NotificationsFragmentDirections.actionGoToJourneyHome()
            mBinding.root.findNavController().navigateActionSafes(direction, bundle)
        }
    }

    /**
     * All observers are tied to this fragment's lifecycle; for both requests LOADING shows the
     * loading dialog and SUCCESS or ERROR hide it.
     */
    private fun registerDataObserverChange() {
        mNotifyViewModel.mNotificationDetailResponse.observe(this, Observer {
            when (it.status) {
                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    handlerLoadNotificationSuccess(it)
                }
                RequestStatus.ERROR -> {
                    mActivity?.hideLoadingDialog()
                    mActivity?.showMessage(message = it.requestMessage)
                }
                RequestStatus.LOADING -> {
                    mActivity?.showLoadingDialog()
                }
            }
        })
        mNotifyViewModel.mRemoveNotificationResponse.observe(this, Observer {
            when (it.status) {
                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    handlerDeleteMessage()
                }
                RequestStatus.ERROR -> {
                    mActivity?.hideLoadingDialog()
                    mActivity?.showMessage(message = it.requestMessage)
                }
                RequestStatus.LOADING -> {
                    mActivity?.showLoadingDialog()
                }
            }
        })
        // Reloads only when the edited id matches the shown one: showing id 42, a posted 42 calls
        // getNotificationDetail(42), while 7 or null is ignored.
        mMainViewModel.editedNotification.observe(this, Observer {
            mNotifyDetail?.let { noti ->
                if (it != null && (noti.id == it)) {
                    mNotifyViewModel.getNotificationDetail(it)
                }
            }
        })
        mMainViewModel.workSpaceSetting.observe(this, Observer {
            applyColorForSpecialTemplate(it)
        })
    }

    /**
     * Null data keeps the previous notification; otherwise notifyChange forces the binding to
     * redraw and the notification type is shared through isSaveOrEditNotification.
     */
    private fun handlerLoadNotificationSuccess(it: Resource<NotificationResponse>) {
        it.data?.let {
            mNotifyDetail = it
            mBinding.notify = mNotifyDetail
            mBinding.notifyChange()
            mMainViewModel.isSaveOrEditNotification.value = it.type
        }
    }


    /**
     * A null notification or title leaves the toolbar title unchanged; postValue delivers it on
     * the main thread.
     */
    private fun updateTitle(notify: NotificationResponse?) {
        notify?.title?.let {
            mMainViewModel.toolbarTitle.postValue(it)
        }
    }


    /**
     * The origin code is posted before leaving, for example COME_HISTORY (2) when opened from
     * history, then the back stack pops to the previous screen.
     */
    private fun handlerDeleteMessage() {
        mMainViewModel.removeNotification.postValue(mComeFrom)
        findNavController().popBackStack()
    }

    /**
     * Without this call the fragment adds no menu, so onCreateOptionsMenu and the edit button
     * never appear.
     */
    private fun setupOptionMenu() {
        if (isCanEdit) {
            setHasOptionsMenu(true)
        }
    }

    /**
     * Opens the create screen in edit mode with the current notification; nothing happens while no
     * notification is loaded.
     */
    private fun goToEditScreen() {
        if (mNotifyDetail != null) {
            val direction =
                NotificationDetailFragmentDirections.actionGoToCreateNotifications()
            val bundle = Bundle()
            bundle.putSerializable("key_create_notification", mNotifyDetail)
            bundle.putString(
                "notification_screen_type",
                "notification_screen_type_edit"
            )
            findNavController().navigateActionSafes(direction, bundle)
        }
    }

    private fun setupView() {
        mBinding.onClick = this
        mBinding.notify = mNotifyDetail
        mBinding.isCanDelete = isCanDelete
        updateTitle(mNotifyDetail)
    }
}
