package be.weltedex.service.api

import kotlinx.coroutines.flow.collect

// Collecting the flow is what drives the download to completion.
suspend fun ApiRepository.downloadAndCollect(url: String) {
    // Emitted values are discarded; this returns only once the flow completes.
    downloadFile(url).collect()
}
