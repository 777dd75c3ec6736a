/*
 * Shows the notification settings screen: two tabs, pending and history, in a ViewPager linked to
 * a tab layout, starting on the history tab. The two child fragments are created once and held in
 * a list, so this fragment can call their reload methods directly. It watches the shared main view
 * model for save, edit or remove signals, reloads the matching tab and switches to it. The
 * activity's status bar and toolbar are hidden while this screen is resumed, and the floating
 * button opens notification creation.
 */
package be.weltedex.ui.home.fragment.notificationSetting

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import be.weltedex.R
import be.weltedex.databinding.FragmentNotificationSettingBinding
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.widget.customview.tablayout.NotificationTabLayout
import be.weltedex.widget.viewpager.adapter.ViewPagerAdapter
import com.blankj.utilcode.util.ConvertUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.concurrent.atomic.AtomicBoolean

class NotificationSettingFragment : BaseFragment<FragmentNotificationSettingBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * These indexes serve both listOfFragment and the pager positions, so they must match the
         * order of the addFragment calls in setupView.
         */
        private const val TAB_NOTIFICATION_PENDING_INDEX: Int = 0
        private const val TAB_NOTIFICATION_HISTORY_INDEX: Int = 1
    }

    private val mMainViewModel by sharedViewModel<MainActivityViewModel>()
    /**
     * The reload methods call these exact instances, so they must be the same objects handed to
     * the pager adapter.
     */
    private val listOfFragment: List<Fragment> =
        listOf(NotificationSettingPendingFragment(), NotificationSettingHistoryFragment())
    private val isLoadHistory: AtomicBoolean = AtomicBoolean(false)
    private val isLoadPending: AtomicBoolean = AtomicBoolean(false)
    /**
     * Holds the view ids returned through specialBackground: the screen container and the tab
     * layout.
     */
    private var _specialBackground: List<Int> = listOf(R.id.notificationSettingContainer,
        be.weltedex.premium_silver.R.id.notificationSetting_tabLayout)
    override var specialBackground: List<Int>
        get() = _specialBackground
        set(value) {
            _specialBackground = value
        }

    override fun getLayout(): Int = R.layout.fragment_notification_setting


    /**
     * setupView must run first, because the observers registered afterwards call setCurrentItem on
     * the pager it sets up.
     */
    override fun layoutLoader() {
        setupView()
        setupToolBar()
        registerDataObserverChange()

    }

    private fun registerDataObserverChange() {
        // A value of 1 reloads the pending tab and shows it. A value of 2 does the same for
        // history. Any other value, null included, is ignored.
        mMainViewModel.isSaveOrEditNotification.observe(this@NotificationSettingFragment, Observer {
            when (it) {
                1 -> {
                    reloadPendingNotification()
                }
                2 -> {
                    reloadHistoryNotification()
                }
                else -> {
                    // === Nothing === //
                }
            }
        })

        // Uses the same mapping as the save or edit signal, with 2 for history and 1 for pending.
        mMainViewModel.removeNotification.observe(this@NotificationSettingFragment, Observer {
            when (it) {
                2 -> {
                    reloadHistoryNotification()
                }
                1 -> {
                    reloadPendingNotification()
                }
                else -> {
                }
            }

        })

        mMainViewModel.workSpaceSetting.observe(this, Observer { applyColorForSpecialTemplate(it) })
    }

    /**
     * The child list is reloaded before its tab is selected. If the entry at this index is not a
     * history fragment, the safe cast gives null and nothing happens.
     */
    private fun reloadHistoryNotification() {
        (listOfFragment[TAB_NOTIFICATION_HISTORY_INDEX] as? NotificationSettingHistoryFragment)?.let { fragment ->
            fragment.reloadMyHistoryNotification()
            mBinding.notificationSettingViewPager.setCurrentItem(TAB_NOTIFICATION_HISTORY_INDEX)
        }
    }

    private fun reloadPendingNotification() {
        (listOfFragment[TAB_NOTIFICATION_PENDING_INDEX] as? NotificationSettingPendingFragment)?.let { fragment ->
            fragment.reloadMyPendingNotification()
            mBinding.notificationSettingViewPager.setCurrentItem(TAB_NOTIFICATION_PENDING_INDEX)
        }

    }

    private fun setupToolBar() {

        mBinding.onClick = this
        // This is skipped when the activity has no action bar.
        mActivity?.supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_left_black)
        }
    }

    private fun setupView() {
        // requireView throws if the view is not yet created, so layoutLoader must run after view
        // creation.
        this.requireView().apply {
            val adapters = ViewPagerAdapter(childFragmentManager).apply {
                addFragment(listOfFragment[TAB_NOTIFICATION_PENDING_INDEX],
                    getString(R.string.notification_tab_pending))
                addFragment(listOfFragment[TAB_NOTIFICATION_HISTORY_INDEX],
                    getString(R.string.notification_tab_history))
            }
            this.findViewById<ViewPager>(R.id.notificationSetting_viewPager).apply {
                this.adapter = adapters
                // A limit equal to the page count, two here, keeps both child pages alive
                // whichever tab is shown.
                this.offscreenPageLimit = adapters.count
                this.currentItem = TAB_NOTIFICATION_HISTORY_INDEX
            }
            this.findViewById<NotificationTabLayout>(R.id.notificationSetting_tabLayout)
                .setupWithViewPager(
                    this@apply.findViewById(R.id.notificationSetting_viewPager))
            this.findViewById<NotificationTabLayout>(R.id.notificationSetting_tabLayout)
                .apply {
                    // Converts 200 dp to pixels for the tab layout's minimum width.
                    this.minimumWidth = ConvertUtils.dp2px(200F)
                }
        }
    }

    /**
     * The cast assumes the host is MainActivity, and throws otherwise. The bars are hidden on
     * every resume.
     */
    override fun onResume() {
        (mActivity as MainActivity).hideStatusBarAndToolbar(true)
        super.onResume()
    }

    /**
     * The bars are shown again only here, when the fragment is destroyed, not when it pauses.
     */
    override fun onDestroy() {
        (mActivity as MainActivity).hideStatusBarAndToolbar(false)
        super.onDestroy()
    }

    /**
     * Only the floating button's id is handled, and other clicks do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.notificationSetting_fab -> findNavController().navigate(R.id.createNotifications)

            else -> {
            }
        }
    }

}
