package com.alipay.android.phone.mrpc.core;

/** Stand-in for the Alipay security SDK's RPC client: makes service proxies. */
public abstract class w {
    public abstract <T> T a(Class<T> service, aa config);
}
