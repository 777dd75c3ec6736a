/*
 * Shows one chat conversation, backed by a MessageVM built from the intent extras, and lists its
 * messages in a paged MessageAdapter. Message and event LiveData from the view model drive the
 * adapter, the loading dialog and the paging state, while typed text goes back through
 * sendChatMessage. ConversationVM and MainApplication are told when the chat screen resumes or
 * pauses, and messages that ConversationVM receives are appended to this view model. Scrolling up
 * loads the next page, while pull-to-refresh restarts from the first page.
 */
package be.weltedex.ui.chat.message

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import be.weltedex.MainApplication
import be.weltedex.R
import be.weltedex.databinding.ChatMessageFragmentBinding
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.service.model.response.chat.ChatUserResponse
import be.weltedex.service.model.response.journey.JourneyResponse
import be.weltedex.ui.base.BaseActivity
import be.weltedex.ui.chat.conversations.ConversationVM
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.liveData.EventObserver

import com.jaeger.library.StatusBarUtil

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MessageActivity : BaseActivity<ChatMessageFragmentBinding>(), View.OnClickListener {

    companion object {
        const val USER_ID = "Message.userID"
        const val USER_DETAIL = "Message.userDetail"
        const val JOURNEY_DETAIL = "Message.journeyDetail"
        const val CONVERSATION_ID = "Message.conversationDetail"
    }

    private var chatUserDetail: ChatUserResponse? = null
    private var journeyDetail: JourneyResponse? = null

    /**
     * Extras go to the view model in this order: user id (default -1), conversation id (default
     * 0), then journey and user details, each null when absent or of another type.
     */
    internal val viewModel: MessageVM by viewModel { parametersOf(intent?.extras?.getInt(USER_ID, -1), intent?.extras?.getInt(CONVERSATION_ID, 0), intent?.extras?.getSerializable(JOURNEY_DETAIL) as? JourneyResponse, intent?.extras?.getSerializable(USER_DETAIL) as? ChatUserResponse) }
    internal val mConversationViewModel: ConversationVM by inject()

    override var specialBackground: List<Int>? = listOf(R.id.messageContainer)

    override fun onResume() {
        super.onResume()
        // Paired with leaveChatScreen and chatPaused in onPause, so both are only flagged as
        // in-chat while this screen is resumed.
        mConversationViewModel.inChatScreen()
        (application as MainApplication).chatResumed()
    }

    override fun onPause() {
        super.onPause()
        mConversationViewModel.leaveChatScreen()
        (application as MainApplication).chatPaused()
    }

    override fun setupBindingView() = DataBindingUtil.setContentView<ChatMessageFragmentBinding>(this, R.layout.chat_message_fragment)

    override fun layoutLoader() {
        mBinding.lifecycleOwner = this
        mBinding.onClick = this

        setSupportActionBar(mBinding.chatMessageToolBar)
        // journeyDetail is only filled by getDataFromBundle, so the title stays empty unless that
        // ran first or no journey was passed.
        title = journeyDetail?.name ?: ""

        with(mBinding) {
            chatMessageRcv.setHasFixedSize(true)
            chatMessageRcv.adapter = messageAdapter
            messageAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // An insert at the head scrolls to it, while a later insert rebinds the item
                    // just before the range.
                    if (positionStart == 0) {
                        mBinding.chatMessageRcv.smoothScrollToPosition(0)
                    } else if (positionStart > 0) {
                        messageAdapter.notifyItemChanged(positionStart - 1)
                    }
                }
            })

            // The page is reset and the list cleared before loading, so the refresh fetches from
            // the first page again; no row shows its time any more. Load-more is re-enabled
            // because StopLoadMore may have ended it.
            chatRefresh.setOnRefreshListener {
                viewModel.resetPage()
                viewModel.clearMessage()
                messageAdapter.showTimeItem = -1
                viewModel.loadChatMessages()

                messageAdapter.loadMoreModule.isEnableLoadMore = true
            }

            chatMessageToolBar.setNavigationOnClickListener {
                onBackPressed()
            }
        }

        // The block runs once, on the first resume, so the observers are registered a single time
        // and are tied to this activity's lifecycle.
        lifecycleScope.launchWhenResumed {
            with(viewModel) {
                messageEvent.observe(this@MessageActivity, EventObserver { handlerMessageEvent(it) })
                // Each emitted list is copied into a mutable list and diffed against the shown
                // rows with ChatMessage.diff, not rebound wholesale.
                message.observe(this@MessageActivity, Observer { messageAdapter.setDiffNewData(it?.toMutableList()) })
                mConversationViewModel.mLastMessageComing.observe(this@MessageActivity, Observer {
                    viewModel.addMessage(it)
                })
                workSpaceSetting.observe(this@MessageActivity, Observer {
                    it?.let {
                        messageAdapter.setColor(it.chatColorTextLeft, it.chatColorTextRight)
                        // The send-button tint is changed only when a colour is set, and
                        // Color.parseColor needs a form such as #RRGGBB.
                        it.chatColorButtonSend?.let { buttonColor ->
                            mBinding.buttonSendBackground.changeImageViewDrawableColor(Color.parseColor(buttonColor))
                        }

                        applyColorForSpecialTemplate(it)
                    }

                })
            }
        }
    }

    override fun setSupportStatusBarColor() {
        changeStatusColor(Color.WHITE)
    }

    /**
     * Sets a white status bar with light-mode icons, with fakeStatus as the view under the
     * translucent bar.
     */
    private fun changeStatusColor(color: Int) {
        StatusBarUtil.setColor(this@MessageActivity, color, 0)
        StatusBarUtil.setTranslucentForImageView(this@MessageActivity, 0, mBinding.fakeStatus)
        StatusBarUtil.setLightMode(this@MessageActivity)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.chatBtnSendMessage -> doSendMessage()
            else -> {
            }
        }
    }

    override fun getDataFromBundle() {
        intent?.extras?.let {
            chatUserDetail = it.getSerializable(USER_DETAIL) as? ChatUserResponse
            journeyDetail = it.getSerializable(JOURNEY_DETAIL) as? JourneyResponse
            (application as MainApplication).setConversation(it.getInt(CONVERSATION_ID, 0))
        }
    }

    /**
     * Maps each view-model event to a UI action; Idle, NewMessageComing, Typing and null do
     * nothing.
     */
    internal fun handlerMessageEvent(response: MessageEvent?) {
        when (response) {
            MessageEvent.Idle -> {
            }
            MessageEvent.LoadMoreComplete -> messageAdapter.loadMoreModule.loadMoreComplete()
            MessageEvent.StopLoadMore -> messageAdapter.loadMoreModule.loadMoreEnd(true)
            MessageEvent.DidNotAccessChat -> onBackPressed()
            MessageEvent.MarkAsRead -> {
                mConversationViewModel.reloadUnRead()
            }
            is MessageEvent.Loading -> {
                if (response.isShowing)
                    showLoadingDialog()
                else {
                    // A Loading event with isShowing false also stops the pull-to-refresh spinner
                    // started in layoutLoader.
                    hideLoadingDialog()
                    mBinding.chatRefresh.isRefreshing = false
                }
            }
            is MessageEvent.NewMessageComing -> {
            }
            is MessageEvent.SendChat -> {
                if (response.isSending) {
                    // The input is cleared only when the event reports the message as sending.
                    mBinding.chatEdtContent.setText(null)
                }
            }
            is MessageEvent.Typing -> {

            }
            null -> Unit
        }
    }

    private fun doSendMessage() {
        // The text is trimmed before the check, so whitespace-only input is never sent, and "  hi
        // " is sent as "hi".
        mBinding.chatEdtContent.text?.trim()?.let {
            if (!TextUtils.isEmpty(it))
                viewModel.sendChatMessage(it.toString())
        }
    }

    /**
     * Built lazily on first use in layoutLoader, so the view model, which its load-more listener
     * uses, is reached only when paging starts.
     */
    internal val messageAdapter by lazy {
        MessageAdapter().apply {
            setDiffCallback(ChatMessage.diff)
            setOnItemClickListener { _, _, position ->

                // hide showing time item
                if (showTimeItem != -1 && showTimeItem != position) {
                    getItem(showTimeItem).isUserViewTime = false
                    notifyItemChanged(showTimeItem)
                    showTimeItem = -1
                }

                // show item time
                getItem(position).run {
                    isUserViewTime = !isUserViewTime
                    notifyItemChanged(position)
                    showTimeItem = position
                }
            }
            // Load-more never triggers while the list is shorter than the screen. Otherwise it
            // starts by itself once the user is within 5 items of the end.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.preLoadNumber = 5
            loadMoreModule.setOnLoadMoreListener {
                // The page is raised before the load, so each load-more fetches the next page.
                // Pull-to-refresh sets it back with resetPage.
                viewModel.incrementPage()
                viewModel.loadChatMessages()
            }
        }
    }
}
