/*
 * Shows one message in a WebView with its header details, a like toggle and two WeChat share
 * buttons. The message id comes from the "id" intent extra set by start, or from the id query
 * parameter of a data URI, which replaces it. initView requests the detail, and showMessageDetail
 * fills the header, records a collect action and loads the body either as a URL or as HTML wrapped
 * in a full page. like sends a like or cancel request and flips liked at once; hideLoading and
 * showEmpty are the calls that re-enable the button, and hideLoading also moves the count.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.MessageBean;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.widget.TitleBarView;

import app.api.ShopRepository;
import app.college.view.MessageView;
import app.presenter.CollectSubmitPresenter;
import app.presenter.ErrorNotifyObserver;
import app.presenter.ErrorObserver;
import app.presenter.MessageObserver;
import app.member.ui.MessageWebViewClient;
import app.member.ui.MomentsShareListener;
import app.member.ui.WechatShareListener;
import app.network.ApiClient;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.log.Logger;
import app.log.ToastUtils;
import app.recycler.CommonUtils;
import app.util.UiUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MessageWebActivity extends BaseMVPActivity<CollectSubmitPresenter> implements MessageView {
    @BindView(R.id.titleBarView)
    public TitleBarView titleBarView;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.ll_share)
    public LinearLayout llShare;

    @BindView(R.id.tv_like)
    public TextView tvLike;
    @BindView(R.id.tv_web_title)
    public TextView tvWebTitle;
    @BindView(R.id.tv_auditor)
    public TextView tvAuditor;
    @BindView(R.id.tv_push_time)
    public TextView tvPushTime;
    @BindView(R.id.tv_read)
    public TextView tvRead;


    public String messageId;
    /**
     * Null until a detail arrives, and null again if a null detail arrives; both share actions
     * return early while it is null.
     */
    public MessageBean message;
    /**
     * Flipped by like() as soon as a request is sent, before any response, and read by hideLoading
     * to decide whether the count goes up or down.
     */
    public boolean liked = false;
    public int likeCount = 0;
    public WebViewClient webViewClient = new MessageWebViewClient(this);

    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, MessageWebActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    public void loadData() {
        super.loadData();

        // A missing extra leaves messageId null, and initView then skips the detail request unless
        // a URI supplies an id.
        messageId = getIntent().getStringExtra("id");
    }

    @Override
    public CollectSubmitPresenter createPresenter() {
        return new CollectSubmitPresenter();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView(Bundle savedInstanceState) {
        String id = "";
        Uri uri = getIntent().getData();
        if (uri != null) {
            // getQueryParameter returns null when the URI has no id, which also skips the detail
            // request below.
            id = uri.getQueryParameter("id");
            messageId = id;
        }
        if (!TextUtils.isEmpty(messageId)) {
            CollectSubmitPresenter detailPresenter = presenter;
            ServiceHolder holder = detailPresenter.serviceHolder;
            ShopRepository repository = ShopRepository.getInstance();
            ResultSubscriber subscriber = new ResultSubscriber<>(new MessageObserver(detailPresenter));
            // params lives on the shared repository instance, so a fresh map is set before each
            // request instead of adding to the previous one.
            repository.params = new HashMap<>();
            repository.params.put("id", messageId);
            CommonUtils.subscribe(repository.service.getMessageDetail(repository.params).subscribeOn(Schedulers.io()),
                    subscriber);
            holder.disposables.add(subscriber);
        }
        // Script is enabled so page scripts can call the JsHeightBridge registered below under the
        // name "mobile".
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);//是否支持缩放
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
        webView.addJavascriptInterface(new JsHeightBridge(), "mobile");
        webView.setWebViewClient(webViewClient);
    }

    @OnClick(R.id.tv_like)
    public void like() {
        // The button stays disabled until hideLoading or showEmpty re-enables it, so further taps
        // cannot send another request in the meantime.
        tvLike.setEnabled(false);
        if (!liked) {
            CollectSubmitPresenter likePresenter = presenter;
            ServiceHolder holder = likePresenter.serviceHolder;
            ShopRepository repository = ShopRepository.getInstance();
            ResultSubscriber subscriber = new ResultSubscriber<>(new ErrorObserver(likePresenter));
            repository.reportAction(messageId, "3", "6", subscriber);
            holder.disposables.add(subscriber);
        } else {
            CollectSubmitPresenter likePresenter = presenter;
            ServiceHolder holder = likePresenter.serviceHolder;
            ShopRepository repository = ShopRepository.getInstance();
            ResultSubscriber subscriber = new ResultSubscriber<>(new ErrorNotifyObserver(likePresenter));
            repository.params = new HashMap<>();
            repository.params.put("id", messageId);
            repository.params.put("docType", 6);
            CommonUtils.subscribe(repository.service.cancelLike(repository.params).subscribeOn(Schedulers.io()),
                    subscriber);
            holder.disposables.add(subscriber);
        }
        // Flipped without waiting for the response, so hideLoading counts in the direction of the
        // new state.
        liked = !liked;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void hideLoading() {
        tvLike.setEnabled(true);
        // With 5 likes and not liked, a tap sets liked to true and this then shows 6 and selects
        // the button; a second tap sets it false and brings the count back to 5.
        if (!liked) {
            likeCount--;
            tvLike.setText(getString(R.string.member_like) + likeCount);
        } else {
            likeCount++;
            tvLike.setText(getString(R.string.member_like) + likeCount);
        }
        tvLike.setSelected(liked);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_web;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showMessageDetail(MessageBean messageBean) {

        this.message = messageBean;
        // The message is stored before the null check, so a null detail also clears a previously
        // loaded one and disables sharing.
        if (messageBean == null) {
            return;
        }
        // A collect action is recorded for each non-null detail, before any view is filled.
        presenter.submitCollect(messageId, "1", "6");
        titleBarView.setTitle(messageBean.getTitle());
        String content = messageBean.getContent();
        likeCount = messageBean.getLikeCount();
        tvLike.setText(getString(R.string.member_like) + likeCount);
        tvWebTitle.setText(messageBean.getContentTitle());
        tvAuditor.setText(messageBean.getPublisher());
        tvPushTime.setText(messageBean.getPushTime());
        tvRead.setText(getString(R.string.member_read_num, messageBean.getReadNum()));
        // An empty body leaves the WebView blank while the header fields are still filled.
        if (!TextUtils.isEmpty(content)) {
            if (content.startsWith("http://") || content.startsWith("https://")) {
                webView.loadUrl(ApiClient.resolve(content));
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("<!DOCTYPE html>\n")
                        .append("<html lang=\"zh-CN\">\n")
                        .append("<head>\n")
                        .append("\t<meta content=\"text/html; charset=UTF-8\">\n")
                        .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\" />")
                        .append("\t<title>")
                        .append(messageBean.getContentTitle())
                        .append("</title>\n")
                        .append("</head>\n")
                        .append("<body style=\"background:#333344\">\n");
                StringBuilder str = new StringBuilder();
                str.append(sb.toString());
                str.append(content);
                str.append("</body></html>");


                Logger.debug(str.toString());
                // With a null base URL, relative links in the fragment have no base to resolve
                // against.
                webView.loadDataWithBaseURL(null, str.toString(), "text/html", "UTF-8", null);
            }
        }
        // Returning true consumes every long press, so the WebView's own long-press handling does
        // not run; this is set even when the body is empty.
        webView.setOnLongClickListener(v -> true);

    }

    @Override
    public void showEmpty() {
        // An empty result also re-enables the like button, without changing the count.
        tvLike.setEnabled(true);
    }


    @OnClick(R.id.tv_wx_favorite)

    public void shareFavorite() {

        // Sharing needs the loaded message for title, text and cover image, and needs WeChat to be
        // installed.
        if (message == null) {

            return;
        }
        IWXAPI wxApi = UiUtils.getWxApi(this, null);
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.show(getString(R.string.sys_no_wx));
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(4);
        sp.setTitle(message.getTitle());//标题
        sp.setText(message.getContentTitle());//内容
        // The shared link carries messageId as its msgid parameter.
        sp.setUrl("http://m.share.example/app/?sharePage=messagesDetail&msgid=" + messageId);//网友点进链接后，可以看到分享的详情

        sp.setImageUrl(message.getCoverImg());
        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        wechat.setPlatformActionListener(new WechatShareListener(this));
        wechat.share(sp);//执行分享
    }

    @OnClick(R.id.tv_wx_moments)
    public void shareMoments() {

        if (message == null) {
            return;
        }
        IWXAPI wxApi = UiUtils.getWxApi(this, null);
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.show(getString(R.string.sys_no_wx));
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(6);
        sp.setTitle(message.getTitle());//标题
        sp.setText(message.getContentTitle());//内容
        // Same link and fields as shareFavorite; only the share type and the platform listener
        // differ.
        sp.setUrl("http://m.share.example/app/?sharePage=messagesDetail&msgid=" + messageId);//网友点进链接后，可以看到分享的详情

        sp.setImageUrl(message.getCoverImg());
        Platform wechatMoments = ShareSDK.getPlatform(Wechat.NAME);
        wechatMoments.setPlatformActionListener(new MomentsShareListener(this));
        wechatMoments.share(sp);//执行分享
    }

    // 网页通过 "mobile" 对象回调内容高度
    private class JsHeightBridge {
        @JavascriptInterface
        public void getContentHeight(int height) {

            Logger.debug("+++++++++++++" + height);

            scrollView.getHeight();
            llShare.getHeight();
            tvWebTitle.getHeight();
            tvAuditor.getHeight();
            tvRead.getHeight();
        }
    }

    /**
     * getPresenter and getPresenterRef return the same presenter; these accessors expose fields to
     * helpers that hold a reference to this activity.
     */
    public static CollectSubmitPresenter getPresenter(MessageWebActivity activity) {
        return activity.presenter;
    }

    public static CollectSubmitPresenter getPresenterRef(MessageWebActivity activity) {
        return activity.presenter;
    }

    public static String getMessageId(MessageWebActivity activity) {
        return activity.messageId;
    }

    /**
     * Always returns true, the value a long-click listener uses to mark the press as consumed.
     */
    public static boolean consumeLongClick(View view) {
        return true;
    }
}
