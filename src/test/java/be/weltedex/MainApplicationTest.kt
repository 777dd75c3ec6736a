/*
 * Checks under Robolectric that the test application is MainApplication, that Hawk stores and
 * reads back a value, and that Koin can build the repository, the DAO and the chat view model.
 */
package be.weltedex

import be.weltedex.service.api.ApiRepository
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.ui.chat.startPage.AccessChatVM
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {


    @Test
    fun startsWithEncryptedHawkAndTheKoinGraph() {
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        Hawk.put("user_token", "abc")
        assertEquals("abc", Hawk.get<String>("user_token"))
        // Each get throws if its definition cannot be built, so resolving alone is the assertion.
        val koin = KoinContextHandler.get()
        koin.get<ApiRepository>()
        koin.get<JourneyDAO>()
        // The chat start page passes (journey, screen type); the definition reorders them.
        koin.get<AccessChatVM> { parametersOf(null, 2) }
    }
}
