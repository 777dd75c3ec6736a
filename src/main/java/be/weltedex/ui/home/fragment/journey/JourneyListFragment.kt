/*
 * Shows the user's journeys in a paged, pull-to-refresh list, and lets the user redeem a journey
 * code, remove journeys and pick the current journey. layoutLoader sets up the views, subscribes
 * the observers and then requests the first page. Responses from
 * JourneyViewModel.myJourneyResponse go to handleMyJourneyResponse, which either replaces or
 * appends the adapter data. calculatorNextPage then moves the paging state shared in page,
 * pageOrigin, revertPaging and limit. Settings events from the activity's mMainEvent switch the
 * adapter between edit, select-default and normal modes, and the last action is kept in
 * mSettingAction. mReloadData marks that the next non-empty response must replace the list instead
 * of appending to it.
 */
package be.weltedex.ui.home.fragment.journey

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import be.weltedex.R
import be.weltedex.databinding.FragmentJourneysListBinding
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.event.JourneyEventRedeemCode
import be.weltedex.ui.event.JourneySettingEvent
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.home.adapter.MyJourneyAdapter
import be.weltedex.ui.home.dialog.confirmAddJourneyDialog
import be.weltedex.ui.home.diffUtils.MyJourneyDiffUtils
import be.weltedex.ui.home.viewmodel.JourneyViewModel
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.ui.home.viewmodel.NotificationViewModel
import be.weltedex.utils.extensions.navigateActionSafes
import be.weltedex.utils.extensions.shortToast

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.orhanobut.hawk.Hawk

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is its own listener for load-more, pull-to-refresh, the adapter's swipe callback
 * and item child clicks.
 */
