/*
 * Runs the chat start page for a journey, where the user sets a chat name and a square avatar and
 * then joins the conversation or, in edit mode, returns updated user info to the previous screen.
 * AccessChatVM drives the screen: its startPageEvent stream becomes visibility changes, loading
 * dialogs, messages or navigation, and its workSpaceSetting recolours views. onResume asks the
 * view model to load unless an avatar pick is under way. The avatar comes from the gallery or the
 * camera into a temp cache file, goes through a 1:1 UCrop pass and ends up in croppedPictureUri,
 * which validate later turns into the file sent with the join request.
 */
package be.weltedex.ui.chat.startPage

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import be.weltedex.R
import be.weltedex.databinding.AccessChatFragmentBinding
import be.weltedex.service.model.response.chat.ChatUserResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.chat.conversations.ConversationVM
import be.weltedex.ui.chat.pickAvatar.PickAvatarFragment
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.home.dialog.changeNameOrEmailDialog
import be.weltedex.ui.home.fragment.viewer.FullImageViewActivity
import be.weltedex.utils.config.AppConstant
import be.weltedex.utils.config.PickAvatarType
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.extensions.hasCameraPermission
import be.weltedex.utils.extensions.navigateActionSafes
import be.weltedex.utils.extensions.openPermissionSetting
import be.weltedex.utils.extensions.setSettingColor
import be.weltedex.utils.extensions.shouldShowRequestCameraPermission
import be.weltedex.utils.liveData.EventObserver

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.orhanobut.hawk.Hawk
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

