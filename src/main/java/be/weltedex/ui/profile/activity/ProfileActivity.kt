/*
 * Profile and settings screen: it lets a user change language, name, email or password, log out,
 * and switch email notifications on or off. Taps go through onClick to dialogs or straight to
 * ProfileViewModel calls, and the results come back through LiveData observers that show or hide
 * the loading dialog, show messages or navigate. The stored user detail must be read before the
 * base class's onCreate runs, and setupView binds the view model's state to the layout before the
 * observers are registered. A workspace setting from the view model recolours the screen and
 * supplies settingColor, which each dialog opened here then uses.
 */
package be.weltedex.ui.profile.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil

import be.weltedex.BuildConfig
import be.weltedex.R
import be.weltedex.databinding.FragmentProfileBinding
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseActivity
import be.weltedex.ui.home.dialog.changeLanguageDialog
import be.weltedex.ui.home.dialog.changeNameOrEmailDialog
import be.weltedex.ui.home.dialog.changePassword
import be.weltedex.ui.home.dialog.confirmWithText
import be.weltedex.ui.login.activity.LoginManagerActivity
import be.weltedex.ui.profile.viewmodel.ProfileViewModel
import be.weltedex.ui.splash.SplashActivity
import be.weltedex.utils.config.AppConstant
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.extensions.getUUID
import be.weltedex.utils.extensions.loadImageSimple
import be.weltedex.utils.extensions.shortToast

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.RegexUtils
import com.jaeger.library.StatusBarUtil
import com.orhanobut.hawk.Hawk
import com.zeugmasolutions.localehelper.LocaleHelper

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Locale

class ProfileActivity : BaseActivity<FragmentProfileBinding>(), View.OnClickListener {
    /**
     * User detail read from Hawk under "user_detail"; null when none is stored, in which case
     * agentRegister sends nothing.
     */
    private var mUserData: UserResponse? = null
    private val mProfileViewModel: ProfileViewModel by viewModel()
    /**
     * Colour string taken from the workspace setting's journeyCodeColorBlock and passed to every
     * dialog; it stays null until that setting arrives.
     */
    private var settingColor: String? = null

    override fun setupBindingView() =
        DataBindingUtil.setContentView<FragmentProfileBinding>(
            this, R.layout.fragment_profile
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that mUserData is already loaded when the base class's
        // creation steps run.
        getDataFromBundle()
        super.onCreate(savedInstanceState)
    }

    override fun getDataFromBundle() {
        mUserData = Hawk.get("user_detail")
    }

    override fun layoutLoader() {
        // setupView comes first so the binding variables are set before any observer can react to
        // a response.
        setupView()
        setupToolBar()
        registerDataObserverChange()
    }

    override fun setSupportStatusBarColor() {
        changeStatusColor(Color.WHITE)
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only on creation, so config changes made while the screen
        // was in the background are picked up.
        fetchFirebaseConfig()
    }

