/*
 * Shows the chat profile as an edit mode of the access-chat start page. It reuses the parent's
 * binding and view model and flips view visibility so that the save and quit buttons replace the
 * access image. onClick sends clicks to saving, leaving the conversation or viewing the photo, and
 * passes other ids to the parent. Toolbar back hands the view model's user response to
 * sendDataBack.
 */
package be.weltedex.ui.chat.userProfile

import android.view.View
import be.weltedex.R
import be.weltedex.ui.chat.startPage.AccessChatFragment
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.home.dialog.confirmWithText
import com.afollestad.materialdialogs.MaterialDialog

class ChatProfileFragment : AccessChatFragment() {

    // The reload in onResume is skipped while isPickAvatar is set. updateProfile clears it before
    // saving, so later resumes reload again.
    override val isEditModel = true

    /**
     * The safe cast means that a null mActivity simply skips the status-bar call instead of
     * throwing.
     */
    override fun onResume() {
        super.onResume()
        (mActivity as MainActivity?)?.showOnlyStatusBar(true)
    }

    override fun layoutLoader() {
        mBinding.setOnClick(this)
        mBinding.avatar = viewModel.chatUserPhoto
        mBinding.name = viewModel.chatName

        // Back navigation goes through sendDataBack with the current userResponse, so the caller
        // receives the latest profile state.
        mBinding.mainToolBar.setNavigationOnClickListener {
            sendDataBack(viewModel.userResponse)
        }

        mBinding.logo.visibility = View.VISIBLE
        mBinding.chatBubbleLogo.visibility = View.GONE

        mBinding.title.text = getString(R.string.profile_setting_title)
        mBinding.chatStartPageContainer.visibility = View.VISIBLE
        mBinding.startPageImgAccessChat.visibility = View.GONE
        mBinding.startPageBtnSaveChange.visibility = View.VISIBLE
        mBinding.startPageBtnQuitChat.visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.startPage_btn_saveChange -> updateProfile()
            R.id.startPage_btn_quitChat -> doQuitChat()
            R.id.iconAvatar -> viewPhoto()
            else -> super.onClick(v)
        }
    }

    private fun doQuitChat() {
        MaterialDialog(requireContext()).show {
            // leaveConversation runs only from the confirm callback, after the dialog is
            // dismissed.
            confirmWithText(settingColor, getString(R.string.profile_confirm_logout)) { dialog ->
                dialog.dismiss()
                viewModel.leaveConversation()
            }
        }
    }

    private fun updateProfile() {
        // Saving reuses the same accessChat call used for joining, fed with the name and file that
        // validate hands to the block.
        validate { userName, file ->
            isPickAvatar = false
            viewModel.accessChat(userName, file)
        }
    }
}
