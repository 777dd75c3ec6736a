/*
 * Shows one accommodation's details in a fragment: the id and scheme colour come from the
 * arguments, the detail is requested through the view model, and a LiveData observer fills the
 * lists, the image slider, a random ad and a non-interactive map. The map arrives asynchronously,
 * so both the observer and onMapReady call showMap, and whichever comes second finds both the map
 * and the data present. The fragment forwards resume, pause, destroy and low-memory events to the
 * embedded MapView. Workspace settings recolour attachment blocks and icons, and a special text
 * colour is kept in a field so the date label can keep it after later text changes.
 */
package be.weltedex.ui.home.fragment.accommodation

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import be.weltedex.R
import be.weltedex.databinding.FragmentAccommondationDetailBinding
import be.weltedex.service.model.response.accommodation.AccommodationResponse
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.ImageViewIndicatorInsideSlide
import be.weltedex.ui.home.adapter.JourneyFilesAdapter
import be.weltedex.ui.home.adapter.JourneyLinksAdapter
import be.weltedex.ui.home.viewmodel.AccommodationViewModel
import be.weltedex.utils.config.AppConstant
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.extensions.changeTextViewDrawable
import be.weltedex.utils.extensions.clickToOpenMap
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.openFileViaIntent
import be.weltedex.utils.extensions.paddingStatusBar
import be.weltedex.utils.extensions.stopSwipeSlide
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.android.synthetic.main.fragment_accommondation_detail.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccommodationDetailFragment : BaseFragment<FragmentAccommondationDetailBinding>(),
    OnMapReadyCallback, View.OnClickListener {

    /**
     * Built lazily by Koin with the KEY_ACCOMMODATION_COME argument as its parameter, so the
     * arguments are read the first time the view model is touched, which happens in setupView.
     */
    private val mAccommodationViewModel: AccommodationViewModel by viewModel {
        parametersOf(arguments?.getString(KEY_ACCOMMODATION_COME))
    }
    private val mJourneyDetailFilesAdapter = JourneyFilesAdapter()
    private val mJourneyLinksAdapter = JourneyLinksAdapter()
    private val mSlideAdapter: ImageViewIndicatorInsideSlide by lazy {
        ImageViewIndicatorInsideSlide()
    }

    /**
     * Stays -1 only when there are no arguments; a bundle without KEY_ACCOMMODATION_ID gives 0
     * from getInt. getAccommodationDetail treats -1 as "nothing to load".
     */
    private var mAccommodationId = -1
    /**
     * Must be a string Color.parseColor accepts, because setupView parses it.
     */
    private var mSchemeColor : String = "#FF2029"

    private var mMarker: MarkerOptions? = null
    private var mGoogleMap: GoogleMap? = null

    companion object {
        const val KEY_ACCOMMODATION_ID = "key_accommodation_id"
        const val KEY_ACCOMMODATION_SCHEME_COLOR = "key_accommodation_scheme_color"
        const val KEY_ACCOMMODATION_COME = "key_accommodation_come"

        /**
         * A null schemeColor is stored as null, and getDataFromBundle's getString(key, default)
         * then falls back to "#FF2029".
         */
        fun withArguments(
            accommodationId: Int, comeType: String? = null, schemeColor : String? = "#FF2029") =
            bundleOf(
                KEY_ACCOMMODATION_ID to accommodationId,
                KEY_ACCOMMODATION_COME to comeType,
                KEY_ACCOMMODATION_SCHEME_COLOR to schemeColor
            )
    }

    override fun getLayout(): Int = R.layout.fragment_accommondation_detail

    /**
     * registerDataObserverChange runs after the request is only posted with a 500 ms delay, so the
     * observer is attached before any result arrives; LiveData would still hand over the latest
     * value if it were attached later.
     */
    override fun layoutLoader() {
        setupView()
        getAccommodationDetail()
        registerDataObserverChange()
    }

    /**
     * Must run before layoutLoader, because setupView reads mSchemeColor and
     * getAccommodationDetail reads mAccommodationId.
     */
    override fun getDataFromBundle() {
        arguments?.let {
            mSchemeColor = it.getString(KEY_ACCOMMODATION_SCHEME_COLOR, "#FF2029")
            mAccommodationId = it.getInt(KEY_ACCOMMODATION_ID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init google map
        setupMapView(savedInstanceState)
    }

    /**
     * MapView.onCreate has to come before getMapAsync; the marker options are built once here and
     * repositioned on each showMap call, and an anchor of (0.5, 0.5) centres the icon on the
     * coordinate.
     */
    private fun setupMapView(savedInstanceState: Bundle?) {
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)
        mMarker = MarkerOptions()
            .icon(BitmapDescriptorFactory.fromBitmap(ConvertUtils.drawable2Bitmap(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_marker))))
            .anchor(0.5f, 0.5f)
    }

    private fun setupView() {
        mBinding.setOnClick(this)
        mBinding.setColorScheme(mSchemeColor)
        mBinding.setData(mAccommodationViewModel.mAccommodationDetailResponse)
        // After each text change, reapplies the colour stored by changeSpecialTextAndIcon; nothing
        // changes while specialTextColor is null. The lock is the fragment itself, the same one
        // changeSpecialTextAndIcon takes.
        mBinding.accommodationTvDate.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                text?.let {
                    synchronized(this@AccommodationDetailFragment) {
                        specialTextColor?.let { color ->
                            mBinding.accommodationTvDate.setTextColor(color)
                        }
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        // Tints the accent line with the scheme colour from the arguments, or with the default
        // colour.
        mBinding.redLineItem.changeImageViewDrawableColor(Color.parseColor(mSchemeColor))
        mBinding.accommodationRootFakeToolBar.paddingStatusBar()

        // Turning off nested scrolling on both lists lets them scroll together with the
        // surrounding page instead of on their own.
        ViewCompat.setNestedScrollingEnabled(accommodation_rv_files, false)
        ViewCompat.setNestedScrollingEnabled(accommodation_rv_links, false)

        imageSlider.setSliderAnimationDuration(AppConstant.TIME_TO_ANIMATE_ANIMATION)
        imageSlider.setIndicatorAnimationDuration(AppConstant.TIME_TO_ANIMATE_INDICATOR)
        imageSlider.setScrollTimeInMillis(AppConstant.TIME_TO_SLIDE)

        // A tapped file row is opened through an intent from the adapter item at that position;
        // link rows at the next listener are handled the same way.
        mJourneyDetailFilesAdapter.setOnItemClickListener { _, _, position ->
            val data = mJourneyDetailFilesAdapter.getItem(position)
            data.openFileViaIntent(requireContext())
        }
        accommodation_rv_files.adapter = mJourneyDetailFilesAdapter
        accommodation_rv_files.setHasFixedSize(true)


        mJourneyLinksAdapter.setOnItemClickListener { _, _, position ->
            val data = mJourneyLinksAdapter.getItem(position)
            data.openFileViaIntent(requireContext())
        }
        accommodation_rv_links.adapter = mJourneyLinksAdapter
    }

    private fun registerDataObserverChange() {
        mAccommodationViewModel.mAccommodationDetailResponse.observe(
            this,
            Observer {
                // LOADING shows the shared loading dialog, and SUCCESS and ERROR both hide it;
                // only SUCCESS fills the view and loads an ad.
                when (it.status) {
                    RequestStatus.SUCCESS -> {
                        mActivity?.hideLoadingDialog()
                        fillDataToView(it.data)
                        processAccommodationAds(it.data?.ads)
                    }
                    RequestStatus.ERROR -> {
                        mActivity?.hideLoadingDialog()
                    }
                    RequestStatus.LOADING -> {
                        mActivity?.showLoadingDialog()
                    }
                }
            }
        )
        mAccommodationViewModel.workSpaceSetting.observe(this, Observer { workSpaceSetting ->
            workSpaceSetting?.let {
                // A missing attachment colour leaves both adapters with their own block
                // background; the same colour is parsed once for each adapter.
                if (it.journeyPagesColorBlockAttachment != null) {
                    mJourneyLinksAdapter.setAttachmentBlockBackground(Color.parseColor(it.journeyPagesColorBlockAttachment))
                    mJourneyDetailFilesAdapter.setAttachmentBlockBackground(Color.parseColor(it.journeyPagesColorBlockAttachment))
                }

                if (it.homepageColorIcons != null) {
                    mBinding.setCollapseIconColor(it.homepageColorIcons)
                }
                // Passes the whole setting to the base class's template colouring, after the
                // attachment and icon colours above have been applied.
                this.applyColorForSpecialTemplate(it)
            }
        })
    }

    /**
     * The colour is stored before the lock is taken, so the date watcher reapplies it on every
     * later text change as well as now. The date label gets both its text and drawable recoloured;
     * website, phone and company only get their drawables recoloured.
     */
    override fun changeSpecialTextAndIcon(textColor: Int) {
        specialTextColor = textColor
        synchronized(this) {
            mBinding.accommodationTvDate.setTextColor(textColor)
            mBinding.accommodationTvDate.changeTextViewDrawable(textColor)
            mBinding.accommodationTvWebsite.changeTextViewDrawable(textColor)
            mBinding.accommodationTvPhoneNumber.changeTextViewDrawable(textColor)
            mBinding.accommodationTvShipCompany.changeTextViewDrawable(textColor)
        }
    }

    /**
     * One ad is picked at random on each successful load; a null or empty list leaves the ad views
     * untouched.
     */
    private fun processAccommodationAds(ads: List<Advertisement>?) {
        if (ads.isNullOrEmpty())
            return
        else {
            val item = ads.random()
            item.loadAds(requireContext(), accommodation_ads, accommodation_googleAds, accommodation_adsViewSticker)
        }
    }

    /**
     * The request is posted on the main looper 500 ms later instead of being made at once.
     */
    private fun getAccommodationDetail() {
        if (mAccommodationId == -1)
            return
        Handler(Looper.getMainLooper()).postDelayed({
            mAccommodationViewModel.getAccommodationDetail(mAccommodationId)
        }, 500)
    }

    /**
     * Null data changes nothing. The slider autocycles only with more than one image: 3 images
     * start cycling, while 1 image stops swiping.
     */
    private fun fillDataToView(itemDetail: AccommodationResponse?) {
        itemDetail?.let {
            // Does nothing if onMapReady has not delivered the map yet; onMapReady shows it then.
            showMap(it)

            mJourneyDetailFilesAdapter.setNewInstance(it.files?.toMutableList())
            mJourneyLinksAdapter.setNewInstance(it.links?.toMutableList())
            mSlideAdapter.renewItems(it.allImagePathLst)
            imageSlider.setSliderAdapter(mSlideAdapter)
            // Resets to the first page, since the adapter has just been given a new list.
            imageSlider.currentPagePosition = 0
            if (it.totalImageCount() > 1) {
                imageSlider.isAutoCycle = true
                imageSlider.startAutoCycle()
            } else {
                imageSlider.stopSwipeSlide()
            }
        }
    }

    /**
     * Without a map nothing happens. The map is static, with zoom, scroll and rotate gestures off,
     * and keeps only the map toolbar.
     */
    private fun showMap(itemDetail: AccommodationResponse) {
        mGoogleMap?.apply {
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isZoomGesturesEnabled = false
            uiSettings.isScrollGesturesEnabled = false
            uiSettings.isRotateGesturesEnabled = false
            uiSettings.isMapToolbarEnabled = true

            val lat = itemDetail.lat
            val lng = itemDetail.lng

            // A missing lat or lng gives no target, which hides the map container and skips
            // clickToOpenMap. With both present, the camera centres on them at zoom 15 with no
            // bearing or tilt.
            val target = if (lat == null || lng == null) {
                null
            } else {
                clickToOpenMap(requireContext(), lat, lng, itemDetail.address)
                CameraPosition.Builder().target(LatLng(lat, lng))
                    .zoom(15f)
                    .bearing(0.0f)
                    .tilt(0.0f)
                    .build()
            }
            target?.let {
                accommodation_root_mapView.visibility = View.VISIBLE
                animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        it
                    )
                )
                // The marker is placed at the camera target, which is the accommodation's
                // coordinate.
                addMarker(mMarker?.position(it.target))
                setPadding(0, 0, 0, 0)
            } ?: run {
                accommodation_root_mapView.visibility = View.GONE
            }
        }
    }


    override fun onResume() {
        // The map receives resume before the fragment's own handling, and pause and destroy before
        // the fragment's; it is destroyed with the view, while the view can still be found.
        mapView?.onResume()
        super.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        mapView?.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        mapView?.onLowMemory()
        super.onLowMemory()
    }

    /**
     * Uses the current LiveData data if the detail arrived before the map did; otherwise the later
     * SUCCESS callback shows the map.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        mGoogleMap = googleMap
        mAccommodationViewModel.mAccommodationDetailResponse.value?.data?.let { showMap(it) }
    }

    /**
     * Only the back image is handled here, and it defers to the activity's back handling.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.accommodation_img_back -> {
                mActivity?.onBackPressed()
            }
        }
    }

    /**
     * Only ids are listed here; they are exposed through overridden properties so the base class
     * can theme these views.
     */
    override var specialBackground: List<Int> = listOf(
        R.id.accommodationContainer,
        R.id.accommodationSliderContainer,
        R.id.accommodationContentContainer,
        R.id.accommodation_rv_files,
        R.id.accommodation_rv_links,
        R.id.accommodationAdsContainer,
        R.id.view,
        R.id.view2,
        R.id.view3,
        R.id.view4
    )
    override var specialIcon: List<Int> = listOf(R.id.accommodation_img_back)
    override var specialText: List<Int> = listOf(
        R.id.toolbar,
        R.id.addressLabel,
        R.id.descriptionLabel,
        R.id.fileLabel,
        R.id.linkLabel,
        R.id.accommodation_tv_date,
    )
    /**
     * Null until changeSpecialTextAndIcon runs; the date watcher reads it to restore the text
     * colour.
     */
    private var specialTextColor: Int? = null
}
