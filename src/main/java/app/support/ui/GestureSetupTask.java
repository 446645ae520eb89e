/*
 * Runnable that installs a gesture detector on the video view, built on the application context
 * and a VideoGestureListener that reaches the video back through this task.
 */
package app.support.ui;

import android.view.GestureDetector;

import com.JALTANEX.kabayijia.widget.LandLayoutVideo;

public class GestureSetupTask implements Runnable {
    public final LandLayoutVideo video;

    public GestureSetupTask(LandLayoutVideo video) {
        this.video = video;
    }

    @Override
    public void run() {
        LandLayoutVideo.setGestureDetector(video, new GestureDetector(video.getContext().getApplicationContext(),
                new VideoGestureListener(this)));
    }

}
