/*
 * Turns incoming Firebase Cloud Messaging pushes into system notifications that open MainActivity.
 * onMessageReceived drops data-only messages, then takes a heads-up path when MainApplication
 * reports a visible activity and a plain path otherwise. Both paths first build a
 * NotificationCompat.Builder, then createNotificationManager parses the payload's "message" JSON
 * as a ChatMessage, registers a channel on Android 8+, and passes a notification id to a callback
 * that posts. For the "message" action the channel id is the excursion name, and the conversation
 * id serves as both the notification id and the PendingIntent request code, so each conversation
 * keeps one notification. Refreshed tokens are only written to Hawk.
 */
package be.weltedex.service.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import be.weltedex.MainApplication
import be.weltedex.R
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.ui.home.activity.MainActivity
import com.blankj.utilcode.util.LogUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import org.koin.core.KoinComponent
import org.koin.core.inject

class MyFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {
    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }

    /**
     * Resolved lazily through Koin; used to parse the payload's "message" JSON as a ChatMessage in
     * three separate places.
     */
    private val gson: Gson by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only pushes carrying a notification block are shown; data-only messages return with no
        // effect.
        val notification = remoteMessage.notification ?: return
        if ((application as MainApplication).activityVisible)
            showHeadUpNotification(notification, remoteMessage.data)
        else
            showNotification(notification, remoteMessage.data)
    }

    override fun onNewToken(token: String) {
        LogUtils.d(TAG, "Refreshed token: $token")
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String?) {
        // Stores the token locally under the key "firebase_new_token"; no network call happens in
        // this method.
        Hawk.put("firebase_new_token", token)
    }

    private fun showNotification(notification: RemoteMessage.Notification, payload: Map<String, String>) {
        val builder = createNotificationBuilder(notification, payload, false)
        // The parsed ChatMessage passed to the callback is ignored here, and the notification is
        // always posted.
        createNotificationManager(payload, false) { notificationId, manager, _ ->
            manager.notify(notificationId, builder.build())
        }
    }

    private fun showHeadUpNotification(notification: RemoteMessage.Notification, payload: Map<String, String>) {
        val builder = createNotificationBuilder(notification, payload, true)
        createNotificationManager(payload, true) { notificationId, manager, _ ->
            val application = (application as MainApplication)
            // With a chat screen open, a notification is skipped only if its id equals
            // currentConversationId. For example, with conversation 42 open, a message for 42 is
            // dropped while a message for 7 is posted. Non-message pushes use id 0, so they are
            // dropped only if the current id is 0.
            if (!application.chatMessageVisible) {
                manager.notify(notificationId, builder.build())
            }
            else if (application.chatMessageVisible){
                // Skip the notification when its conversation is already open
                val convId = application.currentConversationId
                if (convId == null || convId != notificationId) {
                    manager.notify(notificationId, builder.build())
                }
            }
        }
    }

    private fun createNotificationManager(
        payload: Map<String, String>,
        isHeadUp: Boolean,
        callBack: (Int, NotificationManagerCompat, ChatMessage?) -> Unit
    ) {
        val action = payload["action"]
        // A missing or malformed "message" value yields null instead of an exception, and the code
        // below then falls back to the app name and id 0.
        val messageResult = runCatching { gson.fromJson(payload["message"], ChatMessage::class.java) }.getOrNull()
        // For example, a message whose excursion is named "Alps" goes to channel "Alps". Any other
        // action, or a message without an excursion, uses the app name.
        val channelId = if (action == "message") messageResult?.excursion?.name ?: getString(R.string.app_name) else getString(R.string.app_name)
        // Every non-message push shares id 0, so each one replaces the previous one.
        val notificationId = if (action == "message" && messageResult?.conversationId != null) messageResult?.conversationId ?: 0 else 0
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        // The user-visible name of the channel
        val channelName = getString(R.string.app_name)
        // If on SDK >= 26, need channel
        val isOrBeyondOreo = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        // Android does not change the importance of a channel id that already exists, so whichever
        // path creates a channel first fixes its importance.
        if (isOrBeyondOreo) {
            val notificationChannel = if (isHeadUp) NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            )
            else NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.setShowBadge(true)
            // Enable the lights
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableLights(true)
            notificationManagerCompat.createNotificationChannel(notificationChannel)
        }
        // Runs synchronously after channel creation, so the channel exists before the callback
        // posts.
        callBack(notificationId, notificationManagerCompat, messageResult)
    }

    /**
     * Create and return NotificationCompat.Builder
     * */
    private fun createNotificationBuilder(
        notification: RemoteMessage.Notification,
        payload: Map<String, String>,
        isHeadUp: Boolean
    ): NotificationCompat.Builder {
        val action = payload["action"]
        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val messageResult = runCatching { gson.fromJson(payload["message"], ChatMessage::class.java) }.getOrNull()
        val builder: NotificationCompat.Builder
        // Must derive the same id as createNotificationManager, or the notification would target a
        // channel that was never created.
        val channelId = if (action == "message") messageResult?.excursion?.name ?: getString(R.string.app_name) else getString(R.string.app_name)
        // For chat messages the sender photo is downloaded right here, before the builder exists;
        // other actions use the launcher icon.
        val largeIcon = if (action == "message") getBitmapFromURL(messageResult?.sender?.photo) else BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        // The heads-up variant relies on DEFAULT_ALL and PRIORITY_MAX, which govern heads-up
        // display below API 26. The plain variant adds BigTextStyle so long bodies expand.
        if (isHeadUp) {
            builder = NotificationCompat.Builder(this, channelId).apply {
                setSmallIcon(R.mipmap.ic_launcher)
                setLargeIcon(largeIcon)
                setAutoCancel(true)
                setSound(alarmSound)
                setContentTitle(notification.title)
                setContentText(notification.body)
                setDefaults(Notification.DEFAULT_ALL)
                setContentIntent(getPendingIntent(payload))
                priority = Notification.PRIORITY_MAX
            }
        } else {
            builder = NotificationCompat.Builder(this, channelId).apply {
                setSmallIcon(R.mipmap.ic_launcher)
                setLargeIcon(largeIcon)
                setContentTitle(notification.title)
                setContentText(notification.body)
                setAutoCancel(true)
                setSound(alarmSound)
                setStyle(NotificationCompat.BigTextStyle().setBigContentTitle(notification.title).bigText(notification.body))
                setContentIntent(getPendingIntent(payload))
            }
        }
        return builder
    }

    private fun getPendingIntent(payload: Map<String, String>): PendingIntent {

        val action = payload["action"]
        val message = payload["message"]
        val messageResult = runCatching { gson.fromJson(message, ChatMessage::class.java) }.getOrNull()
        // Only "message" and "notification" carry navigation extras; any other action just
        // launches MainActivity.
        val intent = when (action) {
            "message" -> {
                Intent(this, MainActivity::class.java).apply {
                    setAction("message")
                    putExtra("sender", messageResult?.sender)
                    putExtra("excursion", messageResult?.excursion)
                    putExtra("conversation_id", messageResult?.conversationId)
                    putExtra("firebase.navigation", "navigation.chat.message")
                    // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity at the
                    // top of the stack, delivering the intent through onNewIntent instead of
                    // stacking a new instance.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            }
            "notification" -> {
                Intent(this, MainActivity::class.java).apply {
                    setAction("notification")
                    putExtra("firebase.navigation", "navigation.notificationList")
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            }
            else -> {
                Intent(this, MainActivity::class.java)
            }
        }
        // Using the conversation id as the request code keeps PendingIntents for different
        // conversations distinct. FLAG_ONE_SHOT lets each one fire only once.
        return PendingIntent.getActivity(this, if (action == "message") messageResult?.conversationId ?: 0 else 0, intent,
            PendingIntent.FLAG_ONE_SHOT)
    }

    /**
     * Falls back to the launcher icon when the URL is null or an IOException occurs. A response
     * that is not an image still returns whatever decodeStream produces.
     */
    private fun getBitmapFromURL(strURL: String?): Bitmap? {
        return if (strURL != null) {
            try {
                val url = URL(strURL)
                val connection = url.openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                val input: InputStream = connection.inputStream
                // use closes the stream after decoding, and the connection is disconnected only on
                // this success path.
                input.use { BitmapFactory.decodeStream(it) }.also { connection.disconnect() }
            } catch (e: IOException) {
                e.printStackTrace()
                BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
            }
        } else
            BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
    }
}
