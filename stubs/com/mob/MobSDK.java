package com.mob;

import android.content.Context;

/**
 * Stand-in for MobSDK's start-up call (the share and sign-in service cannot be reached here):
 * it keeps the application context that the share stand-ins use.
 */
public class MobSDK {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
