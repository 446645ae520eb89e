/*
 * Opens KaKaWebActivity through the Intent its start() records and checks the URL handed to the
 * WebView and the title shown in titleBarView. In both tests the requested host is replaced by
 * rule.server while the path is kept.
 */
package com.JALTANEX.kabayijia.ui.web;

import android.app.Activity;
import android.widget.TextView;

import com.JALTANEX.kabayijia.ui.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KaKaWebTest {
    @Rule
    public ServerRule rule = new ServerRule();

    KaKaWebActivity open(String title, String url) {
        Activity host = Robolectric.setupActivity(Activity.class);
        KaKaWebActivity.start(host, title, url);
        return ServerRule.open(KaKaWebActivity.class, shadowOf(host).getNextStartedActivity());
    }

    String shownTitle(KaKaWebActivity web) {
        return ((TextView) web.titleBarView.getChildAt(1)).getText().toString();
    }

    @Test
    public void opensTheServersPageAndShowsItsTitle() throws Exception {
        KaKaWebActivity web = open("注册协议", "http://m.portal.example/app/jq/back.html");
        assertEquals("注册协议", shownTitle(web));
        String loaded = shadowOf(web.webView).getLastLoadedUrl();
        assertEquals(rule.server.url() + "app/jq/back.html", loaded);
        // A separate OkHttpClient fetches that URL to show that the server answers it with an HTML
        // page that has a title.
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(loaded).build()).execute()) {
            assertTrue(page.body().string().contains("<title>"));
        }
        // Robolectric's WebView loads nothing, so onPageFinished is called by hand; afterwards the
        // title bar and the title field both follow webView.getTitle().
        shadowOf(web.webView).getWebViewClient().onPageFinished(web.webView, loaded);
        assertEquals(web.webView.getTitle(), shownTitle(web));
        assertEquals(web.webView.getTitle(), web.title);
    }

    @Test
    public void pointsTheToolAddressTheCodeNamesAtTheServer() {
        // A numeric address with a port is rewritten the same way, and only about/ is kept.
        KaKaWebActivity web = open("FCAR", "http://203.0.113.10:8080/about/");
        assertEquals(rule.server.url() + "about/", shadowOf(web.webView).getLastLoadedUrl());
    }
}
