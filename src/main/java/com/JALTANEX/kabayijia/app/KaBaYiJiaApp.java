/*
 * Application entry point: after the base setup it starts the MobSDK sharing SDK and then Bugly
 * crash reporting.
 */
package com.JALTANEX.kabayijia.app;

import com.mob.MobSDK;
import com.tencent.bugly.crashreport.CrashReport;
import com.talnelio.lib_common.base.app.BaseApplication;

public class KaBaYiJiaApp extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        //---mob-sharesdk-
        MobSDK.init(this);
        //---bugly异常采集上报----
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
    }

}
