// Stand-in for the video player library, which no registry serves.
package com.potyvideo.library.globalInterfaces;

public interface ExoPlayerEventCallBack {
    void onOpenFullScreen();

    void onCloseFullScreen();
}
