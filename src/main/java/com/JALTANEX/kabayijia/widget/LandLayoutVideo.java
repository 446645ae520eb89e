/*
 * Video player based on GSYVideoPlayer. It adds a 0-to-100 seek bar along the bottom and sends
 * every touch to a gesture detector that a posted GestureSetupTask is expected to supply. Single
 * taps toggle the controls together and double taps toggle playback once playback has begun. The
 * public static methods expose the base player's protected fields and actions to the helper
 * classes in app.support.ui, which sit in another package.
 */
package com.JALTANEX.kabayijia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import app.support.ui.GestureSetupTask;
import app.support.ui.VideoSeekBarListener;

/**
 * Course video player: a seek bar in percent applied on release, a single tap shows or hides the
 * controls, a double tap plays or pauses.
 */
public class LandLayoutVideo extends GSYVideoPlayer {
    /**
     * Created in init, not inflated. Its range 0 to 100 means its progress is a percentage.
     */
    public SeekBar progressBar;

    public LandLayoutVideo(Context context) {
        super(context);
        init();
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Called from both constructors, so every instance gets the seek bar and the gesture setup.
     */
    private void init() {
        progressBar = new SeekBar(getContext());
        progressBar.setMax(100);
        progressBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this));
        // Only sets mTouchingProgressBar on a press. It returns false so the SeekBar still handles
        // the touch itself, and setSeekTouching can clear the flag.
        progressBar.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mTouchingProgressBar = true;
            }
            return false;
        });
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Posting defers the setup to the view's message queue, after construction has finished.
        post(new GestureSetupTask(this));
    }

    /**
     * Returns true for every event so the player receives the whole gesture sequence. Until a
     * detector is set, touches are consumed without any effect.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    public static void setGestureDetector(LandLayoutVideo video, GestureDetector detector) {
        video.gestureDetector = detector;
    }

    /**
     * The new state comes from the seek bar alone. If the bar is visible, all three views become
     * INVISIBLE, which keeps their layout space, and otherwise all three become VISIBLE.
     */
    public static void handleSingleTap(LandLayoutVideo video) {
        int visibility = video.progressBar.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE;
        video.progressBar.setVisibility(visibility);
        video.mStartButton.setVisibility(visibility);
        video.mFullscreenButton.setVisibility(visibility);
    }

    /**
     * Before the first play nothing happens. After that, clickStartIcon lets the base player
     * toggle play and pause.
     */
    public static void handleDoubleTap(LandLayoutVideo video) {
        if (video.mHadPlay) {
            video.clickStartIcon();
        }
    }

    public static boolean isChangingPosition(LandLayoutVideo video) {
        return video.mChangePosition;
    }

    public static boolean isChangingVolume(LandLayoutVideo video) {
        return video.mChangeVolume;
    }

    public static boolean isChangingBrightness(LandLayoutVideo video) {
        return video.mBrightness;
    }

    public static VideoAllCallBack getVideoCallback(LandLayoutVideo video) {
        return video.mVideoAllCallBack;
    }

    /**
     * Compares by identity with the single manager's current listener. It is true only while this
     * player is the active one.
     */
    public static boolean isCurrentMediaListener(LandLayoutVideo video) {
        return GSYVideoManager.instance().listener() == video;
    }

    /**
     * Returns the same mVideoAllCallBack as getVideoCallback and getNormalSeekCallback.
     */
    public static VideoAllCallBack getFullscreenSeekCallback(LandLayoutVideo video) {
        return video.mVideoAllCallBack;
    }

    public static VideoAllCallBack getNormalSeekCallback(LandLayoutVideo video) {
        return video.mVideoAllCallBack;
    }

    public static String getFullscreenUrl(LandLayoutVideo video) {
        return video.mOriginUrl;
    }

    public static String getFullscreenTitle(LandLayoutVideo video) {
        return video.mTitle;
    }

    public static String getOriginUrl(LandLayoutVideo video) {
        return video.mOriginUrl;
    }

    public static String getVideoTitle(LandLayoutVideo video) {
        return video.mTitle;
    }

    public static boolean hasPlayed(LandLayoutVideo video) {
        return video.mHadPlay;
    }

    public static View getStartButton(LandLayoutVideo video) {
        return video.mStartButton;
    }

    public static void setSeekTouching(LandLayoutVideo video, boolean touching) {
        video.mTouchingProgressBar = touching;
    }
}
