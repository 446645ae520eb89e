package com.talnelio.lib_common.base.app;

import android.app.Application;

import com.talnelio.lib_common.utils.NetWorkManager.NetWorkMonitorManager;

import app.log.ContextHolder;
import app.log.SpUtils;
import app.log.ToastUtils;

/**
 * Base of the app's Application: sets up the shared library's state before the app's own start.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextHolder.setContext(this);
        SpUtils.init(this);
        ToastUtils.setContext(this);
        NetWorkMonitorManager.getInstance().init(this);
    }
}
