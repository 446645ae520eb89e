package com.tencent.android.tpush;

/** Stand-in for XG push's XGPushShowedResult (title, content, custom content of one push). */
public class XGPushShowedResult extends PushPayload {

    public XGPushShowedResult(String title, String content, String customContent) {
        super(title, content, customContent);
    }
}
