/*
 * Turns a MaterialDialog into a confirmation form for adding a journey. It inflates the custom
 * layout, tints the accept label with the given color, prefills the code, name and email fields,
 * and shows text as the binding's title. One click listener, set on the binding's onClick
 * variable, handles both the cancel and accept buttons.
 */
package be.weltedex.ui.home.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import be.weltedex.R
import be.weltedex.databinding.DialogConfirmAddJourneyBinding
import be.weltedex.utils.extensions.getTextString
import be.weltedex.utils.extensions.setSettingColor
import be.weltedex.widget.customview.edittext.ExtEditText
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

fun MaterialDialog.confirmAddJourneyDialog(
    text: String? = null,
    name: String? = null,
    email: String? = null,
    code: String? = null,
    color: String? = null,
    callBack: (String, String, String) -> Unit
): MaterialDialog {
    // This must run first, because the view lookups and the binding below only find views once
    // this has inflated the layout.
    customView(R.layout.dialog_confirm_add_journey)
    findViewById<AppCompatTextView>(R.id.confirmAddJourney_tv_accept).setSettingColor(color)

    val binding = DataBindingUtil.bind<DialogConfirmAddJourneyBinding>(getCustomView())
    binding?.run {
        // The fields are prefilled only when binding succeeds, so a null binding leaves them empty
        // and sets no click listener.
        findViewById<ExtEditText>(R.id.confirmLogout_edt_code).setText(code)
        findViewById<ExtEditText>(R.id.confirmLogout_edt_name).setText(name)
        findViewById<ExtEditText>(R.id.confirmLogout_edt_email).setText(email)

        this.title = text
        this.onClick = View.OnClickListener {
            when (it?.id) {
                R.id.confirmAddJourney_tv_cancel -> dismiss()
                // Accept does not close the dialog, so closing it is left to callBack. The
                // callback receives the edited name, code and email in that order, which differs
                // from the order the fields are prefilled in.
                be.weltedex.premium_silver.R.id.confirmAddJourney_tv_accept -> callBack.invoke(
                    findViewById<ExtEditText>(R.id.confirmLogout_edt_name).getTextString(),
                    findViewById<ExtEditText>(R.id.confirmLogout_edt_code).getTextString(),
                    findViewById<ExtEditText>(R.id.confirmLogout_edt_email).getTextString()
                )
            }
        }
    }
    return this
}
