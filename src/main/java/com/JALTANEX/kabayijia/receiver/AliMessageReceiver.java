/*
 * Receives callbacks from the Alibaba push SDK by overriding the MessageReceiver hooks. Each
 * notification-related callback writes an error-level log line under the tag "MyMessageReceiver".
 * Only onNotification does more than log: it posts the code 1033 on the shared RxBus. No state is
 * kept between callbacks.
 */
package com.JALTANEX.kabayijia.receiver;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.talnelio.lib_common.utils.RxBus.RxBus;

import java.util.Map;

public class AliMessageReceiver extends MessageReceiver {

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {

    }

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Log.e("MyMessageReceiver", "Receive notification, "
                + "title: " + title
                + ", summary: " + summary
                + ", extraMap: " + extraMap);

        // Only the bare code 1033 goes onto the bus, so subscribers learn that a notification
        // arrived but not its title, summary or extras.
        RxBus.get().send(1033);
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.e("MyMessageReceiver", "onNotificationOpened, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
    }

    @Override
    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Log.e("MyMessageReceiver", "onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
    }

    /**
     * Logs the open type, activity and URL the SDK supplies, but posts nothing to RxBus, unlike
     * onNotification.
     */
    @Override
    public void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        Log.e("MyMessageReceiver", "onNotificationReceivedInApp"
                + ", title: " + title
                + ", summary: " + summary
                + ", extraMap:" + extraMap
                + ", openType:" + openType
                + ", openActivity:" + openActivity
                + ", openUrl:" + openUrl);
    }

    /**
     * The messageId is not included in the log line.
     */
    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        Log.e("MyMessageReceiver", "onNotificationRemoved");
    }
}
