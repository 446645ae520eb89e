package com.tencent.android.tpush;

/** Stand-in for XG push's registration result. */
public class XGPushRegisterResult {
    /**
     * Unlike XG's class, this stub has no getToken accessor.
     */
    private final String token;

    public XGPushRegisterResult(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "XGPushRegisterResult [token=" + token + "]";
    }
}