    private fun changeStatusColor(color: Int){
        StatusBarUtil.setColor(this, color, 0)
        StatusBarUtil.setTranslucentForImageView(this, 0, mBinding.fakeStatus);
        StatusBarUtil.setLightMode(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.profile_tv_changeLanguage -> {
                doChangeLanguage()
            }
            R.id.profile_tv_travelerLogin -> {
                // Push notifications are unsubscribed before leaving; finishAffinity then clears
                // the back stack so Back cannot return to this screen.
                mProfileViewModel.unsubscribeNotification()
                startActivity(LoginManagerActivity::class.java)
                finishAffinity()
            }
            R.id.profile_tv_agentAdminLogout -> {
                MaterialDialog(this).show {
                    // Only the request starts here; navigating to the login screen waits for the
                    // SUCCESS case in the logoutResponse observer.
                    confirmWithText(settingColor, getString(R.string.profile_confirm_logout)) { dialog ->
                        mProfileViewModel.logOut()
                        dialog.dismiss()
                    }
                }
            }
            R.id.profile_tv_agentAdminChangePassword -> {
                val dialogChangePassword = MaterialDialog(this)
                dialogChangePassword.changePassword(settingColor) { currentPw, newPw, reTypeNewPw ->
                    dialogChangePassword.dismiss()
                    mProfileViewModel.changePassword(currentPw, newPw, reTypeNewPw)
                }
                dialogChangePassword.show()
            }
            R.id.profile_tv_changeName -> {
                val dialogChangeName = MaterialDialog(this)
                dialogChangeName.changeNameOrEmailDialog(
                    type = AppConstant.DialogChangeEmailType.NAME,
                    text = getString(R.string.profile_change_name),
                    value = mProfileViewModel.getTravelerName(),
                    valueHint = getString(R.string.profile_enter_change_name),
                    settingColor
                ) { name, dialog ->
                    if (validateNewTravelerName(name)) {
                        mProfileViewModel.changeTravelerName(name)
                        dialog.dismiss()
                    }
                }
                dialogChangeName.show()
            }
            R.id.profile_tv_changeEmail -> {
                val dialogChangeEmail = MaterialDialog(this)
                dialogChangeEmail.changeNameOrEmailDialog(
                    type = AppConstant.DialogChangeEmailType.EMAIL,
                    text = getString(R.string.profile_change_email),
                    value = mProfileViewModel.getTravelerEmail(),
                    valueHint = getString(R.string.profile_enter_change_email),
                    settingColor
                ) { email, dialog ->
                    if (validateNewEmail(email)) {
                        mProfileViewModel.changeEmail(email)
                        dialog.dismiss()
                    }
                }
                dialogChangeEmail.show()
            }
            R.id.profile_ic_caution -> {
                showMessage(
                    message = getString(R.string.my_email_maybe_used_profile_description)
                )
            }
            R.id.profile_sw_usingEmail -> {
                // The listener runs after the switch has toggled, so isChecked holds the new
                // position.
                val isUsingEmail =
                    findViewById<SwitchCompat>(R.id.profile_sw_usingEmail).isChecked
                mProfileViewModel.updateUsingEmailState(isUsingEmail)
            }
            R.id.profile_sw_receiverEmail -> {
                val isReceiverEmail =
                    findViewById<SwitchCompat>(R.id.profile_sw_receiverEmail).isChecked
                registerReceiverNotificationViaEmail(isReceiverEmail)
            }
        }
    }

    private fun doChangeLanguage() {
        MaterialDialog(this).show {
            changeLanguageDialog(settingColor) { language ->
                forceReloadActivity(language)
                dismiss()
            }
        }
    }

