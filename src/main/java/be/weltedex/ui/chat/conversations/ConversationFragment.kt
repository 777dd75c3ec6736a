/*
 * Shows a user's chat conversations and opens the message screen for the one tapped. onAttach
 * reads the journey and chat user from the arguments. onCreate subscribes once to the view model's
 * conversation list and events. onResume asks for a fresh load each time the screen returns.
 * layoutLoader connects the binding, adapter and toolbar. Tapping the avatar goes to the profile
 * screen, and a user written back under KEY_CHAT_USER_DETAIL in this entry's saved state replaces
 * the header user.
 */
package be.weltedex.ui.chat.conversations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import be.weltedex.R
import be.weltedex.databinding.ConversationFragmentBinding
import be.weltedex.service.model.response.chat.ChatConversation
import be.weltedex.service.model.response.chat.ChatUserResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.chat.message.MessageActivity
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.utils.extensions.navigateActionSafes
import be.weltedex.utils.liveData.EventObserver
import org.koin.android.ext.android.inject

class ConversationFragment : BaseFragment<ConversationFragmentBinding>(),
    View.OnClickListener {

    override fun getLayout(): Int = R.layout.conversation_fragment

    val mConversationViewModel: ConversationVM by inject()

    private var journeyDetail: JourneyResponse? = null
    private var chatUserResponse: ChatUserResponse? = null

    /**
     * Built on first use; the click handler maps the tapped position back to its conversation with
     * getItem before opening it.
     */
    private val mConversationAdapter: ConversationAdapter by lazy {
        ConversationAdapter().apply {
            setDiffCallback(ChatConversation.diff)
            setOnItemClickListener { _, _, position ->
                openChatScreen(getItem(position))
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With no arguments both fields stay null, and the nullable casts also accept a missing
        // key without throwing.
        arguments?.let {
            journeyDetail =
                it.getSerializable(KEY_JOURNEY_RESPONSE) as JourneyResponse?
            chatUserResponse =
                it.getSerializable(
                    KEY_CHAT_USER_DETAIL
                ) as ChatUserResponse?
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered once, when the fragment is first resumed, and bound to the fragment rather than
        // to its view: the view is rebuilt on each return from the back stack around the kept root.
        lifecycleScope.launchWhenResumed {
            mConversationViewModel.mConversations.observe(this@ConversationFragment, Observer {
                displayConversation(it)
            })
            // Loading and StopLoading toggle the host activity's dialog; while mActivity is null
            // these events have no visible effect.
            mConversationViewModel.mConversationEvent.observe(
                this@ConversationFragment,
                EventObserver { event ->
                    when (event) {
                        ConversationEvent.Loading -> mActivity?.showLoadingDialog()
                        ConversationEvent.StopLoading -> mActivity?.hideLoadingDialog()
                        is ConversationEvent.ShowMessage -> {
                            mActivity?.showMessage(message = event.message)
                        }
                    }
                })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner so each rebuilt view subscribes again;
        // executePendingBindings applies the returned user at once instead of on the next frame.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ChatUserResponse>(
            KEY_CHAT_USER_DETAIL
        )?.observe(viewLifecycleOwner, Observer { chatUser ->
            mBinding.user = chatUser
            mBinding.executePendingBindings()
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list after coming back from the message screen
        // or the profile screen.
        mConversationViewModel.loadConversation()
        (mActivity as MainActivity?)?.showOnlyStatusBar(true)
    }

    /**
     * The status-bar mode set in every onResume is switched back only here, not when the fragment
     * merely pauses.
     */
    override fun onDestroy() {
        (mActivity as MainActivity?)?.showOnlyStatusBar(false)
        super.onDestroy()
    }

    override fun layoutLoader() {
        mBinding.onClick = this
        // The header starts with the argument user, which the saved-state observer may later
        // replace.
        mBinding.user = chatUserResponse
        mBinding.conversationList.adapter = mConversationAdapter
        mBinding.conversationToolBar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onClick(v: View?) {
        // Only the avatar id leads anywhere; clicks from other views are ignored.
        if (v?.id == R.id.conversationUserAvatar)
            openUserProfileSetting()
    }

    fun displayConversation(data: List<ChatConversation>?) {
        data.let {
            mConversationAdapter.setNewInstance(it?.toMutableList())
        }
    }

    private fun openUserProfileSetting() {
        // The journey taken from this fragment's arguments, possibly null, travels with the
        // action.
        findNavController().navigateActionSafes(
            ConversationFragmentDirections.viewProfile(),
            bundleOf(
                "accessChat.screenType" to 2,
                "accessChat.journeyDetail" to journeyDetail
            ),
        )
    }

    fun openChatScreen(item: ChatConversation?) {
        item?.apply {
            val mIntent = Intent(requireContext(), MessageActivity::class.java)
            val mBundle = Bundle()
            // Falls back to -1, an unknown chat user, when none was passed in the arguments.
            mBundle.putInt("Message.userID", chatUserResponse?.id ?: -1)
            // Inside apply, id is the tapped conversation's id, not a member of the fragment.
            mBundle.putInt("Message.conversationDetail", id)
            // The journey extra comes from the chat user's excursion, not from the journeyDetail
            // argument.
            mBundle.putSerializable("Message.journeyDetail", chatUserResponse?.excursion)
            mIntent.putExtras(mBundle)
            startActivity(mIntent)
        }
    }

    companion object {
        const val KEY_CHAT_USER_DETAIL = "ConversationFragment.userDetail"
        const val KEY_JOURNEY_RESPONSE = "ConversationFragment.journeyDetail"
    }
}
