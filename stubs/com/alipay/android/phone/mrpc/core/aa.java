package com.alipay.android.phone.mrpc.core;

/** Stand-in for the Alipay security SDK's RPC config (keeps the API key it is given). */
public class aa {
    private String apiKey;

    public void a(String apiKey) {
        this.apiKey = apiKey;
    }
}
