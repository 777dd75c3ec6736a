package be.weltedex.widget.customview

/**
 * Offline state of a journey: 0 not downloaded, 1 downloading, 2 outdated, 3 available offline.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class OfflineViewStatus {
    companion object {
        const val NOT_DOWNLOADED = 0
        const val DOWNLOADING = 1
        const val OUTDATED = 2
        const val AVAILABLE = 3
    }
}
