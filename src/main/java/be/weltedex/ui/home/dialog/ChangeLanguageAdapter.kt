/*
 * Binds each Language to a dialog row. setSelected rewrites the isSelected flag of every item in
 * place and redraws the list, so each row reads its selection state from its own item.
 */
package be.weltedex.ui.home.dialog

import be.weltedex.R
import be.weltedex.databinding.DialogChangeLanguageItemBinding
import be.weltedex.service.model.response.Language

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * Rows of the language dialog; one language at a time is selected.
 */
class ChangeLanguageAdapter :
    BaseQuickAdapter<Language, BaseDataBindingHolder<DialogChangeLanguageItemBinding>>(R.layout.dialog_change_language_item) {

    override fun convert(holder: BaseDataBindingHolder<DialogChangeLanguageItemBinding>, item: Language) {
        holder.dataBinding?.apply {
            data = item
            executePendingBindings()
        }
    }

    fun setSelected(key: String) {
        // A key that matches no item clears every flag, and if two items shared a key both would
        // be selected.
        data.forEach { it.isSelected = it.key == key }
        notifyDataSetChanged()
    }
}
