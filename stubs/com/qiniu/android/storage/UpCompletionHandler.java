package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

/** Stand-in for Qiniu's upload completion callback. */
public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
