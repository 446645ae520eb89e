/*
 * Shows one reference item in an embedded AgentWeb view, with share and favorite buttons. Callers
 * start it through launchWithDetails, which passes every field, or through launch, which passes
 * only the id and type. initData reads the extras. When no collection id came with them, it
 * fetches the item so that showDatum can fill the fields and build the web view. Favorite state
 * lives in collectionId, where an empty value means not collected; collect, hideLoading,
 * showLoading and showMessage update it together with the iv_collect icon. The web view follows
 * the activity's pause, resume and destroy, guarded because agentWeb stays null until initAgentWeb
 * runs.
 */
package com.JALTANEX.kabayijia.ui.datum;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.widget.TitleBarView;

import app.net.callback.ResultSubscriber;
import app.log.Logger;
import app.network.ApiClient;
import app.log.ToastUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import app.api.ShopRepository;
import app.presenter.FavoriteDatumObserver;
import app.presenter.FavoritePresenter;
import app.college.view.DetailView;
import app.datum.listeners.DatumWebInfoCancelCollectionDialog;
import app.datum.listeners.DatumWebInfoShareDialog;
import app.recycler.CommonUtils;
import app.util.UiUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 资料详情页
 */
public class DatumWebInfoActivity extends BaseMVPActivity< FavoritePresenter > implements DetailView {
    @BindView(R.id.titleBarView)
    public TitleBarView titleBarView;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_webview)
    public LinearLayout llWebview;
    @BindView(R.id.iv_collect)
    public ImageView ivCollect;
    /**
     * Null until initAgentWeb runs, which is why the lifecycle hooks check it before use.
     */
    public AgentWeb agentWeb;
    public String id;
    /**
     * Holds either a web address or, when it lacks an http or https prefix, an HTML fragment that
     * initAgentWeb wraps into a page.
     */
    public String url;
    public String title;
    public String subhead;
    public int resourceType;
    public BaseDialog shareDialog;
    public BaseDialog collectDialog;
    /**
     * An empty or null value means the item is not collected; a non-empty value makes collect open
     * the cancel dialog instead of adding a favorite.
     */
    public String collectionId;

    /**
     * Always returns true, which marks a long click as handled when the method is passed as a
     * long-click listener.
     */
    public static boolean consumeLongClick(View view) {
        return true;
    }

    /**
     * These static accessors expose the activity's fields to code outside the class that holds a
     * reference to the activity.
     */
    public static String getId(DatumWebInfoActivity activity) {
        return activity.id;
    }

    public static String getTitle(DatumWebInfoActivity activity) {
        return activity.title;
    }

    public static String getSubhead(DatumWebInfoActivity activity) {
        return activity.subhead;
    }

    public static int getResourceType(DatumWebInfoActivity activity) {
        return activity.resourceType;
    }

    public static String getCollectionId(DatumWebInfoActivity activity) {
        return activity.collectionId;
    }

    /**
     * Each of the three getPresenter variants returns the same presenter instance.
     */
    public static FavoritePresenter getPresenter(DatumWebInfoActivity activity) {
        return activity.presenter;
    }

    public static FavoritePresenter getPresenter2(DatumWebInfoActivity activity) {
        return activity.presenter;
    }

    public static FavoritePresenter getPresenter3(DatumWebInfoActivity activity) {
        return activity.presenter;
    }
    
    /**
     * The link argument travels as the id extra and des travels as subhead; the collection id uses
     * the key collectionID, which initData reads with the same spelling.
     */
    public static void launchWithDetails(Activity activity, String link, String title, String des, String collectionId, int resourceType, String url) {
        Intent intent = new Intent(activity, DatumWebInfoActivity.class);
        intent.putExtra("id", link);
        intent.putExtra("title", title);
        intent.putExtra("subhead", des);
        intent.putExtra("collectionID", collectionId);
        intent.putExtra("resourceType", resourceType);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
    
    /**
     * Sends no collection id, title or url, so initData finds collectionId empty and fetches the
     * item from the server.
     */
    public static void launch(Activity activity, String prodId, int trackResType) {
        Intent intent = new Intent(activity, DatumWebInfoActivity.class);
        intent.putExtra("id", prodId);
        intent.putExtra("resourceType", trackResType);
        activity.startActivity(intent);
     }
    
    @Override
    public void initData() {
        super.initData();
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        subhead = getIntent().getStringExtra("subhead");
        resourceType = getIntent().getIntExtra("resourceType", 0);
        collectionId = getIntent().getStringExtra("collectionID");
        url = getIntent().getStringExtra("url");
        
        // A url whose last three characters are pdf goes through the hosted PDF viewer page: a url
        // ending in report.pdf becomes the viewer address with that url appended after file=. The
        // check is case-sensitive, so a url ending in PDF loads unchanged.
        if (!TextUtils.isEmpty(url)) {
            if (TextUtils.equals(url.substring(url.length() - 3), "pdf")) {
                url = CommonUtils.newBuilderOf("http://m.datum-site.example/app/static/generic/web/viewer.html?file=").append(url).toString();
            }
        }
        
        // Without a collection id the item details are fetched; showDatum dismisses the loading
        // dialog shown here.
        if (TextUtils.isEmpty(collectionId)) {
            LoadingDialog.show(this);
            ShopRepository holder = ShopRepository.getInstance();
            ResultSubscriber subscriber = new ResultSubscriber<>(new FavoriteDatumObserver(presenter));
            // The shared repository's params map is replaced before the request, so the request
            // carries only id and resType.
            holder.params = new HashMap<>();
            holder.params.put("id", id);
            holder.params.put("resType", resourceType);
            CommonUtils.subscribe(holder.service.getDatumInfo(holder.params).subscribeOn(Schedulers.io()), subscriber);
            // Adding the subscriber to the presenter's composite disposable lets it be disposed
            // together with the presenter's other work.
            presenter.rxManager.compositeDisposable.add(subscriber);
        } else {
            // When a collection id is already known, this makes the same presenter call that
            // showDatum makes after loading.
            presenter.deleteFavorite(id, "1", String.valueOf(resourceType));
        }
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_datum_web_info;
    }
    
    @Override
    public void initView(Bundle savedInstanceState) {
        // When no url came with the intent, showDatum builds the web view later, after the fetch.
        if (!TextUtils.isEmpty(url)) {
            initAgentWeb();
        }
        
    }
    
    /**
     * Builds the AgentWeb view inside llWebview from the current url, title, subhead and
     * collectionId, so those fields must be set first; showDatum sets them before calling it.
     * Layout params of -1 by -1 fill the parent in both directions.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void initAgentWeb() {
        // A non-empty collection id switches the button to the collected icon.
        if (!TextUtils.isEmpty(collectionId)) {
            ivCollect.setImageResource(R.mipmap.icon_collect);
        }
        
        titleBarView.setTitle(title);
        tvTitle.setText(subhead);
        // The WebView is created here and kept in a local so the long-click listener below can be
        // attached to it.
        WebView webView = new WebView(this);
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(llWebview, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .setWebView(webView)//会取代默认的 可供扩展 WEBView
                .createAgentWeb()
                .ready()
                .go(ApiClient.resolve(url));
        // A url without an http or https scheme is treated as HTML content. It is placed inside a
        // page body with a background image and loaded as data with a null base URL, replacing
        // whatever go() started; a full address is loaded again through ApiClient.resolve.
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                StringBuilder sb = new StringBuilder();
                sb.append(
                        "<!DOCTYPE html>\n" +
                                "<html lang=\"en\">\n" +
                                "<head>\n" +
                                        "\t<meta charset=\"UTF-8\">\n" +
                                        "\t<title>Document</title>\n" +
                                "</head>\n" +
                                "<body style=\"background-image: url(http://m.datum-site.example/app/shuiyin.png)\">\n");
                sb.append(url);
                sb.append("</body></html>");
                url = sb.toString();
                agentWeb.getUrlLoader().loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
            } else {
                agentWeb.getUrlLoader().loadUrl(ApiClient.resolve(url));
            }
        }
        // Swallow long presses so the web view shows no context menu
        webView.setOnLongClickListener(v -> true);
        
        // These settings are applied after the load calls above have been issued.
        WebSettings settings = agentWeb.getAgentWebSettings().getWebSettings();
        settings.setJavaScriptEnabled(true);// 加载js
        settings.setSupportZoom(true);// 支持缩放
        settings.setBuiltInZoomControls(true);// 设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setDisplayZoomControls(false);// 隐藏原生的缩放控件
    }
    
    @Override
    public FavoritePresenter createPresenter() {
        return new FavoritePresenter();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first here, whereas pause and resume notify the web view before
        // calling super.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }
    
    @Override
    public void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }
    
    @Override
    public void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }
    
    @OnClick(R.id.iv_share)
    public void share() {//分享
        // Sharing needs WeChat installed; otherwise only a toast appears. The dialog is built on
        // the first tap and reused afterwards, and a touch outside it closes it.
        if (UiUtils.getWxApi(this, null).isWXAppInstalled()) {
            if (shareDialog == null) {
                shareDialog = new DatumWebInfoShareDialog(this, this, R.layout.dialog_share);
                shareDialog.show();
                shareDialog.applyFullWidth();
                shareDialog.window.setGravity(80);
                shareDialog.dialog.setCanceledOnTouchOutside(true);
            } else {
                shareDialog.show();
            }
        } else {
            ToastUtils.show(getString(R.string.sys_no_wx));
        }
    }
    
    @OnClick(R.id.iv_collect)
    public void collect() {//收藏
        // Adding switches the icon at once, but collectionId stays empty. Only after showMessage
        // stores a non-empty id do later taps open the cancel dialog instead of adding again.
        if (TextUtils.isEmpty(collectionId)) {
            Logger.debug(id);
            presenter.addFavorite(subhead, String.valueOf(resourceType), id);
            collectionId = "";
            ivCollect.setImageResource(R.mipmap.icon_collect);
        } else {
            if (collectDialog == null) {
                // The cancel dialog is created once and reused, and a touch outside it does not
                // dismiss it.
                collectDialog = new DatumWebInfoCancelCollectionDialog(this, this, R.layout.dialog_vip_permission);
                collectDialog.show();
                collectDialog.applyDefaultWidth();
                collectDialog.dialog.setCanceledOnTouchOutside(false);
            } else {
                collectDialog.show();
            }
        }
    }
    
    @Override
    public void showDatum(DatumBean prod) {//刷新数据
        // The loading dialog is dismissed even when prod is null; in that case nothing else
        // changes and no web view is built.
        LoadingDialog.dismiss();
        if (prod == null) {
            return;
        }
        // The default url points at the image-list page: img a/b with freepages 3 gives
        // imglist.html?path=a/b&pages=3. Any non-zero resourceType replaces it with the item's
        // content, which may be an address or an HTML fragment.
        url = CommonUtils.newBuilderOf("http://m.datum-site.example/app/jq/imglist.html?path=").append(prod.getImg()).append("&pages=").append(prod.getFreepages()).toString();
        if (prod.getResourceType() != 0) {
            url = prod.getContent();
        }
        // The fetched values, including resourceType, replace those from the intent before
        // initAgentWeb reads them.
        title = prod.getCatalogName();
        subhead = prod.getTitle();
        resourceType = prod.getResourceType();
        collectionId = prod.getCollectionID();
        
        initAgentWeb();
        // This call uses the server's resourceType, which may differ from the type sent in the
        // request.
        presenter.deleteFavorite(id, "1", String.valueOf(resourceType));
    }
    
    @Override
    public void hideLoading() {
        // Marks the item as not collected by clearing collectionId and showing the empty icon, so
        // the next tap on iv_collect adds a favorite.
        collectionId = "";
        ivCollect.setImageResource(R.mipmap.icon_no_collect);
    }
    
    @Override
    public void showLoading() {
        // Does the same as hideLoading, and also dismisses the loading dialog and posts event 1010
        // on RxBus.
        LoadingDialog.dismiss();
        collectionId = "";
        ivCollect.setImageResource(R.mipmap.icon_no_collect);
        RxBus.get().send(1010);
    }
    
    @Override
    public void showMessage(String id) {
        // Stores the given id as the collection id, which makes later collect taps open the cancel
        // dialog, then posts the id with event 1011.
        collectionId = id;
        RxBus.get().send(1011, id);
    }
    
}
