/*
 * Adapter for an image-slider that shows video attachments, one slide per attachment, with the
 * attachment name and either an embedded player or a thumbnail image depending on the link. Items
 * come in through renewItems. onBindViewHolder fills each slide and records its holder by
 * position, so the host can later pause one slide or every slide. Each holder listens to its own
 * player and switches the play icon, the description panel and the controls as playback starts,
 * buffers, pauses or ends. Player callbacks and the bound player view are handed back to the host
 * through the two interfaces given in the constructor.
 */
package be.weltedex.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import be.weltedex.R
import be.weltedex.service.model.response.Attachment
import be.weltedex.utils.extensions.collapse
import be.weltedex.utils.extensions.expand
import be.weltedex.utils.extensions.gone
import be.weltedex.utils.extensions.loadImage
import be.weltedex.utils.extensions.show
import be.weltedex.utils.video.youtube.YoutubeThumbnailResolution

import com.blankj.utilcode.util.TimeUtils
import com.google.android.exoplayer2.Player
import com.potyvideo.library.AndExoPlayerView
import com.potyvideo.library.globalInterfaces.ExoPlayerEventCallBack
import com.smarteist.autoimageslider.SliderViewAdapter

import java.util.Locale
import java.util.regex.Pattern

class JourneyDestinationVideoAdapter(
    private val exoPlayerEventCallBack: ExoPlayerEventCallBack,
    private val journeyDestinationBinding: JourneyDestinationBinding,
    private val onPlayViewAction: (Attachment?) -> Unit
) : SliderViewAdapter<JourneyDestinationVideoAdapter.JourneyVideoHolder>() {

    /**
     * Replaced as a whole by renewItems and never changed in place; count and every position check
     * read its size.
     */
    private var mSlideUrls: List<Attachment> = arrayListOf()
    /**
     * Maps each slide position to the holder last bound there, so stopPlayingVideo and
     * stopAllPlayingVideo can reach players that the slider still has on screen.
     */
    private var mCurrentVideoHolder = hashMapOf<Int, JourneyVideoHolder?>()

    fun renewItems(mSlideUrls: List<Attachment>) {
        this.mSlideUrls = mSlideUrls
        notifyDataSetChanged()
    }

    /**
     * Returns null instead of throwing for any position outside 0 until count, for example -1 or
     * count itself.
     */
    fun getAttachment(position: Int): Attachment? {
        if (position in 0 until count) {
            return mSlideUrls[position]
        }
        return null
    }

    /**
     * Does nothing if no holder has been bound at that position yet.
     */
    fun stopPlayingVideo(position: Int) {
        mCurrentVideoHolder[position]?.pausePlayingVideo()
    }

    fun stopAllPlayingVideo() {
        for ((_, holder) in mCurrentVideoHolder) {
            holder?.pausePlayingVideo()
        }
    }

    override fun onBindViewHolder(holder: JourneyVideoHolder, position: Int) {
        if (position in 0 until count) {
            val attachment = mSlideUrls[position]
            holder.videoName.text = attachment.name
            progressVideoLink(attachment.fullPath, holder.videoPlayerView, holder.videoThumbnail)

            // Runs on every bind, so a reused holder's player gets the current callback and is
            // passed to the host again.
            holder.setEventCallBack(exoPlayerEventCallBack, journeyDestinationBinding)
            // The listener is replaced on each bind, so a click always reports the attachment now
            // shown, not the one the holder showed before.
            holder.videoPlayerItem.setOnClickListener {
                onPlayViewAction(attachment)
            }
            mCurrentVideoHolder[position] = holder
        }
    }

    /**
     * Picks a display by substring checks on the lowercased link. A link containing ".mp4" goes
     * straight to the player. A YouTube watch link or a Vimeo link gets a thumbnail from the URL.
     * Anything else shows the placeholder. A null link leaves the slide as it is.
     */
    private fun progressVideoLink(link: String?, playerView: AndExoPlayerView, videoThumbnail: ImageView) {
        if (link == null) return
        if (link.toLowerCase(Locale.getDefault()).contains(".mp4")) {
            playerView.setSource(link)
        } else if (link.toLowerCase(Locale.getDefault()).contains("www.youtube.com/watch")) {
            getYoutubeThumbnail(link, videoThumbnail, YoutubeThumbnailResolution.MEDIUM_QUALITY)
            videoThumbnail.visibility = View.VISIBLE
        } else if (link.toLowerCase(Locale.getDefault()).contains("vimeo.com")) {
            getYoutubeThumbnail(link, videoThumbnail, YoutubeThumbnailResolution.MEDIUM_QUALITY)
            videoThumbnail.visibility = View.VISIBLE
        } else {
            videoThumbnail.loadImage(R.drawable.img_placeholder)
            videoThumbnail.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the thumbnail address from a template by putting the extracted id in place of
     * "{youtube-id}". For example, id "abc123" with MEDIUM_QUALITY loads the mqdefault.jpg image
     * for abc123. If no id can be extracted, the YouTube logo drawable is shown instead.
     */
    private fun getYoutubeThumbnail(
        youtubeUrl: String, //URL
        videoThumbnail: ImageView,
        resolution: YoutubeThumbnailResolution
    ) {
        val videoId = getVideoIdFromYoutubeUrl(youtubeUrl)
        if (videoId != null) {
            val thumbnailUrl = when (resolution) {
                YoutubeThumbnailResolution.DEFAULT -> "https://img.youtube.com/vi/{youtube-id}/default.jpg"
                YoutubeThumbnailResolution.HIGH_QUALITY -> "https://img.youtube.com/vi/{youtube-id}/hqdefault.jpg"
                YoutubeThumbnailResolution.MEDIUM_QUALITY -> "https://img.youtube.com/vi/{youtube-id}/mqdefault.jpg"
                YoutubeThumbnailResolution.STANDARD_DEFINITION -> "https://img.youtube.com/vi/{youtube-id}/sddefault.jpg"
                YoutubeThumbnailResolution.MAXIMUM_RESOLUTION -> "https://img.youtube.com/vi/{youtube-id}/maxresdefault.jpg"
            }
            videoThumbnail.loadImage(thumbnailUrl.replace("{youtube-id}", videoId))
        } else {
            videoThumbnail.loadImage(R.drawable.ic_img_logo_youtube)
        }
    }

    /**
     * Returns the first capture of a case-insensitive match, taken after forms such as
     * "youtu.be/", "watch?v=", "v/", "embed/" or user paths. The capture runs up to the first &,
     * #, ? or newline, so "watch?v=abc123&t=5" gives "abc123". Returns null when nothing matches.
     */
    private fun getVideoIdFromYoutubeUrl(url: String?): String? {
        if (url == null) {
            return null
        }

        var videoId: String? = null
        val regex = "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)"
        val pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(url)
        if (matcher.find()) {
            videoId = matcher.group(1)
        }
        return videoId
    }

    override fun getCount(): Int {
        return mSlideUrls.size
    }

    override fun onCreateViewHolder(parent: ViewGroup): JourneyVideoHolder {
        return JourneyVideoHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_journey_des_videos, parent, false
            )
        )
    }

    /**
     * Looks up every child view once. The listener below is only registered if the player view
     * already has a player when the holder is created.
     */
    class JourneyVideoHolder(view: View) : SliderViewAdapter.ViewHolder(view) {
        val videoName: TextView = view.findViewById(R.id.journeyDesDetailItem_tv_videoName)
        val videoTime: TextView = view.findViewById(R.id.journeyDesDetailItem_tv_videoTime)
        val rootDescription: View = view.findViewById(R.id.journeyDesDetailItem_root_description)
        val videoThumbnail: ImageView = view.findViewById(R.id.journeyDesDetailItem_videoThumbnail)
        val videoPlayerView: AndExoPlayerView = view.findViewById(R.id.journeyDesDetailItem_videoPlayer)
        val videoPlayerItem: ImageView = view.findViewById(R.id.journeyDesDetailItem_img_player)

        init {
            // The branches are checked in order. The first three need playWhenReady to be true, so
            // a READY state without playWhenReady falls through to showing the duration. Other
            // states with playWhenReady true count as starting or buffering and hide the overlay.
            // Everything left is treated as paused and brings the overlay back.
            videoPlayerView.player?.addListener(object : Player.EventListener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    if (playWhenReady && playbackState == Player.STATE_IDLE) {
                        videoPlayerItem.gone()
                    } else if (playWhenReady && playbackState == Player.STATE_READY) {
                        videoPlayerItem.gone()
                        rootDescription.collapse()
                        videoPlayerView.setShowController(true)
                    } else if (playWhenReady && playbackState == Player.STATE_ENDED) {
                        videoPlayerItem.show()
                        rootDescription.expand()
                        // After the end, the player is reset and auto-play is turned off, so the
                        // slide goes back to its idle look until it is tapped again.
                        videoPlayerView.resetPlayerProcess()
                        videoPlayerView.setPlayWhenReady(false)
                    } else if (playbackState == Player.STATE_READY) {
                        videoTime.show()
                        // Formats the duration in milliseconds as minutes and seconds. For
                        // example, 95000 shows "01:35".
                        videoTime.text = TimeUtils.millis2String(videoPlayerView.player!!.duration, "mm:ss")
                    } else if (playWhenReady) {
                        videoPlayerItem.gone()
                        rootDescription.collapse()
                        videoPlayerView.setShowController(false)
                    } else {
                        videoPlayerItem.show()
                        rootDescription.expand()
                        videoPlayerView.setShowController(false)
                    }
                }
            })
        }

        fun setEventCallBack(exoPlayerEventCallBack: ExoPlayerEventCallBack, journeyDestinationBinding: JourneyDestinationBinding) {
            videoPlayerView.setExoPlayerEventCallBack(exoPlayerEventCallBack)
            journeyDestinationBinding.onBindVideo(videoPlayerView)
        }

        /**
         * Skipped when the view has no player. Otherwise it shows the play icon again, resets
         * playback and clears auto-play, as at the end of a video.
         */
        fun pausePlayingVideo() {
            if (videoPlayerView.player != null) {
                videoPlayerItem.show()
                videoPlayerView.resetPlayerProcess()
                videoPlayerView.setPlayWhenReady(false)
            }
        }
    }

    /**
     * Lets the host take hold of each player view as it is bound, for example to manage it from
     * outside the adapter.
     */
    interface JourneyDestinationBinding {
        fun onBindVideo(playerView: AndExoPlayerView)
    }
}
