/*
 * Copies a loaded page's title into the activity's stored title and into its title bar when the
 * WebView finishes loading.
 */
package app.community.dialog;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.JALTANEX.kabayijia.ui.community.PostDetailsActivity;

public class PostDetailsWebViewClient extends WebViewClient {
    public final PostDetailsActivity activity;

    public PostDetailsWebViewClient(PostDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The title is read from the activity's own WebView, not from the view argument. It is
        // read twice, once for the stored field and once for titleBarView.
        PostDetailsActivity.setTitle(activity, PostDetailsActivity.getWebView(activity).getTitle());
        activity.titleBarView.setTitle(PostDetailsActivity.getWebView(activity).getTitle());
    }
}
