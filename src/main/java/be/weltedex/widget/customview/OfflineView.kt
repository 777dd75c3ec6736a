/*
 * Maps an integer download status to a label string and a background colour, so the status and its
 * look always change together through one call.
 */
package be.weltedex.widget.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import be.weltedex.R

/**
 * The journey's offline badge: shows its OfflineViewStatus as a label and colour.
 */
class OfflineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Holds the last status given to updateStatus. It can only change through that method, so it
     * always matches the shown text and colour.
     */
    @OfflineViewStatus
    var downloadStatus: Int = 0
        private set

    init {
        isClickable = true
        // Starts in status 0, the not-downloaded label and colour, before any caller sets a
        // status.
        updateStatus(0)
    }

    /**
     * Any value other than 1, 2 or 3 falls to the else branches, so it looks the same as 0 (not
     * downloaded).
     */
    fun updateStatus(@OfflineViewStatus status: Int) {
        downloadStatus = status
        setText(
            when (status) {
                1 -> R.string.offline_view_downloading
                2 -> R.string.offline_view_outdated
                3 -> R.string.view_offline_available
                else -> R.string.offline_view_not_downloaded
            }
        )
        setBackgroundColor(
            ContextCompat.getColor(
                context, when (status) {
                    1 -> R.color.offline_view_downloading
                    2 -> R.color.offline_view_outdated
                    3 -> R.color.offline_view_available
                    else -> R.color.offline_view_download
                }
            )
        )
    }
}
