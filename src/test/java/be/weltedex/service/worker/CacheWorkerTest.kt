/*
 * Runs CacheWorker through WorkManager against Stand's server and checks what a finished download
 * leaves behind: the cached files, the stored journey and its status in Hawk. A missing journey
 * must make the work fail.
 */
package be.weltedex.service.worker

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.response.journey.JourneyDownloadStatus
import be.weltedex.ui.home.MainScreens
import be.weltedex.ui.profile.Stand
import be.weltedex.ui.login.LoginScreens.waitFor
import com.blankj.utilcode.util.PathUtils
import com.orhanobut.hawk.Hawk
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CacheWorkerTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = Stand.start()
        @AfterClass @JvmStatic fun stop() = Stand.stop()
    }

    /**
     * Enqueues one CacheWorker with the journey id as input and returns its final state, or null
     * if it never finishes.
     */
    private fun run(journeyId: Int): WorkInfo.State? {
        MainScreens.runWorkHere()
        val task = OneTimeWorkRequest.Builder(CacheWorker::class.java)
            .setInputData(Data.Builder().putInt(CacheWorker.WORK_SPACE_ID, journeyId).build()).build()
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        workManager.enqueue(task)
        // The download fetches every section and file, so it gets longer than the usual wait.
        repeat(10) { waitFor { workManager.getWorkInfoById(task.id).get()?.state?.takeIf { it.isFinished } }?.let { return it } }
        // Reached only when all ten waits end without a finished state.
        return null
    }

    @Test
    fun downloadStoresTheJourneyAndItsFilesAndRecordsItAvailableOffline() {
        assertEquals(WorkInfo.State.SUCCEEDED, run(101))
        // Downloaded files sit in offline_file under the app's internal cache directory; list is
        // null if that directory does not exist.
        val files = File(PathUtils.getInternalAppCachePath(), "offline_file").list()!!.toSet()
        assertTrue(files.toString(), "travel-conditions.pdf" in files)
        val journey = runBlocking { KoinContextHandler.get().get<JourneyDAO>().getExistJourneyById(101) }!!
        // The journey home compares this time with the server's to show the badge as available.
        val status = Hawk.get<List<JourneyDownloadStatus>>("Journey.status").single { it.excursionsId == 101 }
        // 3 is the same value OfflineViewStatus uses for available offline.
        assertEquals(3, status.status)
        // Compared as milliseconds, so the time stored in Hawk must equal the saved journey's
        // lastUpdatedAt exactly.
        assertEquals(journey.lastUpdatedAt!!.time, status.lastUpdateTime)
    }

    @Test
    fun workWithoutAJourneyFails() {
        // -1 is the id for which the work must end FAILED, not hang or succeed.
        assertEquals(WorkInfo.State.FAILED, run(-1))
    }
}
