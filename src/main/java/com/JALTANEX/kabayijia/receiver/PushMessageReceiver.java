/*
 * Receives callbacks from the XG push library; only the notification-shown callback does anything,
 * and every other override is empty.
 */
package com.JALTANEX.kabayijia.receiver;

import android.content.Context;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.talnelio.lib_common.utils.RxBus.RxBus;

import app.log.Logger;
import app.log.SpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends XGPushBaseReceiver {

    /**
     * 接收到通知内容
     */
    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult result) {
        Logger.debug(result.toString());
        try {
            // The notification's custom content must be a JSON object with a contentType key;
            // otherwise a JSONException is caught below and the stored value is left unchanged.
            JSONObject jsonObject = new JSONObject(result.getCustomContent());
            // Appends to, rather than replaces, the stored contentType, so the saved string grows
            // by one piece for each shown notification that carries it.
            SpUtils.put("contentType", SpUtils.get("contentType") + jsonObject.getString("contentType"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent after the try block, so subscribers to code 1008 are notified even when parsing
        // failed.
        RxBus.get().send(1008);
    }

    /**
     * 推送注册结果
     * @param context 上下文
     * @param errorCode 错误码
     * @param registerResult 注册结果
     */
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult registerResult) {

    }

    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult clickedResult) {

    }

    @Override
    public void onSetTagResult(Context context, int i, String s) {

    }

    @Override
    public void onDeleteTagResult(Context context, int i, String s) {

    }

    @Override
    public void onUnregisterResult(Context context, int i) {

    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {

    }
}
