package com.tencent.mm.opensdk.modelbase;

/** Stand-in for the WeChat OpenSDK request base. */
public abstract class BaseReq {
    public String transaction;
    public String openId;
}
