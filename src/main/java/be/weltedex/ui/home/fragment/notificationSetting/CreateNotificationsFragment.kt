/*
 * Drives a screen that creates a new notification for the current journey, or edits an existing
 * one, and sends it either immediately or at a chosen date and time. The screen mode and the
 * notification being edited come from the fragment arguments. A single Calendar holds the chosen
 * moment: the picker dialogs write to it, the edit-mode detail response fills it, and the date and
 * time labels, validation and the save request all read from it. The create button validates the
 * input, then calls the notification view model. Loading, error and success states return through
 * LiveData, and on success the result is posted to the activity-scoped view model before the
 * screen pops. loadNotification and the edit-mode observer read mScreenType, so they reflect the
 * arguments only if getDataFromBundle has already run.
 */
package be.weltedex.ui.home.fragment.notificationSetting

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.FragmentCreateNotificationsBinding
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.notification.NotificationResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.ui.home.viewmodel.NotificationSettingViewModel
import be.weltedex.utils.config.AppConstant
import be.weltedex.utils.extensions.getTextString
import be.weltedex.utils.extensions.isBefore
import be.weltedex.utils.extensions.now
import be.weltedex.widget.customview.edittext.ExtEditText
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements View.OnClickListener because setupView hands the fragment itself to the binding as
 * its click handler, and every click then goes through onClick.
 */
