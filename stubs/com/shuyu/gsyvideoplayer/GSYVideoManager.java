/*
 * No media player here: position runs on the uptime clock while playing, capped at a known
 * duration.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.SystemClock;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

/**
 * Stand-in for GSYVideoPlayer's shared media manager (no decoder here): one media clock for the
 * player that prepared last. While playing, the position runs with the uptime clock, capped at the
 * player's duration when one is known.
 */
public class GSYVideoManager implements GSYVideoViewBridge {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYVideoPlayer listener;
    private long basePosition;
    private long startedAt;
    private boolean playing;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /**
     * Only clears the last prepared player's fullscreen flag; there is no separate fullscreen view
     * to find.
     */
    public static boolean backFromWindowFull(Context context) {
        GSYVideoPlayer player = INSTANCE.listener;
        if (player != null && player.isIfCurrentIsFullscreen() && player.getContext() == context) {
            player.clearFullscreen();
            return true;
        }
        return false;
    }

    public GSYVideoPlayer listener() {
        return listener;
    }

    public void prepare(GSYVideoPlayer player) {
        listener = player;
        basePosition = 0;
        playing = false;
    }

    public void start() {
        if (!playing) {
            startedAt = SystemClock.uptimeMillis();
            playing = true;
        }
    }

    public void pause() {
        basePosition = getCurrentPosition();
        playing = false;
    }

    public void releaseMediaPlayer(GSYVideoPlayer player) {
        if (listener == player) {
            pause();
            listener = null;
            basePosition = 0;
        }
    }

    @Override
    public long getCurrentPosition() {
        long position = playing ? basePosition + SystemClock.uptimeMillis() - startedAt : basePosition;
        long duration = listener == null ? 0 : listener.getDuration();
        return duration > 0 ? Math.min(position, duration) : position;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void seekTo(long position) {
        basePosition = Math.max(0, position);
        startedAt = SystemClock.uptimeMillis();
    }
}