class JourneyListFragment : BaseFragment<FragmentJourneysListBinding>(),
    OnLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener,
    MyJourneyAdapter.OnMyJourneyAdapterListener,
    OnItemChildClickListener {

    private val mNotificationViewModel by viewModel<NotificationViewModel>()
    /**
     * Activity-scoped, so currentJourney, forceReloadLocalJourney and workSpaceSetting are the
     * same instances other screens of the activity use.
     */
    private val mMainViewModel by sharedViewModel<MainActivityViewModel>()
    private val mJourneyViewModel by viewModel<JourneyViewModel>()
    private val mMyJourneyAdapter: MyJourneyAdapter = MyJourneyAdapter(this)
    /**
     * Set to true before any reload. It is cleared either by the compareAndSet in
     * handleMyJourneyResponse or by an empty result.
     */
    private val mReloadData: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 20 and is replaced by the first response's perPage after a reset, or by 0 if
     * perPage is null.
     */
    private var limit = 20
    /**
     * While this holds NO_PAGE, the next response's currentPage becomes the paging origin.
     */
    private var page = NO_PAGE
    private var pageOrigin = NO_PAGE
    /**
     * Becomes true once forward paging has reached the last page and the pages below the origin
     * are being loaded downward.
     */
    private var revertPaging = false
    /**
     * Holds the last settings action code. The start value 6549 means normal mode, and the 6549
     * branch reads it to know whether select-default mode is ending.
     */
    internal var mSettingAction = 6549
    /**
     * Passed to the redeem-code dialog. It stays null until a workspace setting with a non-null
     * journeysColorBlock arrives.
     */
    internal var journeyCodeColor: String? = null

    override fun getLayout() = R.layout.fragment_journeys_list

    override var specialBackground: List<Int> = listOf(R.id.myJourney_refresh)

    override fun layoutLoader() {
        // The adapter must be attached before the observers can push data into it, and both must
        // exist before loadData fires the first request.
        setupView()
        onDataObserverChange()
        loadData()
        mActivity?.showLoadingDialog()
    }

    override fun onLoadMore() {
        // Requests the page that calculatorNextPage already advanced to after the previous
        // response.
        loadData()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.myJourneyItem_dragLayout -> {
                // Waits 100 ms in lifecycleScope before reading the item. If the fragment's
                // lifecycle ends first, the coroutine is cancelled and nothing navigates.
                lifecycleScope.launch {
                    delay(100L)
                    mMyJourneyAdapter.getItem(position).let {
                        // The journey and a marker for the source screen travel to the journey
                        // home screen in this bundle.
                        Bundle().apply {
                            putSerializable("key_journey_response", it)
                            putString("key_come_from_screen", "screen_list_journey")
                            mBinding.root.findNavController().navigateActionSafes(
                                JourneyListFragmentDirections.actionGoToJourneyHomeFragment(),
                                this
                            )
                        }
                        // The currentJourney observer below then highlights this journey and makes
                        // it the default.
                        updateNewCurrentJourney(it)
                    }
                }
            }
        }
    }

    /**
     * Resetting to NO_PAGE makes the next response set a new origin and restart forward paging
     * from it.
     */
    override fun onRefresh() {
        page = NO_PAGE
        pageOrigin = NO_PAGE
        revertPaging = false
        loadData()
    }

    private fun onDataObserverChange() {
        // Runs only while this fragment's lifecycle is active. State 1 of a redeem-code event
        // opens the dialog, and settings events drive the adapter modes.
        mActivity?.mMainEvent?.observe(this, { event ->
            if (event is JourneyEventRedeemCode && event.state == 1) {
                // The name and email are prefilled from the values doRedeemCode stored in Hawk.
                // The dialog closes only when all three fields pass validateJourneyCode; otherwise
                // it stays open with a toast.
                val dialog = MaterialDialog(requireContext())
                dialog.confirmAddJourneyDialog(
                    name = Hawk.get("travel_name"),
                    email = Hawk.get("travel_email"),
                    code = event.code,
                    color = journeyCodeColor
                ) { name, code, email ->
                    if (validateJourneyCode(name, email, code)) {
                        doRedeemCode(name, email, code)
                        dialog.dismiss()
                    }
                }
                dialog.show()
            }

            if (event is JourneySettingEvent) {
                // Action codes: 6548 edit, 6549 remove, 6550 cancel edit, 6551 select default
                when (event.action) {
                    6548 -> {
                        // Edit mode turns on removal and multi-selection, but only when there is
                        // at least one journey.
                        if (mMyJourneyAdapter.itemCount > 0) {
                            (mActivity as? MainActivity)?.showSelectDefaultToolbar()
                            mMyJourneyAdapter.changeRemoveMode(true)
                            mMyJourneyAdapter.setMultiItemSelect(true)
                        }
                    }
                    6549 -> {
                        (mActivity as? MainActivity)?.hideSelectDefaultToolbar()
                        // In select-default mode, done makes the chosen journey the current one.
                        if (mSettingAction == 6551) mMyJourneyAdapter.data.firstOrNull { it.isHomeDefault }?.let { updateNewCurrentJourney(it) }
                        // Runs after the optional default switch, with whatever items the adapter
                        // has marked for removal; then both modes are switched off.
                        removeJourneys()
                        mMyJourneyAdapter.changeSelectedMode(false)
                        mMyJourneyAdapter.changeRemoveMode(false)
                    }
                    6550 -> {
                        (mActivity as? MainActivity)?.hideSelectDefaultToolbar()
                        // Cancel leaves both modes without removing anything.
                        mMyJourneyAdapter.changeSelectedMode(false)
                        mMyJourneyAdapter.changeRemoveMode(false)
                    }
                    6551 -> {
                        if (mMyJourneyAdapter.itemCount > 0) {
                            (mActivity as? MainActivity)?.showSelectDefaultToolbar()
                            mMyJourneyAdapter.changeSelectedMode(true)
                        }
                    }
                    else -> {}
                }
                // Recorded for every settings event, unknown codes included, so the next 6549 sees
                // the mode it is closing.
                mSettingAction = event.action
            }
        })
        mMainViewModel.forceReloadLocalJourney.observe(this, {
            // The flag makes the response to this refresh replace the list instead of appending to
            // it.
            mReloadData.set(true)
            onRefresh()
        })
        mMainViewModel.currentJourney.observe(this, {
            // Null values, such as the one loadData posts, are ignored here.
            it?.let {
                mMyJourneyAdapter.setItemSelected(it.id)
                mJourneyViewModel.makeJourneyAsDefault(it)
            }
        })
        mMainViewModel.workSpaceSetting.observe(this, {
            it?.let { workSpaceSetting ->
                if (workSpaceSetting.journeysColorBlock != null) {
                    journeyCodeColor = workSpaceSetting.journeyCodeColorBlock
                    // Color.parseColor throws IllegalArgumentException if the string is not a
                    // color it can parse.
                    mMyJourneyAdapter.setBookMarkerColor(
                        Color.parseColor(
                            workSpaceSetting.journeysColorBlock
                        )
                    )
                }
                // Runs for every non-null setting, even when no journey color is given.
                applyColorForSpecialTemplate(workSpaceSetting)
            }
        })
        mJourneyViewModel.myJourneyResponse.observe(this, {
            // LOADING shows the blocking dialog only when neither the refresh spinner nor the
            // load-more footer is already active, so a page load shows one indicator.
            when (it.status) {
                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    handleMyJourneyResponse(it)
                }
                RequestStatus.ERROR -> {
                    mActivity?.hideLoadingDialog()
                    mMyJourneyAdapter.loadMoreModule.loadMoreEnd(true)
                    mBinding.myJourneyRefresh.isRefreshing = false
                    handleError(it)
                }
                RequestStatus.LOADING -> {
                    if (!mBinding.myJourneyRefresh.isRefreshing && !mMyJourneyAdapter.loadMoreModule.isLoading) {
                        mActivity?.showLoadingDialog()
                    }
                }
            }
        })
        mJourneyViewModel.journeyCodeResponse.observe(this, {
            when (it.status) {
                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    // A redeemed journey reloads the list from the first response and registers
                    // the notification token for it.
                    it.data?.let { journey -> addJourneyAndReload(journey) }
                }
                RequestStatus.ERROR -> {
                    mActivity?.hideLoadingDialog()
                    mActivity?.showMessage(
                        message = it.requestMessage
                    )
                }
                RequestStatus.LOADING -> {
                    mActivity?.showLoadingDialog()
                }
            }
        })
    }

    internal fun doRedeemCode(name: String, email: String, code: String) {
        // Name and email are saved once the check answers, whether or not the code is valid. The
        // journey is redeemed only if the check passes, and this method shows no message for an
        // invalid code.
        mJourneyViewModel.checkJourneyByCode(code) { isValid ->
            Hawk.put("travel_name", name)
            Hawk.put("travel_email", email)
            if (isValid) mJourneyViewModel.redeemNewJourney(name, email, code)
        }
    }

    private fun updateNewCurrentJourney(newCurrentJourney: JourneyResponse) {
        mMainViewModel.switchCurrentJourney(newCurrentJourney)
    }

    private fun addJourneyAndReload(journey: JourneyResponse) {
        // The flag is set before onRefresh resets paging, so the reloaded first page replaces the
        // old list.
        mReloadData.set(true)
        onRefresh()
        mNotificationViewModel.updateNewFirebaseToken(journey)
    }

    internal fun removeJourneys() {
        // Flagged first so that the reloaded list replaces the rows, including the removed ones.
        mReloadData.set(true)
        mJourneyViewModel.removeAndReloadJourneys(
            mMyJourneyAdapter.getAllItemToRemove()
        )
    }

    internal fun updateSettingButtonState(show: Boolean) {
        (mActivity as? MainActivity)?.setIsCanShowJourneySettingsButton(show)
    }

    /**
     * Checks name, then email, then code, and toasts only the first empty one. For example, name
     * "A", email "" and code "" show only the email toast and return false.
     */
    internal fun validateJourneyCode(name: String?, email: String?, code: String?): Boolean {
        when {
            name.isNullOrEmpty() -> {
                getString(R.string.journey_code_must_not_empty_name).shortToast()
            }
            email.isNullOrEmpty() -> {
                getString(R.string.journey_code_must_not_empty_email).shortToast()
            }
            code.isNullOrEmpty() -> {
                getString(R.string.journey_code_must_not_empty_code).shortToast()
            }
            else -> {
                return true
            }
        }
        return false
    }

    private fun handleMyJourneyResponse(response: Resource<DataResponsePaging<JourneyResponse>>) {
        // A response without data changes nothing, so a running refresh spinner stays on.
        response.data?.let { data ->
            if (data.data.isNullOrEmpty()) {
                mReloadData.set(false)
                mBinding.myJourneyRefresh.isRefreshing = false
                mMyJourneyAdapter.setNewInstance(mutableListOf())
                mMyJourneyAdapter.setEmptyView(R.layout.base_stateview_empty)
                mMyJourneyAdapter.loadMoreModule.loadMoreEnd(true)
                updateSettingButtonState(show = false)
            } else {
                when {
                    // The reload flag is consumed first, so it is cleared by the response that
                    // replaces the list and the next page is appended.
                    mReloadData.compareAndSet(true, false) || mMyJourneyAdapter.itemCount == 0
                        || mBinding.myJourneyRefresh.isRefreshing -> {
                        mBinding.myJourneyRefresh.isRefreshing = false
                        mMyJourneyAdapter.setNewInstance(data.data?.toMutableList())
                    }
                    else -> {
                        mMyJourneyAdapter.addData(data.data?.toMutableList() ?: mutableListOf())
                    }
                }
                // The paging state is advanced only after the page has been applied. True keeps
                // load-more open for the page just chosen.
                if (
                    calculatorNextPage(
                        data.currentPage,
                        data.lastPage,
                        data.perPage
                    )
                ) {
                    mMyJourneyAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    mMyJourneyAdapter.loadMoreModule.loadMoreEnd(true)
                }
                // A non-empty response always re-enables the journey settings button.
                updateSettingButtonState(show = true)
            }
        }
    }

    /**
     * Moves to the next page to load: first forward from the original page up to the last page,
     * then backwards from the page before the original one. Returns whether there is more to load.
     */
    private fun calculatorNextPage(
        currentPage: Int,
        lastPage: Int? = 0,
        perPage: Int? = 0
    ): Boolean {

        // The first response after a reset fixes the origin and page size. For example,
        // currentPage 3 and lastPage 5 give the load order 3, 4, 5, 2, 1. After the first call the
        // currentPage argument is ignored.
        if (page == NO_PAGE) {
            limit = perPage ?: 0
            page = currentPage
            pageOrigin = currentPage
            revertPaging = false
        }

        // Only the first branch steps forward; once the last page is reached revertPaging is set
        // and the pages before the origin follow. `lastPage!!` throws if the response has no last
        // page.
        if (page < lastPage!! && !revertPaging) {
            page++
            return true
        } else {
            // With origin 1 or lower there are no earlier pages, so reaching the last page ends
            // paging.
            if (pageOrigin > 1) {
                return when {
                    lastPage == page -> {
                        // At the last page, paging jumps to the page just below the origin and
                        // starts counting down.
                        page = pageOrigin - 1
                        revertPaging = true
                        true
                    }
                    // Counts down to page 1; when page 1 has been loaded, this returns false.
                    revertPaging && page > 1 -> {
                        page -= 1
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }
        return false
    }

    private fun handleError(resultError: Resource<DataResponsePaging<JourneyResponse>>?) {
        mBinding.myJourneyRefresh.isRefreshing = false
        mMyJourneyAdapter.loadMoreModule.loadMoreComplete()
        // The disconnect view is used when the response carries the no-internet code or the device
        // reports no connection. Any other error gets the generic error view.
        if (resultError?.requestCode == HttpCode.NO_INTERNET || !NetworkUtils.isConnected()) {
            mMyJourneyAdapter.setEmptyView(R.layout.base_stateview_disconnect)
        } else {
            mMyJourneyAdapter.setEmptyView(R.layout.base_stateview_error)
        }
    }

    private fun setupView() {
        mBinding.myJourneyRefresh.setOnRefreshListener(this)
        mMyJourneyAdapter.setDiffCallback(MyJourneyDiffUtils())
        // With preLoadNumber 0, load-more fires only at the last item, and it never fires when the
        // first page does not fill the screen.
        mMyJourneyAdapter.loadMoreModule.preLoadNumber = 0
        mMyJourneyAdapter.loadMoreModule.isAutoLoadMore = true
        mMyJourneyAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mMyJourneyAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mMyJourneyAdapter.setOnItemChildClickListener(this)
        mBinding.myJourneyRv.setHasFixedSize(true)
        mBinding.myJourneyRv.adapter = mMyJourneyAdapter
    }

    private fun loadData() {
        // A false callback clears the shared current journey. postValue allows this callback to
        // run off the main thread.
        mJourneyViewModel.loadMyJourney(page = page, limit = limit) {
            if (!it) {
                mMainViewModel.currentJourney.postValue(null)
            }
        }
    }

    /**
     * Removal waits for confirmation. On yes, the row is removed locally right away without
     * waiting for the server result, and the settings button hides when no rows remain. On no,
     * notifyItemChanged redraws the swiped row.
     */
    override fun onSwipe(item: JourneyResponse, position: Int) {
        mActivity?.showMessage(
            message = getString(R.string.my_journey_confirm_remove),
            positiveClick = {
                mJourneyViewModel.removeJourneyById(item) { }
                mMyJourneyAdapter.removeAt(position)
                updateSettingButtonState(show = mMyJourneyAdapter.itemCount != 0)
            },
            negativeClick = {
                mMyJourneyAdapter.notifyItemChanged(position)
            },
            positiveText = getString(R.string.yes),
            negativeText = getString(R.string.no)
        )
    }

    companion object {
        /**
         * A marker meaning no paging origin has been captured yet. It is also the page sent with
         * the first request after a reset.
         */
        const val NO_PAGE = -1
    }

}
