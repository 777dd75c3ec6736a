/*
 * Wraps AppCompatActivity with a locale-aware delegate, builds a data binding supplied by the
 * subclass, and offers toasts, dialogs, navigation helpers, a remote-config force-update prompt
 * and template recolouring. onCreate sets the order: locale delegate, then binding, then status
 * bar, then remote config settings, and finally getDataFromBundle and layoutLoader, so those last
 * two hooks can already use mBinding. Resume and pause are forwarded both to the locale delegate
 * and to MainApplication. fetchFirebaseConfig reads a JSON list of app entries, picks one entry by
 * app id, and shows a non-cancelable dialog when that entry's stable version is higher than this
 * build's version code. applyColorForSpecialTemplate recolours the views whose ids subclasses list
 * in the special* fields.
 */
package be.weltedex.ui.base

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import be.weltedex.BuildConfig
import be.weltedex.MainApplication
import be.weltedex.R
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.ui.event.IEvent
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.liveData.SingleDataLiveEvent

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.jaeger.library.StatusBarUtil
import com.zeugmasolutions.localehelper.LocaleHelper
import com.zeugmasolutions.localehelper.LocaleHelperActivityDelegateImpl

import kotlinx.coroutines.launch

import org.json.JSONObject
import org.koin.android.ext.android.inject

abstract class BaseActivity<BINDING : ViewDataBinding> : AppCompatActivity() {

    /**
     * Cached loading dialog shared by showLoadingDialog and hideLoadingDialog; showMessage
     * declares a local of the same name, so it never touches this field.
     */
    private var mDialog: MaterialDialog? = null
    /**
     * Assigned in onCreate from setupBindingView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: BINDING
        protected set

    /**
     * View ids recoloured by applyColorForSpecialTemplate; null, the default, means no views are
     * touched.
     */
    open var specialBackground: List<Int>? = null
    open var specialIcon: List<Int>? = null
    open var specialText: List<Int>? = null

