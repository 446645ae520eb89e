/*
 * Handler that flips the soft keyboard through the fragment's InputMethodManager whenever it
 * receives a message.
 */
package app.college.ui;

import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;

import com.JALTANEX.kabayijia.ui.college.VideoCommentFragment;

public class VideoCommentHandler extends Handler {
    public final VideoCommentFragment fragment;

    public VideoCommentHandler(VideoCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // The message contents are ignored. Each delivery toggles the keyboard once.
        VideoCommentFragment.getInputMethodManager(this.fragment).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
