/*
 * Butter Knife debounced click handler that opens the comment input dialog of the given
 * VideoCommentFragment.
 */
package app.college.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.college.VideoCommentFragment;
import com.JALTANEX.kabayijia.ui.college.VideoCommentFragment_ViewBinding;

public class CommentInputClickListener extends DebouncingOnClickListener {
    public final VideoCommentFragment fragment;

    public CommentInputClickListener(VideoCommentFragment_ViewBinding source, VideoCommentFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * DebouncingOnClickListener drops taps inside its debounce window, so a burst of taps reaches
     * here once.
     */
    @Override public void doClick(View view) {
        this.fragment.showInputDialog();
    }
}
