/*
 * In-app browser screen. start packs a title and a url into intent extras, readIntent copies them
 * into fields, and initView puts the title on the title bar and loads the resolved url in a
 * JavaScript-enabled WebView. The static helpers give KaKaWebViewClient access to the WebView and
 * the title field.
 */
package com.JALTANEX.kabayijia.ui.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.talnelio.lib_common.base.activity.BaseActivity;
import com.talnelio.lib_common.widget.TitleBarView;

import app.network.ApiClient;
import app.web.ui.internal.KaKaWebViewClient;

/**
 * In-app web page: shows the given title, loads the url and takes the page's own title once loaded.
 */
public class KaKaWebActivity extends BaseActivity {
    @BindView(R.id.titleBarView)
    public TitleBarView titleBarView;
    @BindView(R.id.webView)
    public WebView webView;

    public String title;
    public String url;

    /**
     * The extra keys "title" and "url" must match the ones readIntent reads.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, KaKaWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kaka_web;
    }

    @Override
    public void readIntent() {
        // Either value is null when its extra was not supplied.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView(Bundle savedInstanceState) {
        titleBarView.setTitle(title);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new KaKaWebViewClient(this));
        // With no url the WebView stays empty, but the title bar still shows the passed title.
        if (url != null) {
            webView.loadUrl(ApiClient.resolve(url));
        }
    }

    public static WebView getWebView(KaKaWebActivity activity) {
        return activity.webView;
    }

    /**
     * Only sets the field. The title bar keeps whatever text it already shows until something
     * calls setTitle again.
     */
    public static void assignTitle(KaKaWebActivity activity, String title) {
        activity.title = title;
    }
}
