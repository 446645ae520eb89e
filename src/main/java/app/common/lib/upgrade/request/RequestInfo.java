/*
 * Holds the HTTP method, GET by default, and the URL of a version check; setters have delegating
 * aliases, and build or submit pair it with a listener into a new RequestConfig.
 */
package app.common.lib.upgrade.request;

import app.net.task.listener.RequestListener;

/**
 * Where and how to ask the server for the latest version.
 */
public class RequestInfo {
    /**
     * Only "post" in any letter case changes the request; any other value is sent as GET.
     */
    public String method = "GET";
    public String url;

    public void setRequestMethod(String method) {
        this.method = method;
    }

    public void setMethod(String method) {
        setRequestMethod(method);
    }

    public void setRequestUrl(String url) {
        this.url = url;
    }

    public void setUrl(String url) {
        setRequestUrl(url);
    }

    public RequestConfig build(RequestListener listener) {
        // The config keeps this same object, so later setter calls change the method and URL its
        // next check uses.
        return new RequestConfig(this, listener);
    }

    public RequestConfig submit(RequestListener listener) {
        return build(listener);
    }
}
