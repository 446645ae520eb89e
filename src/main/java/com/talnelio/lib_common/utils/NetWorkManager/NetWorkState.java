package com.talnelio.lib_common.utils.NetWorkManager;

/**
 * Connection kinds reported to @NetWorkMonitor methods.
 */
public enum NetWorkState {
    NONE,
    GPRS,
    WIFI
}
