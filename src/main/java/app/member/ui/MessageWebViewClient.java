/*
 * When a page in the message activity's WebView finishes loading, this shows the share bar and
 * then runs a script that passes document.body.scrollHeight to window.mobile.getContentHeight.
 */
package app.member.ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.JALTANEX.kabayijia.ui.member.MessageWebActivity;

public class MessageWebViewClient extends WebViewClient {
    public final MessageWebActivity activity;
    public MessageWebViewClient(MessageWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The null check lets layouts without the share bar still reach the height request, which
        // only reaches Java if the WebView exposes an interface named mobile.
        if (activity.llShare != null) {
            activity.llShare.setVisibility(View.VISIBLE);
        }
        //获取H5页面高度
        activity.webView.loadUrl("javascript:window.mobile.getContentHeight(document.body.scrollHeight);");
    }
}
