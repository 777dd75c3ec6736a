/*
 * Binds chat messages into a multi-type list with load-more support, using the own-message layout
 * for item type 1 and the partner layout for type 2. convert fills each row's name, text and
 * avatar, applies the optional text colors stored by setColor, and then decides how the row's time
 * label appears. Avatars load through loadAvatar with Glide, and a stock profile icon covers
 * missing or failed photos.
 */
package be.weltedex.ui.chat.message

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import be.weltedex.R
import be.weltedex.service.model.response.chat.ChatMessage
import be.weltedex.utils.extensions.changeImageViewDrawableColor
import be.weltedex.utils.extensions.setSettingColor

import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MessageAdapter : BaseMultiItemQuickAdapter<ChatMessage, BaseViewHolder>(null),
    LoadMoreModule {

    var showTimeItem: Int = -1
        set(value) {
            field = value
        }

    /**
     * Any other itemType has no layout here, and convert's first when binds nothing for it.
     */
    init {
        // 1: own message, 2: partner message
        addItemType(1, R.layout.item_chat_message_you)
        addItemType(2, R.layout.item_chat_message_partner)
    }

    /**
     * Both stay null until setColor runs. While null, the color steps in convert are skipped and
     * the layout's own colors stay. Left styles partner rows (type 2) and right styles own rows
     * (type 1).
     */
    private var textColorLeft: String? = null
    private var textColorRight: String? = null


    override fun convert(holder: BaseViewHolder, item: ChatMessage) {

        when (item.itemType) {

            1 -> {

                // Arrow and name are removed from the layout, while the avatar only turns
                // invisible and still takes up its space.
                holder.setGone(R.id.arrowYou, !item.isShowAvatar)
                holder.setGone(R.id.chatName, !item.isShowAvatar)
                holder.setVisible(R.id.chatAvatar, item.isShowAvatar)
                holder.setText(R.id.chatContent, item.content)
                holder.setText(R.id.chatName, item.sender?.name ?: "")

                loadAvatar(holder.getView<ImageView>(R.id.chatAvatar), item.sender?.photo)


                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so a bad color fails the bind.
                textColorRight?.let {
                    holder.getView<TextView>(R.id.chatContent).setSettingColor(it)
                    holder.getView<ImageView>(R.id.arrowYou)
                        .changeImageViewDrawableColor(Color.parseColor(it))
                }

            }

            2 -> {

                holder.setGone(R.id.arrow, !item.isShowAvatar)
                holder.setGone(R.id.chatName, !item.isShowAvatar)
                holder.setVisible(R.id.chatAvatar, item.isShowAvatar)

                holder.setText(R.id.chatContent, item.content)
                // The time block below can overwrite or hide this text.
                holder.setText(R.id.chatTime, item.createdTimeText)
                holder.setText(R.id.chatName, item.sender?.name ?: "")

                loadAvatar(holder.getView<ImageView>(R.id.chatAvatar), item.sender?.photo)

                textColorLeft?.let {

                    holder.getView<TextView>(R.id.chatContent).setSettingColor(it)
                    holder.getView<ImageView>(R.id.arrow)
                        .changeImageViewDrawableColor(Color.parseColor(it))
                }

            }
        }

        when {
            // Order matters: a full time label wins over the user-tapped one, and otherwise the
            // label is hidden.
            item.isShowTime -> {
                holder.setText(R.id.chatTime, item.createdTimeText)
                holder.setGone(R.id.chatTimeContainer, false)
                holder.setGone(R.id.chatTimeLeftLine, false)
                holder.setGone(R.id.chatTimeRightLine, false)
            }

            item.isUserViewTime && !item.isShowTime -> {
                // The "hh:mm a" pattern gives a 12-hour time such as "09:05 PM", with no divider
                // lines.
                holder.setText(R.id.chatTime, TimeUtils.date2String(item.createdAt, "hh:mm a"))
                holder.setGone(R.id.chatTimeContainer, false)
                holder.setGone(R.id.chatTimeLeftLine, true)
                holder.setGone(R.id.chatTimeRightLine, true)
            }

            else -> {
                holder.setGone(R.id.chatTimeContainer, true)
            }
        }


    }

    private fun loadAvatar(imageView: ImageView, url: String?) {

        // The null case is handled by hand because clearing also cancels any pending load still
        // aimed at this view.
        if (url == null) {
            // A recycled row drops the previous sender's photo and shows the fallback.
            Glide.with(imageView).clear(imageView)
            imageView.setImageResource(R.drawable.ic_profile)
            return
        }

        // The placeholder shows while loading and the error icon shows if the load fails.
        // DiskCacheStrategy.ALL keeps both the source and the resized image on disk.
        Glide.with(imageView).load(url)
            .apply(
                RequestOptions().also {
                    it.fallback(R.drawable.ic_profile)
                    it.diskCacheStrategy(DiskCacheStrategy.ALL)
                    it.placeholder(R.drawable.ic_profile)
                    it.error(R.drawable.ic_profile)
                }

            ).into(imageView)

    }

    /**
     * Rows already on screen keep their old colors until they are bound again, since nothing here
     * refreshes the list.
     */
    fun setColor(chatColorTextLeft: String?, chatColorTextRight: String?) {
        textColorLeft = chatColorTextLeft
        textColorRight = chatColorTextRight

    }

}
