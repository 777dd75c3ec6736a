/*
 * Loads the schemes of the journey passed in the arguments through JourneySchemeViewModel and
 * shows one SchemeDayItemFragment per scheme in a tabbed ViewPager. It also shows one randomly
 * chosen advertisement and applies workspace colours to the tabs. layoutLoader runs setupView
 * first because it creates the pager adapter that fillDataToView needs, then sends the request,
 * then observes the results. Pull-to-refresh repeats the same request, and the selected page index
 * carries over to each rebuild.
 */
package be.weltedex.ui.home.fragment.scheme

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import be.weltedex.R
import be.weltedex.databinding.FragmentSchemeBinding
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.scheme.SchemeResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.viewmodel.JourneySchemeViewModel
import be.weltedex.utils.extensions.loadAds
import be.weltedex.widget.viewpager.adapter.ViewPagerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.viewpager.widget.ViewPager

class SchemeFragment : BaseFragment<FragmentSchemeBinding>() {

    private val mJourneySchemeViewModel: JourneySchemeViewModel by viewModel()

    /**
     * Null when the arguments carry no journey; then loadData never sends a request.
     */
    private var mJourneyResource: JourneyResponse? = null

    private var viewPagerAdapter: ViewPagerAdapter? = null

    /**
     * Updated on every page selection and reapplied each time the pages are rebuilt.
     */
    private var mCurrentPageIndex = 0

    override fun getLayout(): Int = R.layout.fragment_scheme

    override fun layoutLoader() {
        setupView()
        loadData()
        registerDataObserverChange()
    }

    override fun getDataFromBundle() {
        arguments?.let { mJourneyResource = it.getSerializable(KEY_JOURNEY_RESPONSE) as JourneyResponse? }
    }

    override var specialBackground: List<Int> = listOf(R.id.schemeContainer)

    private fun registerDataObserverChange() {
        mJourneySchemeViewModel.schemeResponse.observe(this) {
            when (it.status) {
                RequestStatus.SUCCESS -> handleRequestSchemeSuccess(it)

                RequestStatus.ERROR -> handleRequestSchemeFailed(it)

                RequestStatus.LOADING -> {
                    // A pull-to-refresh already shows the swipe spinner, so the loading dialog
                    // appears only for other loads.
                    if (!mBinding.schemeRefresh.isRefreshing) mActivity?.showLoadingDialog()
                }

                else -> Unit
            }
        }

        mJourneySchemeViewModel.workSpaceSetting.observe(this) {
            // A null setting is ignored, and a text colour that cannot be parsed leaves the tab
            // text colour untouched.
            it?.let { setting ->
                applyColorForSpecialTemplate(setting)
                runCatching { Color.parseColor(setting.journeyPagesColorText) }
                    .onSuccess { color -> mBinding.schemeTabLayout.setTextColor(color) }
            }
        }
    }

    private fun handleRequestSchemeFailed(it: Resource<DataResponsePaging<SchemeResponse>>) {
        // Both loading indicators are cleared before the error message appears, whichever one
        // started the request.
        mActivity?.hideLoadingDialog()
        mBinding.schemeRefresh.isRefreshing = false
        mActivity?.showMessage(message = it.requestMessage)
    }

    private fun handleRequestSchemeSuccess(it: Resource<DataResponsePaging<SchemeResponse>>?) {
        mActivity?.hideLoadingDialog()
        mBinding.schemeRefresh.isRefreshing = false
        // Pages and ads are filled 128 ms after the loading UI is cleared; the response is read
        // when the delay ends, and nothing is filled if the screen was left by then.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isAdded) return@postDelayed
            // The outer data is the paged response; its own data holds the scheme list, and ads
            // holds its advertisements.
            it?.data?.let {
                fillDataToView(it.data)
                processSchemeAds(it.ads)
            }
        }, 128)
    }

    private fun fillDataToView(schemes: List<SchemeResponse>?) {
        viewPagerAdapter?.run {
            // clearAllFragment runs before any page is added, so each load builds the pages from
            // the fresh list only; a null list adds none.
            clearAllFragment()
            schemes?.forEach { resource ->
                val arg = Bundle()
                arg.putSerializable(SchemeDayItemFragment.SCHEME_RESPONSE, resource)

                val fragment = SchemeDayItemFragment()
                fragment.arguments = arg
                addFragment(fragment, resource.schemeTitle)
            }

            mBinding.schemeViewPager.adapter = this
            // Keeps every page alive off screen, so swiping between days does not recreate their
            // fragments.
            mBinding.schemeViewPager.offscreenPageLimit = count
            // Restores the last selected page. ViewPager clamps an index past the end, so if index
            // 3 of 5 days was selected and a refresh returns 2 days, index 1 is shown.
            mBinding.schemeViewPager.currentItem = mCurrentPageIndex
            mBinding.schemeTabLayout.loadCustomView()
        }
    }

    private fun loadData() {
        mJourneyResource?.let { mJourneySchemeViewModel.getJourneyScheme(it.id) }
    }

    private fun setupView() {
        mBinding.isExistAds = mJourneySchemeViewModel.mExistAdvertisement

        viewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        mBinding.schemeTabLayout.setupWithViewPager(mBinding.schemeViewPager)
        mBinding.schemeViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mCurrentPageIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Pull-to-refresh is allowed only while the pager is idle, so a horizontal swipe
                // between pages cannot start a refresh.
                mBinding.schemeRefresh.isEnabled = state == ViewPager.SCROLL_STATE_IDLE
            }
        })

        mJourneyResource?.let { mBinding.schemeTabLayout.setSelectedTabIndicatorColor(Color.parseColor(it.color)) }

        mBinding.schemeRefresh.setOnRefreshListener {
            loadData()
        }
    }

    private fun processSchemeAds(ads: List<Advertisement>?) {
        // A new ad is picked at random on each successful load; a null or empty list shows
        // nothing.
        if (!ads.isNullOrEmpty()) ads.random().loadAds(
            requireContext(),
            mBinding.schemeAds,
            mBinding.schemeGoogleAds,
            mBinding.schemeAdsViewSticker
        )
    }

    companion object {
        const val KEY_JOURNEY_RESPONSE = "key_journey_response"
    }
}
