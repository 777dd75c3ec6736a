/*
 * Background job that caches one workspace's data and then records its download state in Hawk
 * storage. The workspace id comes from the input data; without it the work fails before any
 * request is made. The journey detail and the full detail are fetched at the same time on the IO
 * dispatcher, and both must finish before the status entry is written. The journey's last-update
 * time becomes the entry's timestamp. Success is returned once both requests finish, without
 * checking the journey's request status.
 */
package be.weltedex.service.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.model.response.journey.JourneyDownloadStatus
import be.weltedex.service.model.state.RequestStatus

import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

import org.koin.core.KoinComponent
import org.koin.core.inject

class CacheWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params), KoinComponent {

    companion object {
        const val WORK_SPACE_ID = "WorkManager.WorkSpaceId"
    }

    private val repository: ApiRepository by inject()
    private var workSpaceId: Int? = null

    init {
        // When the input has no id, getInt returns the default -1, and doWork treats -1 as a
        // failure.
        workSpaceId = inputData.getInt(WORK_SPACE_ID, -1)
    }

    override suspend fun doWork(): Result {
        val id = workSpaceId ?: return Result.failure()
        if (id == -1) return Result.failure()
        return withContext(Dispatchers.IO) {
            // Journey detail and full detail are fetched concurrently; the detail flow emits LOADING
            // first, so its answer is the first other value.
            val journey = async { repository.getMyJourneyDetailFlow(id, true).first { it.status != RequestStatus.LOADING } }
            // The result is discarded; awaiting it only makes sure the full fetch has finished
            // before the status is saved.
            val detail = async { repository.getAllDetail(id) }
            detail.await()
            val journeyResult = journey.await()
            // If the journey has no data or no timestamp, for example because its request failed,
            // the current time is stored instead.
            val lastUpdate = journeyResult.data?.lastUpdatedAt?.time ?: System.currentTimeMillis()
            updateJourneyOfflineStatus(id, lastUpdate)

            // Indicate whether the work finished successfully with the Result
            return@withContext Result.success()
        }
    }

    private fun updateJourneyOfflineStatus(excursionsId: Int, lastUpdateAt: Long) {
        // Reads the whole stored list and writes it back under the same key, so each id keeps at
        // most one entry.
        val currentStatus: MutableList<JourneyDownloadStatus> = Hawk.get("Journey.status", mutableListOf())
        val currentElement = currentStatus.firstOrNull { it.excursionsId == excursionsId } ?: JourneyDownloadStatus(excursionsId)
        currentElement.lastUpdateTime = lastUpdateAt
        currentElement.status = 3

        val index = currentStatus.indexOfFirst { it.excursionsId == excursionsId }
        // An existing entry is replaced where it stands, which keeps the list order; a new id is
        // added at the end.
        if (index != -1) {
            currentStatus[index] = currentElement
        } else {
            currentStatus.add(currentElement)
        }
        Hawk.put("Journey.status", currentStatus)
    }
}
