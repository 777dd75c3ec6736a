/*
 * Drives the chat feature through MainActivity against the API and chat socket servers, which
 * ChatScreens starts once for the whole class. Each test seeds Hawk with a device id, a traveller
 * name and a stored journey, builds MainActivity and reaches the chat through the drawer. It then
 * polls with waitFor until the fragment or view it expects appears. The tests treat a null from
 * waitFor as the state never being reached. They cover joining and renaming, a refused empty name
 * and a cropped gallery avatar, the drawer's unread badge, opening a thread, renaming in the
 * profile, and quitting the chat.
 */
package be.weltedex.ui.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import be.weltedex.R
import be.weltedex.ui.chat.conversations.ConversationAdapter
import be.weltedex.ui.chat.conversations.ConversationFragment
import be.weltedex.ui.chat.conversations.ConversationVM
import be.weltedex.ui.chat.message.MessageActivity
import be.weltedex.ui.chat.pickAvatar.PickAvatarFragment
import be.weltedex.ui.chat.startPage.AccessChatFragment
import be.weltedex.ui.chat.startPage.AccessChatVM
import be.weltedex.ui.chat.userProfile.ChatProfileFragment
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.home.adapter.MainDrawerMenuAdapter
import be.weltedex.ui.home.fragment.journey.JourneyHomeFragment
import be.weltedex.ui.login.LoginScreens.dialogShows
import be.weltedex.ui.login.LoginScreens.waitFor
import be.weltedex.ui.profile.Stand
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orhanobut.hawk.Hawk
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ChatFlowTest {
    companion object {
        /**
         * The servers are shared by every test in the class, so the per-test device strings are
         * what keep the tests' users apart.
         */
        @BeforeClass @JvmStatic fun start() = ChatScreens.startServers()
        @AfterClass @JvmStatic fun stop() = ChatScreens.stopServers()
    }

    /** The main screen of Lotte's Ibiza journey (or [journey] of [traveller]), stored as redeeming its code does, on the device [device]. */
    private fun openMain(device: String, journey: Int = 101, traveller: Int = 501): MainActivity {
        // ChatScreens sends this same kind of device string as the Device-ID header for its own
        // requests, so it selects which chat user the servers answer for.
        Hawk.put("app_uuid", device)
        Hawk.put("travel_name", "Mila")
        Hawk.put("CURRENT_JOURNEY_DETAIL", Stand.storeJourney(journey, traveller))
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** The drawer, opened, and its row of the entry [name] once it lists it. */
    private fun drawerRow(main: MainActivity, name: String): View? {
        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.END)
        return waitFor { drawerRowNow(main, name) }
    }

    /**
     * Returns null while the adapter is missing or lacks the entry, because indexOfFirst gives -1.
     * RecyclerView only binds view holders during layout, so the measure and layout calls are
     * needed before findViewHolderForAdapterPosition can find the row.
     */
    private fun drawerRowNow(main: MainActivity, name: String): View? {
        val list = main.findViewById<RecyclerView>(R.id.main_rv_drawerMenuItem)
        val position = (list.adapter as MainDrawerMenuAdapter?)?.data?.indexOfFirst { it.name == name }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return position?.takeIf { it >= 0 }?.let { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /** [openMain] with the drawer's "chat" tapped. */
    private fun openChat(device: String, journey: Int = 101, traveller: Int = 501): MainActivity {
        val main = openMain(device, journey, traveller)
        drawerRow(main, "chat")!!.performClick()
        return main
    }

    /**
     * The nav host is the activity's primary navigation fragment, and its child manager's primary
     * fragment is the current destination. A match that is not yet resumed, such as one still
     * being replaced, counts as not shown.
     */
    private inline fun <reified T : Fragment> shown(main: MainActivity): T? = waitFor {
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
            ?.takeIf { it is T && it.isResumed } as T?
    }

    /** Types into the latest name dialog and accepts it. */
    private fun enterName(name: String) {
        // Only a dialog that is still showing is taken, so a dismissed earlier dialog is never
        // reused.
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        dialog.findViewById<EditText>(R.id.nameOrEmail_edt_input).setText(name)
        dialog.findViewById<View>(R.id.changeNameOrEmail_tv_accept).performClick()
    }

    @Test
    fun newTravellerRenamesAndJoinsTheGroupChat() {
        val main = openChat("device-mila")
        val start = shown<AccessChatFragment>(main)!!
        // Waits for the start page to become visible before any tap.
        assertNotNull(waitFor { start.mBinding.chatStartPageContainer.takeIf { it.visibility == View.VISIBLE } })
        start.mBinding.startPageTvChangeName.performClick()
        enterName("Mila B.")
        // The accepted name is written to Hawk under "chat.name" before the traveller joins.
        assertEquals("Mila B.", Hawk.get<String>("chat.name"))

        start.mBinding.startPageImgAccessChat.performClick()
        val conversations = shown<ConversationFragment>(main)!!
        assertNotNull(waitFor { conversations.mBinding.conversationList.adapter?.takeIf { it.itemCount == 1 } })
        assertEquals("Mila B.", conversations.mBinding.user?.name)
    }

    @Test
    fun travellerJoinsAfterLeavingTheStartPageForAnotherTab() {
        // Switches to another tab and back, then expects the very same start-page instance to be
        // resumed again and the join to still work.
        val main = openChat("device-pia")
        val start = shown<AccessChatFragment>(main)!!
        assertNotNull(waitFor { start.mBinding.chatStartPageContainer.takeIf { it.visibility == View.VISIBLE } })
        val tabs = main.findViewById<BottomNavigationView>(R.id.main_bottomBar)
        tabs.selectedItemId = R.id.menu_main_my_journey
        tabs.selectedItemId = R.id.menu_main_home
        assertEquals(start, shown<AccessChatFragment>(main))
        start.mBinding.startPageImgAccessChat.performClick()
        assertNotNull(shown<ConversationFragment>(main))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun emptyNameIsRefusedAndAGalleryAvatarIsCroppedAndSentWithTheJoin() {
        // The empty stored name makes the first join attempt fail with the validation dialog.
        // NATIVE graphics mode lets the bitmap below compress into a real JPEG that the cropper
        // can decode.
        Hawk.put("chat.name", "")
        val main = openChat("device-nina")
        val start = shown<AccessChatFragment>(main)!!
        assertNotNull(waitFor { start.mBinding.chatStartPageContainer.takeIf { it.visibility == View.VISIBLE } })
        start.mBinding.startPageImgAccessChat.performClick()
        assertTrue(dialogShows(start.getString(R.string.chat_validate_empty_your_name)))
        assertEquals(start, shown<AccessChatFragment>(main))

        start.mBinding.startPageImgShare.performClick()
        val sheet = waitFor { start.childFragmentManager.findFragmentByTag("PickAvatarFragment") as PickAvatarFragment? }!!
        // The avatar sheet's dialog exists only once the main looper has run, and requireDialog
        // throws before that.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        sheet.requireDialog().findViewById<View>(R.id.btnPickFromGallery).performClick()
        // nextStartedActivityForResult removes the recorded intent, so the crop intent fetched
        // later is a different one.
        val pick = waitFor { shadowOf(main).nextStartedActivityForResult }!!.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.data)

        val image = File(main.cacheDir, "beach.jpg")
        // Writes a 64 by 48 JPEG at quality 90 into the cache directory as the picked image.
        image.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        val crop = waitFor { shadowOf(main).nextStartedActivityForResult }!!.intent
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.component!!.className)
        // Robolectric does not start the requested activity itself. The crop activity is therefore
        // built from the intent's class name, and its result is handed back to main by hand.
        val cropper = Robolectric.buildActivity(Class.forName(crop.component!!.className).asSubclass(Activity::class.java), crop).setup().get()
        waitFor { cropper.findViewById<View>(com.yalantis.ucrop.R.id.menu_crop) }!!.performClick()
        assertNotNull(waitFor { cropper.isFinishing.takeIf { it } })
        shadowOf(main).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        assertNotNull(waitFor { start.mBinding.iconAvatar.drawable as? BitmapDrawable })

        start.mBinding.startPageTvChangeName.performClick()
        enterName("Nina")
        start.mBinding.startPageImgAccessChat.performClick()
        // The join must carry the cropped image, so the user's photo URL returned after joining
        // contains "avatar-".
        val photo = waitFor { shown<ConversationFragment>(main)?.mBinding?.user?.photo }!!
        assertTrue(photo, photo.contains("avatar-"))
    }

    @Test
    fun memberSeesTheUnreadCountOnTheDrawersChatEntryGrowWithEachMessage() {
        // The subscriber count is taken before the app opens. Waiting until it grows ensures the
        // app listens on conversation 11 before the message is posted, so the push is not lost.
        val listening = ChatScreens.socket.subscribers(ChatScreens.channel(11))
        val main = openMain("device-lotte")
        assertNotNull(drawerRow(main, "chat"))
        // Reads the badge text only while it is visible; a hidden badge counts as absent.
        fun badge() = drawerRowNow(main, "chat")?.findViewById<TextView>(R.id.menu_tv_counting)?.takeIf { it.visibility == View.VISIBLE }?.text
        // The seeded unread total starts at 6, so one more posted message must make it 7.
        assertEquals("6", waitFor { badge() }.toString())

        assertNotNull(waitFor { ChatScreens.socket.subscribers(ChatScreens.channel(11)).takeIf { it > listening } })
        ChatScreens.post("agent-device-anna", 11, "The ferry leaves at nine.")
        assertEquals("7", waitFor { badge()?.takeIf { it == "7" } })
    }

    @Test
    fun memberOpensAConversationInTheMessageScreen() {
        val main = openChat("device-lotte")
        val conversations = shown<ConversationFragment>(main)!!
        val list = conversations.mBinding.conversationList
        // Waits for both conversations before laying out the list, so position 0 is bound.
        waitFor { list.adapter?.takeIf { it.itemCount == 2 } }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val thread = waitFor { shadowOf(main).nextStartedActivity }!!
        assertEquals(MessageActivity::class.java.name, thread.component!!.className)
        // The tapped row passes its user id and the journey to MessageActivity as extras.
        assertEquals(2, thread.getIntExtra("Message.userID", 0))
        assertNotNull(thread.getSerializableExtra("Message.journeyDetail"))
    }

    @Test
    fun chatProfileSavesANewName() {
        val main = openChat("agent-device-anna")
        shown<ConversationFragment>(main)!!.mBinding.conversationUserAvatar.performClick()
        val profile = shown<ChatProfileFragment>(main)!!
        profile.mBinding.startPageTvChangeName.performClick()
        enterName("Anna the guide")
        profile.mBinding.startPageBtnSaveChange.performClick()
        val back = shown<ConversationFragment>(main)!!
        // The new name arrives asynchronously, so the test waits for it instead of reading the
        // name once.
        assertEquals("Anna the guide", waitFor { back.mBinding.user?.name?.takeIf { it == "Anna the guide" } })
    }

    @Test
    fun conversationsKeepUpdatingAfterTheProfileScreen() {
        // Uses journey 102 as traveller 503, which has a single conversation, 21.
        val main = openChat("agent-device-anna", 102, 503)
        val conversations = shown<ConversationFragment>(main)!!
        conversations.mBinding.conversationUserAvatar.performClick()
        shown<ChatProfileFragment>(main)!!
        // The message is posted while the profile covers the list. The list must still show it as
        // the last message after going back, and the check compares the same fragment instance.
        ChatScreens.post("agent-device-anna", 21, "The fjord tour starts at nine.", 102)
        main.onBackPressed()
        assertEquals(conversations, shown<ConversationFragment>(main))
        val list = conversations.mBinding.conversationList.adapter as ConversationAdapter
        assertNotNull(waitFor { list.data.singleOrNull()?.lastMessage?.takeIf { it.content == "The fjord tour starts at nine." } })
    }

    @Test
    fun chatProfileQuitsTheChatOnceConfirmed() {
        val main = openChat("device-tom")
        shown<ConversationFragment>(main)!!.mBinding.conversationUserAvatar.performClick()
        val profile = shown<ChatProfileFragment>(main)!!
        // Quit can be tapped once the profile's own access check has answered (its waiting dialog covers the screen till then).
        assertNotNull(waitFor { ViewModelProvider(profile).get(AccessChatVM::class.java).userResponse })
        profile.mBinding.startPageBtnQuitChat.performClick()
        val confirm = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        confirm.findViewById<View>(R.id.confirmLogout_tv_accept).performClick()
        assertNotNull(shown<JourneyHomeFragment>(main))
        val conversationVM = KoinJavaComponent.get(ConversationVM::class.java)
        // Quitting removes the stored chat name and empties the ConversationVM held by Koin: no
        // conversations and an unread count of 0.
        assertEquals(null, Hawk.get<String?>("chat.name", null))
        assertEquals(null, conversationVM.mConversations.value)
        assertEquals(0, conversationVM.unReadMessageCounting.value)
    }
}
