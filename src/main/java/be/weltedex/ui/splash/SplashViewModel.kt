/*
 * Fetches the workspace and its setting using the build's workspace id and token, caches the two
 * background images on disk, and publishes the workspace for the splash screen. The repository
 * callback returns a status and a pair holding the workspace and its setting. On success, the
 * downloads and storage run on the IO dispatcher, and then the workspace is posted. With reload
 * set, the caller's callback also receives the setting, and the setting is posted to
 * workSpaceSetting.
 */
package be.weltedex.ui.splash

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import be.weltedex.BuildConfig
import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.service.model.response.workspace.Workspace
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.BaseViewModel
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.orhanobut.hawk.Hawk
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashViewModel(
    private val apiRepository: ApiRepository, private val context: Context
) : BaseViewModel() {

    private val _splashSetting: MutableLiveData<Workspace> = MutableLiveData()
    val splashSetting: LiveData<Workspace> = _splashSetting

    /**
     * reload marks a call that wants the setting back through callBack. Without it, only
     * splashSetting is updated and callBack is never invoked.
     */
    fun loadSplashData(reload: Boolean = false, callBack: ((WorkSpaceSetting?) -> Unit)? = null) {
        apiRepository.loadSplashData(BuildConfig.WORK_SPACE_ID, BuildConfig.WORK_SPACE_TOKEN) { callBackRS ->
            // A failed reload still calls back, with no setting, so its waiting dialog closes.
            if (callBackRS.status == RequestStatus.ERROR && reload) callBack?.invoke(null)
            if (callBackRS.status == RequestStatus.SUCCESS) {
                val workspace = callBackRS.data?.first
                val workspaceSetting = callBackRS.data?.second

                viewModelScope.launch(Dispatchers.IO) {
                    // When the response carries no setting, nothing is downloaded or posted, so
                    // splashSetting receives no value.
                    workspaceSetting?.let {
                        // runCatching swallows any failure in downloading or storing, so the
                        // workspace is still posted afterwards.
                        runCatching {
                            val loginBackgroundFile =
                                workspaceSetting.loginImage?.let { imageUrl ->
                                    downLoadImages(
                                        imageUrl
                                    )
                                }
                            val catalogBackgroundFile =
                                workspaceSetting.journeyCodeImage?.let { imageUrl ->
                                    downLoadImages(
                                        imageUrl
                                    )
                                }
                            // The cached file paths are stored under fixed keys. A missing image
                            // URL or a failed download stores a null path instead.
                            Hawk.put(
                                "image.user.background",
                                loginBackgroundFile?.path
                            )
                            Hawk.put(
                                "image.journey_code.background",
                                catalogBackgroundFile?.path
                            )

                        }

                        _splashSetting.postValue(workspace)

                        if (reload) {
                            callBack?.invoke(workspaceSetting)
                            workSpaceSetting.postValue(workspaceSetting)
                        }
                    }
                }

            }
        }
    }

    /**
     * download image and caching
     */
    private fun downLoadImages(imageUrl: String): File? {
        return try {
            // Blocks the calling thread until Glide finishes, which is why it runs on the IO
            // dispatcher. Only GlideException is caught here; anything else reaches the caller's
            // runCatching.
            Glide.with(context).asFile().load(imageUrl).submit().get()
        } catch (e: GlideException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            LogUtils.e(e)
            null
        }
    }
}
