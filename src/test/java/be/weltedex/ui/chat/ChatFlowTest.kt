package be.weltedex.ui.chat

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import be.weltedex.R
import be.weltedex.ui.chat.conversations.ConversationFragment
import be.weltedex.ui.chat.conversations.ConversationVM
import be.weltedex.ui.chat.message.MessageActivity
import be.weltedex.ui.chat.pickAvatar.PickAvatarFragment
import be.weltedex.ui.chat.startPage.AccessChatFragment
import be.weltedex.ui.chat.userProfile.ChatProfileFragment
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.login.LoginScreens.dialogShows
import be.weltedex.ui.login.LoginScreens.waitFor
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChatFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = ChatScreens.startServers()
        @AfterClass @JvmStatic fun stop() = ChatScreens.stopServers()
    }

    /** The main screen of a traveller on the Ibiza journey, with the drawer's "chat" chosen. */
    private fun openChat(device: String): MainActivity {
        val journey = ChatScreens.journeyOf("device-lotte")
        Hawk.put("app_uuid", device)
        Hawk.put("travel_name", "Mila")
        Hawk.put("CURRENT_JOURNEY_DETAIL", journey)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.journeyMenuNavigation(journey, "chat")
        return main
    }

    private inline fun <reified T : Fragment> shown(main: MainActivity): T? = waitFor {
        main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
            ?.takeIf { it is T && it.isResumed } as T?
    }

    /** Types into the latest name dialog and accepts it. */
    private fun enterName(name: String) {
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        dialog.findViewById<EditText>(R.id.nameOrEmail_edt_input).setText(name)
        dialog.findViewById<View>(R.id.changeNameOrEmail_tv_accept).performClick()
    }

    @Test
    fun newTravellerRenamesAndJoinsTheGroupChat() {
        val main = openChat("device-mila")
        val start = shown<AccessChatFragment>(main)!!
        assertNotNull(waitFor { start.mBinding.chatStartPageContainer.takeIf { it.visibility == View.VISIBLE } })
        start.mBinding.startPageTvChangeName.performClick()
        enterName("Mila B.")
        assertEquals("Mila B.", Hawk.get<String>("chat.name"))

        start.mBinding.startPageImgAccessChat.performClick()
        val conversations = shown<ConversationFragment>(main)!!
        assertNotNull(waitFor { conversations.mBinding.conversationList.adapter?.takeIf { it.itemCount == 1 } })
        assertEquals("Mila B.", conversations.mBinding.user?.name)
    }

    @Test
    fun emptyNameIsRefusedAndTheAvatarSheetOpensTheGallery() {
        Hawk.put("chat.name", "")
        val main = openChat("device-nina")
        val start = shown<AccessChatFragment>(main)!!
        assertNotNull(waitFor { start.mBinding.chatStartPageContainer.takeIf { it.visibility == View.VISIBLE } })
        start.mBinding.startPageImgAccessChat.performClick()
        assertTrue(dialogShows(start.getString(R.string.chat_validate_empty_your_name)))
        assertEquals(start, shown<AccessChatFragment>(main))

        start.mBinding.startPageImgShare.performClick()
        val sheet = waitFor { start.childFragmentManager.findFragmentByTag("PickAvatarFragment") as PickAvatarFragment? }!!
        shadowOf(android.os.Looper.getMainLooper()).idle()
        sheet.requireDialog().findViewById<View>(R.id.btnPickFromGallery).performClick()
        val pick = waitFor { shadowOf(main).nextStartedActivityForResult }!!.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.data)
    }

    @Test
    fun memberSeesUnreadBadgeAndOpensAConversation() {
        val main = openChat("device-lotte")
        val vm = KoinJavaComponent.get(ConversationVM::class.java)
        assertNotNull(waitFor { vm.unReadMessageCounting.value?.takeIf { it > 0 } })
        val conversations = shown<ConversationFragment>(main)!!
        val list = conversations.mBinding.conversationList
        waitFor { list.adapter?.takeIf { it.itemCount == 2 } }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val thread = waitFor { shadowOf(main).nextStartedActivity }!!
        assertEquals(MessageActivity::class.java.name, thread.component!!.className)
        assertEquals(2, thread.getIntExtra("Message.userID", 0))
        assertNotNull(thread.getSerializableExtra("Message.journeyDetail"))
    }

    @Test
    fun chatProfileSavesANewNameAndQuitsTheChat() {
        val main = openChat("agent-device-anna")
        val conversations = shown<ConversationFragment>(main)!!
        conversations.mBinding.conversationUserAvatar.performClick()
        val profile = shown<ChatProfileFragment>(main)!!
        profile.mBinding.startPageTvChangeName.performClick()
        enterName("Anna the guide")
        profile.mBinding.startPageBtnSaveChange.performClick()
        val back = shown<ConversationFragment>(main)!!
        assertEquals("Anna the guide", waitFor { back.mBinding.user?.name?.takeIf { it == "Anna the guide" } })

        back.mBinding.conversationUserAvatar.performClick()
        val again = shown<ChatProfileFragment>(main)!!
        again.mBinding.startPageBtnQuitChat.performClick()
        val confirm = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        confirm.findViewById<View>(R.id.confirmLogout_tv_accept).performClick()
        assertNotNull(waitFor { Hawk.get<String?>("chat.name", null) == null && KoinJavaComponent.get(ConversationVM::class.java).mConversations.value == null })
        assertEquals(0, KoinJavaComponent.get(ConversationVM::class.java).unReadMessageCounting.value)
    }
}
