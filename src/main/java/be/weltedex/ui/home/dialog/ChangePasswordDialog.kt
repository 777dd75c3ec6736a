/*
 * Turns a MaterialDialog into a form with three password fields: current, new and retyped. Accept
 * passes their raw text to the callback in that order. Cancel dismisses, but accept leaves the
 * dialog open, so the caller handles checking the values and closing.
 */
package be.weltedex.ui.home.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import be.weltedex.R
import be.weltedex.databinding.DialogChangePasswordBinding
import be.weltedex.utils.extensions.setSettingColor
import be.weltedex.widget.customview.edittext.ExtEditText
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

fun MaterialDialog.changePassword(
        settingColor: String?,
        callBack: (oldPassWord: String, newPassWord: String, reTypePassWord: String) -> Unit
): MaterialDialog {
    customView(R.layout.dialog_change_password)
    findViewById<AppCompatTextView>(R.id.changePassword_tv_accept).setSettingColor(settingColor)
    DataBindingUtil.bind<DialogChangePasswordBinding>(getCustomView())?.apply {
        setOnClick(View.OnClickListener {
            when (it?.id) {
                R.id.changePassword_tv_cancel -> dismiss()
                // All three fields are read at tap time and passed unchanged, even when empty or
                // mismatched.
                R.id.changePassword_tv_accept -> callBack(
                        findViewById<ExtEditText>(R.id.nameOrEmail_edt_currentPassWord).text.toString(),
                        findViewById<ExtEditText>(R.id.nameOrEmail_edt_newPassword).text.toString(),
                        findViewById<ExtEditText>(R.id.nameOrEmail_edt_reTypeNewPassword).text.toString())
            }
        })
    }
    return this
}
