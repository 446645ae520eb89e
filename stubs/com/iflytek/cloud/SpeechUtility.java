package com.iflytek.cloud;

import android.content.Context;

/** Stand-in for iFlytek's engine set-up (no speech engine here): keeps the parameters. */
public class SpeechUtility {
    private static SpeechUtility utility;
    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(params);
        return utility;
    }
}
