/*
 * Turns a MaterialDialog into a language picker with six fixed languages, where the app's current
 * language starts out selected. Tapping a row moves the selection and remembers that row's key.
 * Accept passes the remembered key to the callback, and cancel dismisses the dialog. customView
 * has to run first, because the accept view lookup and the binding both depend on the inflated
 * layout.
 */
package be.weltedex.ui.home.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import be.weltedex.R
import be.weltedex.databinding.DialogChangeLanguageBinding
import be.weltedex.service.model.response.Language
import be.weltedex.utils.extensions.currentAppLanguage
import be.weltedex.utils.extensions.setSettingColor
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

fun MaterialDialog.changeLanguageDialog(settingColor: String?, callBack: (String) -> Unit): MaterialDialog {
    customView(R.layout.dialog_change_language)
    findViewById<AppCompatTextView>(R.id.changeLanguage_tv_accept).setSettingColor(settingColor)
    DataBindingUtil.bind<DialogChangeLanguageBinding>(getCustomView())?.apply {
        // Holds the key of the last tapped row. It stays the current app language until a row is
        // tapped.
        var languageCode = currentAppLanguage
        ChangeLanguageAdapter().apply {
            setNewInstance(setupData(this@changeLanguageDialog.context).toMutableList())
            // Selection state lives in the adapter via setSelected, while languageCode tracks the
            // same key for the accept button.
            setOnItemClickListener { _, _, position ->
                getItem(position).apply {
                    setSelected(key)
                    languageCode = key
                }
            }
            changeLanguageRv.adapter = this
        }
        setOnClick(View.OnClickListener {
            when (it?.id) {
                R.id.changeLanguage_tv_cancel -> dismiss()
                // The dialog is not dismissed here, so closing it after a language is chosen is up
                // to the callback.
                R.id.changeLanguage_tv_accept -> callBack.invoke(languageCode)
            }
        })
    }
    return this
}

@SuppressLint("ResourceType")
private fun setupData(context: Context): List<Language> {
    val languageList = mutableListOf<Language>()

    languageList.add(Language(context.getString(R.string.dialog_change_language_english), "en"))
    languageList.add(Language(context.getString(R.string.dialog_change_language_dutch), "nl"))
    languageList.add(Language(context.getString(R.string.dialog_change_language_german), "de"))
    languageList.add(Language(context.getString(R.string.dialog_change_language_france), "fr"))
    languageList.add(Language(context.getString(R.string.dialog_change_language_finnish), "fi"))
    languageList.add(Language(context.getString(R.string.dialog_change_language_spanish), "es"))

    val deviceCurrentLanguage = currentAppLanguage
    languageList.forEach {
        // TextUtils.equals tolerates null. If the current language matches none of the six keys,
        // every entry stays unselected.
        it.isSelected = TextUtils.equals(it.key, deviceCurrentLanguage)
    }
    return languageList
}