class CreateNotificationsFragment : BaseFragment<FragmentCreateNotificationsBinding>(),
    View.OnClickListener {

    /**
     * KEY_CREATE_NOTIFICATION carries a serializable NotificationResponse, and SCREEN_TYPE carries
     * TYPE_NEW or TYPE_EDIT; a missing SCREEN_TYPE falls back to TYPE_NEW.
     */
    companion object {
        const val KEY_CREATE_NOTIFICATION = "key_create_notification"
        const val TYPE_NEW = "notification_screen_type_new"
        const val TYPE_EDIT = "notification_screen_type_edit"
        const val SCREEN_TYPE = "notification_screen_type"
    }

    /**
     * Scoped to the activity, so the current journey and the save or edit results posted here are
     * visible to other fragments of the same activity.
     */
    private val mMainViewModel: MainActivityViewModel by sharedViewModel()
    private val mNotifyViewModel: NotificationSettingViewModel by viewModel()
    /**
     * Filled only by the currentJourney observer; while it is null, both the create path and the
     * edit path send nothing.
     */
    private var mCurrentJourney: JourneyResponse? = null
    /**
     * Taken from the arguments; in edit mode its id is used both to fetch the detail and as the
     * messageId of the edit request.
     */
    private var mNotificationDetail: NotificationResponse? = null
    override fun getLayout(): Int {
        return R.layout.fragment_create_notifications
    }

    /**
     * ADJUST_RESIZE makes the window shrink when the keyboard opens, which the keyboard listener
     * in setupView depends on for its scroll position.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * Hides the keyboard and resets the window to ADJUST_NOTHING, so the resize mode does not stay
     * applied to the activity window after this view is gone.
     */
    override fun onDestroyView() {
        KeyboardUtils.hideSoftInput(requireActivity())
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        super.onDestroyView()
    }

    private var mScreenType: String = TYPE_NEW
    /**
     * The edit-mode fetch starts before the observers are attached, but LiveData hands its latest
     * value to a new observer, so a result that is already set still reaches it.
     */
    override fun layoutLoader() {
        setupView()
        setupToolBar()
        loadNotification()
        registerDataObserverChange()
    }

    /**
     * Fetches the detail only in edit mode and only when a notification was passed in; the
     * response is handled by the observer registered in registerDataObserverChange.
     */
    private fun loadNotification() {
        if (mScreenType == TYPE_EDIT) {
            mNotificationDetail?.run {
                mNotifyViewModel.getNotificationDetail(id)
            }
        }

    }

    override var specialBackground: List<Int> = listOf(R.id.createNotification_scrollView)

    /**
     * A missing key gives null through the nullable cast, but a stored value of any other type
     * would throw a ClassCastException.
     */
    override fun getDataFromBundle() {
        arguments?.run {
            mNotificationDetail = getSerializable(KEY_CREATE_NOTIFICATION) as NotificationResponse?
            mScreenType = getString(SCREEN_TYPE, TYPE_NEW)
        }
    }

    /**
     * Clears the activity toolbar menu; the cast fails if the fragment is not hosted by
     * MainActivity, and that case is only logged. It also removes the keyboard listener registered
     * in setupView.
     */
    override fun onDestroy() {
        try {
            val actionBar = (mActivity as MainActivity).mainToolBar
            actionBar?.menu?.clear()
        } catch (e: Exception) {
            LogUtils.e("Cannot clear options menu in createNotification fragment")
        }
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)

        super.onDestroy()
    }

    /**
     * Ids not listed here are ignored, and a null view matches no branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            android.R.id.home -> {
                mActivity?.onBackPressed()
            }
            R.id.createNotification_tv_time -> {
                showTimeDialog()
            }
            R.id.createNotification_tv_date -> {
                showDateDialog()
            }

            R.id.createNotification_tv_create -> {
                saveOrEditNotification()
            }
        }
    }

    /**
     * Any screen type other than TYPE_NEW is treated as an edit.
     */
    private fun saveOrEditNotification() {
        if (mScreenType == TYPE_NEW) {
            saveAndCreateNotify()
        } else {
            editNotification()
        }
    }

    private fun registerDataObserverChange() {
        val notifyLiveData = mNotifyViewModel.mSendNotificationResponse
        // Success and error both close the loading dialog opened by the LOADING state, so each
        // request must end in one of those two states or the dialog stays open.
        notifyLiveData.observe(this, Observer {
            when (it.status) {
                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    notifySaveNotificationSuccess(it)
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

        // Only cached here; it is read later when a request is built.
        mMainViewModel.currentJourney.observe(this, Observer {
            mCurrentJourney = it
        })


        mMainViewModel.workSpaceSetting.observe(this, Observer { setting ->
            applyColorForSpecialTemplate(setting)
        })

        // Attached only in edit mode. On success only the start date and time are copied into the
        // Calendar; a null body or a null startDateTime leaves it at the current time. An error
        // closes the dialog without showing a message.
        if (mScreenType == TYPE_EDIT) {
            mNotifyViewModel.mNotificationDetailResponse.observe(this, Observer {
                when (it.status) {
                    RequestStatus.SUCCESS -> {
                        mActivity?.hideLoadingDialog()
                        it.data?.run {
                            startDateTime?.run {
                                mSelectedDateTime.time = this
                                updateDateTimeText()
                            }
                        }

                    }
                    RequestStatus.ERROR -> {
                        mActivity?.hideLoadingDialog()

                    }
                    RequestStatus.LOADING -> {
                        mActivity?.showLoadingDialog()
                    }
                }
            })
        }


    }

    private fun notifySaveNotificationSuccess(response: Resource<NotificationResponse>) {
        response.data?.run {
            // A new notification posts its type (the tab to reload), an edit its id for the detail
            // screen. The screen is popped even when the response carries no data.
            if (mScreenType == TYPE_NEW) {
                mMainViewModel.isSaveOrEditNotification.postValue(type)
            } else {
                mMainViewModel.editedNotification.postValue(id)
            }
        }

        findNavController().popBackStack()
    }

    /**
     * Created at the current time on first access. The pickers change only the hour, minute and
     * date, so seconds stay from creation: created at 10:15:42 and set to 14:30, it holds
     * 14:30:42, and the request sends "14:30:42".
     */
    private val mSelectedDateTime: Calendar by lazy {
        Calendar.getInstance()
    }

    private fun showTimeDialog() {
        // The final true selects a 24-hour picker. It opens on the current selection and changes
        // only the hour and minute, leaving the date untouched.
        TimePickerDialog(
            requireContext(),
            R.style.DateTimePickerDialogTheme,
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                mSelectedDateTime.set(Calendar.HOUR_OF_DAY, hourOfDay)
                mSelectedDateTime.set(Calendar.MINUTE, minute)
                updateDateTimeText()
            },
            mSelectedDateTime.get(Calendar.HOUR_OF_DAY),
            mSelectedDateTime.get(Calendar.MINUTE),
            true
        ).show()
    }

    private fun showDateDialog() {
        // Calendar.MONTH and the picker month are both zero-based, so the value is passed through
        // unchanged; March arrives as 2 and is stored as 2.
        DatePickerDialog(
            requireContext(),
            R.style.DateTimePickerDialogTheme,
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                mSelectedDateTime.set(Calendar.YEAR, year)
                mSelectedDateTime.set(Calendar.MONTH, month)
                mSelectedDateTime.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                updateDateTimeText()
            },
            mSelectedDateTime.get(Calendar.YEAR),
            mSelectedDateTime.get(Calendar.MONTH),
            mSelectedDateTime.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    private fun setupView() {
        mBinding.onClick = this
        mBinding.journey = mMainViewModel.currentJourney
        // The detail LiveData is handed to the binding as well, so the layout can read the loaded
        // notification directly.
        mBinding.notification = mNotifyViewModel.mNotificationDetailResponse
        updateDateTimeText()
        // Checking send now dims the time and date labels to 40% opacity, disables them and
        // relabels the button; unchecking reverses all three. The Calendar is not touched, so the
        // earlier choice comes back.
        requireView().findViewById<AppCompatCheckBox>(R.id.createNotification_cb_sendNow)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    fadeOutDateTime(requireView().findViewById<AppCompatTextView>(R.id.createNotification_tv_time))
                    fadeOutDateTime(requireView().findViewById<AppCompatTextView>(R.id.createNotification_tv_date))
                    requireView().findViewById<AppCompatTextView>(R.id.createNotification_tv_time).isEnabled =
                        false
                    requireView().findViewById<AppCompatTextView>(R.id.createNotification_tv_date).isEnabled =
                        false
                    requireView().findViewById<AppCompatTextView>(R.id.createNotification_tv_create)
                        .setText(getString(R.string.notification_send_now))
                } else {
                    fadeInDateTime(requireView().findViewById<AppCompatTextView>(R.id.createNotification_tv_time))
                    fadeInDateTime(requireView().findViewById<AppCompatTextView>(R.id.createNotification_tv_date))
                    requireView().findViewById<AppCompatTextView>(R.id.createNotification_tv_time).isEnabled =
                        true
                    requireView().findViewById<AppCompatTextView>(R.id.createNotification_tv_date).isEnabled =
                        true
                    requireView().findViewById<AppCompatTextView>(R.id.createNotification_tv_create)
                        .setText(getString(R.string.save_notification))

                }
            }

        // After the keyboard opens, this scrolls so the focused field's bottom sits just above the
        // keyboard. For example, a bottom of 1200 px and a keyboard height of 800 px scroll to y =
        // 400. The post defers this until the resized layout has been laid out; with no focused
        // field nothing scrolls. onDestroy unregisters the listener.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
            mBinding.createNotificationScrollView.run {
                post {
                    val focusedChild = mBinding.createNotificationConstrain.focusedChild ?: return@post

                    //the amount of pixels the ScrollView needs to scroll
                    //to make the EditText appear just above the keyboard
                    smoothScrollTo(0, focusedChild.bottom - height)
                }
            }
        }
    }

    /**
     * Uses zero-padded patterns: 9:05 in the evening shows as "21:05", and day and month always
     * show two digits each in the date label.
     */
    private fun updateDateTimeText() {
        requireView().findViewById<AppCompatTextView>(R.id.createNotification_tv_time).text =
            TimeUtils.date2String(mSelectedDateTime.time, "HH:mm")
        requireView().findViewById<AppCompatTextView>(R.id.createNotification_tv_date).text =
            TimeUtils.date2String(
                mSelectedDateTime.time,
                "dd/MM/yyyy"
            )
    }

    private fun setupToolBar() {
        // Does nothing when the activity or its action bar is null.
        mActivity?.supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_left_black)
        }
    }

    private fun fadeInDateTime(view: View?) {
        // Animates over 300 ms back to full opacity and a translationZ of 1, the inverse of
        // fadeOutDateTime below.
        view?.animate()?.alpha(1f)?.translationZ(1f)?.setDuration(300)?.start()
    }

    private fun fadeOutDateTime(view: View?) {
        view?.animate()?.alpha(0.4f)?.translationZ(0.2f)?.setDuration(300)?.start()
    }

    /**
     * Checks in a fixed order: title, then time, then message. The first failure shows its message
     * and returns false. Blank means empty or whitespace only.
     */
    private fun validateData(): Boolean {
        val title = requireView().findViewById<ExtEditText>(R.id.createNotification_edt_title).text

        if (title.isNullOrBlank()) {
            mActivity?.showMessage(message = getString(R.string.notification_create_empty_input_title))
            return false
        }
        // The time check is skipped for send now, because that request carries no date or time.
        if (!requireView().findViewById<AppCompatCheckBox>(R.id.createNotification_cb_sendNow).isChecked) {
            val now = now()
            // Rejects a selected moment that isBefore the current time taken just above.
            if (mSelectedDateTime.isBefore(now)) {
                mActivity?.showMessage(message = getString(R.string.notification_create_time_must_be_later_than_present))
                return false
            }
        }

        val message = requireView().findViewById<ExtEditText>(R.id.createNotification_edt_message).text

        if (message.isNullOrBlank()) {
            mActivity?.showMessage(message = getString(R.string.notification_create_empty_input_message))
            return false
        }
        return true
    }

    /**
     * Returns silently when validation fails; the failing check has already shown its message.
     */
    private fun saveAndCreateNotify() {
        if (!validateData()) {
            return
        }

        mCurrentJourney?.run {
            // Send now passes null date and time with type NOW, and the scheduled path passes the
            // Calendar as "yyyy-MM-dd" and "HH:mm:ss" with type AUTO. The same rule applies in
            // editNotification.
            if (requireView().findViewById<AppCompatCheckBox>(R.id.createNotification_cb_sendNow).isChecked) {
                mNotifyViewModel.saveAndPushNotification(
                    journeyId = id,
                    title = requireView().findViewById<ExtEditText>(R.id.createNotification_edt_title).getTextString(),
                    content = requireView().findViewById<ExtEditText>(R.id.createNotification_edt_message).getTextString(),
                    startDate = null, startTime = null,
                    type = AppConstant.PushNotificationType.NOW
                )
            } else {
                mNotifyViewModel.saveAndPushNotification(
                    journeyId = id,
                    title = requireView().findViewById<ExtEditText>(R.id.createNotification_edt_title).getTextString(),
                    content = requireView().findViewById<ExtEditText>(R.id.createNotification_edt_message).getTextString(),
                    startDate = TimeUtils.date2String(
                        mSelectedDateTime.time,
                        "yyyy-MM-dd"
                    ),
                    startTime = TimeUtils.date2String(
                        mSelectedDateTime.time,
                        "HH:mm:ss"
                    ),
                    type = AppConstant.PushNotificationType.AUTO
                )
            }
        }
    }

    /**
     * Requires both the passed-in notification and the current journey. If either is null, nothing
     * is sent and no message is shown.
     */
    private fun editNotification() {
        if (!validateData()) {
            return
        }

        // The !! dereferences below rely on this null check made just before them.
        if (mNotificationDetail != null && mCurrentJourney != null) {
            if (requireView().findViewById<AppCompatCheckBox>(R.id.createNotification_cb_sendNow).isChecked) {
                mNotifyViewModel.editNotification(
                    messageId = mNotificationDetail!!.id,
                    journeyId = mCurrentJourney!!.id,
                    title = requireView().findViewById<ExtEditText>(R.id.createNotification_edt_title).getTextString(),
                    content = requireView().findViewById<ExtEditText>(R.id.createNotification_edt_message).getTextString(),
                    startDate = null, startTime = null,
                    type = AppConstant.PushNotificationType.NOW
                )
            } else {
                mNotifyViewModel.editNotification(
                    messageId = mNotificationDetail!!.id,
                    journeyId = mCurrentJourney!!.id,
                    title = requireView().findViewById<ExtEditText>(R.id.createNotification_edt_title).getTextString(),
                    content = requireView().findViewById<ExtEditText>(R.id.createNotification_edt_message).getTextString(),
                    startDate = TimeUtils.date2String(
                        mSelectedDateTime.time,
                        "yyyy-MM-dd"
                    ),
                    startTime = TimeUtils.date2String(
                        mSelectedDateTime.time,
                        "HH:mm:ss"
                    ),
                    type = AppConstant.PushNotificationType.AUTO
                )
            }
        }
    }
}