open class AccessChatFragment :
    BaseFragment<AccessChatFragmentBinding>(),
    View.OnClickListener {

    /**
     * The view model receives the journey from the arguments, or null when it is absent, and the
     * screen type, which defaults to 0 when there are no arguments.
     */
    protected val viewModel: AccessChatVM by viewModel {
        parametersOf(
            arguments?.getSerializable(JOURNEY_DETAIL) as JourneyResponse?,
            arguments?.getInt(SCREEN_TYPE) ?: 0
        )
    }
    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity and also
     * reached by the conversation screen that this page navigates to.
     */
    private val conversationViewModel: ConversationVM by sharedViewModel()

    private var journeyDetail: JourneyResponse? = null
    /**
     * Set to true just before the gallery or camera is launched and set back to false only in
     * joinConversation. While it is true, onResume skips viewModel.load, and that holds for every
     * resume after a pick until the user joins.
     */
    protected var isPickAvatar = false
    /**
     * The profile screen checks access in edit mode, so it stays on its page.
     */
    protected open val isEditModel = false
    override fun getLayout(): Int = R.layout.access_chat_fragment
    /**
     * Holds the block colour from the workspace settings and is handed to the change-name dialog.
     * It stays null until those settings arrive.
     */
    protected var settingColor: String? = null

    /**
     * Written only by the uCrop result. It is read by viewPhoto for the preview and by validate
     * for the upload file.
     */
    private var croppedPictureUri: Uri? = null
    /**
     * Replaced by a new empty cache file on each gallery or camera choice. The camera writes into
     * it, and the crop step writes its output there as well.
     */
    private var tempPictureFile: File? = null

    override var specialBackground: List<Int> = listOf(R.id.chatStartPageContainer)
    override var specialIcon: List<Int> = listOf(R.id.chatBubbleLogo, R.id.logo)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept separately from the view model's copy so it can be passed to the conversation
        // screen in the navigation bundle.
        journeyDetail = arguments?.getSerializable(JOURNEY_DETAIL) as JourneyResponse?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once, when the fragment is first resumed, and bound to the fragment rather than
        // to its view: the view is rebuilt on each return from the back stack around the kept root.
        lifecycleScope.launchWhenResumed {
            viewModel.startPageEvent.observe(this@AccessChatFragment, EventObserver { event ->
                when (event) {
                    // Idle hides the whole start page, so nothing shows until a later event
                    // decides what to display.
                    AccessChatEvent.Idle -> {
                        mBinding.chatStartPageContainer.visibility = View.INVISIBLE
                    }
                    AccessChatEvent.Loading -> {
                        mActivity?.showLoadingDialog()
                    }
                    AccessChatEvent.StopLoading -> {
                        mActivity?.hideLoadingDialog()
                    }
                    // Navigates to the first home fragment first and then tells the shared
                    // conversation view model to quit the chat.
                    AccessChatEvent.LeaveConversation -> {
                        (mActivity as MainActivity?)?.navigationToFirstHomeFragment()
                        conversationViewModel.quitChat()
                    }
                    is AccessChatEvent.OpenConversation -> {
                        mActivity?.hideLoadingDialog()
                        // When the conversation is open, the page waits 500 ms after calling
                        // reconnect with the user's excursion and then navigates. The bundle keys
                        // must match what the conversation screen reads.
                        if (event.isOpen) {
                            lifecycleScope.launch {
                                conversationViewModel.reconnect(event.chatUserResponse?.excursion)
                                delay(500)
                                findNavController().navigateActionSafes(
                                    AccessChatFragmentDirections.startChat(),
                                    bundleOf(
                                        "ConversationFragment.journeyDetail" to journeyDetail,
                                        "ConversationFragment.userDetail" to event.chatUserResponse
                                    )
                                )
                            }
                        } else {
                            // Access is not open yet, so the start page is shown for the user to
                            // set a name and avatar and join.
                            mBinding.chatStartPageContainer.visibility = View.VISIBLE
                        }
                    }
                    is AccessChatEvent.CheckAccessChat -> {
                        mActivity?.hideLoadingDialog()
                        mBinding.chatStartPageContainer.visibility = View.VISIBLE
                    }
                    is AccessChatEvent.ShowMessage -> {
                        mActivity?.hideLoadingDialog()
                        mActivity?.showMessage(message = event.messageText)
                    }
                    is AccessChatEvent.UpdateUserInfo -> {
                        mActivity?.hideLoadingDialog()
                        // In this case the page hands the response to the previous screen and
                        // closes instead of navigating forward.
                        sendDataBack(event.chatUserResponse)
                    }
                }
            })
            // A words colour that Color.parseColor cannot parse leaves its views as laid out.
            viewModel.workSpaceSetting.observe(this@AccessChatFragment, { settings ->
                settings?.run {
                    // The block colour tints the access and save buttons and is stored for the
                    // name dialog. The words colour only reaches the text and share icon when
                    // Color.parseColor accepts it.
                    journeyCodeColorBlock?.also {
                        mBinding.startPageImgAccessChat.setSettingColor(it)
                        mBinding.startPageBtnSaveChange.setSettingColor(it)
                        settingColor = it
                    }
                    settingsColorWords?.also { runCatching {
                        mBinding.startPageTvChangeName.setTextColor(Color.parseColor(it))
                        mBinding.startPageImgShare.changeImageViewDrawableColor(Color.parseColor(it))
                    } }
                    applyColorForSpecialTemplate(this)
                }
            }
)
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading in edit mode or normal mode is decided by isEditModel, which subclasses can
        // override.
        if (!isPickAvatar)
            viewModel.load(isEditModel)
        (mActivity as MainActivity?)?.showOnlyStatusBar(true)
    }
    override fun layoutLoader() {
        // The name and avatar are LiveData from the view model, so the bound views update as the
        // view model changes them.
        mBinding.onClick = this
        mBinding.name = viewModel.chatName
        mBinding.avatar = viewModel.chatUserPhoto
        mBinding.mainToolBar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    override fun onClick(v: View?) {
        // Dispatches on the view id, and clicks on any other view do nothing.
        when (v?.id) {
            R.id.startPage_img_share -> {
                doUploadImage()
            }
            R.id.startPage_tv_changeName -> {
                doChangeName()
            }
            R.id.startPage_img_accessChat -> {
                joinConversation()
            }
            R.id.iconAvatar -> {
                viewPhoto()
            }
        }
    }

    protected fun viewPhoto() {
        val intent = Intent(requireContext(), FullImageViewActivity::class.java)
        // A freshly cropped picture wins over the stored photo.
        val photoUri = croppedPictureUri ?: viewModel.chatUserPhoto.value
        // The extra is null when no crop has happened and the view model holds no photo.
        intent.putExtra("FullImage.Uri", photoUri)
        startActivity(intent)
    }

    protected fun validate(callback: (String, File?) -> Unit) {
        val chatName = viewModel.chatNameValue
        // The file is null when nothing was cropped or when UriUtils fails to convert the URI,
        // because runCatching swallows that failure.
        val avatarFile = croppedPictureUri?.let { runCatching { UriUtils.uri2File(it) }.getOrNull() }
        when {
            // The callback runs only when the name is non-empty. For example, "Ana" with no crop
            // gives callback("Ana", null), while an empty or null name shows the validation
            // message and skips the callback.
            !chatName.isNullOrEmpty() -> {
                callback(chatName, avatarFile)
            }
            else -> {
                mActivity?.showMessage(message = getString(R.string.chat_validate_empty_your_name))
            }
        }
    }

    protected fun sendDataBack(chatUserResponse: ChatUserResponse?) {
        val navBackStackEntry = findNavController().previousBackStackEntry
        // The result goes to the savedStateHandle of the previous back stack entry under the same
        // key the conversation screen uses. If there is no previous entry, nothing is stored but
        // the page still pops.
        navBackStackEntry?.savedStateHandle?.set("ConversationFragment.userDetail", chatUserResponse)
        findNavController().popBackStack()
    }

    private fun joinConversation() {
        validate { name, avatarFile ->
            isPickAvatar = false
            viewModel.joinConversation(name, avatarFile)
        }
    }

    private fun doChangeName() {
        MaterialDialog(requireContext()).show {
            changeNameOrEmailDialog(AppConstant.DialogChangeEmailType.NAME, getString(R.string.chat_change_name), viewModel.chatNameValue, getString(R.string.chat_change_name_hint), settingColor, { name, dialog ->
                if(validateNewUserName(name)){
                    viewModel.updateChatName(name)
                }else
                    mActivity?.showMessage(message = getString(R.string.chat_validate_empty_your_name))
                dialog.dismiss()
            })
        }
    }

    private fun doUploadImage() {
        PickAvatarFragment().apply { setOnActionClickListener { dialog, action ->
            dialog.dismiss()
            when (action) {
                // gallery
                PickAvatarType.GALLERY -> {
                    // The temp file is created before the picker opens so the crop step has a
                    // destination waiting.
                    tempPictureFile = createImageFile()
                    val libraryIntent = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    isPickAvatar = true
                    libraryPhoto.launch(libraryIntent)
                }
                // camera
                PickAvatarType.CAMERA -> {
                    // The camera path creates its file first and then goes through the permission
                    // check, which may open the camera straight away.
                    tempPictureFile = createImageFile()
                    requestCameraPermission()
                }
            }
        } }.show(childFragmentManager, "PickAvatarFragment")
    }

    private fun validateNewUserName(name: String): Boolean {
        // This only rejects empty strings, so a name made of spaces passes.
        return !name.isNullOrEmpty()
    }

    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted ->
        val rejectedPermissionList = isGranted.filter { !it.value }
        // Any denied permission stores false in Hawk, and requestCameraPermission reads that flag
        // to send the user to the system settings next time.
        if (rejectedPermissionList.isNotEmpty()) {
            Hawk.put("app.setting.acceptCameraPermission", false)
            return@registerForActivityResult
        } else {
            openTakeNewPhoto()
        }
    }

    private fun requestCameraPermission() {
        val shouldShowPermissionRefuse = !Hawk.get("app.setting.acceptCameraPermission", true)
        val shouldShowRequest = shouldShowRequestCameraPermission()
        // With no permission, a pending rationale leads to a request. No rationale and no recorded
        // refusal counts as a first ask and also requests. No rationale after a recorded refusal
        // opens the app settings instead.
        when {
            hasCameraPermission() -> openTakeNewPhoto()
            (!shouldShowRequest && !shouldShowPermissionRefuse) || shouldShowRequest -> requestPermissionLauncher.launch(
                arrayOf(Manifest.permission.CAMERA)
            )
            !shouldShowRequest && shouldShowPermissionRefuse -> openPermissionSetting()
        }
    }

    private val takePhoto = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The result code is ignored, so the temp file is checked to be an image before cropping.
        // Source and destination are the same file, so the crop overwrites the captured photo.
        tempPictureFile?.let { tFile ->
            if (ImageUtils.isImage(tFile)) {
                try {
                    val uriTmp = Uri.fromFile(tFile)
                    val uriDest = Uri.fromFile(tFile)
                    val intent = UCrop.of(uriTmp, uriDest)
                        .withMaxResultSize(AVATAR_SIZE, AVATAR_SIZE)
                        .withAspectRatio(1f, 1f)
                        .withOptions(createUCropOptions())
                        .getIntent(requireContext())
                    uCrop.launch(intent)
                } catch (ex: FileNotFoundException) {
                    ex.printStackTrace()
                } catch (ie: IOException) {
                    ie.printStackTrace()
                }
            }
        }
    }

    private val libraryPhoto = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val uriTmp = it.data?.data
        // Only a successful pick that returns a content URI is cropped, and its output goes to the
        // temp file made before picking.
        if (it.resultCode == Activity.RESULT_OK && uriTmp != null) {
            val intent = UCrop.of(uriTmp, Uri.fromFile(tempPictureFile))
                .withMaxResultSize(AVATAR_SIZE, AVATAR_SIZE)
                .withAspectRatio(1f, 1f)
                .withOptions(createUCropOptions())
                .getIntent(requireContext())
            uCrop.launch(intent)
        }
    }

    private fun openTakeNewPhoto() {
        // The camera is launched only when a temp file exists. It writes through a FileProvider
        // URI for that file, because a plain file URI is not handed to the camera app.
        tempPictureFile?.also { tPic ->
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(
                    requireContext(), "be.weltedex.premium_silver.provider", tPic
                )
            )
            isPickAvatar = true
            takePhoto.launch(intent)
        }
    }

    private val uCrop = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A result with no data does nothing at all. Data without a UCrop output shows the image
        // error message.
        it.data?.also { data ->
            UCrop.getOutput(data)?.let { uri ->
                croppedPictureUri = uri
                // The avatar view shows the profile drawable while the image loads and whenever it
                // cannot be loaded.
                Glide.with(requireContext())
                    .load(uri)
                    .apply(RequestOptions().apply {
                        fallback(R.drawable.ic_profile)
                        error(R.drawable.ic_profile)
                        placeholder(R.drawable.ic_profile)
                        diskCacheStrategy(DiskCacheStrategy.ALL)
                    })
                    .into(mBinding.iconAvatar)
            } ?: mActivity?.showMessage(message = getString(R.string.error_can_not_get_image))
        }
    }

    /**
     * The shared crop settings use a circular dimmed overlay, JPEG output at quality 85 and a
     * single 1:1 aspect ratio entry, so the user cannot pick another ratio.
     */
    private fun createUCropOptions(): UCrop.Options {
        return UCrop.Options().apply {
            setCircleDimmedLayer(true)
            setCompressionFormat(Bitmap.CompressFormat.JPEG)
            setCompressionQuality(COMPRESSION_QUALITY)
            setAspectRatioOptions(0, AspectRatio("Default", 1f, 1f))
        }
    }

    private fun createImageFile(): File {
        // Each call makes a new uniquely named cropped_avatar*.jpg in the app cache directory, and
        // it throws IOException if the file cannot be created.
        return File.createTempFile(
            "cropped_avatar",
            ".jpg",
            requireContext().cacheDir
        )
    }

    companion object {
        const val JOURNEY_DETAIL = "accessChat.journeyDetail"
        const val SCREEN_TYPE = "accessChat.screenType"
        /**
         * This is the maximum width and height in pixels of the cropped avatar, applied to both
         * picking paths.
         */
        private const val AVATAR_SIZE = 1000
        private const val COMPRESSION_QUALITY = 85
    }
}
