package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for XG push (the push service cannot be reached here). Registration happens on the
 * device: a token is made once and reported to the callback and, as a local broadcast, to the app's
 * XGPushBaseReceiver; the bound account and the tags are kept in memory and each tag change is
 * reported to the receiver the same way.
 */
public class XGPushManager {
    private static String token;
    private static String account;
    private static final Set<String> tags = new LinkedHashSet<>();

    public static synchronized void registerPush(Context context, XGIOperateCallback callback) {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        String registered = token;
        Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onSuccess(registered, 0);
            app.sendBroadcast(feedback(app, XGPushBaseReceiver.TYPE_REGISTER, 0).putExtra(XGPushBaseReceiver.EXTRA_TOKEN, registered));
        });
    }

    public static synchronized void bindAccount(Context context, String name) {
        account = name;
    }

    public static void setTag(Context context, String tag) {
        synchronized (XGPushManager.class) {
            tags.add(tag);
        }
        context.sendBroadcast(feedback(context, XGPushBaseReceiver.TYPE_SET_TAG, 0).putExtra(XGPushBaseReceiver.EXTRA_TAG, tag));
    }

    public static void setTags(Context context, String operateName, Set<String> newTags) {
        synchronized (XGPushManager.class) {
            tags.addAll(newTags);
        }
        context.sendBroadcast(feedback(context, XGPushBaseReceiver.TYPE_SET_TAG, 0).putExtra(XGPushBaseReceiver.EXTRA_TAG, String.join(",", newTags)));
    }

    public static void deleteTag(Context context, String tag) {
        synchronized (XGPushManager.class) {
            tags.remove(tag);
        }
        context.sendBroadcast(feedback(context, XGPushBaseReceiver.TYPE_DELETE_TAG, 0).putExtra(XGPushBaseReceiver.EXTRA_TAG, tag));
    }

    public static void onActivityStoped(Context context) {
    }

    private static Intent feedback(Context context, int type, int errorCode) {
        return new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).setPackage(context.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_TYPE, type).putExtra(XGPushBaseReceiver.EXTRA_ERROR_CODE, errorCode);
    }
}
