/*
 * Hosts the main screen: a bottom navigation bar whose four tabs each keep their own navigation
 * graph, a right-hand drawer listing the current journey's menu, a toolbar that can swap with a
 * settings toolbar, and an ad banner. layoutLoader wires these in a fixed order. Deep-link values
 * are read from the intent first, then views and toolbar are set up, the bottom bar builds the
 * LiveData<NavController>, notification actions are handled and view-model observers are
 * registered. Every destination change first resets the chrome, then onDestinationChanged turns
 * pieces back on per screen. Journey actions are posted as events through mMainEvent, and an
 * AtomicBoolean shares the open-settings state with onBackPressed.
 */
package be.weltedex.ui.home.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.recyclerview.widget.RecyclerView

import be.weltedex.R
import be.weltedex.databinding.MainActivityBinding
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.response.journey.getRightMenu
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.ui.base.BaseActivity
import be.weltedex.ui.chat.conversations.ConversationVM
import be.weltedex.ui.chat.message.MessageActivity
import be.weltedex.ui.event.JourneyEventRedeemCode
import be.weltedex.ui.event.JourneySettingEvent
import be.weltedex.ui.home.adapter.MainDrawerMenuAdapter
import be.weltedex.ui.home.dialog.CHOOSE_JOURNEY_AS_DEFAULT
import be.weltedex.ui.home.dialog.CHOOSE_REMOVE_JOURNEY
import be.weltedex.ui.home.dialog.journeySetting
import be.weltedex.ui.home.viewmodel.MainActivityViewModel
import be.weltedex.ui.home.viewmodel.NotificationViewModel
import be.weltedex.ui.login.activity.LoginManagerActivity
import be.weltedex.ui.profile.activity.ProfileActivity
import be.weltedex.ui.splash.SplashViewModel
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.extensions.fadeView
import be.weltedex.utils.extensions.gone
import be.weltedex.utils.extensions.invisible
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.loadImageSimple
import be.weltedex.utils.extensions.navigateToMenu
import be.weltedex.utils.extensions.setupWithNavController
import be.weltedex.utils.extensions.show
import be.weltedex.utils.extensions.showView
import be.weltedex.widget.customview.toolbar.AppToolBar

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.orhanobut.hawk.Hawk

import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as its own click listener, destination listener and drawer-item listener, so control from
 * views, navigation and the drawer list all arrives in onClick, onDestinationChanged and
 * onItemClick below.
 */
