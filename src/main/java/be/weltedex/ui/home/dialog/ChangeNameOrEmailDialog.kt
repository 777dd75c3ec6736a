/*
 * Turns a MaterialDialog into a one-field prompt for a name or an email, filling in the title,
 * hint and starting value through data binding. On accept, the callback gets the field's current
 * text and the dialog itself, so the caller decides when to dismiss. The keyboard type depends on
 * type.
 */
package be.weltedex.ui.home.dialog

import android.text.InputType
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import be.weltedex.R
import be.weltedex.databinding.DialogChangeNameOrEmailBinding
import be.weltedex.utils.config.AppConstant
import be.weltedex.utils.extensions.setSettingColor
import be.weltedex.utils.extensions.textString
import be.weltedex.widget.customview.edittext.ExtEditText
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

fun MaterialDialog.changeNameOrEmailDialog(
        type: Int,
        text: String? = null,
        value: String? = null,
        valueHint: String? = null,
        settingColor: String? = null,
        callBack: (String, MaterialDialog) -> Unit
): MaterialDialog {
    customView(R.layout.dialog_change_name_or_email)
    findViewById<AppCompatTextView>(R.id.changeNameOrEmail_tv_accept).setSettingColor(settingColor)
    DataBindingUtil.bind<DialogChangeNameOrEmailBinding>(getCustomView())?.apply {
        title = text
        inputHint = valueHint
        inputValue = value
        setOnClick(View.OnClickListener {
            when (it?.id) {
                R.id.changeNameOrEmail_tv_cancel -> dismiss()
                R.id.changeNameOrEmail_tv_accept -> callBack(findViewById<ExtEditText>(R.id.nameOrEmail_edt_input).textString, this@changeNameOrEmailDialog)
            }
        })
        // Only AppConstant.DialogChangeEmailType.NAME gets plain text, and any other type value
        // gets the email-address variation.
        nameOrEmailEdtInput.inputType = if (type == AppConstant.DialogChangeEmailType.NAME) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }
    return this
}
