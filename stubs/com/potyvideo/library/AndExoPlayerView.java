// Stand-in for the video player library, which no registry serves: an ExoPlayer 2.14 PlayerView
// with its own player and a full-screen toggle that reports to the callback.
package com.potyvideo.library;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.potyvideo.library.globalInterfaces.ExoPlayerEventCallBack;

/**
 * Each instance builds and owns one SimpleExoPlayer and PlayerView, with a corner toggle above
 * them. The toggle flips fullScreen and reports to the callback only once a callback is set;
 * before that, clicks change nothing. resetPlayerProcess only seeks back to zero.
 */
public class AndExoPlayerView extends FrameLayout {

    private final PlayerView playerView;
    private final SimpleExoPlayer player;
    private ExoPlayerEventCallBack callBack;
    private boolean fullScreen;

    public AndExoPlayerView(Context context) {
        this(context, null);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new SimpleExoPlayer.Builder(context).build();
        playerView = new PlayerView(context);
        playerView.setPlayer(player);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView toggle = new TextView(context);
        toggle.setText("\u26F6");
        toggle.setTextColor(Color.WHITE);
        toggle.setBackgroundColor(0x88000000);
        toggle.setPadding(16, 8, 16, 8);
        toggle.setContentDescription("Full screen");
        toggle.setOnClickListener(v -> {
            if (callBack == null) return;
            fullScreen = !fullScreen;
            if (fullScreen) callBack.onOpenFullScreen(); else callBack.onCloseFullScreen();
        });
        addView(toggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setSource(String source) {
        player.setMediaItem(MediaItem.fromUri(Uri.parse(source)));
        player.prepare();
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public PlayerView getPlayerView() {
        return playerView;
    }

    public void setShowController(boolean show) {
        if (show) playerView.showController(); else playerView.hideController();
    }

    public void resetPlayerProcess() {
        player.seekTo(0);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public void setExoPlayerEventCallBack(ExoPlayerEventCallBack callBack) {
        this.callBack = callBack;
    }

    public void switchTargetView(PlayerView from, PlayerView to) {
        PlayerView.switchTargetView(player, from, to);
    }
}
