package be.weltedex.service.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.OkHttpClient
import okhttp3.Request

suspend fun FlowCollector<Unit?>.downloadFlow(
    repository: ApiRepository,
    url: String?,
) {
    // The name is the text after the last slash, so ".../docs/plan.pdf" is saved as "plan.pdf". A
    // null url returns without emitting.
    val fileName = url?.split("/")?.lastOrNull() ?: return
    if (url == null || url.isEmpty()) return

    // execute() blocks the thread, so the caller's flow runs on the IO dispatcher (flowOn).
    run {
        val client = OkHttpClient()
        val request = Request.Builder().url(url).build()
        val response = client.newCall(request).execute()

        if (response.isSuccessful) {
            // null when the response had no body to save
            val saved = response.body?.byteStream()?.let { inputStream ->
                with(repository) { inputStream.saveToFile(fileName) }
                Unit
            }
            emit(saved)
        } else {
            emit(null)
        }
        response.close()
    }
}
