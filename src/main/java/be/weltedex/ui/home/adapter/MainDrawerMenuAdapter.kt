/*
 * Fills the drawer menu list: each row gets its menu item, an optional icon resource, an optional
 * shared icon tint and its localised name. updateConversationUnread changes the chat entry's
 * counter in place and redraws only that row.
 */
package be.weltedex.ui.home.adapter

import be.weltedex.R
import be.weltedex.databinding.ItemDrawerMenuBinding
import be.weltedex.service.model.response.HomeScreenMenu
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class MainDrawerMenuAdapter :
    BaseQuickAdapter<HomeScreenMenu, BaseDataBindingHolder<ItemDrawerMenuBinding>>(R.layout.item_drawer_menu) {

    /**
     * When this is null, icons keep their own colours. Once setMenuIconColor sets it, every later
     * bind applies the tint.
     */
    private var _menuIconColorFilter: Int? = null

    fun setMenuIconColor(color: Int) {
        _menuIconColorFilter = color
    }

    fun updateConversationUnread(count: Int) {
        var updateIsPosition = -1
        data.forEachIndexed { index, homeScreenMenu ->
            if (homeScreenMenu.name == "chat") {
                // The badge value is capped at 99, so 5 stays 5 and 120 becomes 99.
                homeScreenMenu.counting = if (count < 99) count else 99
                updateIsPosition = index
            }
        }

        // When no entry is named "chat", no row is redrawn.
        if (updateIsPosition != -1) {
            notifyItemChanged(updateIsPosition)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemDrawerMenuBinding>, item: HomeScreenMenu) {
        holder.dataBinding?.apply {
            menu = item
            item.logoResource?.let { menuIcon.setImageResource(it) }
            _menuIconColorFilter?.let { color ->
                menuIcon.changeImageViewDrawableColor(color)
            }
            menuName.text = item.homeLangName
            executePendingBindings()
        }
    }
}
