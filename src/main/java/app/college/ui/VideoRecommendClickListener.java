/*
 * Debounced click handler that forwards a tap to the video detail activity's selectRecommendVideo
 * method. The binding argument is ignored and only the activity is kept.
 */
package app.college.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;
import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity_ViewBinding;

public class VideoRecommendClickListener extends DebouncingOnClickListener {
    public final VideoDetailActivity activity;

    public VideoRecommendClickListener(VideoDetailActivity_ViewBinding binding, VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.selectRecommendVideo();
    }
}
