/*
 * Nothing is decoded or drawn: play state and position come from GSYVideoManager's uptime clock,
 * and fullscreen is only a flag on this same view. The gesture and touch-tracking fields are never
 * used.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Stand-in for GSYVideoPlayer's player view (its ijkplayer decoder cannot run here, nothing is
 * decoded or drawn): a FrameLayout with a start button and a fullscreen button that keeps the url,
 * the play state and a media clock in GSYVideoManager. startPlayLogic() prepares and starts at
 * once (onStartPrepared, onPrepared); while playing, the progress listener is told the position
 * every second; with a duration known (system property stub.video.duration, ms) playback ends
 * there (onAutoComplete). The start button plays, pauses and resumes; the fullscreen button and
 * startWindowFullscreen() put this same view into fullscreen mode (onEnterFullscreen), which
 * GSYVideoManager.backFromWindowFull() or a portrait configuration leaves (onQuitFullscreen).
 */
public class GSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;

    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    protected ImageView mStartButton;
    protected ImageView mFullscreenButton;
    protected GestureDetector gestureDetector;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    protected String mOriginUrl;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mHadPlay;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mTouchingProgressBar;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING) {
                return;
            }
            long duration = getDuration();
            long position = getGSYVideoManager().getCurrentPosition();
            if (duration > 0 && position >= duration) {
                onAutoCompletion();
                return;
            }
            if (mGSYVideoProgressListener != null) {
                // The buffered percent passed is always 0, as nothing buffers here.
                mGSYVideoProgressListener.onProgress(duration > 0 ? position * 100 / duration : 0, 0, position, duration);
            }
            mHandler.postDelayed(this, 1000);
        }
    };

    public GSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        mStartButton.setOnClickListener(v -> clickStartIcon());
        addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        mFullscreenButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) {
                clearFullscreen();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        });
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mOriginUrl = url;
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public GSYVideoViewBridge getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public ImageView getStartButton() {
        return mStartButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * Duration comes from the system property, not from media; without it the progress percent
     * stays 0 and playback never ends by itself.
     */
    public long getDuration() {
        try {
            return Math.max(0, Long.parseLong(System.getProperty("stub.video.duration", "0")));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            return;
        }
        mHandler.removeCallbacks(progressTask);
        GSYVideoManager.instance().prepare(this);
        mCurrentState = CURRENT_STATE_PREPAREING;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        // Preparing finishes on the next main-loop turn with no network or decoder, unless another
        // player has prepared since.
        mHandler.post(() -> {
            if (mCurrentState != CURRENT_STATE_PREPAREING || GSYVideoManager.instance().listener() != this) {
                return;
            }
            startPlaying();
            mHadPlay = true;
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
            }
        });
    }

    protected void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume(false);
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                startPlayLogic();
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING && GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().pause();
            mHandler.removeCallbacks(progressTask);
            mCurrentState = CURRENT_STATE_PAUSE;
            mStartButton.setImageResource(android.R.drawable.ic_media_play);
        }
    }

    /**
     * The seek argument is ignored; resuming continues from the paused clock position.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE && GSYVideoManager.instance().listener() == this) {
            startPlaying();
        }
    }

    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        GSYVideoManager.instance().releaseMediaPlayer(this);
        mCurrentState = CURRENT_STATE_NORMAL;
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
    }

    /**
     * Context and bar flags are ignored, and no new fullscreen player is made, unlike the library;
     * callers get this same view back.
     */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (!mIfCurrentIsFullscreen) {
            mIfCurrentIsFullscreen = true;
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, this);
            }
        }
        return this;
    }

    public GSYVideoPlayer getFullWindowPlayer() {
        return mIfCurrentIsFullscreen ? this : null;
    }

    public void clearFullscreen() {
        if (mIfCurrentIsFullscreen) {
            mIfCurrentIsFullscreen = false;
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
            }
        }
    }

    /**
     * orientationUtils is ignored; landscape sets the fullscreen flag and any other orientation
     * clears it.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else {
            clearFullscreen();
        }
    }

    private void startPlaying() {
        GSYVideoManager.instance().start();
        mCurrentState = CURRENT_STATE_PLAYING;
        mStartButton.setImageResource(android.R.drawable.ic_media_pause);
        mHandler.removeCallbacks(progressTask);
        mHandler.post(progressTask);
    }

    private void onAutoCompletion() {
        GSYVideoManager.instance().pause();
        mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
    }
}
