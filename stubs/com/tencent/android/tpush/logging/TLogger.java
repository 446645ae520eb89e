package com.tencent.android.tpush.logging;

import android.util.Log;

/** Stand-in for XG push's logger: writes to the Android log. */
public class TLogger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
