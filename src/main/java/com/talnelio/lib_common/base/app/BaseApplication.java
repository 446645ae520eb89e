package com.talnelio.lib_common.base.app;

import android.app.Application;

/**
 * Base of the app's Application: sets up the shared library's state before the app's own start.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
