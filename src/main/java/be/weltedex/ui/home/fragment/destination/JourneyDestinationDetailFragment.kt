/*
 * Shows one destination's detail screen with an image slider, a video slider that can switch to
 * full screen, an attachment list, one ad and a small static map. Bundle arguments set the id,
 * scheme color and origin, and layoutLoader wires the views, requests the detail through the view
 * model and starts observing it. A SUCCESS response fills the sliders, files, ad and map. The map
 * is created in onViewCreated and becomes ready asynchronously, so showMap runs both on data
 * arrival and in onMapReady, and whichever happens last draws it. isOpenFullScreen is shared by
 * the click handlers and the back callback, and full-screen switching needs a player bound through
 * onBindVideo first.
 */
package be.weltedex.ui.home.fragment.destination

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController

import be.weltedex.R
import be.weltedex.databinding.FragmentJourneyDestinationDetailBinding
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.destination.DestinationResponse
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.adapter.ImageViewIndicatorInsideSlide
import be.weltedex.ui.home.adapter.JourneyDestinationVideoAdapter
import be.weltedex.ui.home.adapter.JourneyFilesAdapter
import be.weltedex.ui.home.viewmodel.DestinationsViewModel
import be.weltedex.utils.config.AppConstant
import be.weltedex.utils.extensions.clickToOpenMap
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.openFileViaIntent
import be.weltedex.utils.extensions.paddingStatusBar
import be.weltedex.utils.extensions.stopSwipeSlide
import be.weltedex.utils.getWorkSpaceSetting

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.potyvideo.library.AndExoPlayerView
import com.potyvideo.library.globalInterfaces.ExoPlayerEventCallBack
import com.smarteist.autoimageslider.SliderView

import kotlinx.android.synthetic.main.fragment_journey_destination_detail.*

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the click, adapter, player, video-binding and map callbacks itself, so it passes
 * `this` as the listener to the binding, the adapters and the MapView.
 */
