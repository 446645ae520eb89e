package com.pili.pldroid.player.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;

/**
 * Stand-in for PLDroidPlayer's video view (its native decoder cannot run here): a FrameLayout that
 * keeps the stream path, options, orientation and play state. The first start() of a path reports
 * MEDIA_INFO_VIDEO_RENDERING_START to the info listener on the main looper; nothing is decoded. As in
 * the player, start() before a path is set (or a new path set while playing) plays once the path is there.
 */
public class PLVideoTextureView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String videoPath;
    private AVOptions options;
    private int aspectRatio;
    private int orientation;
    private boolean playing;
    private boolean rendering;
    private boolean targetPlaying;
    private PLOnInfoListener infoListener;
    private PLOnErrorListener errorListener;

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public void setDisplayAspectRatio(int ratio) {
        aspectRatio = ratio;
    }

    public void setDisplayOrientation(int degree) {
        orientation = degree;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        errorListener = listener;
    }

    public void setVideoPath(String path) {
        videoPath = path;
        playing = false;
        rendering = false;
        if (targetPlaying) {
            begin();
        }
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void start() {
        targetPlaying = true;
        begin();
    }

    private void begin() {
        if (videoPath == null || videoPath.isEmpty() || playing) {
            return;
        }
        playing = true;
        if (rendering) {
            return;
        }
        rendering = true;
        handler.post(() -> {
            if (playing && infoListener != null) {
                infoListener.onInfo(PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            }
        });
    }

    public void pause() {
        targetPlaying = false;
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void stopPlayback() {
        targetPlaying = false;
        playing = false;
        rendering = false;
        handler.removeCallbacksAndMessages(null);
    }
}
