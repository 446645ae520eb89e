package com.alibaba.sdk.android.push.notification;

/** Stand-in for Aliyun push's message value. */
public class CPushMessage {
    /**
     * Aliyun's CPushMessage has getters such as getTitle() and getContent(); this stub has none.
     */
    private final String messageId;
    private final String title;
    private final String content;

    public CPushMessage(String messageId, String title, String content) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }

    @Override
    public String toString() {
        return "CPushMessage [messageId=" + messageId + ", title=" + title + ", content=" + content + "]";
    }
}
