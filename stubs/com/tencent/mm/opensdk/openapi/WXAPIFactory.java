package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat OpenSDK factory. The API it makes finds no WeChat app on the device
 * unless the system property stub.wechat.installed is "true"; sendReq() always answers false, so no
 * payment goes out.
 */
public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            private String registeredAppId = appId;

            @Override
            public boolean isWXAppInstalled() {
                return Boolean.getBoolean("stub.wechat.installed");
            }

            @Override
            public boolean registerApp(String id) {
                registeredAppId = id;
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}
