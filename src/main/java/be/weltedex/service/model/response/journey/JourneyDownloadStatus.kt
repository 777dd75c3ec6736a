/*
 * Local download state of one journey: its last update time and an OfflineViewStatus code, both
 * starting at zero.
 */
package be.weltedex.service.model.response.journey

import be.weltedex.widget.customview.OfflineViewStatus

data class JourneyDownloadStatus(
    val excursionsId: Int,
    var lastUpdateTime: Long = 0L,
    @OfflineViewStatus var status: Int = 0
)
