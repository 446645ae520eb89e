package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Stand-in for Bugly crash reporting (its native library and upload service cannot run here):
 * it records the call and uploads nothing.
 */
public class CrashReport {
    private static String appId;

    public static void initCrashReport(Context context, String id, boolean debug) {
        appId = id;
    }
}
