/*
 * Opens MessageActivity directly with the extras the conversation list sends, for conversation 11
 * of journey 101 as chat user 2. The journey comes from the chat API through ChatScreens.journeyOf
 * and is first set on the ConversationVM held by Koin. The tests check the first page of 15
 * messages, sending and receiving without duplicates, a user resolved by the device, the day
 * label, avatar reuse, and the time toggle after a refresh.
 */
package be.weltedex.ui.chat

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import be.weltedex.MainApplication
import be.weltedex.R
import be.weltedex.ui.chat.conversations.ConversationVM
import be.weltedex.ui.chat.message.MessageActivity
import be.weltedex.ui.login.LoginScreens.waitFor
import com.blankj.utilcode.util.TimeUtils
import com.orhanobut.hawk.Hawk
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = ChatScreens.startServers()
        @AfterClass @JvmStatic fun stop() = ChatScreens.stopServers()
    }

    /** Lotte (chat user 2) opens the group conversation of her journey. */
    private fun openThread(userId: Int = 2): MessageActivity {
        // The device string decides which chat user the servers treat the app as.
        Hawk.put("app_uuid", "device-lotte")
        val journey = ChatScreens.journeyOf("device-lotte")
        KoinJavaComponent.get(ConversationVM::class.java).setJourney(journey)
        // Waits until the app subscribes to conversation 11's channel, so that messages posted
        // later reach the open thread.
        assertNotNull(waitFor { ChatScreens.socket.subscribers(ChatScreens.channel(11)).takeIf { it > 0 } })
        val intent = Intent(RuntimeEnvironment.getApplication(), MessageActivity::class.java)
            .putExtra("Message.userID", userId).putExtra("Message.conversationDetail", 11).putExtra("Message.journeyDetail", journey)
        return Robolectric.buildActivity(MessageActivity::class.java, intent).setup().get()
    }

    @Test
    fun threadShowsAPageOfOwnAndPartnerMessagesAndSuppressesItsPushes() {
        val activity = openThread()
        // The first page holds 15 messages, newest first, as the ids run in descending order. A
        // message from sender 2 gets item type 1 and any other sender type 2; for example, sender
        // 7 maps to 2. The oldest row shows its time.
        val messages = waitFor { activity.messageAdapter.data.takeIf { it.size == 15 } }!!
        assertEquals(messages.map { it.id }.sortedDescending(), messages.map { it.id })
        assertEquals(messages.map { if (it.senderId == 2) 1 else 2 }, messages.map { it.itemType })
        assertTrue(messages.last().showTime)
        val app = RuntimeEnvironment.getApplication() as MainApplication
        assertTrue(app.chatMessageVisible)
        assertEquals(11, app.currentConversationId)
    }

    @Test
    fun sentAndPostedMessagesShowOnceWithoutReloading() {
        val activity = openThread()
        // the conversation list loads the conversations again each time it shows
        val conversationVM = KoinJavaComponent.get(ConversationVM::class.java)
        // Reloading the conversations must not disturb the open thread; the test waits for a new
        // list object before sending.
        val loaded = conversationVM.mConversations.value
        conversationVM.loadConversation()
        waitFor { conversationVM.mConversations.value?.takeIf { it !== loaded } }
        waitFor { activity.messageAdapter.data.takeIf { it.size == 15 } }
        val posted = ChatScreens.api.postedMessages().size
        // A whitespace-only text is sent first. Two clicks must add just one posted message, so
        // blank text is not posted, and the field is empty afterwards.
        activity.mBinding.chatEdtContent.setText("   ")
        activity.mBinding.chatBtnSendMessage.performClick()
        activity.mBinding.chatEdtContent.setText("See you at the harbour")
        activity.mBinding.chatBtnSendMessage.performClick()
        val own = waitFor { activity.messageAdapter.data.first().takeIf { it.content == "See you at the harbour" } }!!
        assertEquals(1, own.itemType)
        assertEquals(posted + 1, ChatScreens.api.postedMessages().size)
        assertEquals("", activity.mBinding.chatEdtContent.text.toString())

        ChatScreens.post("device-tom", 11, "Coming!")
        val partner = waitFor { activity.messageAdapter.data.first().takeIf { it.content == "Coming!" } }!!
        assertEquals(2, partner.itemType)
        assertEquals("Tom", partner.sender?.name)
        // Sleeping and then draining the looper lets any late copy of the socket push arrive. The
        // first two rows must still be exactly these two messages in this order.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Coming!", "See you at the harbour"), activity.messageAdapter.data.take(2).map { it.content })
    }

    @Test
    fun unknownUserIsCheckedFirstAndARefusedDeviceLeaves() {
        // With user id -1 the own and partner types still follow sender 2, so the activity
        // resolves the user for this device itself.
        val activity = openThread(userId = -1)
        val messages = waitFor { activity.messageAdapter.data.takeIf { it.size == 15 } }!!
        assertEquals(messages.map { if (it.senderId == 2) 1 else 2 }, messages.map { it.itemType })

        Hawk.put("app_uuid", "device-unknown")
        val journey = activity.viewModel.journeyDetail
        val intent = Intent(RuntimeEnvironment.getApplication(), MessageActivity::class.java)
            .putExtra("Message.conversationDetail", 11).putExtra("Message.journeyDetail", journey)
        // A device the chat refuses, opened without a user id, finishes. The first thread stays
        // open.
        val refused = Robolectric.buildActivity(MessageActivity::class.java, intent).setup().get()
        assertNotNull(waitFor { refused.isFinishing.takeIf { it } })
        assertFalse(activity.isFinishing)
    }

    /** The row of [position], laid out in a list [height] pixels high. */
    private fun row(activity: MessageActivity, position: Int, height: Int = 2000): View? {
        val list = activity.mBinding.chatMessageRcv
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, height)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    @Test
    fun aDaysOldNewestMessageIsLabelledWithItsDay() {
        Hawk.put("app_uuid", "agent-device-anna")
        val intent = Intent(RuntimeEnvironment.getApplication(), MessageActivity::class.java).putExtra("Message.userID", 4)
            .putExtra("Message.conversationDetail", 21).putExtra("Message.journeyDetail", ChatScreens.journeyOf("agent-device-anna", 102))
        val activity = Robolectric.buildActivity(MessageActivity::class.java, intent).setup().get()
        val message = waitFor { activity.messageAdapter.data.singleOrNull() }!!
        val time = row(activity, 0)!!.findViewById<TextView>(R.id.chatTime).text.toString()
        assertEquals(TimeUtils.date2String(message.createdAt, "yyyy-MM-dd HH:mm:ss"), time)
    }

    @Test
    fun aRowOfASenderWithoutPhotoShowsNoOtherSendersPhoto() {
        val activity = openThread()
        val messages = waitFor { activity.messageAdapter.data.takeIf { it.size == 15 } }!!
        // Visits positions 0 to 14 and back in a 300-pixel list, so holders are recycled in both
        // directions, and gives image loads 100 ms after each step. At every step, no bound row of
        // a sender without a photo may show a bitmap.
        for (position in messages.indices + messages.indices.reversed()) {
            row(activity, position, 300)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            messages.indices.filter { messages[it].sender?.photo == null }.forEach {
                val avatar = activity.mBinding.chatMessageRcv.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<ImageView>(R.id.chatAvatar)
                assertFalse("row $it", avatar?.drawable is BitmapDrawable)
            }
        }
    }

    @Test
    fun aRowTappedAfterARefreshShortenedTheListShowsItsTime() {
        val activity = openThread()
        waitFor { activity.messageAdapter.data.takeIf { it.size == 15 } }
        // Binding the last row of the first page loads an older page, raising the count from 15 to
        // 20.
        row(activity, 14, 600)
        waitFor { activity.messageAdapter.data.takeIf { it.size == 20 } }
        row(activity, 19, 600)!!.performClick()
        assertTrue(activity.messageAdapter.data[19].isUserViewTime)

        // A pull calls the refresh listener once its spinner's animation ends, which this host doesn't draw.
        val pulled = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pulled.get(activity.mBinding.chatRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refresh cuts the list back to 15 rows. A tap on the first row still bound must set
        // the flag on that same position of the new data.
        waitFor { activity.messageAdapter.data.takeIf { it.size == 15 } }
        val position = (0 until 15).first { activity.mBinding.chatMessageRcv.findViewHolderForAdapterPosition(it) != null }
        row(activity, position, 600)!!.performClick()
        assertTrue(activity.messageAdapter.data[position].isUserViewTime)
    }
}
