package be.weltedex.widget.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import be.weltedex.R

/**
 * Shows a journey's offline state as a word; tapping it is handled by its screen.
 */
class OfflineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    @OfflineViewStatus
    var downloadStatus: Int = OfflineViewStatus.NOT_DOWNLOADED
        private set

    init {
        isClickable = true
        updateStatus(OfflineViewStatus.NOT_DOWNLOADED)
    }

    fun updateStatus(@OfflineViewStatus status: Int) {
        downloadStatus = status
        setText(when (status) {
            OfflineViewStatus.DOWNLOADING -> R.string.offline_view_downloading
            OfflineViewStatus.OUTDATED -> R.string.offline_view_outdated
            OfflineViewStatus.AVAILABLE -> R.string.offline_view_available
            else -> R.string.offline_view_not_downloaded
        })
        isEnabled = status != OfflineViewStatus.DOWNLOADING
    }
}
