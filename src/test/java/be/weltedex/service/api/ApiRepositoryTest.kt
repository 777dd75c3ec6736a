/*
 * Runs ApiRepository calls against Stand's server. Each call is turned into a single result by
 * pumping the main looper until a non-LOADING Resource arrives. The tests check success data,
 * error codes with server messages, and that the token stored in Hawk authorises later requests.
 */
package be.weltedex.service.api

import android.os.Looper
import be.weltedex.service.factory.HttpCode
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.response.notification.NotificationResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.profile.Stand
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApiRepositoryTest {
    private lateinit var repository: ApiRepository

    @Before
    fun setUp() {
        Stand.start()
        // The repository comes from the app's Koin graph, so it uses the same HTTP setup as the
        // app.
        repository = KoinContextHandler.get().get()
    }

    @After
    fun tearDown() = Stand.stop()

    // Callbacks arrive on the main thread once the request is answered.
    private fun <T> call(request: ((Resource<T>) -> Unit) -> Unit): Resource<T> {
        // Collects every emission, since a LOADING result can come before the final one.
        val results = mutableListOf<Resource<T>>()
        request { results.add(it) }
        // At most 500 rounds of idling and a 10 ms sleep, so a missing answer fails after roughly
        // 5 s rather than hanging.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // The newest result counts once its status is anything but LOADING, so a later
            // emission replaces an earlier one.
            if (results.lastOrNull()?.status?.let { it != RequestStatus.LOADING } == true) return results.last()
            Thread.sleep(10)
        }
        // The message lists everything received, which shows whether the call stayed LOADING or
        // never called back.
        throw AssertionError("no answer: $results")
    }

    @Test
    fun redeemingACodeComesBackAsTheJourney() {
        val result = call<JourneyResponse> { repository.redeemCode("IBIZA24", "Tom", "tom@example.com", true, it) }
        assertEquals(RequestStatus.SUCCESS, result.status)
        assertEquals("IBIZA24", result.data?.code)
        // toString covers an email field whose type is not a plain String.
        assertEquals("tom@example.com", result.data?.traveler?.email.toString())
    }

    @Test
    fun aRejectedRequestCarriesTheStatusAndTheServerMessage() {
        // An unknown code comes back as ERROR with NOT_FOUND, and the server's message names the
        // code.
        val result = call<JourneyResponse> { repository.redeemCode("NOPE", "Tom", "tom@example.com", false, it) }
        assertEquals(RequestStatus.ERROR, result.status)
        assertEquals(HttpCode.NOT_FOUND, result.requestCode)
        assertTrue(result.requestMessage!!.contains("NOPE"))
        val login = call<UserResponse> { repository.agentAdminLogin("anna.agent@example.com", "wrong", it) }
        assertEquals(HttpCode.UNAUTHORIZED, login.requestCode)
        // On wrong credentials the server's own message is passed through unchanged.
        assertEquals("These credentials do not match our records.", login.requestMessage)
        val detail = call<NotificationResponse> { repository.getNotificationDetail(9999, it) }
        assertEquals(HttpCode.NOT_FOUND, detail.requestCode)
        // Any is used when the response body does not matter, only the status code.
        assertEquals(HttpCode.NOT_FOUND, call<Any> { repository.deleteNotification(9999, 501, it) }.requestCode)
    }

    @Test
    fun theStoredAgentTokenAuthorisesRequests() {
        // Logout fails before any token is stored, so the SUCCESS below depends on the token put
        // into Hawk.
        assertEquals(HttpCode.UNAUTHORIZED, call<Any> { repository.logout(it) }.requestCode)
        val agent = call<UserResponse> { repository.agentAdminLogin("anna.agent@example.com", "travel123", it) }
        // Stores the token under the same user_token key that MainApplicationTest writes and
        // reads.
        Hawk.put("user_token", agent.data!!.token)
        assertEquals(RequestStatus.SUCCESS, call<Any> { repository.logout(it) }.status)
    }
}
