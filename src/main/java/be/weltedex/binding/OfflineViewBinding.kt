package be.weltedex.binding

import androidx.databinding.BindingAdapter
import be.weltedex.widget.customview.OfflineView

object OfflineViewBinding {

    @BindingAdapter("offlineViewStatus")
    @JvmStatic
    fun offlineViewStatus(view: OfflineView, status: Int?) {
        view.updateStatus(status ?: 0)
    }
}
