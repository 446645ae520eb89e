/*
 * Receives speech recognizer callbacks for the search screen. It vibrates briefly when recording
 * is ready, parses each JSON result, and appends recognized words to the search box before
 * starting a search. Volume, end-of-speech and event callbacks do nothing, and errors are only
 * logged by code.
 */
package app.search.ui.internal;

import android.annotation.SuppressLint;
import android.app.Service;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;

import com.JALTANEX.kabayijia.ui.search.SearchActivity;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

import app.log.Logger;
import app.util.UiUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoiceInputListener implements RecognizerListener {
    public final SearchActivity activity;

    public VoiceInputListener(SearchActivity activity){
        this.activity = activity;
    }

    @Override
    public void onVolumeChanged(int i, byte[] bytes) {
        // nothing
    }

    @Override
    public void onBeginOfSpeech() {
        // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
        UiUtils.vibrator = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        // Stores the vibrator in a shared static on UiUtils before a 50 ms buzz that signals the
        // user may speak.
        UiUtils.vibrator.vibrate(50);
    }

    @Override
    public void onEndOfSpeech() {
        // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResult(RecognizerResult results, boolean isLast) {
        Logger.debug(results.getResultString());
        JSONObject json = null;
        try {
            json = new JSONObject(results.getResultString());
            // Results are expected as a ws array of segments, each with a cw array of candidates;
            // the w field of the first candidate is taken as the word.
            JSONArray ws = new JSONArray(json.getJSONArray("ws").toString());
            for (int i = 0; i < ws.length(); i++) {
                JSONArray cw = new JSONArray(ws.getJSONObject(i).getJSONArray("cw").toString());
                String fixed = cw.getJSONObject(0).getString("w");
                // Empty words and the full-width period are skipped, so that punctuation is not
                // appended to the query.
                if (!TextUtils.isEmpty(fixed) && !TextUtils.equals(fixed, "。")) {
                    // Each accepted word is appended to the current text and starts its own
                    // search, so a result with two word segments triggers two searches.
                    String pre = TextUtils.isEmpty(activity.search.getSearchTxt()) ? "" : activity.search.getSearchTxt();
                    activity.search.getEtSearchtext().setText(pre + fixed);
                    activity.search.getEtSearchtext().setSelection(activity.search.getEtSearchtext().getText().toString().length());
                    SearchActivity.startSearch(activity);
                }
            }
        } catch (JSONException e) {
            // A malformed result is printed and dropped; any words appended before the failure
            // stay in the box.
            e.printStackTrace();
        }
    }

    @Override
    public void onEvent(int i, int i1, int i2, Bundle bundle) {
        // nothing
    }

    @Override
    public void onError(SpeechError speechError) {
        Logger.debug(speechError.getErrorCode() + "");
    }
}
