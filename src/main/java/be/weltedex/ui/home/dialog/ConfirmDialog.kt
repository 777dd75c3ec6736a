/*
 * Builds a yes/no confirmation on a MaterialDialog from the logout confirmation layout.
 * confirmContent is the message, and settingColor is an optional tint for the accept label.
 */
package be.weltedex.ui.home.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import be.weltedex.R
import be.weltedex.databinding.DialogConfirmLogoutBinding
import be.weltedex.utils.extensions.setSettingColor
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

fun MaterialDialog.confirmWithText(
    settingColor: String? = null,
    confirmContent: String,
    callBack: (MaterialDialog) -> Unit
): MaterialDialog {
    customView(R.layout.dialog_confirm_logout)
    findViewById<AppCompatTextView>(R.id.confirmLogout_tv_accept).setSettingColor(settingColor)

    val binding = DataBindingUtil.bind<DialogConfirmLogoutBinding>(getCustomView())
    binding?.run {
        binding?.title = confirmContent
        // Cancel only dismisses the dialog. Accept hands the dialog itself to callBack and leaves
        // it open, so the callback decides whether to dismiss it.
        binding?.onClick = View.OnClickListener {
            when (it?.id) {
                R.id.confirmLogout_tv_cancel -> dismiss()
                be.weltedex.premium_silver.R.id.confirmLogout_tv_accept -> callBack.invoke(this@confirmWithText)
            }
        }
    }
    return this
}
