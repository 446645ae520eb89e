package com.talnelio.lib_common.utils.RxBus;

/**
 * Thread choices, in order: the caller's thread, the main thread, or a new worker thread.
 */
public enum ThreadMode {

    CURRENT_THREAD, //当前线程

    MAIN, //主线程

    NEW_THREAD //子线程
}