    private fun setupToolBar() {
        mBinding.profileToolBar.title = getString(R.string.profile_setting_title)
        mBinding.profileToolBar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun validateNewEmail(email: String): Boolean {
        return when {
            email.isEmpty() -> {
                getString(R.string.profile_must_enter_new_email).shortToast()
                false
            }
            !RegexUtils.isEmail(email) -> {
                getString(R.string.profile_invalid_email).shortToast()
                false
            }
            else -> true
        }
    }

    private fun validateNewTravelerName(name: String): Boolean {
        return when {
            name.isEmpty() -> {
                getString(R.string.profile_must_enter_new_name).shortToast()
                false
            }
            else -> true
        }
    }

    private fun registerReceiverNotificationViaEmail(isReceiverEmail: Boolean) {
        // The request is posted 250 ms after the tap rather than sent at once; it then chooses the
        // agent or traveler path from the current login type.
        Handler(Looper.getMainLooper()).postDelayed({
            if (mProfileViewModel.isAgentLogin()) {
                agentRegister(isReceiverEmail)
            } else {
                travelerRegister(isReceiverEmail)
            }
        }, 250L)
    }

    private fun travelerRegister(isReceiverEmail: Boolean) {
        // The switch state is stored before the request so that handleRequestError can flip it
        // back if the call fails.
        mProfileViewModel.updateTravelerReceiverEmailState(isReceiverEmail)
        // The per-install id (stored under "app_uuid" on first use), so every switch reaches one record.
        val pushToken = getUUID()
        mProfileViewModel.receiverNotification(
            pushToken,
            mProfileViewModel.getTravelerEmail(),
            mProfileViewModel.getTravelerName(),
            isReceiverEmail
        )
    }

    private fun agentRegister(isReceiverEmail: Boolean) {
        // If no user detail is stored, nothing is sent. As in travelerRegister, the receiver-email
        // state follows the switch, so that an error can revert it.
        this.mUserData?.let {
            mProfileViewModel.updateTravelerReceiverEmailState(isReceiverEmail)
            val pushToken = getUUID()
            mProfileViewModel.receiverNotification(
                pushToken,
                it.email,
                it.name,
                isReceiverEmail
            )
        }
    }

    private fun registerDataObserverChange() {
        // RegisterReceiver Via Email
        mProfileViewModel.receiverEmailResponse.observe(this, { response ->
            when (response.status) {
                RequestStatus.SUCCESS -> hideLoadingDialog()
                RequestStatus.ERROR -> {
                    hideLoadingDialog()
                    handleRequestError(response)
                }
                RequestStatus.LOADING -> showLoadingDialog()
            }
        })
        // Logout
        mProfileViewModel.logoutResponse.observe(this, { response ->
            when (response.status) {
                RequestStatus.SUCCESS -> {
                    hideLoadingDialog()
                    // Leaving for login only after the server confirms keeps the user on this
                    // screen if logout fails.
                    startActivity(LoginManagerActivity::class.java)
                    finishAffinity()
                }
                RequestStatus.ERROR -> {
                    hideLoadingDialog()
                    showMessage(message = response.requestMessage)
                }
                RequestStatus.LOADING -> showLoadingDialog()
            }
        })
        // ChangePassword
        mProfileViewModel.changePasswordResponse.observe(this, { response ->
            when (response.status) {
                RequestStatus.SUCCESS -> {
                    hideLoadingDialog()
                    showMessage(message = getString(R.string.profile_change_password_success))
                }
                RequestStatus.ERROR -> {
                    hideLoadingDialog()
                    showMessage(message = response.requestMessage)
                }
                RequestStatus.LOADING -> showLoadingDialog()
            }
        })

        mProfileViewModel.workSpaceSetting.observe(this) {
            it?.let { setting: WorkSpaceSetting ->
                if (setting.settingsColorWords != null) runCatching {
                    findViewById<AppCompatTextView>(R.id.profile_tv_changeName).setTextColor(
                        Color.parseColor(setting.settingsColorWords))
                    findViewById<AppCompatTextView>(R.id.profile_tv_changeEmail).setTextColor(
                        Color.parseColor(setting.settingsColorWords))
                    findViewById<AppCompatTextView>(R.id.profile_tv_changeLanguage).setTextColor(
                        Color.parseColor(setting.settingsColorWords))
                    findViewById<AppCompatTextView>(R.id.profile_tv_travelerLogin).setTextColor(
                        Color.parseColor(setting.settingsColorWords))
                    findViewById<AppCompatTextView>(R.id.profile_tv_agentAdminLogout).setTextColor(
                        Color.parseColor(setting.settingsColorWords))
                    findViewById<AppCompatTextView>(R.id.profile_tv_agentAdminChangePassword).setTextColor(
                        Color.parseColor(setting.settingsColorWords))
                }
                // Assigned even when the value is null, so later dialogs then get a null colour.
                settingColor = setting.journeyCodeColorBlock
                if (setting.loginColorBlock != null) runCatching {
                    findViewById<AppCompatImageView>(R.id.profile_ic_caution).changeImageViewDrawableColor(
                        Color.parseColor(
                            setting.loginColorBlock
                        )
                    )
                }
                if (setting.settingsLogo != null) {
                    findViewById<AppCompatImageView>(R.id.profile_tv_companyLogo)
                        .loadImageSimple(setting.settingsLogo!!)
                    findViewById<AppCompatImageView>(R.id.profile_tv_companyLogo).setVisibility(View.VISIBLE)
                }
                if (setting.settingsCompanyName != null) {
                    findViewById<AppCompatTextView>(R.id.profile_tv_companyName).setText(
                        setting.settingsCompanyName)
                    findViewById<AppCompatTextView>(R.id.profile_tv_companyName).setVisibility(View.VISIBLE)

                }

                // The page background and text colours below apply only when this build's
                // application id appears in the TemplateColorSpecial array; other builds keep the
                // default toolbar look.
                val specialHPApp = resources.getStringArray(R.array.TemplateColorSpecial)
                if (specialHPApp.contains(BuildConfig.APPLICATION_ID)) {
                    // Each colour is parsed on its own here, so an invalid background colour does
                    // not stop a valid text colour from being applied.
                    setting.journeyPagesColorBackground?.let { colorStr ->
                        runCatching {
                            Color.parseColor(colorStr)
                        }.onSuccess { color ->
                            mBinding.profileToolBar.setBackgroundColor(color)
                            mBinding.profileContainer.setBackgroundColor(color)
                        }
                    }

                    setting.journeyPagesColorText?.let { colorStr ->
                        runCatching {
                            Color.parseColor(colorStr)
                        }.onSuccess { color ->
                            mBinding.profileToolBar.setNavigationIconColor(color)
                            mBinding.profileToolBar.setTitleTextColor(color)
                        }
                    }
                }

            }
        }
    }

    /**
     * The stored state is inverted rather than set to a known value: if the switch was turned on
     * (true) and the request failed, this sets it back to false.
     */
    private fun handleRequestError(response: Resource<*>) {
        showMessage(message = response.requestMessage)
        // Revert NotificationEmail State
        mProfileViewModel.updateTravelerReceiverEmailState(!mProfileViewModel.isTravelerReceiverEmail())
    }

    private fun setupView() {
        // A lifecycle owner is needed for data binding to observe LiveData variables, so the
        // layout follows later changes in the view model.
        mBinding.lifecycleOwner = this
        mBinding.onClick = this
        // May be null when no user detail was stored, and the layout receives it as it is.
        mBinding.user = this.mUserData
        mBinding.isTravelerReceiverEmail = mProfileViewModel.mTravelerReceiverEmail
        mBinding.isTravelerAgentLogin = mProfileViewModel.agentLogin
        mBinding.isUsingEmail = mProfileViewModel.isUsingEmail
        mBinding.travelEmail = mProfileViewModel.mTravelerEmail
        mBinding.travelName = mProfileViewModel.mTravelerName
        mBinding.currentLanguageName = mProfileViewModel.currentLanguage
    }

    /**
     * The language code is saved under "current_language" and applied to this context first; the
     * process restart then makes every screen load with it.
     */
    fun forceReloadActivity(languageCode: String) {
        Hawk.put("current_language", languageCode)
        LocaleHelper.setLocale(this, Locale(languageCode))

        Handler(Looper.getMainLooper()).postDelayed({
            // Runs after AppConstant.TIME_DELAY_START_NEW_ACTIVITY so the dialog can close and the
            // locale can be saved before the restart.
            triggerRebirth()
        }, AppConstant.TIME_DELAY_START_NEW_ACTIVITY)
    }

    private fun triggerRebirth() {
        val intent = Intent(this, SplashActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes every existing activity and starts SplashActivity as
        // the root of a fresh task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        // Ends the process right after the start request, so all in-memory state, including
        // singletons and cached resources, is rebuilt with the new locale.
        Runtime.getRuntime().exit(0)
    }
}
