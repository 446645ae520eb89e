/*
 * Acts when the user releases the seek bar. It first reports the seek to the fullscreen or normal
 * seek callback, if a video callback exists and this is the current media listener. It then seeks
 * the player to a position scaled from the bar and starts playback if it is paused. The seek
 * touching flag is cleared at the end in every case.
 */
package app.support.ui;

import android.widget.SeekBar;

import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;
import com.JALTANEX.kabayijia.widget.LandLayoutVideo;
import com.shuyu.gsyvideoplayer.utils.Debuger;

public class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final LandLayoutVideo video;

    public VideoSeekBarListener(LandLayoutVideo video) {
        this.video = video;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (LandLayoutVideo.getVideoCallback(video) != null && LandLayoutVideo.isCurrentMediaListener(video)) {
            if (video.isIfCurrentIsFullscreen()) {
                Debuger.printfLog("onClickSeekbarFullscreen");
                LandLayoutVideo.getFullscreenSeekCallback(video).onClickSeekbarFullscreen(LandLayoutVideo.getFullscreenUrl(video), LandLayoutVideo.getFullscreenTitle(video), this);
            } else {
                Debuger.printfLog("onClickSeekbar");
                LandLayoutVideo.getNormalSeekCallback(video).onClickSeekbar(LandLayoutVideo.getOriginUrl(video), LandLayoutVideo.getVideoTitle(video), this);
            }
        }

        if (video.getGSYVideoManager() != null && LandLayoutVideo.hasPlayed(video)) {
            try {
                int time = seekBar.getProgress();
                int max = 100;
                // Progress is treated as a percent of duration: a 200000 ms video at progress 30
                // gives 6000000 / 100 = 60000 ms.
                long newPosition = (video.getDuration() * time) / max;

                // the seek position cannot go past the trial viewing limit
                if (VideoDetailActivity.tryViewMillis > 0 && newPosition >= VideoDetailActivity.tryViewMillis) {
                    newPosition = VideoDetailActivity.tryViewMillis;
                }

                video.getGSYVideoManager().seekTo(newPosition);
                if (!video.getGSYVideoManager().isPlaying()) {
                    LandLayoutVideo.getStartButton(video).callOnClick();
                }
            } catch (Exception e) {
                // Any failure while seeking is logged as a warning rather than thrown, and the
                // touching flag below is still reset.
                Debuger.printfWarning(e.toString());
            }
        }

        LandLayoutVideo.setSeekTouching(video, false);
    }
}
