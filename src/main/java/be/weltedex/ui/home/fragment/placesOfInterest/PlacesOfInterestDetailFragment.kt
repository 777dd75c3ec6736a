/*
 * Shows the detail screen for one place of interest passed in through the fragment arguments: an
 * image slider, file and link lists, contact actions and a map with one marker. getDataFromBundle
 * stores the scheme colour and the response, which setupView, fillDataToView and onMapReady all
 * read afterwards. layoutLoader runs view setup, data filling and observer registration in that
 * order. The map view is created in onViewCreated and receives its lifecycle calls from this
 * fragment's own callbacks, while the map itself arrives asynchronously in onMapReady. Colours
 * come once from the lazily read workspace setting and then from each update of the shared view
 * model's setting.
 */
package be.weltedex.ui.home.fragment.placesOfInterest

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer

import be.weltedex.R
import be.weltedex.databinding.FragmentPlacesOfInterestDetailBinding
import be.weltedex.service.model.response.placeOfInterest.PlacesOfInterestResponse
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.ImageViewIndicatorInsideSlide
import be.weltedex.ui.home.adapter.JourneyFilesAdapter
import be.weltedex.ui.home.adapter.JourneyLinksAdapter
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.utils.config.AppConstant
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.extensions.changeTextViewDrawable
import be.weltedex.utils.extensions.clickToOpenMap
import be.weltedex.utils.extensions.openFileViaIntent
import be.weltedex.utils.extensions.paddingStatusBar
import be.weltedex.utils.extensions.stopSwipeSlide
import be.weltedex.utils.getWorkSpaceSetting

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.PhoneUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import kotlinx.android.synthetic.main.fragment_places_of_interest_detail.*

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Implements OnMapReadyCallback so getMapAsync can hand the map back, and View.OnClickListener so
 * the binding can route its clicks to onClick.
 */
class PlacesOfInterestDetailFragment : BaseFragment<FragmentPlacesOfInterestDetailBinding>(), OnMapReadyCallback, View.OnClickListener {
    companion object {
        /**
         * Argument key for the serialized PlacesOfInterestResponse read in getDataFromBundle.
         */
        const val KEY_PLACE_OF_INTEREST_DETAIL = "key_place_of_interest_detail"
        /**
         * Argument key for the hex scheme colour string; when the key is missing,
         * getDataFromBundle uses #FF2029.
         */
        const val KEY_PLACE_OF_INTEREST_SCHEME_COLOR = "key_place_of_interest_scheme_color"
    }

    //google Map
    private var mGoogleMap: GoogleMap? = null
    /**
     * Built in setupMapView, before the map is ready; onMapReady only gives it a position.
     */
    private var mMarker: MarkerOptions? = null

    /**
     * Assigned in setupView, so fillDataToView must run after setupView or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSlideAdapter: ImageViewIndicatorInsideSlide
    /**
     * Stays null when the argument is absent; then no lists or slider are filled and the map
     * container is hidden.
     */
    private var mPlaceOfInterestResponse: PlacesOfInterestResponse? = null

    private val mMainViewModel: MainActivityViewModel by sharedViewModel()
    private val mJourneyDetailFilesAdapter = JourneyFilesAdapter()
    private val mJourneyLinksAdapter = JourneyLinksAdapter()
    /**
     * Lazy, so getWorkSpaceSetting runs once, on first access in setupView; a null result skips
     * the colour overrides.
     */
    private val mWorkSpaceSetting: WorkSpaceSetting? by lazy {
        getWorkSpaceSetting()
    }
    /**
     * Passed to Color.parseColor in setupView, so a malformed colour string from the arguments
     * throws IllegalArgumentException there.
     */
    private var mSchemeColor = "#FF2029"
    /**
     * These id lists are handed to BaseFragment through its overridable properties.
     */
    override var specialIcon = listOf(R.id.placeOfInterest_img_back)
    override var specialBackground = listOf(
            R.id.placeOfInterestContainer,
            R.id.placeOfInterestContentContainer,
            R.id.placeOfInterest_rv_files,
            R.id.placeOfInterest_rv_links,
            R.id.view1,
            R.id.view,
            R.id.view2,
            R.id.view3,
            R.id.view4
    )