class MainActivity : BaseActivity<MainActivityBinding>(),
                     View.OnClickListener,
                     NavController.OnDestinationChangedListener,
                     OnItemClickListener {

  private val gson by                             inject<Gson>()
  /**
   * Receives the current journey from the observers here and supplies the unread chat counter
   * shown in the drawer.
   */
  private val mConversationViewModel by           inject<ConversationVM>()
  private val mNotifyViewModel by                 viewModel<NotificationViewModel>()
  private val mMainViewModel by                   viewModel<MainActivityViewModel>()
  internal val mSplashViewModel by               viewModel<SplashViewModel>()
  /**
   * A single adapter instance is kept; processRightMenu replaces its data and reattaches it to the
   * list instead of creating a new adapter.
   */
  private val mMainDrawerMenuAdapter =            MainDrawerMenuAdapter()
  /**
   * Set by showSelectDefaultToolbar and cleared by hideSelectDefaultToolbar; onBackPressed clears
   * it with compareAndSet, so one Back press closes the settings toolbar exactly once instead of
   * navigating.
   */
  private val isOpenSettingOnListJourney =        AtomicBoolean(false)

  /**
   * Read once on first use; the special template layout, logo and colours apply only when this
   * array contains the premium silver entry.
   */
  private val specialApp by lazy {
    resources.getStringArray(R.array.TemplateColorSpecial)
  }

  /**
   * The dialog is shown inside the lazy initializer, so the first access both creates and shows
   * it; later callers show and dismiss the same non-cancelable instance.
   */
  internal val wsDialog by lazy {
    MaterialDialog(this).apply {
      customView(R.layout.dialog_loading)
      cancelable(false)
      cancelOnTouchOutside(false)
      show()
    }
  }

  /**
   * Read once at construction. Agents never get the add-new or setting buttons, the redeem deep
   * link is skipped for them, and the login deep link only opens the journey tab.
   */
  internal val isAgent: Boolean = Hawk.get("is_traveler_agent", false)

  private var statusBarHeight = 0
  private var actionBarHeight = 0
  /**
   * Last journey passed to processRightMenu; the delayed drawer-menu navigation reads it, so it
   * may be null.
   */
  private var navMenuJourneyDetail: JourneyResponse? = null
  /**
   * Null until setupBottomNavigationBar runs, which is why callers use safe calls and skip
   * navigation before the graphs exist.
   */
  private var currentNavController: LiveData<NavController>? = null
  /**
   * Deep-link query values. Each is set to null once its action is handled, so a later reload or
   * new intent does not repeat the action.
   */
  private var mJourneyCode: String? = null
  private var mScreenName: String? = null
  private var mEmail: String? = null
  /**
   * True only while the last global ads list was non-empty; showAds hides the banner whenever this
   * is false, whatever the destination asks.
   */
  private var isCanShowAds = false
  /**
   * Set from outside through setIsCanShowJourneySettingsButton and read again on each arrival at
   * myJourneyFragment.
   */
  private var isCanShowJourneySettingsButton = false
  /**
   * Armed for 2000 ms by the first Back press on a root screen; a second press within that window
   * finishes the whole task.
   */
  private var doubleBackToExitPressedOnce = false



  /**
   * Looked up with findViewById on every access rather than cached.
   */
  val mainToolBar: AppToolBar
    get() = findViewById(R.id.main_toolBar)
  /**
   * Each return to the foreground reloads the unread chat total before the config fetch.
   */
  override fun onResume() {
    super.onResume()
    loadTotalUnread()
    fetchFirebaseConfig()
  }


  override fun setupBindingView(): MainActivityBinding {
    return DataBindingUtil.setContentView(this, R.layout.main_activity)
  }

  /**
   * Order matters here. Deep-link values must be parsed before autoClickNewButtonIfHasJourneyCode
   * reads them. The toolbar must be the support action bar before the bottom bar calls
   * setupActionBarWithNavController. Observers come after currentNavController exists so
   * navigationMenuName can navigate.
   */
  override fun layoutLoader() {
    getData(intent)
    setupView()
    setupSupportToolBar()
    setupRightNavigationMenu()
    setupBottomNavigationBar()
    handleActionNotification(intent)
    registerDataObserverChange()
    autoClickNewButtonIfHasJourneyCode()
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)
    // Runs the bottom bar setup again once saved state is restored, rebuilding
    // currentNavController and the destination listener registration.
    setupBottomNavigationBar()
  }

  override fun onBackPressed() {
    // Back is resolved in priority order, and the first match wins: close journey settings, close
    // the drawer, let enabled dispatcher callbacks act, pop the main nav stack, and only then use
    // the two-press exit.
    when {
      isOpenSettingOnListJourney.compareAndSet(true, false) -> closeJourneySetting()
      findViewById<DrawerLayout>(R.id.drawer_layout)
        .isDrawerOpen(GravityCompat.END) -> closeDrawerMenu()
      // A screen's own Back handler (e.g. leaving a full-screen video) goes before the nav back stack.
      onBackPressedDispatcher.hasEnabledCallbacks() -> super.onBackPressed()
      // navigateUp returns false when nothing is left to go up to, which falls through to the exit
      // branches.
      findNavController(R.id.main_fragmentContainerView).navigateUp() -> Unit
      // finishAffinity closes this activity and every activity below it in the same task.
      doubleBackToExitPressedOnce -> finishAffinity()
      else -> {
        showToast(R.string.main_back_press_twice_to_exit)
        doubleBackToExitPressedOnce = true
        // Disarms the exit flag after 2000 ms so an older press no longer counts toward exiting.
        Handler(Looper.getMainLooper()).postDelayed(
          { doubleBackToExitPressedOnce = false },
          2000
        )
      }
    }
  }

  /**
   * Goes up on the controller of the selected tab; returns false while no controller has been
   * emitted yet.
   */
  override fun onSupportNavigateUp(): Boolean = currentNavController?.value?.navigateUp() ?: false

  override fun onClick(view: View?) {
    when(view?.id) {
      R.id.main_img_setting -> {
        // A wrap-content bottom sheet. The chosen option is mapped to an event code and posted
        // through mMainEvent, then the sheet closes.
        val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
        dialog.journeySetting {
          // The default and remove choices each get their own code; any other choice sends the
          // same code that closeJourneySetting uses.
          mMainEvent.value = JourneySettingEvent(101, 100, when (it) { CHOOSE_JOURNEY_AS_DEFAULT -> 6551; CHOOSE_REMOVE_JOURNEY -> 6548; else -> 6550 })
          dialog.dismiss()
        }
        dialog.show()
      }
      R.id.main_tv_addNew -> {
        // The pending deep-link code travels with the event and is then cleared, so a later manual
        // tap sends null.
        mMainEvent.value = JourneyEventRedeemCode(
          101,
          100,
          1,
          mJourneyCode
        )
        mJourneyCode = null
      }

      android.R.id.home -> onBackPressed()

      R.id.main_toolBar_cancel -> closeJourneySetting()
      R.id.main_toolBar_done -> {
        mMainEvent.value = JourneySettingEvent(101, 100,  6549)
      }
      // The global drawer entry and the drawer header both close the drawer and then pop back to
      // the home root after a 300 ms delay.
      R.id.main_navItemGlobal,
      R.id.main_drawerBlockHeader -> {
          closeDrawerMenu()
          navigationToFirstHomeFragment()
      }
      R.id.main_drawerBlockBottom -> {
        closeDrawerMenu()
        startActivity(Intent(this, ProfileActivity::class.java))
      }
    }
  }

  /**
   * Condition for navigation menu visibility via page
   */
  override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
    /* defaultConfiguration*/
    showAds(false)
    // Every destination starts from the same hidden state, and the when below only turns pieces
    // back on. A destination not listed keeps ads, buttons and logos hidden and the toolbar row as
    // it was last set.
    mBinding.mainTvAddNew.gone()
    mBinding.mainImgSetting.gone()
    mBinding.journeyImgLogo.gone()
    mBinding.journeyImgLogoDescription.gone()
    mainToolBar.hideIcon(false)
    mainToolBar.resetIcon()

    when(destination.id) {
      R.id.myJourneyFragment -> {
        // Ads show only when the active graph is the my-journey tab graph; reaching
        // myJourneyFragment inside another tab's graph keeps them hidden.
        showAds(controller.graph.id == R.id.menu_main_my_journey)
        hideToolBarBackIcon(true)
        hideStatusBarAndToolbar(true)
        // The setting button needs both the outside flag and a non-agent user; the add button only
        // needs a non-agent user.
        if(isCanShowJourneySettingsButton && !isAgent) mBinding.mainImgSetting.visibility = View.VISIBLE
        if(!isAgent) mBinding.mainTvAddNew.visibility = View.VISIBLE

        // Special template only: the toolbar title is blanked and replaced by the journey logo and
        // its description.
        if (specialApp.contains("be.weltedex.premium_silver")) {
          title = ""
          mainToolBar.title = ""
          mBinding.journeyImgLogo.show()
          mBinding.journeyImgLogoDescription.show()
        }
      }

      R.id.notificationsFragment -> {
        // Only show ads if is current page
        showAds(controller.graph.id == R.id.menu_main_notifications)

        hideStatusBarAndToolbar(true)
        mainToolBar.hideIcon(true)
        mainToolBar.navigationIcon = null
      }

      R.id.main_drawerBlockBottom -> {
        hideStatusBarAndToolbar(true)
        showAds(true)
      }

      R.id.homeFragment -> {
        showAds(false)
        // The toolbar row shows only when the current graph's own id equals homeFragment;
        // otherwise it is hidden.
        hideStatusBarAndToolbar(controller.graph.id == R.id.homeFragment)
      }
      // Detail and chat screens hide both the toolbar row and the fake status bar.
      R.id.organisationsDetailFragment,
      R.id.journeyListItemDetail,
      R.id.placeOfInterestDetailFragment,
      R.id.accommodationDetailFragment,
      R.id.conversationFragment,
      R.id.chatProfileFragment,
      R.id.accessChat -> hideStatusBarAndToolbar(false)


      // List screens show the toolbar row and the fake status bar.
      R.id.journeyListFragment,
      R.id.organisationsFragment,
      R.id.accommodationFragment,
      R.id.contactsFragment,
      R.id.documentFragment,
      R.id.travelInformationFragment,
      R.id.journeyMemberFragment,
      R.id.journeyMemberDetailFragment,
      R.id.schemeFragment,
      R.id.placesOfInterestListFragment -> hideStatusBarAndToolbar(true)
    }

  }

  override fun setSupportStatusBarColor() {
     // Group status bar and our toolbar
    StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.my_journey_background_color), 0)

    StatusBarUtil.setTranslucentForImageView(this,0, mBinding.mainFakeStatus)

    // Switches the status bar to light mode so its icons stay readable on the light background.
    StatusBarUtil.setLightMode(this)
  }

  private fun getData(intent: Intent?) {
    // Only parameters present in this URI overwrite the stored values; missing ones keep whatever
    // an earlier intent set.
    intent?.data?.let { uri ->
      uri.getQueryParameter("code")?.let { mJourneyCode = it }
      uri.getQueryParameter("screen")?.let { mScreenName = it }
      uri.getQueryParameter("email")?.let { mEmail = it }
    }
  }

  /**
   * A deep link or notification arriving while the activity is alive goes through the same three
   * steps as at creation, without rebuilding the views.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    getData(intent)
    handleActionNotification(intent)
    autoClickNewButtonIfHasJourneyCode()
  }

  private fun handleActionNotification(newIntent: Intent?) {

    // Two actions are recognised; any other action, or a null intent, does nothing.
    when (newIntent?.action) {
      "notification" -> {
        // A missing key yields the literal "null" string, so the comparison below simply fails.
        val new = newIntent.extras?.getString("firebase.navigation", "null")
        if (new == "navigation.notificationList") navigationToNotifications()
      }

      "message" -> {
        val notifyData = newIntent.extras ?: return
        // Check Notify from Firebase
        val new = notifyData.getString("firebase.navigation", "null")
        if (new == "navigation.chat.message") {

          // Case if json message
          val rawJson =  if(notifyData.getBoolean("raw", false)) {
            notifyData.getString("message", null)
          } else null

          // JSON that fails to parse yields null through runCatching, so the code falls back to
          // the separate extras.
          val message = rawJson?.runCatching { gson.fromJson(rawJson, ChatMessage::class.java) }?.getOrNull()
          // Ends up as -1 when neither the parsed message nor the extras carry a conversation id.
          val conversationId = if (message != null) message.conversationId ?: -1
            else notifyData.getInt("conversation_id", -1)
          val targetJourney = if (message != null) message.excursion
            else notifyData.getSerializable("excursion") as JourneyResponse?

          mMainViewModel.switchCurrentJourney(targetJourney) { targetJourneyDetail ->
            mConversationViewModel.setJourney(targetJourneyDetail)

            // After the journey switch completes, the message screen receives the conversation id
            // and the switched-to journey, so it opens on the right conversation.
            val bundleIntentFlag = Bundle().apply {
              putInt("Message.conversationDetail", conversationId)
              putSerializable("Message.journeyDetail", targetJourneyDetail)
            }
            Intent(this, MessageActivity::class.java).apply {
              startActivity(putExtras(bundleIntentFlag))
            }
          }
        }
      } // END: message
    }
  }

  /**
   * Init views on create
   */
  private fun setupView(){
    // Every toolbar and drawer control here routes to this activity's onClick.
    mBinding.mainTvAddNew.setOnClickListener(this)
    // Journey setting button
    mBinding.mainImgSetting.setOnClickListener(this)
    mBinding.mainToolBarCancel.setOnClickListener(this)
    mBinding.mainToolBarDone.setOnClickListener(this)

    mBinding.mainDrawerBlockBottom.setOnClickListener(this)
    mBinding.mainDrawerBlockHeader.setOnClickListener(this)
    mBinding.mainNavItemGlobal.setOnClickListener(this)

    statusBarHeight = BarUtils.getStatusBarHeight()
    actionBarHeight = BarUtils.getActionBarHeight()

    // Special template only: gives the navigation toolbar a top margin of padding_small_2x, then
    // requests a layout so the change takes effect.
    if (specialApp.contains("be.weltedex.premium_silver")){
      val marginHorizontal = resources.getDimensionPixelSize(R.dimen.padding_small_2x)
      val params= ((mBinding.rootToolBarNavigation.layoutParams)
        as RelativeLayout.LayoutParams?)?.also {
        it.setMargins(0, marginHorizontal, 0, 0)
      }

      with(mBinding.rootToolBarNavigation) {
        layoutParams = params
        requestLayout()
      }
    }
  }

  /**
   * Use the app toolbar as support action bar
   */
  private fun setupSupportToolBar() {
    (findViewById<AppToolBar>(R.id.main_toolBar)).run { setSupportActionBar(this) }
  }

  private fun setupRightNavigationMenu() {
    // The toggle is only added as a drawer listener and not bound to a toolbar; the drawer itself
    // is opened by the bottom bar's trailing lambda.
    val toggle = ActionBarDrawerToggle(
      this,
      findViewById<DrawerLayout>(R.id.drawer_layout),
      R.string.navigation_drawer_open,
      R.string.navigation_drawer_close
    )
    findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(toggle)
  }

  /**
   * LiveData<NavController>
   * The Navigation Component uses an intent.data property to deep link directly to a destination.
   * When to support multiple back stacks
   */
  private fun setupBottomNavigationBar() {
    // One graph per bottom tab. The extension builds their hosts in main_fragmentContainerView,
    // gets the intent for deep links, and receives a lambda that opens the end drawer.
    val menuGraphIds = listOf(
      R.navigation.nav_home,
      R.navigation.nav_my_journey,
      R.navigation.nav_notifications,
      R.navigation.nav_profile
    )
    val controller = findViewById<BottomNavigationView>(R.id.main_bottomBar).setupWithNavController(
      menuGraphIds,
      supportFragmentManager,
      R.id.main_fragmentContainerView,
      intent
    ) { findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.END) }

    // Each time a tab's controller is emitted, the action bar is bound to it and this activity
    // registers again as its destination listener.
    controller.observe(this) {
        setupActionBarWithNavController(it)
        addOnDestinationChangedListener(it)
    }

    currentNavController = controller
    // After setup the my-journey tab is selected unless it is already checked.
    navigationSetCurrentPage()
  }

  private fun processHomeAds(ads: List<Advertisement>?){
    // A null or empty list turns ads off for every destination until a non-empty list arrives.
    if (ads.isNullOrEmpty() ) {
      isCanShowAds = false
      showAds(false)
      return
    }

    isCanShowAds = true
    showAds(true)

    // Each emission picks one ad at random, e.g. with three ads each of the three can be loaded
    // into the image, ad frame and sticker views.
    val currentAd = ads.random()
    currentAd.loadAds(
      this,
      findViewById<AppCompatImageView>(R.id.main_ads),
      findViewById<FrameLayout>(R.id.main_googleAds),
      findViewById<AppCompatTextView>(R.id.ads_view_sticker)
    )
  }

  private fun addOnDestinationChangedListener(navController: NavController) {
    // Removing first leaves exactly one registration when the same controller is emitted again.
    navController.removeOnDestinationChangedListener(this)
    navController.addOnDestinationChangedListener(this)
  }

  /**
   *  Watch data from server and update
   */
  private fun registerDataObserverChange() {

    mMainViewModel.toolbarTitle.observe(this) {
      // Null titles are ignored, so the previous title stays.
      if (it != null) findViewById<AppToolBar>(R.id.main_toolBar).setTitle(it)
    }

    mMainViewModel.globalAds.observe(this) {
      processHomeAds(it)
    }

    //Send current journey to Conversation Chat
    mMainViewModel.currentJourney.observe(this){
      // The drawer is refreshed even for null, which clears it; only non-null journeys reach the
      // chat view model and the token update.
      processRightMenu(it)
      if(it != null) {
        mConversationViewModel.setJourney(it)
        mNotifyViewModel.updateNewFirebaseToken(it)
      }
    }

    mMainViewModel.navigationMenuName.observe(this){ menuName ->
      // Only navigate once the navigation graph is initialized
      if (currentNavController?.value != null) {
        navigationToHomeFragment()
        // Ensure current flow finished
        Handler(Looper.getMainLooper()).postDelayed({
          journeyMenuNavigation(navMenuJourneyDetail, menuName)
        }, 250)
      }
    }

    mMainViewModel.workSpaceSetting.observe(this){setting ->
      applyWSSetting(setting)
    }

    mConversationViewModel.unReadMessageCounting.observe(this){
      mMainDrawerMenuAdapter.updateConversationUnread(it)
    }

    // Any splash setting emission makes the main view model reload its local setting.
    mSplashViewModel.splashSetting.observe(this){ mMainViewModel.loadLocalSetting() }
  }

  private fun applyWSSetting(setting: WorkSpaceSetting?) {
    val specialApp = resources.getStringArray(R.array.TemplateColorSpecial)
    // A null setting changes nothing; each part below applies only when its own field is set.
    setting?.let{
      it.menuLogo?.let { menuLogo ->
        findViewById<AppCompatImageView>(R.id.app_logo).loadImageSimple(menuLogo)
        findViewById<AppCompatImageView>(R.id.app_logo).visibility = View.VISIBLE
      }

      // An unparseable menu icon color leaves the icons as they are.
      it.menuColorIcons?.runCatching { Color.parseColor(this) }?.getOrNull()?.let { menuColor ->
        mMainDrawerMenuAdapter.setMenuIconColor(menuColor)
        findViewById<AppCompatImageView>(R.id.main_globalButton)
          .changeImageViewDrawableColor(menuColor)
      }

      if (specialApp.contains("be.weltedex.premium_silver")){
        // Missing or unparseable colours fall back to colorPrimary for text and
        // my_journey_background_color for backgrounds.
        val textColor = it.journeyPagesColorText?.let { text -> text.runCatching { Color.parseColor(text) }.getOrNull() } ?: ContextCompat.getColor(this, R.color.colorPrimary)
        val colorBackground = it.journeyPagesColorBackground?.run {
          this.runCatching { Color.parseColor(this) }.getOrNull()}
          ?:
          ContextCompat.getColor(this,
            R.color.my_journey_background_color
          )

        // Index-matched with states: selected items take the background colour and unselected
        // items bottom_nav_color_default, while the bar itself is painted with the text colour.
        val icColors = intArrayOf(
          colorBackground,
          ContextCompat.getColor(this, R.color.bottom_nav_color_default)
        )

        mainToolBar.setTitleTextColor(textColor)
        mainToolBar.setNavigationIconColor(textColor)

        with(mBinding){
          mainToolBar.setBackgroundColor(colorBackground)
          drawerLayout.setBackgroundColor(colorBackground)

          rootToolBarSettings.setBackgroundColor(colorBackground)
          rootToolBarNavigation.setBackgroundColor(colorBackground  )
          mainFragmentContainerView.setBackgroundColor(colorBackground)

          mainBottomBar.setBackgroundColor(textColor)
          mainBottomBar.itemIconTintList = ColorStateList(states, icColors)
          mainBottomBar.itemTextColor = ColorStateList(states, icColors)
        }

      }
    }
  }

  /**
   * Index 0 matches selected items, and index 1 uses the negated attribute, which matches items
   * that are not selected. It is initialised at construction, before applyWSSetting can run.
   */
  private val states = arrayOf(
    intArrayOf(android.R.attr.state_selected),
    intArrayOf(-android.R.attr.state_selected)
  )

  /**
   * Show Date From to Date End (Journey)
   */
  private fun journeyStartDate(journeyFromDate: Date?, journeyToDate: Date?) : String?
  = when {
    // No start date gives null text. A start date alone prints one dd/MM/yyyy date, and both dates
    // are placed into the from-to string resource.
    journeyFromDate == null -> null
    journeyToDate == null -> TimeUtils.date2String(journeyFromDate, "dd/MM/yyyy")
    else -> getString(R.string.journey_home_format_from_to_end_date,
              TimeUtils.date2String(journeyFromDate, "dd/MM/yyyy"),
              TimeUtils.date2String(journeyToDate, "dd/MM/yyyy")
            )
  }

  internal fun journeyMenuNavigation(currentJourney: JourneyResponse?, actionName: String?) {
    // Single top plus popping to homeFragment (kept) means repeated menu picks replace each other
    // above home instead of stacking copies.
    val navOptions = NavOptions.Builder()
      .setLaunchSingleTop(true)
      .setPopUpTo(R.id.homeFragment, false)
      .setEnterAnim(R.anim.slide_up)
      .setExitAnim(R.anim.fade_out)
      .setPopEnterAnim(R.anim.fade_in)
      .setPopExitAnim(R.anim.slide_down)
      .build()

    // navigateToMenu supplies a title, arguments and destination for the action name. A title
    // alone still updates the toolbar, and a null destination skips navigation.
    navigateToMenu(currentJourney, actionName) { title, args, directions, destinationId ->
      title?.let{ mMainViewModel.toolbarTitle.value = it }
      destinationId?.let { getMainNavController().navigate(it, args, navOptions) }
    }
  }

  private fun autoClickNewButtonIfHasJourneyCode(){
    // Runs at every creation and new intent: it forces a splash-data reload behind the loading
    // dialog, then acts on the screen value from the deep link.
    lifecycleScope.launch {
      // Force reload setting
      wsDialog.show()
      // The callback is moved to the UI thread because the dialog and view work follow.
      mSplashViewModel.loadSplashData(true) { runOnUiThread {
        wsDialog.dismiss()

        when(mScreenName) {
          "redeem"  -> {
            if (!isAgent) {
              if (!mJourneyCode.isNullOrEmpty()) {
                // Click Add Button
                CoroutineScope(Dispatchers.Main).launch {
                  delay(250L)
                  navigationSetCurrentPage()
                  delay(250L)
                  navigationToMyJourneyFragment()
                  delay(500L)
                  findViewById<AppCompatTextView>(R.id.main_tv_addNew).performClick()
                }
              }
            }
            // Cleared even when nothing ran, so the next reload does not repeat the redeem flow.
            mScreenName = null
          }

          "login" -> {
            if (!isAgent) {
              if (!mEmail.isNullOrEmpty()) {
                // Hands the email to the login screen, closes every activity in the task, then
                // clears the stored email.
                Intent(this@MainActivity, LoginManagerActivity::class.java).apply {
                  putExtra("login.email", mEmail)
                  startActivity(this)
                }
                finishAffinity()
                mEmail = null
              } else navigationToMyJourneyFragment()
            } else {
              navigationToMyJourneyFragment()
            }
            mScreenName = null
          }
        }
      } }
    }
  }

  private fun closeJourneySetting() {
    // Posts the same code the bottom sheet sends for choices other than default and remove.
    mMainEvent.value =
      JourneySettingEvent(101, 100,  6550)
  }

  /**
   * Ads on this App
   */
  private fun showAds(isShow: Boolean) {
    // Both the request and isCanShowAds must be true; e.g. showAds(true) after an empty ad list
    // still hides the banner. Only the image and sticker views are toggled here.
    if (!isShow || !isCanShowAds) {
      findViewById<AppCompatImageView>(R.id.main_ads).visibility = View.GONE
      findViewById<AppCompatTextView>(R.id.ads_view_sticker).visibility = View.GONE
    } else {
      findViewById<AppCompatImageView>(R.id.main_ads).visibility = View.VISIBLE
      findViewById<AppCompatTextView>(R.id.ads_view_sticker).visibility = View.VISIBLE
    }
  }

  /**
   * Hide icon back use function Hide Icon Back for Toolbar And Back icon default
   * Note: Can't call "getSupportActionBar()" before set "setSupportActionBar(toolbar)"
   */
  private fun hideToolBarBackIcon(isShow: Boolean) {
    // The same flag goes to the custom toolbar and to the action bar's up and home buttons;
    // supportActionBar is null before setupSupportToolBar runs, and then that block is skipped.
    mainToolBar.hideIcon(isShow)
    supportActionBar?.run {
      setDisplayHomeAsUpEnabled(isShow)
      setHomeButtonEnabled(isShow)
    }
  }

  /**
   * RIGHT MENU DRAWER Side function
   */
  fun processRightMenu(currentJourney: JourneyResponse?) {
    // Stored first so a later drawer-menu navigation uses this journey, including null.
    navMenuJourneyDetail = currentJourney
    // Null clears the header texts, hides the global item and empties the list. Otherwise the
    // header shows name and dates and the list gets the journey's right menu.
    when(currentJourney) {
      null  ->{
        getDrawerGlobalItem().visibility = View.GONE

        findViewById<AppCompatTextView>(R.id.nav_header_title).text = null
        findViewById<AppCompatTextView>(R.id.nav_header_time).text = null

        findViewById<RecyclerView>(R.id.main_rv_drawerMenuItem).apply {
          getDrawerNavigationItemAdapter().run {
            setNewInstance(null)
            adapter = this
          }
        }
      }
      else ->  {
        getDrawerNavigationView().run {
          findViewById<AppCompatTextView>(R.id.nav_header_title).text = currentJourney.name
          findViewById<AppCompatTextView>(R.id.nav_header_time).text =
            journeyStartDate(currentJourney.fromDate, currentJourney.toDate)
        }

        getDrawerGlobalItem().visibility = View.VISIBLE
        getDrawerNavigationView().findViewById<RecyclerView>(R.id.main_rv_drawerMenuItem).apply {
          getDrawerNavigationItemAdapter().run {
            // The click listener is only attached here, but the adapter is one shared instance, so
            // it stays attached after a later null journey.
            setOnItemClickListener(this@MainActivity)
            setNewInstance(currentJourney.getRightMenu(baseContext))
            adapter = this
          }
        }
      }
    }
  }

  fun hideStatusBarAndToolbar(isShow: Boolean) {
    // True shows the toolbar row and fake status bar; false hides both.
    if (isShow) {
      findViewById<RelativeLayout>(R.id.rootToolBar).visibility = View.VISIBLE
      mBinding.mainFakeStatus.visibility = View.VISIBLE
    } else {
      findViewById<RelativeLayout>(R.id.rootToolBar).visibility = View.GONE
      mBinding.mainFakeStatus.visibility = View.GONE
    }
  }

  fun showOnlyStatusBar(isShow: Boolean){
    // The toolbar row is always hidden; only the fake status bar follows the flag.
    findViewById<RelativeLayout>(R.id.rootToolBar).visibility = View.GONE

    if (isShow) {
      mBinding.mainFakeStatus.visibility = View.VISIBLE
    } else {
      mBinding.mainFakeStatus.visibility = View.GONE
    }
  }


  fun setIsCanShowJourneySettingsButton(isCanShowJourneySettingsButton: Boolean) {
    // Stores the flag for later destination changes and applies it at once; agents never see the
    // button.
    this.isCanShowJourneySettingsButton = isCanShowJourneySettingsButton
    findViewById<AppCompatTextView>(R.id.main_img_setting).visibility =
      if (this.isCanShowJourneySettingsButton && !isAgent) View.VISIBLE else View.GONE
  }


  /**
   * Replace the journey tab toolbar with the settings toolbar
   */
  fun showSelectDefaultToolbar() {
    // Swaps the toolbars with 250 ms fades; setting the flag makes the next Back press close
    // settings instead of navigating.
    mBinding.logoContainer.invisible()
    isOpenSettingOnListJourney.set(true)
    mBinding.mainImgSetting.visibility = View.GONE
    mBinding.rootToolBarSettings.showView(1f, 250)
    mBinding.rootToolBarNavigation.fadeView(0f, 250)
  }

  fun hideSelectDefaultToolbar() {
    // Reverses showSelectDefaultToolbar: logo back, flag cleared, navigation toolbar faded in over
    // 250 ms.
    mBinding.logoContainer.show()
    isOpenSettingOnListJourney.set(false)
    mBinding.mainImgSetting.visibility = View.VISIBLE
    mBinding.rootToolBarSettings.fadeView(0f, 250)
    mBinding.rootToolBarNavigation.showView(1f, 250)
  }

  fun navigationToFirstHomeFragment() {
    // After 300 ms pops the selected tab's stack down to homeFragment; if homeFragment is not on
    // that stack the pop returns false and nothing changes.
    Handler(Looper.getMainLooper()).postDelayed({
      currentNavController?.value?.popBackStack(R.id.homeFragment, false)
    }, 300)
  }

  private fun closeDrawerMenu() {
    findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.END)
  }

  internal fun navigationToHomeFragment() {
    findViewById<BottomNavigationView>(R.id.main_bottomBar).also {
      val statusMenu = it.menu.findItem(R.id.menu_main_home)
      // The selection only changes when the home tab is not already checked.
      if (!statusMenu.isChecked) it.selectedItemId  = R.id.menu_main_home
    }
  }

  internal fun navigationToMyJourneyFragment() {
    // After 300 ms pops the selected tab's stack down to myJourneyFragment, keeping it.
    Handler(Looper.getMainLooper()).postDelayed({
      currentNavController?.value?.popBackStack(R.id.myJourneyFragment, false)
    }, 300)
  }

  internal fun navigationSetCurrentPage() {
    findViewById<BottomNavigationView>(R.id.main_bottomBar).also {
      val statusMenu = it.menu.findItem(R.id.menu_main_my_journey)
      // The selection only changes when the my-journey tab is not already checked.
      if (!statusMenu.isChecked) it.selectedItemId  = R.id.menu_main_my_journey
    }
  }

  private fun navigationToNotifications() {
    findViewById<BottomNavigationView>(R.id.main_bottomBar).also {
      val statusMenu = it.menu.findItem(R.id.menu_main_notifications)
      // The selection only changes when the notifications tab is not already checked.
      if (!statusMenu.isChecked) it.selectedItemId  = R.id.menu_main_notifications
    }
  }

  /**
   * Resolved at call time from main_fragmentContainerView, unlike currentNavController which
   * follows the emitted tab controller.
   */
  private fun getMainNavController() = findNavController(R.id.main_fragmentContainerView)
  private fun loadTotalUnread() = mConversationViewModel.getTotalUnread()
  private fun getDrawerNavigationView() = findViewById<NavigationView>(R.id.main_navigationView)
  private fun getDrawerGlobalItem() = findViewById<LinearLayout>(R.id.main_navItemGlobal)
  private fun getDrawerNavigationItemAdapter() = mMainDrawerMenuAdapter

  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    closeDrawerMenu()
    // Hands the clicked entry's name to navigationMenuName, whose observer does the actual
    // navigation once the drawer has closed.
    mMainViewModel.navigationMenuName.value = mMainDrawerMenuAdapter.getItem(position).name
  }

}
