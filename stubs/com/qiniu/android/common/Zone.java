package com.qiniu.android.common;

/** Stand-in for Qiniu's upload region. */
public abstract class Zone {
}
