package com.iflytek.cloud;

/** Stand-in for iFlytek's engine start-up listener. */
public interface InitListener {
    void onInit(int code);
}
