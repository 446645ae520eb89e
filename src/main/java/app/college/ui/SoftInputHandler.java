/*
 * Handler that toggles the soft keyboard through the video detail activity's InputMethodManager
 * for every message it receives. The message content is ignored, so any posted message flips the
 * keyboard.
 */
package app.college.ui;

import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;

import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;

public class SoftInputHandler extends Handler {

    public final VideoDetailActivity activity;

    public SoftInputHandler(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        VideoDetailActivity.getInputMethodManager(activity).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
