/*
 * Gesture listener for the video view that reaches the video through its setup task. A double tap
 * goes to the video's double-tap handling. A confirmed single tap is handled only when no
 * position, volume or brightness drag is in progress. Both return the superclass result.
 */
package app.support.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.JALTANEX.kabayijia.widget.LandLayoutVideo;

public class VideoGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureSetupTask task;

    public VideoGestureListener(GestureSetupTask task) {
        this.task = task;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        LandLayoutVideo.handleDoubleTap(task.video);
        return super.onDoubleTap(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (!LandLayoutVideo.isChangingPosition(task.video) && !LandLayoutVideo.isChangingVolume(task.video) && !LandLayoutVideo.isChangingBrightness(task.video)) {
            LandLayoutVideo.handleSingleTap(task.video);
        }
        return super.onSingleTapConfirmed(e);
    }
}
