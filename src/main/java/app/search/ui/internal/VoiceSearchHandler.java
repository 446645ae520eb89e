/*
 * When a message arrives, restarts speech listening for the search activity only if the recognizer
 * is idle and the activity is still recording. It then shows the voice animation and passes in the
 * activity's recognizer listener.
 */
package app.search.ui.internal;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.JALTANEX.kabayijia.ui.search.SearchActivity;

public class VoiceSearchHandler extends Handler {
    public final SearchActivity activity;

    public VoiceSearchHandler(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!SearchActivity.getSpeechRecognizer(activity).isListening() && SearchActivity.isRecording(activity)) {
            activity.yuyingGif.setVisibility(View.VISIBLE);
            SearchActivity.getSpeechRecognizer(activity).startListening(SearchActivity.getRecognizerListener(activity));
        }
    }
}
