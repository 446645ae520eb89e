/*
 * Static helpers for toasts, dp-to-pixel conversion, screen width, span builders, WeChat pay
 * requests, EditText cursors and shared OkHttp and Glide objects. Most methods are aliases, so
 * show, showToastText and showToastRes end in the same ToastUtils calls. The HTTP client and its
 * disk cache are built on first use and kept in static fields.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Vibrator;
import android.widget.EditText;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

import app.log.ContextHolder;
import app.log.EmptyHolder;
import app.log.SpanBuilder;
import app.log.SpUtils;
import app.log.ToastUtils;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * View, toast and shared client helpers.
 */
public class UiUtils {

    public static Vibrator vibrator;
    public static Cache httpCache;
    public static OkHttpClient httpClient;

    public static void showToast(String message) {
        ToastUtils.show(message);
    }

    public static void showToast(CharSequence message) {
        // String.valueOf turns a null message into the text "null".
        ToastUtils.show(String.valueOf(message));
    }

    public static void showToast(int resId) {
        // Resource ids are resolved through ContextHolder's context rather than a caller's.
        ToastUtils.showResId(resId, ContextHolder.getContext());
    }

    public static void show(CharSequence message) {
        showToast(message);
    }

    public static void show(int resId) {
        showToast(resId);
    }

    public static void showToastText(CharSequence message) {
        showToast(message);
    }

    public static void showToastRes(int resId) {
        showToast(resId);
    }

    public static void showRes(int resId) {
        showToast(resId);
    }

    public static int dp2px(float dp) {
        // Uses the system display density and adds 0.5 so the cast rounds: 10 dp at density 2.625
        // gives 26.25 + 0.5, cast to 26; negatives round toward zero, so -1 dp at density 2 gives
        // -1.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dipToPx(float dp) {
        return dp2px(dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static SpanBuilder newBuilderOf(CharSequence text) {
        return new SpanBuilder(text, new EmptyHolder());
    }

    public static SpanBuilder newSpanBuilder(CharSequence text) {
        return newBuilderOf(text);
    }

    public static SpanBuilder spanBuilder(CharSequence text) {
        return newBuilderOf(text);
    }

    public static SpanBuilder spanOf(CharSequence text) {
        return newBuilderOf(text);
    }

    public static SpanBuilder createSpanBuilder(CharSequence text) {
        return newBuilderOf(text);
    }

    public static SpanBuilder newSpan(CharSequence text) {
        return newBuilderOf(text);
    }

    public static IWXAPI getWxApi(Context context, String appId) {
        return WXAPIFactory.createWXAPI(context, appId);
    }

    //微信支付
    public static void wxPay(IWXAPI api, OrderAndPayInfoBean payInfo) {
        // Without the client installed only the sys_no_wx toast appears and nothing is sent.
        if (!api.isWXAppInstalled()) {
            show(SpUtils.getContext().getString(R.string.sys_no_wx));
            return;
        }
        // registerApp runs before sendReq with the appid from the server's prepay info, which must
        // be non-null; every PayReq field is copied unchanged.
        api.registerApp(payInfo.getPrePayinfo().getAppid());
        PayReq req = new PayReq();
        req.appId = payInfo.getPrePayinfo().getAppid();
        req.partnerId = payInfo.getPrePayinfo().getPartnerid();
        req.prepayId = payInfo.getPrePayinfo().getPrepayId();
        req.nonceStr = payInfo.getPrePayinfo().getPayNonceStr();
        req.timeStamp = payInfo.getPrePayinfo().getPayTimeStamp();
        req.packageValue = payInfo.getPrePayinfo().getPackageStr();
        req.sign = payInfo.getPrePayinfo().getPaySign();
        api.sendReq(req);
    }

    public static IWXAPI createWxApi(Context context, String appId) {
        return getWxApi(context, appId);
    }

    public static void moveCursorToEnd(EditText editText) {
        // Puts the caret after the last character; an empty field gets position 0.
        editText.setSelection(editText.getText().length());
    }

    /**
     * synchronized, so concurrent first calls still build only one Cache.
     */
    public static synchronized Cache getHttpCache() {
        if (httpCache == null) {
            // A 10 * 1024 * 1024 = 10,485,760-byte disk cache in the http_cache folder of the app
            // cache directory.
            httpCache = new Cache(new File(ContextHolder.getContext().getCacheDir(), "http_cache"), 10 * 1024 * 1024);
        }
        return httpCache;
    }

    public static synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            // Every caller gets this one client, sharing its connection pool and the cache above.
            httpClient = new OkHttpClient.Builder().cache(getHttpCache()).build();
        }
        return httpClient;
    }

    public static RequestManager getRequestManager(Context context) {
        // Glide.with ties loads to the context's lifecycle, so loads for an Activity stop when it
        // is destroyed.
        return Glide.with(context);
    }
}
