package com.tencent.android.tpush;

/** Stand-in for XG push's XGPushClickedResult (title, content, custom content of one push). */
public class XGPushClickedResult extends PushPayload {

    public XGPushClickedResult(String title, String content, String customContent) {
        super(title, content, customContent);
    }
}
