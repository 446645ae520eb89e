package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for Aliyun push's receiver base (the push service cannot be reached here): an ordinary
 * BroadcastReceiver. The manifest declares the app's subclass for ACTION_MESSAGE; a local broadcast
 * is handed to the callback named by EXTRA_TYPE (TYPE_MESSAGE, TYPE_NOTIFICATION, TYPE_OPENED,
 * TYPE_CLICKED_NO_ACTION, TYPE_RECEIVED_IN_APP, TYPE_REMOVED) with EXTRA_TITLE, EXTRA_SUMMARY,
 * EXTRA_MESSAGE_ID and the Bundle EXTRA_EXTRAS (passed as JSON text to the callbacks that take a
 * String), EXTRA_OPEN_TYPE, EXTRA_OPEN_ACTIVITY, EXTRA_OPEN_URL.
 */
public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE = "com.alibaba.push2.action.MESSAGE";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    public static final String EXTRA_MESSAGE_ID = "messageId";
    public static final String EXTRA_EXTRAS = "extras";
    public static final String EXTRA_OPEN_TYPE = "openType";
    public static final String EXTRA_OPEN_ACTIVITY = "openActivity";
    public static final String EXTRA_OPEN_URL = "openUrl";
    public static final int TYPE_MESSAGE = 1;
    public static final int TYPE_NOTIFICATION = 2;
    public static final int TYPE_OPENED = 3;
    public static final int TYPE_CLICKED_NO_ACTION = 4;
    public static final int TYPE_RECEIVED_IN_APP = 5;
    public static final int TYPE_REMOVED = 6;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!ACTION_MESSAGE.equals(intent.getAction())) {
            return;
        }
        String title = intent.getStringExtra(EXTRA_TITLE);
        String summary = intent.getStringExtra(EXTRA_SUMMARY);
        String messageId = intent.getStringExtra(EXTRA_MESSAGE_ID);
        Map<String, String> extras = new HashMap<>();
        Bundle bundle = intent.getBundleExtra(EXTRA_EXTRAS);
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                extras.put(key, String.valueOf(bundle.get(key)));
            }
        }
        switch (intent.getIntExtra(EXTRA_TYPE, 0)) {
            case TYPE_MESSAGE:
                onMessage(context, new CPushMessage(messageId, title, summary));
                break;
            case TYPE_NOTIFICATION:
                onNotification(context, title, summary, extras);
                break;
            case TYPE_OPENED:
                onNotificationOpened(context, title, summary, new JSONObject(extras).toString());
                break;
            case TYPE_CLICKED_NO_ACTION:
                onNotificationClickedWithNoAction(context, title, summary, new JSONObject(extras).toString());
                break;
            case TYPE_RECEIVED_IN_APP:
                onNotificationReceivedInApp(context, title, summary, extras, intent.getIntExtra(EXTRA_OPEN_TYPE, 0),
                        intent.getStringExtra(EXTRA_OPEN_ACTIVITY), intent.getStringExtra(EXTRA_OPEN_URL));
                break;
            case TYPE_REMOVED:
                onNotificationRemoved(context, messageId);
                break;
        }
    }

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl);

    protected abstract void onNotificationRemoved(Context context, String messageId);
}
