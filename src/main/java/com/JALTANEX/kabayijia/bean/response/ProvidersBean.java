/*
 * Pairs a provider name with a list of shimCode strings. The list reference is stored as given,
 * not copied, and may be null.
 */
package com.JALTANEX.kabayijia.bean.response;

import java.util.List;

public class ProvidersBean {

    public String provider;
    public List<String> shimCode;

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public List<String> getShimCode() {
        return shimCode;
    }

    public void setShimCode(List<String> shimCode) {
        this.shimCode = shimCode;
    }
}
