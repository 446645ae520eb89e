package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for iFlytek speech recognition (no microphone or recognition service here). Listening
 * posts onBeginOfSpeech; it ends on stopListening(), or after "vad_bos" ms (default 4000) without
 * one, with onEndOfSpeech and then either onResult holding the words of the system property
 * stub.speech.words (split at spaces, in the {"ws":[{"cw":[{"w":…}]}]} shape) or, when that is
 * unset, onError 10118 (no speech). All callbacks run on the main looper.
 */
public class SpeechRecognizer {
    public static final int ERROR_NO_SPEECH = 10118;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private RecognizerListener listener;
    private boolean listening;
    private final Runnable finish = this::finish;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (initListener != null) {
            recognizer.handler.post(() -> initListener.onInit(0));
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public int startListening(RecognizerListener listener) {
        handler.removeCallbacks(finish);
        this.listener = listener;
        listening = true;
        handler.post(listener::onBeginOfSpeech);
        long timeout;
        try {
            timeout = Long.parseLong(parameters.getOrDefault("vad_bos", "4000"));
        } catch (NumberFormatException e) {
            timeout = 4000;
        }
        handler.postDelayed(finish, timeout);
        return 0;
    }

    public boolean isListening() {
        return listening;
    }

    public void stopListening() {
        if (listening) {
            handler.removeCallbacks(finish);
            handler.post(finish);
        }
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
        listening = false;
    }

    public boolean destroy() {
        cancel();
        listener = null;
        return true;
    }

    private void finish() {
        if (!listening || listener == null) {
            return;
        }
        listening = false;
        listener.onEndOfSpeech();
        String words = System.getProperty("stub.speech.words");
        if (words == null || words.trim().isEmpty()) {
            listener.onError(new SpeechError(ERROR_NO_SPEECH, "no speech"));
            return;
        }
        try {
            JSONArray ws = new JSONArray();
            for (String word : words.trim().split("\\s+")) {
                ws.put(new JSONObject().put("cw", new JSONArray().put(new JSONObject().put("w", word).put("sc", 0))));
            }
            listener.onResult(new RecognizerResult(new JSONObject().put("sn", 1).put("ls", true).put("ws", ws).toString()), true);
        } catch (JSONException e) {
            listener.onError(new SpeechError(ERROR_NO_SPEECH, "no speech"));
        }
    }
}