    override var specialText = listOf(R.id.contactLabel, R.id.addressLabel, R.id.descriptionLabel, R.id.fileLabel, R.id.linkLabel)

    override fun getLayout(): Int {
        return R.layout.fragment_places_of_interest_detail
    }

    /**
     * setupView must come first because it creates mSlideAdapter and the adapters' click listeners
     * that fillDataToView relies on.
     */
    override fun layoutLoader() {
        setupView()
        fillDataToView()
        registerDataObserverChange()
    }

    /**
     * The cast keeps a missing value as null, but a value of another type throws
     * ClassCastException.
     */
    override fun getDataFromBundle() {
        arguments?.let { bundle ->
            mSchemeColor = bundle.getString(KEY_PLACE_OF_INTEREST_SCHEME_COLOR, "#FF2029")
            mPlaceOfInterestResponse = bundle.getSerializable(KEY_PLACE_OF_INTEREST_DETAIL) as PlacesOfInterestResponse?
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The saved state is forwarded because MapView.onCreate needs it to restore the map.
        setupMapView(savedInstanceState)
    }

    override fun onResume() {
        // MapView must get each host lifecycle call, so resume, pause, destroy and low memory are
        // forwarded here.
        mapView?.onResume()
        super.onResume()
    }

    /**
     * Tints the compound drawables of the phone, website and contact text views with the given
     * colour.
     */
    override fun changeSpecialTextAndIcon(color: Int) {
        mBinding.placeOfInterestTvPhoneNumber.changeTextViewDrawable(color)
        mBinding.placeOfInterestTvWebsite.changeTextViewDrawable(color)
        mBinding.placeOfInterestTvContact.changeTextViewDrawable(color)
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Destroyed with the view, while it can still be found; onViewCreated creates it again.
        mapView?.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        mapView?.onLowMemory()
        super.onLowMemory()
    }

    /**
     * Example: lat 50.85 and lng 4.35 give a camera at zoom 15 with no bearing or tilt, a visible
     * map and one marker; if either coordinate is null, or there is no response, the map container
     * becomes GONE.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        mGoogleMap = googleMap
        mGoogleMap?.let { map ->
            map.uiSettings.apply {
                this.isZoomControlsEnabled = false
                this.isZoomGesturesEnabled = false
                this.isMapToolbarEnabled = true
            }

            mPlaceOfInterestResponse?.let { response ->
                val latLang = if (response.lat != null && response.lng != null) {
                    // The tap handler that opens the location is only registered when both
                    // coordinates exist.
                    map.clickToOpenMap(requireContext(), response.lat!!, response.lng!!, response.address)
                    LatLng(response.lat!!, response.lng!!)
                } else {
                    null
                }
                val cameraPosition = latLang?.let {
                    CameraPosition.Builder()
                            .target(LatLng(response.lat!!, response.lng!!))
                            .zoom(15f)
                            .bearing(0f)
                            .tilt(0f)
                            .build()
                }
                cameraPosition?.let {
                    placeOfInterest_root_mapView.visibility = VISIBLE
                    map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                    map.addMarker(mMarker?.position(it.target))
                    // Padding is reset to zero so the map controls sit at the map's own edges.
                    map.setPadding(0, 0, 0, 0)
                } ?: run {
                    placeOfInterest_root_mapView.visibility = GONE
                }
            } ?: run {
                placeOfInterest_root_mapView.visibility = GONE
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Dials the response's phoneContact through PhoneUtils; nothing happens when no
            // response was passed.
            R.id.placeOfInterest_tv_contactPersonMobile -> {
                mPlaceOfInterestResponse?.apply {
                    PhoneUtils.dial(phoneContact)
                }
            }
            R.id.placeOfInterest_img_back -> {
                // Any other clicked id falls through to the empty branch and is ignored.
                mActivity?.onBackPressed()
            }
            else -> {
            }
        }
    }

    /**
     * register Data Observer Change
     */
    private fun registerDataObserverChange() {
        // Observed with the fragment as lifecycle owner, so every new workspace setting applies
        // its colours again while the fragment is active.
        mMainViewModel.workSpaceSetting.observe(this, Observer { settingResp ->
            applyColorForSpecialTemplate(settingResp)
        })
    }

    /**
     * setup Map view as GoogleMap
     */
    private fun setupMapView(savedInstanceState: Bundle?) {
        // onCreate has to run on the map view before getMapAsync.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)
        // getMapAsync delivers its callback later, so mMarker is set before onMapReady reads it;
        // the 0.5 anchors centre the icon on the point.
        mMarker = MarkerOptions()
                .icon(
                        BitmapDescriptorFactory
                                .fromBitmap(
                                        ConvertUtils.drawable2Bitmap(ContextCompat.getDrawable(requireContext(), R.drawable.ic_marker))
                                )).anchor(0.5f, 0.5f)
    }

    /**
     * setup View with Data from Arguments
     */
    private fun setupView() {
        mBinding.onClick = this
        mBinding.colorScheme = mSchemeColor
        // These binding variables feed the layout's click handling, colouring and displayed
        // fields.
        mBinding.data = mPlaceOfInterestResponse
        redLineItem.changeImageViewDrawableColor(Color.parseColor(mSchemeColor))
        placeOfInterest_root_fakeToolBar.paddingStatusBar()
        // Nested scrolling is turned off so both lists scroll with the outer container instead of
        // on their own.
        ViewCompat.setNestedScrollingEnabled(placeOfInterest_rv_links, false)
        ViewCompat.setNestedScrollingEnabled(placeOfInterest_rv_files, false)
        //Slide
        mSlideAdapter = ImageViewIndicatorInsideSlide()
        // Slide, indicator and auto-scroll timings all come from AppConstant.
        imageSlider.sliderAnimationDuration = AppConstant.TIME_TO_ANIMATE_ANIMATION
        imageSlider.indicatorAnimationDuration = AppConstant.TIME_TO_ANIMATE_INDICATOR
        imageSlider.scrollTimeInMillis = AppConstant.TIME_TO_SLIDE
        // A tapped file is looked up by its adapter position and opened through an intent.
        mJourneyDetailFilesAdapter.setOnItemClickListener { _, _, position ->
            val item = mJourneyDetailFilesAdapter.getItem(position)
            item.openFileViaIntent(requireContext())
        }
        placeOfInterest_rv_files.adapter = mJourneyDetailFilesAdapter
        placeOfInterest_rv_files.setHasFixedSize(true)
        mJourneyLinksAdapter.setOnItemClickListener { _, _, position ->
            val item = mJourneyLinksAdapter.getItem(position)
            item.openFileViaIntent(requireContext())
        }
        placeOfInterest_rv_links.adapter = mJourneyLinksAdapter

        // A null setting leaves the adapters and icon colour at their defaults; the attachment
        // colour is parsed separately for each adapter.
        mWorkSpaceSetting?.let { settingData ->
            settingData.apply {
                journeyPagesColorBlockAttachment?.let { color ->
                    mJourneyLinksAdapter.setAttachmentBlockBackground(Color.parseColor(color))
                    mJourneyDetailFilesAdapter.setAttachmentBlockBackground(Color.parseColor(color))
                }
                homepageColorIcons?.let {
                    mBinding.collapseIconColor = it
                }
            }
        }
    }

    /**
     * fill Data to view
     */
    private fun fillDataToView() {
        // Visibility is only ever set to VISIBLE here, so a null or empty list keeps whatever
        // visibility the layout gives it.
        mPlaceOfInterestResponse?.let { response ->
            response.files?.let { files ->
                if (files.isNotEmpty()) {
                    placeOfInterest_rv_files.visibility = VISIBLE
                    // The list is copied with toMutableList because setNewInstance takes a mutable
                    // list.
                    mJourneyDetailFilesAdapter.setNewInstance(files.toMutableList())
                }
            }
            response.links?.let { links ->
                if (links.isNotEmpty()) {
                    placeOfInterest_rv_links.visibility = VISIBLE
                    mJourneyLinksAdapter.setNewInstance(links.toMutableList())
                }
            }

            mSlideAdapter.renewItems(response.allImagePathLst)
            imageSlider.setSliderAdapter(mSlideAdapter)
            imageSlider.currentPagePosition = 0
            // Example: with 3 images the slider cycles on its own, while with 1 or 0 images
            // swiping is stopped.
            if (response.totalImageCount > 1) {
                imageSlider.isAutoCycle = true
                imageSlider.startAutoCycle()
            } else imageSlider.stopSwipeSlide()
        }
    }
}
