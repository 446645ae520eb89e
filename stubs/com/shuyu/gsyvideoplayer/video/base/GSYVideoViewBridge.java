package com.shuyu.gsyvideoplayer.video.base;

/** Stand-in for GSYVideoPlayer's media manager interface. */
public interface GSYVideoViewBridge {
    long getCurrentPosition();

    boolean isPlaying();

    void seekTo(long position);
}
