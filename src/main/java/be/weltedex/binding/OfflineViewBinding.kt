/*
 * Passes the status on to the offline view, treating a null status as 0.
 */
package be.weltedex.binding

import be.weltedex.widget.customview.OfflineView

object OfflineViewBinding {

    @JvmStatic
    @androidx.databinding.BindingAdapter("offlineViewStatus")
    fun offlineViewStatus(view: OfflineView, status: Int?) {
        view.updateStatus(status ?: 0)
    }
}