class JourneyDestinationDetailFragment : BaseFragment<FragmentJourneyDestinationDetailBinding>(),
    View.OnClickListener, OnItemClickListener, ExoPlayerEventCallBack,
    JourneyDestinationVideoAdapter.JourneyDestinationBinding,
    OnItemChildClickListener, OnMapReadyCallback {

    /**
     * Its mDestinationDetailResponse LiveData is both observed here and handed to the layout
     * binding in setupView.
     */
    private val mDestinationViewModel by viewModel<DestinationsViewModel>()
    private val mJourneyDetailFilesAdapter = JourneyFilesAdapter()
    /**
     * Assigned in setupView; fillDataToView reads it, so setupView must run before any detail
     * response is handled.
     */
    private lateinit var mJourneyDestinationVideoAdapter: JourneyDestinationVideoAdapter
    /**
     * Read once on first access; null means no workspace color overrides are applied in setupView.
     */
    private val mWorkSpaceSetting: WorkSpaceSetting? by lazy { getWorkSpaceSetting() }


    private lateinit var mSlideAdapter: ImageViewIndicatorInsideSlide
    /**
     * Assigned only by onBindVideo; onOpenFullScreen and onCloseFullScreen read it, so a video
     * item must be bound before either runs or the lateinit access throws.
     */
    private lateinit var videoPlayer: AndExoPlayerView
    /**
     * Built once in setupMapView and repositioned each time showMap adds a marker.
     */
    private var mMarker: MarkerOptions? = null
    private var imageViewEnterFullScreen: AppCompatImageButton? = null
    private var imageViewExitFullScreen: AppCompatImageButton? = null

    /**
     * True from onOpenFullScreen until onCloseFullScreen; the back callback reads it to leave full
     * screen instead of leaving the screen.
     */
    private var isOpenFullScreen: Boolean = false
    private var mComeFrom: String = COME_FROM_JOURNEY
    /**
     * Default used when the bundle has no scheme color.
     */
    private var mSchemeColor: String = "#FF2029"
    /**
     * -1 means no id was passed; getDestinationDetail then sends no request.
     */
    private var mDestinationId: Int = -1
    /**
     * Null until onMapReady, and showMap does nothing while it is null.
     */
    private var mGoogleMap: GoogleMap? = null

    companion object {
        const val COME_FROM_HOME = "key_destination_come_home"
        const val COME_FROM_JOURNEY = "key_destination_come_from_journey"

        const val KEY_DESTINATION_SCHEME_COLOR = "key_destination_scheme_color"
        const val KEY_DESTINATION_ID = "key_destination_id"
        const val KEY_DESTINATION_COME = "key_destination_come"
    }

    /**
     * setupView runs first because it creates the slide and video adapters that fillDataToView
     * needs. The request is sent before the observer is registered, and LiveData delivers its
     * latest value to a new active observer, so a result is not lost.
     */
    override fun layoutLoader() {
        setupView()
        getDestinationDetail()
        handleBackPressButton()
        registerDataObserverChange()
    }

    private fun getDestinationDetail() {
        if (mDestinationId == -1) return

        mDestinationViewModel.getDestinationDetail(mDestinationId)
    }

    private fun handleBackPressButton() {
        // Enabled from the start, so every back press is intercepted: the first one in full screen
        // only exits full screen, and a later one pops the screen.
        val callBack = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isOpenFullScreen) {
                    onCloseFullScreen()
                    return
                }

                findNavController().popBackStack()
            }
        }
        // Tied to this fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callBack)
    }

    override fun getDataFromBundle() {
        // With no arguments at all, the three fields keep their defaults. Each getString default
        // is used when the key is missing or holds null.
        arguments?.let { bundle ->
            bundle.getString(KEY_DESTINATION_SCHEME_COLOR, "#FF2029")
                .also { schemeColor -> mSchemeColor = schemeColor }

            bundle.getInt(KEY_DESTINATION_ID, -1).also { id ->
                mDestinationId = id
            }

            bundle.getString(KEY_DESTINATION_COME, COME_FROM_JOURNEY).also { comeFrom ->
                mComeFrom = comeFrom
            }
        }
    }

    private fun registerDataObserverChange() {
        mDestinationViewModel.mDestinationDetailResponse.observe(this) {
            // LOADING shows the dialog, SUCCESS and ERROR hide it, and any other status is
            // ignored. Only SUCCESS touches the views.
            when (it.status) {
                RequestStatus.SUCCESS -> {
                    mActivity?.hideLoadingDialog()
                    fillDataToView(it.data)
                    // it.data may be null; fillDataToView and processDestinationsAds both return
                    // without work on null.
                    processDestinationsAds(it.data?.ads)
                }
                RequestStatus.ERROR -> {
                    mActivity?.hideLoadingDialog()
                }
                RequestStatus.LOADING -> {
                    mActivity?.showLoadingDialog()
                }
                else -> {
                }
            }
        }

        // Colors from the view model's workspace setting are applied whenever it emits.
        mDestinationViewModel.workSpaceSetting.observe(this) { workSpace ->
            applyColorForSpecialTemplate(workSpace)
        }
    }

    private fun processDestinationsAds(ads: List<Advertisement>?) {
        // A null or empty list leaves the ad views untouched.
        if (ads.isNullOrEmpty()) return

        // One ad is picked at random on each SUCCESS, so with three ads each has a one-in-three
        // chance.
        val randomAds = ads.random()
        randomAds.loadAds(
            requireContext(),
            journeyDesDetail_ads,
            journeyDesDetail_googleAds,
            journeyDesDetail_adsViewSticker
        )
    }

    private fun setupView() {
        // Gives the layout its click handler, its scheme color and the detail LiveData for its
        // binding expressions.
        mBinding.setOnClick(this)
        mBinding.setColorScheme(mSchemeColor)
        mBinding.setData(mDestinationViewModel.mDestinationDetailResponse)

        // These buttons live inside the player view and may be absent, hence the nullable fields
        // and safe calls.
        imageViewEnterFullScreen =
            simpleExoPlayerViewNew.findViewById<AppCompatImageButton>(R.id.exo_enter_fullscreen)
        imageViewExitFullScreen =
            simpleExoPlayerViewNew.findViewById<AppCompatImageButton>(R.id.exo_exit_fullscreen)
        imageViewEnterFullScreen?.setOnClickListener(this)
        imageViewExitFullScreen?.setOnClickListener(this)

        //Setup Image Slider
        mSlideAdapter = ImageViewIndicatorInsideSlide()
        // Only timing is set here; the adapter is attached in fillDataToView once images exist.
        imageSlider.setSliderAnimationDuration(AppConstant.TIME_TO_ANIMATE_ANIMATION)
        imageSlider.setIndicatorAnimationDuration(AppConstant.TIME_TO_ANIMATE_INDICATOR)
        imageSlider.scrollTimeInMillis = AppConstant.TIME_TO_SLIDE

        //Video Slider
        mJourneyDestinationVideoAdapter = JourneyDestinationVideoAdapter(this, this) {
            // The callback receives a nullable attachment and opens it only when it is non-null.
            it?.openFileViaIntent(requireContext())
        }
        // Same timing as the image slider, though auto-cycling is switched off in fillDataToView.
        journeyDesDetail_rv_players.setSliderAnimationDuration(AppConstant.TIME_TO_ANIMATE_ANIMATION)
        journeyDesDetail_rv_players.setIndicatorAnimationDuration(AppConstant.TIME_TO_ANIMATE_INDICATOR)
        journeyDesDetail_rv_players.scrollTimeInMillis = AppConstant.TIME_TO_SLIDE

        journeyDesDetail_rv_files.adapter = mJourneyDetailFilesAdapter
        // Item clicks on the file list are routed to onItemClick.
        mJourneyDetailFilesAdapter.setOnItemClickListener(this@JourneyDestinationDetailFragment)

        //Check color block attachment
        mWorkSpaceSetting?.let {
            // A non-null value must be a string Color.parseColor accepts, such as "#RRGGBB", or
            // the call throws.
            if (it.journeyPagesColorBlockAttachment != null) {
                mJourneyDetailFilesAdapter.setAttachmentBlockBackground(
                    Color.parseColor(it.journeyPagesColorBlockAttachment)
                )
            }

            if (it.homepageColorIcons != null) {
                mBinding.setCollapseIconColor(it.homepageColorIcons)
            }
        }

        // Stops the file list from taking part in nested scrolling on its own.
        ViewCompat.setNestedScrollingEnabled(journeyDesDetail_rv_files, false)
        journeyDesDetail_fake_toolbar.paddingStatusBar()
    }

    /**
     * Called on each SUCCESS. The showMap call covers the case where the map became ready before
     * the data arrived.
     */
    private fun fillDataToView(destinationDetail: DestinationResponse?) {
        destinationDetail?.let { data ->
            showMap(data)

            //File Loader
            mJourneyDetailFilesAdapter.setNewInstance(data.files?.toMutableList())

            //Image Loader
            mSlideAdapter.renewItems(data.allImagePathLst)
            imageSlider.apply {
                setSliderAdapter(mSlideAdapter)
                setCurrentPagePosition(0)
                // Only more than one image cycles. With 3 images it auto-advances every
                // TIME_TO_SLIDE, while with 1 or 0 images swiping is stopped.
                when (data.totalImageCount() > 1) {
                    true -> {
                        isAutoCycle = true
                        startAutoCycle()
                    }
                    false -> {
                        stopSwipeSlide()
                    }
                }
            }

            //Video Loader
            if (!data.videos.isNullOrEmpty()) {
                mJourneyDestinationVideoAdapter.renewItems(data.videos)
                journeyDesDetail_rv_players.apply {
                    setSliderAdapter(mJourneyDestinationVideoAdapter)
                    setCurrentPagePosition(0)
                    isAutoCycle = false
                    // Changing page stops every playing video, so the previous page does not keep
                    // playing out of view.
                    setCurrentPageListener(SliderView.OnSliderPageListener {
                        mJourneyDestinationVideoAdapter.stopAllPlayingVideo()
                    })
                }
            }
        }
    }

    /**
     * The two full-screen buttons are wired in setupView; the back image's click comes through the
     * binding's click handler.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.exo_enter_fullscreen -> {
                onOpenFullScreen()
            }

            R.id.exo_exit_fullscreen -> {
                onCloseFullScreen()
            }

            R.id.journeyDesDetail_img_back -> {
                findNavController().popBackStack()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only clicks on the row root open a file; getItem(position) fetches that row's
        // attachment.
        if (view.id == R.id.document_root) {
            val attachment = mJourneyDetailFilesAdapter.getItem(position)
            attachment.openFileViaIntent(requireContext())
        }
    }

    override fun getLayout(): Int = R.layout.fragment_journey_destination_detail

    /**
     * Moves playback from the item's own player view into simpleExoPlayerViewNew, shows the
     * covering frame, swaps the two buttons and sets the flag read by the back callback.
     */
    override fun onOpenFullScreen() {
        hideStatusBar()
        videoPlayer.switchTargetView(
            videoPlayer.getPlayerView(),
            simpleExoPlayerViewNew
        )
        main_media_frame_fake.visibility = View.VISIBLE
        imageViewEnterFullScreen?.visibility = View.GONE
        imageViewExitFullScreen?.visibility = View.VISIBLE
        isOpenFullScreen = true
    }

    /**
     * Exact reverse of onOpenFullScreen: the player moves back to the item view and the status bar
     * returns.
     */
    override fun onCloseFullScreen() {
        showStatusBar()
        videoPlayer.switchTargetView(
            simpleExoPlayerViewNew,
            videoPlayer.getPlayerView()
        )
        main_media_frame_fake.visibility = View.GONE
        imageViewExitFullScreen?.visibility = View.GONE
        imageViewEnterFullScreen?.visibility = View.VISIBLE
        isOpenFullScreen = false
    }

    override fun onResume() {
        // MapView needs these lifecycle calls forwarded to it; its onCreate is called from
        // onViewCreated and its onDestroy from onDestroyView, while the view can still be found.
        mapView?.onResume()
        // MapView requires its host's lifecycle events forwarded to it.
        super.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Called here rather than in onDestroy because mapView can still be found while the view
        // exists.
        mapView?.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        mapView?.onLowMemory()
        super.onLowMemory()
    }

    /**
     * showMap does nothing while this is still null, so detail data that arrived first is shown
     * on the map once it is ready.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // If the detail already arrived, it is drawn now; otherwise the next SUCCESS draws it.
        mGoogleMap = googleMap
        mDestinationViewModel.mDestinationDetailResponse.value?.data?.let { showMap(it) }
    }

    private fun setupMapView(savedInstanceState: Bundle?) {
        // onCreate must get the saved state before other MapView calls; getMapAsync later calls
        // onMapReady on this fragment.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)

        // The marker icon is a drawable converted to a bitmap and anchored at its center, so the
        // icon's middle sits on the coordinates.
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_marker)
        val bitmap = ConvertUtils.drawable2Bitmap(drawable)
        val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        mMarker = MarkerOptions()
            .icon(bitmapDescriptor)
            .anchor(0.5f, 0.5f)
    }

    private fun showMap(itemDetail: DestinationResponse) {
        // Zoom, scroll and rotate are all off, leaving a fixed preview with only the map toolbar.
        mGoogleMap?.apply {
            uiSettings.apply {
                isZoomControlsEnabled = false
                isZoomGesturesEnabled = false
                isScrollGesturesEnabled = false
                isRotateGesturesEnabled = false
                isMapToolbarEnabled = true
            }

            // A camera position exists only when both lat and lng are set; otherwise it is null
            // and the map block is hidden.
            val cameraPosition = when {
                (itemDetail.lat != null && itemDetail.lng != null) -> {
                    // clickToOpenMap receives the coordinates and address only when both
                    // coordinates are present.
                    clickToOpenMap(
                        requireContext(),
                        itemDetail.lat!!,
                        itemDetail.lng!!,
                        itemDetail.address
                    )

                    // Centers on the destination at zoom 15, north up, with no tilt.
                    CameraPosition.Builder()
                        .target(LatLng(itemDetail.lat!!, itemDetail.lng!!))
                        .zoom(15f)
                        .bearing(0f)
                        .tilt(0f)
                        .build()
                }
                else -> {
                    null
                }
            }

            if (cameraPosition != null) {
                journeyDesDetail_root_mapView.visibility = View.VISIBLE
                animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                // MarkerOptions.position sets the position on mMarker and returns the same object,
                // so one options object is reused for each marker.
                addMarker(mMarker?.position(cameraPosition.target))
                setPadding(0, 0, 0, 0)
            } else {
                journeyDesDetail_root_mapView.visibility = View.GONE
            }
        }
    }

    /**
     * FLAG_FULLSCREEN hides the status bar for the full-screen video; showStatusBar clears it
     * again.
     */
    private fun hideStatusBar() {
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    private fun showStatusBar() {
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * The last bound player is the one onOpenFullScreen and onCloseFullScreen move.
     */
    override fun onBindVideo(playerView: AndExoPlayerView) {
        videoPlayer = playerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view exists by now, and the MapView's onCreate runs before the forwarded onResume.
        setupMapView(savedInstanceState)
    }

    /**
     * Ids of views grouped for template styling; toolbar also appears in specialText.
     */
    override var specialBackground: List<Int> = listOf(
        R.id.destinationContainer,
        R.id.destinationSliderContainer,
        R.id.destinationContentContainer,
        R.id.journeyDesDetail_adsView,
        R.id.journeyDesDetail_block_map,
        R.id.view,
        R.id.view2,
        R.id.toolbar
    )

    override var specialText: List<Int> = listOf(
        R.id.videoLabel,
        R.id.addressLabel,
        R.id.fileLabel,
        R.id.toolbar
    )

    override var specialIcon: List<Int> = listOf(
        R.id.journeyDesDetail_img_back
    )

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the play image opens a file, and only when getAttachment returns one for that
        // position.
        if (view.id == R.id.journeyDesDetailItem_img_player) {
            mJourneyDestinationVideoAdapter.getAttachment(position)?.openFileViaIntent(
                requireContext()
            )
        }
    }
}
