package com.tencent.android.tpush;

/** Stand-in for XG push's XGPushTextMessage (title, content, custom content of one push). */
public class XGPushTextMessage extends PushPayload {

    public XGPushTextMessage(String title, String content, String customContent) {
        super(title, content, customContent);
    }
}
