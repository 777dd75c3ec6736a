/*
 * Shows one journey's home screen: an image slider, a two-column grid menu, an ad slot and an
 * offline-download control. The journey arrives either from the fragment arguments or from the
 * journeyDetailResponse LiveData, which is reloaded whenever the shared MainActivityViewModel's
 * currentJourney changes. fillDataToView is the single place that renders a journey and chooses
 * between the settings-based menu and the custom menu. The isNewMenuType flag, guarded by
 * lockChangeMenuColor, is state shared with the two colour callbacks and decides which callback
 * paints the menu background. layoutLoader sets up the views first and registers the observers
 * last.
 */
package be.weltedex.ui.home.fragment.journey

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import be.weltedex.R
import be.weltedex.databinding.FragmentJourneyHomeBinding
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.HomeScreenMenuItem
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.journey.getHomeMenuCustom
import be.weltedex.service.model.response.journey.getHomeScreenSettingsMenu
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.service.worker.CacheWorker
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.home.adapter.ImageViewIndicatorInsideSlide
import be.weltedex.ui.home.adapter.JourneyHomeCustomMenuAdapter
import be.weltedex.ui.home.adapter.JourneyHomeMenuAdapter
import be.weltedex.ui.home.viewmodel.JourneyHomeViewModel
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.utils.config.AppConstant
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.navigateToMenu
import be.weltedex.utils.extensions.paddingStatusBar
import be.weltedex.utils.extensions.shortToast
import be.weltedex.utils.extensions.stopSwipeSlide
import be.weltedex.widget.recyclerView.GridSpacingItemDecoration

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class JourneyHomeFragment : BaseFragment<FragmentJourneyHomeBinding>(), View.OnClickListener, OnItemClickListener {

    /**
     * True while the custom menu is shown. It is read and written only under lockChangeMenuColor,
     * so exactly one of the two colour callbacks paints the menu area.
     */
    private var isNewMenuType = false

    override fun getLayout() = R.layout.fragment_journey_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
    }

    /**
     * setupView and setupToolBar read mComeFromScreen, so it must already hold its final value.
     * Observers are registered after the views are bound, because their callbacks write into
     * mBinding.
     */
    override fun layoutLoader() {
        setupView()
        setupToolBar()
        getJourneyDetail()
        registerDataObserverChange()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.journeyHome_tv_setting -> {
                // Posting defers navigation until the click dispatch has finished; if the fragment
                // has no view, nothing is posted and no navigation happens.
                this@JourneyHomeFragment.view?.post {
                    findNavController().navigate(R.id.notificationSetting)
                }
            }
            R.id.journeyHome_img_back -> {
                mActivity?.onBackPressed()
            }
            R.id.offlineView -> {
                // Only statuses 0 and 2 start a download. downloadOffline moves the view to status
                // 1 right away, so further taps are ignored while that status is shown.
                if (mBinding.offlineView.downloadStatus == 0 || mBinding.offlineView.downloadStatus == 2) {
                    downloadOffline()
                }
            }
        }

    }

    /**
     * The shared view model is scoped to the host activity, so currentJourney and workSpaceSetting
     * are the activity's values. The view model below belongs to this fragment alone.
     */
    private val mMainViewModel: MainActivityViewModel by sharedViewModel()

    private val mJourneyHomeViewModel: JourneyHomeViewModel by viewModel()

    /**
     * The journey on screen. It is set from arguments and by fillDataToView, cleared when a null
     * journey is rendered, and read by downloadOffline, loadJourney and menu clicks.
     */
    private var mJourneyResponse: JourneyResponse? = null

    /**
     * Dimensions are loaded lazily because resources are only reachable once the fragment is
     * attached. customMenu spaces the default grid and customMenuSpacing spaces the custom grid.
     */
    private val customMenu by lazy { resources.getDimension(R.dimen.padding_micro).toInt() }
    private val customMenuSpacing by lazy { resources.getDimension(R.dimen.padding_small_2x).toInt() }
    private val gridItemDecoration: GridSpacingItemDecoration by lazy { GridSpacingItemDecoration(2, customMenu, false) }

    private val mSlideAdapter: ImageViewIndicatorInsideSlide by lazy { ImageViewIndicatorInsideSlide() }
    /**
     * Both adapters route item clicks back to onItemClick on this fragment.
     */
    internal val mJourneyHomeMenuAdapter: JourneyHomeMenuAdapter by lazy { JourneyHomeMenuAdapter().apply { setOnItemClickListener(this@JourneyHomeFragment) } }
    private val mJourneyHomeMenuCustomAdapter: JourneyHomeCustomMenuAdapter by lazy { JourneyHomeCustomMenuAdapter().apply { setOnItemClickListener(this@JourneyHomeFragment) } }

    var mComeFromScreen: String = SCREEN_HOME

    /**
     * The colour is stored so fillDataToView can reapply it after the menu is rebuilt.
     * fillDataToView calls this while already holding the lock, which works because JVM monitors
     * are reentrant.
     */
    override fun changeSpecialTextAndIcon(color: Int) {
        menuIconColor = color
        mBinding.view3.alpha = 1f
        synchronized(lockChangeMenuColor) {
            if (isNewMenuType.not()) {
                mBinding.view.setBackgroundColor(color)
                mBinding.journeyHomeRvMenu.setBackgroundColor(color)
            }
        }
    }

    private var menuBackgroundColor: Int? = null

    /**
     * The menu adapter always gets the colour; the container backgrounds change only when the
     * custom menu is active, which mirrors changeSpecialTextAndIcon.
     */
    override fun changeSpecialBackground(color: Int) {
        menuBackgroundColor = color
        mJourneyHomeMenuAdapter.setBackgroundSpecial(color)
        synchronized(lockChangeMenuColor) {
            if (isNewMenuType) {
                mBinding.view.setBackgroundColor(color)
                mBinding.journeyHomeRvMenu.setBackgroundColor(color)
            }
        }
    }

    private var menuIconColor: Int? = null
    private val lockChangeMenuColor = Any()

    /**
     * With an odd item count, the last item fills the whole row. For 5 items, position 4 is last
     * and even, so its span is 2; for 4 items, position 3 is odd, so its span is 1.
     */
    private val mSpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int = if (mJourneyHomeMenuAdapter.itemCount - 1 == position && position % 2 == 0) 2 else 1
    }

    /**
     * Default menu items navigate by their name and custom menu items by their tab; the target
     * journey is always mJourneyResponse.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is JourneyHomeMenuAdapter) {
            journeyMenuNavigation(mJourneyResponse, adapter.getItem(position).name)
        } else if (adapter is JourneyHomeCustomMenuAdapter) {
            journeyMenuNavigation(mJourneyResponse, adapter.getItem(position).tab)
        }
    }

    override fun getDataFromBundle() {
        arguments?.apply {
            // The nullable cast yields null when the key is absent. When opened from a
            // notification, the journey is posted to journeyDetail, which setupView binds as
            // mBinding.data.
            mJourneyResponse = getSerializable(KEY_JOURNEY_RESPONSE) as JourneyResponse?
            mComeFromScreen = getString(KEY_COME_FROM_SCREEN, SCREEN_HOME)
            if (mComeFromScreen == SCREEN_NOTIFY) {
                mJourneyHomeViewModel.journeyDetail.postValue(mJourneyResponse)
            }
        }
    }

    /**
     * The work request carries the journey id under "WorkManager.WorkSpaceId" and is observed with
     * this fragment as lifecycle owner. On success the offline status is stored as 3 and a toast
     * is shown; on failure the view returns to 0. Intermediate states are ignored.
     */
    private fun downloadOffline() {
        mBinding.offlineView.updateStatus(1)
        mJourneyResponse?.let { journey ->
            val builder: Data.Builder = Data.Builder()
            builder.putInt("WorkManager.WorkSpaceId", journey.id)
            val task: OneTimeWorkRequest = OneTimeWorkRequest.Builder(CacheWorker::class.java)
                .setInputData(builder.build())
                .setInitialDelay(0, TimeUnit.SECONDS)
                .build()

            val workManager = WorkManager.getInstance(requireContext())
            workManager.enqueue(task)
            workManager.getWorkInfoByIdLiveData(task.id).observe(this, object : Observer<WorkInfo> {
                override fun onChanged(info: WorkInfo) {
                    when (info.state) {
                        WorkInfo.State.SUCCEEDED -> {
                            // Uses the journey's last update time as the offline timestamp, or the
                            // current time when that is missing.
                            mJourneyHomeViewModel.updateJourneyOfflineStatus(journey.id, journey.lastUpdatedAt?.time
                                ?: System.currentTimeMillis(), 3)
                            Toast.makeText(requireContext(), R.string.view_offline_available, Toast.LENGTH_SHORT).show()
                        }
                        WorkInfo.State.FAILED -> {
                            mBinding.offlineView.updateStatus(0)
                        }
                        else -> {
                        }
                    }
                }
            })
        }
    }

    /**
     * navigateToMenu resolves the destination for the action name and hands it to the lambda,
     * which performs the actual navigation. Posting to the view keeps this off the current call
     * stack, for example during fillDataToView.
     */
    private fun journeyMenuNavigation(currentJourney: JourneyResponse?, actionName: String?) {
        view?.post {
            navigateToMenu(requireContext(), currentJourney, actionName) { destinationId, bundle, navOptions, extras ->
                findNavController().navigate(destinationId, bundle, navOptions, extras)
            }
        }
    }

    /**
     * A non-null journey takes the custom menu when getHomeMenuCustom returns items and the
     * settings menu otherwise. Slider, ads and drawer are refreshed as well. A null journey hides
     * the menu and clears the slider.
     */
    internal fun fillDataToView(journey: JourneyResponse?) {
        if (journey != null) {
            mJourneyResponse = journey
            val dataMenu = journey.getHomeMenuCustom(requireContext())
            // A refill starts from no spacing, so each menu type adds its own decoration once.
            mBinding.journeyHomeRvMenu.removeItemDecoration(gridItemDecoration)
            mBinding.journeyHomeRvMenu.removeItemDecoration(gridItemDecorationCustom)
            if (dataMenu.isNullOrEmpty()) {

                // The flag change and the repaint happen under one lock, so a colour callback on
                // another thread cannot paint with the previous menu type. Without a stored
                // colour, the journey background colour is used.
                synchronized(lockChangeMenuColor) {
                    isNewMenuType = false
                    changeSpecialTextAndIcon(menuIconColor ?: ContextCompat.getColor(requireContext(), R.color.my_journey_background_color))
                }

                (mBinding.journeyHomeRvMenu.layoutManager as GridLayoutManager).spanSizeLookup = mSpanSizeLookup
                mJourneyHomeMenuAdapter.setNewInstance(journey.getHomeScreenSettingsMenu(requireContext()))
                mBinding.journeyHomeRvMenu.isVisible = true
                mBinding.journeyHomeRvMenu.adapter = mJourneyHomeMenuAdapter
                mBinding.journeyHomeRvMenu.addItemDecoration(gridItemDecoration)
            } else {
                synchronized(lockChangeMenuColor) {
                    isNewMenuType = true
                    // Without a stored background colour, the custom menu falls back to white.
                    changeSpecialBackground(menuBackgroundColor ?: Color.WHITE)
                }

                (mBinding.journeyHomeRvMenu.layoutManager as GridLayoutManager).spanSizeLookup = getSpanLookup(dataMenu)
                // toMutableList hands the adapter its own list instead of the journey's.
                mJourneyHomeMenuCustomAdapter.setNewInstance(dataMenu.toMutableList())
                mBinding.journeyHomeRvMenu.isVisible = true
                mBinding.journeyHomeRvMenu.addItemDecoration(gridItemDecorationCustom)
                mBinding.journeyHomeRvMenu.adapter = mJourneyHomeMenuCustomAdapter
            }

            // defaultHomepage works as a one-shot redirect: after navigating, it is cleared so
            // later refills of the same journey stay on this screen.
            if (mJourneyResponse?.defaultHomepage != null) {
                journeyMenuNavigation(mJourneyResponse, journey.defaultHomepage)
                mJourneyResponse?.defaultHomepage = null
            }
            mSlideAdapter.renewItems(journey.allImagePathLst)
            mBinding.imageSlider.setSliderAdapter(mSlideAdapter)
            mBinding.imageSlider.setCurrentPagePosition(0)
            // Auto-cycling starts only with at least two images; one image or none stops swiping.
            if (journey.totalImageCount() > 1) {
                mBinding.imageSlider.setAutoCycle(true)
                //Start auto scroll
                mBinding.imageSlider.startAutoCycle()
            } else {
                mBinding.imageSlider.stopSwipeSlide()
            }

            val mAds = journey.ads
            if (mAds.isNullOrEmpty().not()) {
                // One ad is picked at random on each fill, so a refill can show a different ad.
                mAds?.random()?.apply {
                    loadAds(requireContext(), mBinding.journeyHomeAds, mBinding.journeyHomeGoogleAds, mBinding.journeyHomeAdsViewSticker)
                }
            }
            setupNavigationDrawer(journey)
            hideShowEmptyStateView(false)
        } else {
            // The empty state appears only if the activity also has no current journey. Only the
            // default menu adapter is emptied here.
            hideShowEmptyStateView(true)
            mJourneyResponse = null
            mSlideAdapter.renewItems(emptyList())
            mJourneyHomeMenuAdapter.setNewInstance(null)
            mBinding.journeyHomeRvMenu.isVisible = false
        }
    }

    /**
     * Outer edges get the full spacing and inner edges half of it, so the gap between neighbours
     * also adds up to the full spacing. With spacing 16 and 2 spans, the left cell gets 16/8, the
     * right cell 8/16 and a full-width cell 16/16. Top and bottom of 8 give 16 between rows.
     */
    private val gridItemDecorationCustom by lazy {
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val lm = parent.layoutManager
                // The casts require a GridLayoutManager and grid layout params; any other layout
                // manager throws ClassCastException.
                val spanCount = (lm as GridLayoutManager).spanCount
                val params = view.layoutParams as GridLayoutManager.LayoutParams
                val spanSize = params.spanSize
                val spanIndex = params.spanIndex
                when {
                    spanIndex == 0 -> {
                        outRect.left = customMenuSpacing
                    }
                    else -> {
                        outRect.left = customMenuSpacing / 2
                    }
                }

                when {
                    spanIndex + spanSize == spanCount -> {
                        outRect.right = customMenuSpacing
                    }
                    else -> {
                        outRect.right = customMenuSpacing / 2
                    }
                }

                outRect.top = customMenuSpacing / 2
                outRect.bottom = customMenuSpacing / 2
            }
        }
    }

    /**
     * A null or empty list falls back to mSpanSizeLookup. Otherwise the same odd-count rule is
     * applied, keyed to the list size rather than the adapter's item count.
     */
    private fun getSpanLookup(dataMenu: List<HomeScreenMenuItem>?): GridLayoutManager.SpanSizeLookup {
        return if (dataMenu.isNullOrEmpty()) mSpanSizeLookup else object : GridLayoutManager.SpanSizeLookup() {
            // the last item of an odd-sized menu takes the full row
            override fun getSpanSize(position: Int): Int = if (dataMenu.size - 1 == position && position % 2 == 0) 2 else 1
        }
    }

    private fun setupNavigationDrawer(journeyResponse: JourneyResponse?) {
        (mActivity as MainActivity?)?.processRightMenu(journeyResponse)
    }

    /**
     * Registration waits until the fragment is first resumed, and every observer uses the fragment
     * as lifecycle owner. When the fragment was opened from a notification, currentJourney is not
     * observed, so only loadJourney fetches data.
     */
    private fun registerDataObserverChange() {
        lifecycleScope.launchWhenResumed {
            mJourneyHomeViewModel.journeyDetailResponse.observe(this@JourneyHomeFragment, Observer { resource ->
                when (resource.status) {
                    RequestStatus.SUCCESS -> getJourneySuccess(resource)
                    RequestStatus.ERROR -> getJourneyDetailFailed(resource)
                    else -> {
                    }
                }
            })

            mMainViewModel.workSpaceSetting.observe(this@JourneyHomeFragment, Observer { setting ->
                setting?.let {
                    if (setting.homepageColorIcons != null) {
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse.
                        mJourneyHomeMenuAdapter.setIconHomeColorFilter(Color.parseColor(setting.homepageColorIcons))
                        mBinding.schemeColor = setting.homepageColorIcons
                    }
                    applyColorForSpecialTemplate(setting)
                }
            })

            if (mComeFromScreen != SCREEN_NOTIFY) {
                mMainViewModel.currentJourney.observe(this@JourneyHomeFragment, Observer {
                    it?.let {
                        // Each new current journey triggers a detail fetch whose result arrives
                        // through journeyDetailResponse; a null journey clears the screen.
                        mJourneyHomeViewModel.getJourneyDetailById(it.id)
                    } ?: run {
                        fillDataToView(null)
                    }
                })
            }
        }
    }

    internal fun getJourneySuccess(journey: Resource<JourneyResponse>) {
        mActivity?.hideLoadingDialog()
        fillDataToView(journey.data)
    }

    internal fun getJourneyDetailFailed(response: Resource<JourneyResponse>) {
        mActivity?.hideLoadingDialog()
        // On not-found, the current journey is cleared, a reload of local journeys is requested
        // and this screen is popped. Every other error only shows the server message.
        if (response.requestCode == HttpCode.NOT_FOUND) {
            getString(R.string.journey_not_found).shortToast()
            mMainViewModel.currentJourney.postValue(null)
            mMainViewModel.forceReloadLocalJourney.postValue(AtomicBoolean(true))
            findNavController().popBackStack()
        } else {
            mActivity?.showMessage(message = response.requestMessage)
        }
    }

    private fun getJourneyDetail() {
        when (mComeFromScreen) {
            // Only the notification path schedules a load, 500 ms later on the main looper. Other
            // entry paths rely on the currentJourney observer.
            SCREEN_NOTIFY -> Handler(Looper.getMainLooper()).postDelayed({ loadJourney() }, 500)
        }
    }

    private fun setupView() {
        mBinding.onClick = this
        mBinding.isAgent = mMainViewModel.isAgent()
        mBinding.data = mJourneyHomeViewModel.journeyDetail
        // At startup the empty state is considered only when the screen was opened from home.
        hideShowEmptyStateView(mComeFromScreen == SCREEN_HOME)
        ViewCompat.setNestedScrollingEnabled(mBinding.journeyHomeRvMenu, false)
        mBinding.imageSlider.setSliderAnimationDuration(AppConstant.TIME_TO_ANIMATE_ANIMATION)
        mBinding.imageSlider.setIndicatorAnimationDuration(AppConstant.TIME_TO_ANIMATE_INDICATOR)
        mBinding.imageSlider.setScrollTimeInMillis(AppConstant.TIME_TO_SLIDE)
        mBinding.fakeToolBar.paddingStatusBar()
    }

    private fun setupToolBar() {
        when (mComeFromScreen) {
            // Invisible rather than gone, so the back icon keeps its layout space on the home
            // screen.
            SCREEN_HOME -> mBinding.journeyHomeImgBack.isInvisible = true
            else -> mBinding.journeyHomeImgBack.isVisible = true
        }
    }

    private fun hideShowEmptyStateView(show: Boolean) {
        // The empty state needs both a request to show it and no current journey in the activity;
        // otherwise the info view is shown.
        if (!mMainViewModel.isExistCurrentJourney() && show) {
            mBinding.journeyHomeRootStateView.isVisible = true
            mBinding.journeyHomeRootViewInfo.isVisible = false
        } else {
            mBinding.journeyHomeRootViewInfo.isVisible = true
            mBinding.journeyHomeRootStateView.isVisible = false
        }
    }

    private fun loadJourney() {
        // Does nothing when no journey was passed in.
        mJourneyResponse?.apply {
            mJourneyHomeViewModel.getJourneyDetailById(id)
        }
    }

    /**
     * Argument keys and the values of mComeFromScreen that change the loading path and the back
     * icon.
     */
    companion object {
        const val KEY_JOURNEY_RESPONSE = "key_journey_response"
        const val KEY_COME_FROM_SCREEN = "key_come_from_screen"
        const val SCREEN_HOME = "screen_home"
        const val SCREEN_NOTIFY = "screen_notify"
        const val SCREEN_LIST_JOURNEY = "screen_list_journey"
    }

    /**
     * View ids handed to the base fragment through its overridden lists, grouped as background,
     * icon and text targets.
     */
    override var specialBackground: List<Int>? = listOf(
        R.id.homeContainer,
        R.id.journeyHome_root_viewInfo,
        R.id.homeAdsContainer,
        R.id.journeyHome_rv_menu,
        R.id.view
    )

    override var specialIcon: List<Int>? = listOf(
        R.id.journeyHome_img_back,
        R.id.view3
    )

    override var specialText: List<Int>? = listOf(
        R.id.journeyHome_tv_subTitle,
        R.id.journeyHome_tv_dateTime
    )
}
