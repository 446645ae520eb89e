package com.qiniu.android.storage;

/** Stand-in for Qiniu's per-upload options (callers pass none). */
public final class UploadOptions {
}
