/*
 * Reacts to GSYVideoPlayer events on the video detail screen. Entering fullscreen hides the
 * activity's back button and marks the activity as playing. Leaving fullscreen reverses both and
 * returns the player to portrait. Once the video is prepared, it enables orientation handling,
 * flags the player ready and resumes from the saved play time.
 */
package app.college.ui;

import android.view.View;

import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class VideoDetailPlayerListener extends GSYSampleCallBack {
    public final VideoDetailActivity activity;

    public VideoDetailPlayerListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartPrepared(final String s, final Object... objects) {
    }

    @Override
    public void onQuitFullscreen(final String s, final Object... objects) {
        this.activity.backActivity.setVisibility(View.VISIBLE);
        VideoDetailActivity.setPlaying(this.activity, false);
        // The orientation helper is checked for null before it returns the player to portrait.
        if (VideoDetailActivity.getOrientationUtils(this.activity) != null) {
            VideoDetailActivity.getOrientationUtils(this.activity).backToProtVideo();
        }
    }

    @Override
    public void onAutoComplete(final String s, final Object... objects) {
    }

    @Override
    public void onPrepared(final String s, final Object... objects) {
        // Orientation changes are enabled only once playback is prepared.
        VideoDetailActivity.getOrientationUtils(this.activity).setEnable(true);
        VideoDetailActivity.setPlayerReady(this.activity, true);
        // Resume from the saved position unless the video was watched to the end
        if (VideoDetailActivity.getVideoInfo(this.activity) != null && this.activity.detailPlayer != null &&
                VideoDetailActivity.getVideoInfo(this.activity).getProgress() != 100 &&
                this.activity.detailPlayer.getGSYVideoManager() != null) {
            // The saved play time is treated as seconds and seekTo takes milliseconds, so a saved
            // 90 seeks to 90000.
            this.activity.detailPlayer.getGSYVideoManager()
                    .seekTo(VideoDetailActivity.getVideoInfo(this.activity).getPlayTimeLen() * 1000L);
        }
    }

    @Override
    public void onEnterFullscreen(final String s, final Object... objects) {
        this.activity.backActivity.setVisibility(View.GONE);
        VideoDetailActivity.setPlaying(this.activity, true);
    }
}
