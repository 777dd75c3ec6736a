/*
 * Shows the splash screen, waits for the workspace data to load, then opens either the login
 * screen or the main screen and closes itself. layoutLoader first reads the launch extras, then
 * starts the load once the screen is resumed, and finally observes the view model's workspace.
 * Each non-null workspace triggers navigation. The notification fields set from the extras decide
 * whether the launch intent is forwarded to the main screen with navigation extras.
 */
package be.weltedex.ui.splash

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import be.weltedex.R
import be.weltedex.databinding.ActivitySplashBinding
import be.weltedex.service.model.response.UserResponse
import be.weltedex.ui.base.BaseActivity
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.login.activity.LoginManagerActivity
import com.orhanobut.hawk.Hawk
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    private val mViewModel: SplashViewModel by viewModel()

    /**
     * Set only by getDataFromBundle and read during navigation, so the extras must be read before
     * any workspace arrives.
     */
    private var isComeFromNotification: Boolean = false
    private var notifyAction: String? = null


    override fun setupBindingView(): ActivitySplashBinding {
        return DataBindingUtil.setContentView(
            this, R.layout.activity_splash
        )
    }

    override fun layoutLoader() {
        getDataFromBundle()
        loadAdvertisement()
        registerDataObserverChange()
    }

    /**
     * Only the "action" values "notification" and "message" mark a notification launch. Any other
     * value, or no extras, leaves both fields unset.
     */
    override fun getDataFromBundle() {
        when (intent?.extras?.getString("action")) {
            "notification" -> {
                isComeFromNotification = true
                notifyAction = "notification"
            }
            "message" -> {
                isComeFromNotification = true
                notifyAction = "message"
            }
        }
    }

    private fun registerDataObserverChange() {
        // A null workspace is ignored. Each non-null value triggers navigation, which also
        // finishes the activity.
        mViewModel.splashSetting.observe(this, Observer {
            it?.let {
                handleUserHasLogin()
            }
        })
    }


    private fun loadAdvertisement() {
        // The load starts only once the activity has reached the resumed state.
        lifecycleScope.launchWhenResumed {
            mViewModel.loadSplashData()
        }
    }

    private fun handleUserHasLogin() {
        val userDetail: UserResponse? = Hawk.get("user_detail", null)
        val travelCompanyName = Hawk.get<String>("travel_name", null)
        // Either a stored user detail or a stored travel name is enough to skip the login screen.
        // The login screen opens only when both are missing.
        if (userDetail == null && travelCompanyName == null) {
            val intent = Intent(this, LoginManagerActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } else {
            if (isComeFromNotification) {
                // The launch intent is reused instead of building a new one, so every extra it
                // already carried reaches MainActivity. For example, for action "message" it gains
                // firebase.navigation = navigation.chat.message and raw = true.
                intent?.let {
                    it.action = notifyAction

                    when (notifyAction) {
                        "notification" -> {
                            it.putExtra(
                                "firebase.navigation",
                                "navigation.notificationList"
                            )
                        }
                        "message" -> it.putExtra("firebase.navigation", "navigation.chat.message")
                    }
                    it.putExtra("raw", true)
                    // Retargets that same intent from this splash screen to MainActivity before
                    // starting it.
                    it.setClass(this, MainActivity::class.java)
                    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(it)
                } ?: run {
                    // No launch intent to forward: open the main screen directly
                    val intent = Intent(this, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        }
        // The splash leaves the back stack, so Back from the screen it opened does not return to it.
        finish()
    }
}
