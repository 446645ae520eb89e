/*
 * Web view client for the web activity: once a page finishes loading, it takes the web view's page
 * title, stores it on the activity and shows it in the title bar.
 */
package app.web.ui.internal;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.JALTANEX.kabayijia.ui.web.KaKaWebActivity;

public class KaKaWebViewClient extends WebViewClient {
    public final KaKaWebActivity activity;

    public KaKaWebViewClient(KaKaWebActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        KaKaWebActivity.assignTitle(activity, KaKaWebActivity.getWebView(activity).getTitle());
        activity.titleBarView.setTitle(KaKaWebActivity.getWebView(activity).getTitle());
    }
}