    private val localeDelegate =
        LocaleHelperActivityDelegateImpl()
    /**
     * Every AppCompat delegate request goes through the locale helper so that views and resources
     * pick up the chosen locale.
     */
    override fun getDelegate(): AppCompatDelegate =
        localeDelegate.getAppCompatDelegate(super.getDelegate())

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(localeDelegate.attachBaseContext(newBase))
    }

    override fun createConfigurationContext(
        overrideConfiguration: Configuration
    ): Context {
        // Configuration contexts created here are passed through LocaleHelper as well, so they
        // carry the same locale as the activity.
        return LocaleHelper.onAttach(
            super.createConfigurationContext(
                overrideConfiguration
            )
        )
    }


    override fun getApplicationContext(): Context =
        localeDelegate.getApplicationContext(super.getApplicationContext())

    override fun onResume() {
        super.onResume()
        localeDelegate.onResumed(this)
        (application as MainApplication).activityResumed()
    }

    override fun onPause() {
        super.onPause()
        localeDelegate.onPaused()
        (application as MainApplication).activityPaused()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localeDelegate.onCreate(this)
        // Binding is created before getDataFromBundle and layoutLoader run, because subclasses use
        // mBinding in both.
        mBinding = setupBindingView()
        setSupportStatusBarColor()
        // Settings and defaults are registered here, before any call to fetchFirebaseConfig.
        initFirebaseConfigs()
        getDataFromBundle()
        layoutLoader()
    }

    override fun onDestroy() {
        // Hides the keyboard and releases its input references before the window is torn down.
        KeyboardUtils.hideSoftInput(this)
        KeyboardUtils.fixSoftInputLeaks(this)
        super.onDestroy()
    }

    open fun setSupportStatusBarColor() {
        // From API 23 the light-status-bar flag gives dark icons, and no alpha is added; older
        // versions get an alpha of 30 instead.
        val statusBarAlpha: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            statusBarAlpha = 0
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            statusBarAlpha = 30
        }

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary), statusBarAlpha)
    }

    abstract fun setupBindingView(): BINDING
    open fun getDataFromBundle() {}

    abstract fun layoutLoader()

    /**
     * resMessage takes precedence; message is used only when resMessage is null.
     */
    fun showToast(resMessage: Int? = null, message: String? = null) {
        if (resMessage != null)
            Toast.makeText(baseContext, resMessage, Toast.LENGTH_SHORT).show()
        else
            Toast.makeText(baseContext, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch. The positive button is always
     * shown, labelled "agree" by default. The negative button appears only when negativeClick is
     * given, so negativeText alone has no effect.
     */
    fun showMessage(
        title: String = getString(R.string.app_name), message: String? = null,
        positiveClick: ((dialog: MaterialDialog) -> Unit)? = null,
        negativeClick: ((dialog: MaterialDialog) -> Unit)? = null,
        positiveText: String? = null,
        negativeText: String? = null
    ) {
        val mDialog = MaterialDialog(this)
        mDialog.title(text = title)
        mDialog.message(text = message)
        mDialog.cancelable(false);mDialog.cancelOnTouchOutside(false);mDialog.cornerRadius(literalDp = 8f)
        mDialog.positiveButton(text = positiveText ?: getString(R.string.agree))
        positiveClick?.let {
            mDialog.positiveButton(click = positiveClick)
        }
        negativeClick?.let {
            mDialog.negativeButton(text = negativeText ?: getString(R.string.cancel))
            mDialog.negativeButton(click = negativeClick)
        }
        mDialog.show()
    }

    /**
     * Inside apply, startActivity(this) resolves to the platform Intent overload, not back to this
     * helper.
     */
    fun startActivity(target: Class<out Activity>) {
        Intent(baseContext, target).apply { startActivity(this) }
    }

    fun startActivity(clazz: Class<out Activity>, bundle: Bundle?) {
        Intent(baseContext, clazz).apply { startActivity(this, bundle) }
    }

    /**
     * The cast is unchecked; missing extras or a missing key yield defaultData.
     */
    fun <T> getSerializableExtra(key: String, defaultData: T): T {
        return intent.extras?.getSerializable(key) as T ?: defaultData
    }

    fun showLoadingDialog() {
        // The loading dialog is built once with the dialog_loading layout, and later calls reuse
        // the same instance.
        if (mDialog != null) mDialog!!.show() else MaterialDialog(this).let {
            it.customView(R.layout.dialog_loading)
            it.cancelable(false);it.cancelOnTouchOutside(false)
            it.show()
            mDialog = it
        }
    }

    fun hideLoadingDialog() {
        mDialog?.dismiss()
    }

    val mMainEvent: MutableLiveData<IEvent> = SingleDataLiveEvent()

    /**
     * Resolved lazily through Koin on first access.
     */
    internal val remoteConfig: FirebaseRemoteConfig by inject()

    private fun initFirebaseConfigs() {
        val configSettings = remoteConfigSettings {
            // Firebase serves cached values and contacts the server at most once every 3600
            // seconds (one hour).
            minimumFetchIntervalInSeconds = 3600L
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    /**
     * Stops fetchFirebaseConfig from stacking update dialogs; it is set when the dialog is shown
     * and cleared in openPlayStore.
     */
    private var isShowingForceUpdateDialog = false

    /**
     * Returns the first element of "apps" whose app_id matches, or null when the input is null or
     * nothing matches. A failing element is logged and skipped, but a missing "apps" key throws
     * from getJSONArray, which sits outside the try.
     */
    internal fun filterCurrentSetting(
        `object`: JSONObject?
    ): JSONObject? {
        var result: JSONObject? = null
        if (`object` != null) {
            val jsonArray =
                `object`.getJSONArray("apps")
            for (i in 0 until jsonArray.length()) {
                try {
                    val child = jsonArray.getJSONObject(i)
                    if (child.optString("app_id") == "be.weltedex.premium_silver") {
                        result = child
                        break
                    }
                } catch (e: Exception) {
                    LogUtils.e("cannot get config by ID")
                }
            }
        }
        return result
    }

    /**
     * Clears the guard so that a later fetch can prompt again. It opens the store app through a
     * market URI and falls back to the web page when no activity handles that URI.
     */
    internal fun openPlayStore(dialog: MaterialDialog) {
        dialog.dismiss()
        isShowingForceUpdateDialog = false
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * fetchAndActivate returns a Task, so the coroutine only registers the listener, and the
     * version check runs when the fetch succeeds.
     */
    protected fun fetchFirebaseConfig() {
        if (isShowingForceUpdateDialog) {
            return
        }
        lifecycleScope.launch {
            remoteConfig.fetchAndActivate().addOnSuccessListener {
                val stableVersionsAndroid: JSONObject? =
                    JSONObject(remoteConfig.getString("stable_versions_android"))
                val appConfig: JSONObject? = filterCurrentSetting(stableVersionsAndroid)
                if (appConfig != null) {
                    // Force an update when the remote stable version is newer than this build
                    if (appConfig.getInt("stable_version") > BuildConfig.VERSION_CODE) {
                        val message = getString(R.string.push_users_to_store)
                        val positiveText = getString(R.string.push_users_to_store_update_now)
                        showMessage(message = message, positiveClick = { dialog ->
                            openPlayStore(dialog)
                        }, positiveText = positiveText)
                        isShowingForceUpdateDialog = true
                    }
                }
            }
        }
    }

    /**
     * Hook for views that the id lists cannot reach; it receives the parsed background colour.
     */
    open fun changeSpecialBackground(color: Int) {
    }

    /**
     * Hook receiving the parsed text colour after the listed icons and texts have been recoloured.
     */
    open fun changeSpecialTextAndIcon(color: Int) {
    }

    fun applyColorForSpecialTemplate(
        workSpaceSetting: WorkSpaceSetting? = null
    ) {
        val supportedApplications =
            resources.getStringArray(R.array.TemplateColorSpecial)
        // Recolouring runs only when the TemplateColorSpecial resource array contains this app id.
        if (supportedApplications.contains("be.weltedex.premium_silver")) {
            try {
                workSpaceSetting?.journeyPagesColorBackground?.let { colorCode ->
                    runCatching {
                        Color.parseColor(colorCode)
                    }.onSuccess { res ->
                        specialBackground?.let {
                            for (backgroundId in it) {
                                // runCatching wraps only the parse call. If an id is not in the
                                // layout, the resulting exception reaches the outer catch, which
                                // logs it and skips all remaining recolouring.
                                mBinding.root.findViewById<View>(backgroundId)
                                    .setBackgroundColor(res)
                            }
                        }
                        changeSpecialBackground(res)
                    }
                }

                workSpaceSetting?.journeyPagesColorText?.let { colorCode ->
                    runCatching {
                        Color.parseColor(colorCode)
                    }.onSuccess { res ->
                        specialIcon?.let {
                            for (iconId in it) {
                                mBinding.root.findViewById<ImageView>(iconId)
                                    .changeImageViewDrawableColor(res)
                            }
                        }
                        specialText?.forEach {
                            mBinding.root.findViewById<TextView>(it).setTextColor(res)
                        }
                        changeSpecialTextAndIcon(res)
                    }
                }
            } catch (e: Exception) {
                LogUtils.e("could not parse color!!!")
            }
        }
    }

}
