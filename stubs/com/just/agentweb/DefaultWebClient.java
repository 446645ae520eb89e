package com.just.agentweb;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stand-in for AgentWeb's DefaultWebClient: the page client used when the caller gives none. Web
 * links load in the WebView; links for other apps (tel:, intent:, app schemes) are handed to
 * them only when the open-other-page way allows it.
 */
public class DefaultWebClient extends WebViewClient {

    public enum OpenOtherPageWays {
        DERECT,
        ASK,
        DISALLOW
    }

    private final OpenOtherPageWays openOtherPageWays;

    public DefaultWebClient(OpenOtherPageWays openOtherPageWays) {
        this.openOtherPageWays = openOtherPageWays;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("about:")
                || url.startsWith("file:") || url.startsWith("data:")) {
            return false;
        }
        if (openOtherPageWays == OpenOtherPageWays.DISALLOW) {
            return true;
        }
        try {
            android.content.Intent intent = android.content.Intent.parseUri(url, android.content.Intent.URI_INTENT_SCHEME);
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            return true;
        }
        return true;
    }
}
