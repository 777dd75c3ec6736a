/*
 * Delivers FCM pushes straight to MyFirebaseMessagingService and checks each result in
 * Robolectric's notification manager and in the intents the notifications carry. Tapping a
 * notification is simulated by building MainActivity with the notification's saved intent. The
 * tests check the tab or conversation that opens, the suppression of chat pushes for the
 * conversation on screen, and the storing and registering of a new token. Stand is started once
 * for the class, so the tests share its server.
 */
package be.weltedex.service.firebase

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import be.weltedex.MainApplication
import be.weltedex.R
import be.weltedex.ui.chat.message.MessageActivity
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.login.LoginScreens.startedActivity
import be.weltedex.ui.login.LoginScreens.waitFor
import be.weltedex.ui.profile.Stand
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.orhanobut.hawk.Hawk
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = Stand.start()
        @AfterClass @JvmStatic fun stop() = Stand.stop()
        /**
         * A chat payload for conversation 11 in excursion 101, "Ibiza 2024". The second test
         * derives conversation 21 from it by replacing text.
         */
        private const val CHAT = """{"id":7,"conversation_id":11,"content":"Hi","sender":{"id":2,"name":"Tom"},"excursion":{"id":101,"code":"IBIZA24","name":"Ibiza 2024"}}"""
    }

    /**
     * Getters, so each use reads the current application and its manager.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    private val system get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val manager get() = shadowOf(system)

    private fun push(action: String, message: String? = null) {
        val bundle = Bundle().apply {
            // The gcm.n keys make RemoteMessage carry a notification title and body. action and
            // message are plain data entries.
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Ibiza"); putString("gcm.n.body", "Bus at 9")
            putString("action", action); message?.let { putString("message", it) }
        }
        // setupService creates the service through its lifecycle, then the message is handed to it
        // directly with no real FCM delivery.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(bundle))
    }

    /**
     * The Intent that the notification's PendingIntent would launch, standing in for a tap.
     */
    private fun tap(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    @Test
    fun notificationPushOpensTheNotificationsTab() {
        push("notification")
        // A general notification push is posted under id 0.
        val shown = manager.getNotification(0)!!
        // The channel of a general notification is the app's name; chat notifications use the
        // excursion name instead.
        assertEquals(app.getString(R.string.app_name), shown.channelId)
        assertEquals("Ibiza", shown.extras.getString(Notification.EXTRA_TITLE))
        Stand.signInAgent()
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap(shown)).setup().get()
        // Polls until the bottom bar has selected the notifications item, since the selection can
        // happen after setup.
        assertEquals(R.id.menu_main_notifications, waitFor {
            activity.findViewById<BottomNavigationView>(R.id.main_bottomBar).selectedItemId.takeIf { it == R.id.menu_main_notifications } })
    }

    @Test
    fun chatPushOpensItsConversationAndIsSuppressedWhileItIsOpen() {
        push("message", CHAT)
        push("message", CHAT.replace("\"conversation_id\":11", "\"conversation_id\":21"))
        // Chat notifications use the conversation id as the notification id, so the second push
        // appears under 21.
        val shown = manager.getNotification(21)!!
        assertEquals("Ibiza 2024", shown.channelId)
        Stand.signInAgent()
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap(shown)).setup().get()
        // MainActivity forwards the tapped chat intent to MessageActivity, carrying the
        // conversation id.
        val opened = startedActivity(activity)!!
        assertEquals(MessageActivity::class.java.name, opened.component!!.className)
        assertEquals(21, opened.getIntExtra("Message.conversationDetail", -1))

        // Cleared so that size() below counts only the next pushes.
        system.cancelAll()
        // Marks the app as resumed with the chat open on conversation 11, so a push for
        // conversation 11 must not show.
        app.activityResumed(); app.chatResumed(); app.setConversation(11)
        push("message", CHAT)
        assertEquals(0, manager.size())
        // With another conversation open, the same push for 11 is shown again.
        app.setConversation(12)
        push("message", CHAT)
        assertEquals(1, manager.size())
    }

    @Test
    fun newTokenIsStoredAndRegisteredForTheCurrentJourney() {
        // The token is stored in Hawk right away, before any journey exists.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("fcm-token-new")
        assertEquals("fcm-token-new", Hawk.get<String>("firebase_new_token"))
        Hawk.put("app_uuid", "device-lotte")
        Hawk.put("travel_name", "Lotte Janssens")
        // Device id, traveller name and current journey are stored before MainActivity starts, so
        // registration has all of them.
        Hawk.put("CURRENT_JOURNEY_DETAIL", Stand.storeJourney(101, 501))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits until Stand's devices record for this device holds the new token, not just until
        // the record exists.
        val device = waitFor { Stand.record("devices", "device_id", "device-lotte")?.takeIf { it["token"].asString == "fcm-token-new" } }!!
        // Journey 101 and traveller 501 from storeJourney are the ids the registration sent.
        assertEquals(101, device["excursion_id"].asInt)
        assertEquals(501, device["traveler_id"].asInt)
    }
}
