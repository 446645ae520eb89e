package com.tencent.android.tpush;

import android.content.Context;

/** Stand-in for XG push's configuration (push service not reachable here): keeps the debug flag. */
public class XGPushConfig {
    static boolean debug;

    public static void enableDebug(Context context, boolean enable) {
        debug = enable;
    }
}
