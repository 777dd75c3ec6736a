/*
 * Hosts the login navigation graph in one activity and switches the toolbar and logo to match each
 * navigation destination. On layout load it reads an optional email extra to jump to the agent
 * login screen, wires the toolbar clicks, requests ads and a Firebase instance token, and
 * subscribes to view-model data. Each resume shows a loading dialog and asks the splash view model
 * for data. The dialog is hidden when splashSetting emits, which also triggers loading of local
 * settings. On the user login screen, back must be pressed twice within two seconds to close the
 * task.
 */
package be.weltedex.ui.login.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController

import be.weltedex.R
import be.weltedex.databinding.ActivityManagerUserLoginBinding
import be.weltedex.ui.base.BaseActivity
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.login.viewmodel.UserViewModel
import be.weltedex.ui.splash.SplashViewModel
import be.weltedex.utils.config.AppConstant
import be.weltedex.utils.extensions.loadAds
import be.weltedex.utils.extensions.loadImageSimple

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.google.firebase.iid.FirebaseInstanceId
import com.jaeger.library.StatusBarUtil
import com.orhanobut.hawk.Hawk

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.LazyThreadSafetyMode

import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoginManagerActivity : BaseActivity<ActivityManagerUserLoginBinding>(), View.OnClickListener,
    LoginManagerConnector {

    companion object {
        /**
         * Intent extra key; when present, its value is stored and the activity navigates to the
         * agent login screen.
         */
        const val EMAIL = "login.email"
    }

    /**
     * Set only from the EMAIL extra and never cleared here, so a later intent without the extra
     * keeps the earlier value.
     */
    private var mTravellerEmail: String? = null

    /**
     * NONE mode skips lazy-init locking; these view models are read from lifecycle and UI
     * callbacks on the main thread.
     */
    private val mUserViewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel()
    }
    private val mSplashViewModel: SplashViewModel by lazy(
        LazyThreadSafetyMode.NONE
    ) { getViewModel() }
    /**
     * Double-back-to-exit flag, set by the first back press on the user login screen and cleared
     * by a task posted 2000 ms later.
     */
    private var doubleBackToExitPressedOnce: AtomicBoolean = AtomicBoolean(false)

    /**
     * Runs on every resume, not only the first, so coming back to this activity shows the loading
     * dialog again and refetches splash data.
     */
    override fun onResume() {
        super.onResume()
        fetchWSConfig()
        fetchFirebaseConfig()
    }

    private fun fetchWSConfig() {
        // Stays up until the splashSetting observer in registerDataObserverChange calls
        // hideLoadingDialog.
        showLoadingDialog()
        mSplashViewModel.loadSplashData(true)
    }

    override fun setupBindingView(): ActivityManagerUserLoginBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_manager_user_login)
    }

    /**
     * The navigation listener is added after the email check may already have navigated.
     * NavController calls a newly added listener with the current destination, so the toolbar
     * still matches.
     */
    override fun layoutLoader() {
        getEmailAndNavigation()
        setupView()
        setupNavigator()
        loadGlobalAds()
        loadFirebaseToken()
        registerDataObserverChange()
    }

    /**
     * setIntent makes later reads of intent see the new extras. For example, a relaunch carrying
     * EMAIL while on user login moves to agent login.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        getEmailAndNavigation()
    }

    override fun setSupportStatusBarColor() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, mBinding.mainFakeStatus)
    }

    fun getTravellerEmail(): String? {
        return mTravellerEmail
    }

    private fun getEmailAndNavigation() {
        intent?.getStringExtra(EMAIL)?.let {
            mTravellerEmail = it
            findNavController(R.id.login_frameLayout).navigate(R.id.agentLoginFragment)
        }
    }

    private fun loadGlobalAds() {
        mUserViewModel.loadAds()
    }

    private fun registerDataObserverChange() {
        // Each emission picks one ad at random; a null or empty list shows nothing.
        mUserViewModel.globalAds.observe(this, { ads ->
            ads?.takeIf { it.isNotEmpty() }?.let {
                val task = it.random()
                task.loadAds(this,mBinding.loginAds,mBinding.loginGoogleAds,mBinding.loginAdsViewSticker)
            }
        })
        mUserViewModel.workSpaceSetting.observe(this, { workspace ->
            workspace?.let {
                mBinding.loginImgLogo.loadImageSimple(it.loginLogo)
            }
        })
        // The emitted value itself is ignored; only its arrival matters.
        mSplashViewModel.splashSetting.observe(this, {
            mUserViewModel.loadLocalSetting()
            hideLoadingDialog()
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.widgetCustomLogin_img_back -> {
                onBackPressed()
            }
            R.id.widgetCustomLogin_tv_skip -> {
                // Starts MainActivity after AppConstant.TIME_DELAY_START_NEW_ACTIVITY. This
                // activity is not finished, so it stays in the back stack.
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(Intent(this, MainActivity::class.java))
                }, AppConstant.TIME_DELAY_START_NEW_ACTIVITY)
            }
        }
    }

    /**
     * On user login, the first press shows a toast and sets the flag. A second press within 2000
     * ms calls finishAffinity, closing this activity and those below it in the task. Any other
     * destination gets default back handling.
     */
    override fun onBackPressed() {
        val currentDestinationId = findNavController(R.id.login_frameLayout).currentDestination?.id
        if (currentDestinationId != null && currentDestinationId == R.id.userLoginFragment) {
            if (doubleBackToExitPressedOnce.get()) {
                finishAffinity()
                return
            }
            this.showToast(R.string.main_back_press_twice_to_exit)
            // Every first press posts its own reset task, which clears the flag 2000 ms later.
            doubleBackToExitPressedOnce.compareAndSet(false, true)
            Handler(Looper.getMainLooper())
                .postDelayed({
                    doubleBackToExitPressedOnce.compareAndSet(true, false)
                }, 2000)
        } else {
            super.onBackPressed()
        }
    }

    private fun setupNavigator() {
        // Hides the keyboard on every destination change. Each listed destination sets logo
        // visibility and four toolbar toggles. Destinations not listed leave the toolbar as it
        // was.
        findNavController(R.id.login_frameLayout)
            .addOnDestinationChangedListener { _, destination, _ ->
                KeyboardUtils.hideSoftInput(this)
                when (destination.id) {
                    R.id.agentLoginFragment -> {
                        visibleLogo(View.GONE)
                        mBinding.manageLoginToolBar.setLoginText(getString(R.string.login))
                        mBinding.manageLoginToolBar.hideShowNavIcon(true)
                        mBinding.manageLoginToolBar.hideShowTextLogin(true)
                        mBinding.manageLoginToolBar.hideShowLogoImage(false)
                        mBinding.manageLoginToolBar.hideShowTextSkip(false)
                    }
                    R.id.userLoginFragment -> {
                        visibleLogo(View.VISIBLE)
                        mBinding.manageLoginToolBar.hideShowNavIcon(false)
                        mBinding.manageLoginToolBar.hideShowTextLogin(false)
                        mBinding.manageLoginToolBar.hideShowLogoImage(false)
                        mBinding.manageLoginToolBar.hideShowTextSkip(false)
                    }
                    R.id.journeyCodeFragment -> {
                        visibleLogo(View.VISIBLE)
                        mBinding.manageLoginToolBar.hideShowNavIcon(true)
                        mBinding.manageLoginToolBar.hideShowTextLogin(false)
                        mBinding.manageLoginToolBar.hideShowLogoImage(false)
                        mBinding.manageLoginToolBar.hideShowTextSkip(true)
                    }
                    R.id.forgotPasswordFragment,R.id.forgotPasswordSuccessFragment -> {
                        visibleLogo(View.GONE)
                        mBinding.manageLoginToolBar.setLoginText(getString(R.string.forgot_password))
                        mBinding.manageLoginToolBar.hideShowNavIcon(true)
                        mBinding.manageLoginToolBar.hideShowTextLogin(true)
                        mBinding.manageLoginToolBar.hideShowLogoImage(false)
                        mBinding.manageLoginToolBar.hideShowTextSkip(false)
                    }
                }
            }
    }

    private fun setupView() {
        mBinding.manageLoginToolBar.getMImgBack()?.setOnClickListener(this)
        mBinding.manageLoginToolBar.getMTvSkip()?.setOnClickListener(this)
    }

    /**
     * On failure it logs the exception and stores nothing. On success it stores the token in Hawk
     * under "firebase_new_token", and that value is null when the result carries no token.
     */
    private fun loadFirebaseToken() {
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                LogUtils.e("get Firebase InstanceId failed", task.exception)
                return@addOnCompleteListener
            }
            // Get new Instance ID token
            val token = task.result?.token
            Hawk.put("firebase_new_token", token)
            // The token itself is not logged, only whether one was received
            LogUtils.e("firebase token: ${if (token == null) "meo có" else "received"}")
        }
    }

    /**
     * Takes a View visibility constant, here View.VISIBLE or View.GONE.
     */
    private fun visibleLogo(visible: Int) {
        mBinding.loginImgLogo.visibility = visible
    }

    /**
     * Loads into the same logo view as the workSpaceSetting observer, so whichever image loads
     * last is shown.
     */
    override fun setActionBarLogo(url: String?) {
        mBinding.loginImgLogo.loadImageSimple(url)
    }
}
