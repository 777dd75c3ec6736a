/*
 * Shows a journey options dialog and reports the chosen action to callBack as one of three integer
 * codes. Whether the remove option appears depends on a flag read through Hawk each time the
 * dialog is built.
 */
package be.weltedex.ui.home.dialog

import android.view.View
import androidx.databinding.DataBindingUtil
import be.weltedex.R
import be.weltedex.databinding.DialogJourneySettingBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.orhanobut.hawk.Hawk

/**
 * These are distinct codes that callBack receives; the code here only relies on them differing
 * from one another.
 */
const val CHOOSE_JOURNEY_AS_DEFAULT = 6553
const val CHOOSE_REMOVE_JOURNEY = 6552
const val CHOOSE_JOURNEY_CANCEL = 6519

fun MaterialDialog.journeySetting(callBack: (Int) -> Unit): MaterialDialog {
    customView(R.layout.dialog_journey_setting)

    val isAgent: Boolean = Hawk.get("is_traveler_agent")

    val binding = DataBindingUtil.bind<DialogJourneySettingBinding>(getCustomView())
    binding?.let {

        // When the stored is_traveler_agent flag is true, the remove option is hidden and so can
        // never be chosen.
        it.dialogJourneySettingTvRemoveJourney.visibility = if (isAgent) View.GONE else View.VISIBLE

        it.onClick = View.OnClickListener { view ->
            when (view.id) {
                // Only cancel dismisses the dialog, and it reports its code before doing so.
                // Remove and set-as-default leave the dialog open.
                R.id.dialogJourneySetting_tv_cancel -> {
                    callBack.invoke(CHOOSE_JOURNEY_CANCEL)
                    dismiss()
                }
                R.id.dialogJourneySetting_tv_removeJourney -> {
                    callBack.invoke(CHOOSE_REMOVE_JOURNEY)
                }
                R.id.dialogJourneySetting_tv_setAsDefault -> {
                    callBack.invoke(CHOOSE_JOURNEY_AS_DEFAULT)
                }
            }
        }

    }

    return this
}
