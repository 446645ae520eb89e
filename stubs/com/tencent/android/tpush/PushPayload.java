package com.tencent.android.tpush;

/** Shared body of the XG push stand-ins that carry one push (title, content, custom content). */
abstract class PushPayload {
    private final String title;
    private final String content;
    private final String customContent;

    PushPayload(String title, String content, String customContent) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [title=" + title + ", content=" + content + ", customContent=" + customContent + "]";
    }
}
