package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for XG push's receiver base: an ordinary BroadcastReceiver. The manifest declares the
 * app's subclass for ACTION_PUSH_MESSAGE and ACTION_FEEDBACK; a local broadcast of either is handed
 * to the matching callback. Push messages carry EXTRA_TYPE (TYPE_TEXT, TYPE_SHOWED, TYPE_CLICKED),
 * EXTRA_TITLE, EXTRA_CONTENT and EXTRA_CUSTOM_CONTENT; feedback carries EXTRA_TYPE (TYPE_REGISTER,
 * TYPE_UNREGISTER, TYPE_SET_TAG, TYPE_DELETE_TAG), EXTRA_ERROR_CODE, EXTRA_TOKEN or EXTRA_TAG.
 */
public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.xg.vip.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.xg.vip.action.FEEDBACK";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_CUSTOM_CONTENT = "custom_content";
    public static final String EXTRA_ERROR_CODE = "errorCode";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_TAG = "tag";
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_SHOWED = 2;
    public static final int TYPE_CLICKED = 3;
    public static final int TYPE_REGISTER = 4;
    public static final int TYPE_UNREGISTER = 5;
    public static final int TYPE_SET_TAG = 6;
    public static final int TYPE_DELETE_TAG = 7;

    @Override
    public final void onReceive(Context context, Intent intent) {
        int type = intent.getIntExtra(EXTRA_TYPE, 0);
        int errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
        String title = intent.getStringExtra(EXTRA_TITLE);
        String content = intent.getStringExtra(EXTRA_CONTENT);
        String custom = intent.getStringExtra(EXTRA_CUSTOM_CONTENT);
        if (ACTION_FEEDBACK.equals(intent.getAction())) {
            switch (type) {
                case TYPE_REGISTER:
                    onRegisterResult(context, errorCode, new XGPushRegisterResult(intent.getStringExtra(EXTRA_TOKEN)));
                    break;
                case TYPE_UNREGISTER:
                    onUnregisterResult(context, errorCode);
                    break;
                case TYPE_SET_TAG:
                    onSetTagResult(context, errorCode, intent.getStringExtra(EXTRA_TAG));
                    break;
                case TYPE_DELETE_TAG:
                    onDeleteTagResult(context, errorCode, intent.getStringExtra(EXTRA_TAG));
                    break;
            }
        } else if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            switch (type) {
                case TYPE_TEXT:
                    onTextMessage(context, new XGPushTextMessage(title, content, custom));
                    break;
                case TYPE_SHOWED:
                    onNotifactionShowedResult(context, new XGPushShowedResult(title, content, custom));
                    break;
                case TYPE_CLICKED:
                    onNotifactionClickedResult(context, new XGPushClickedResult(title, content, custom));
                    break;
            }
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult result);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult result);
}
