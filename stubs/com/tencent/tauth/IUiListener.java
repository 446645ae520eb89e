package com.tencent.tauth;

/** Stand-in for the QQ open SDK's result listener. */
public interface IUiListener {
    void onError(UiError error);
}
