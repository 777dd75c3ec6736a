package be.weltedex.widget.customview

import androidx.annotation.IntDef

/**
 * Offline download status of a journey: 0 not downloaded, 1 downloading, 2 outdated, 3 available
 * offline.
 */
@IntDef(0, 1, 2, 3)
@Retention(AnnotationRetention.SOURCE)
annotation class OfflineViewStatus
