/*
 * Keeps one app-wide Toast with a custom layout and reuses it for every message. It also offers
 * small helpers for dp conversion, WeChat API creation, span building, Glide and network checks,
 * most of which delegate to UiUtils or platform services. setContext must supply a context before
 * the first show, because makeToast builds the toast from it; later calls only replace the text in
 * the shared TextView. Activity contexts are swapped for the application context so the long-lived
 * static toast does not hold an Activity.
 */
package app.log;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.lib.common.utils.image.GlideRequests;
import com.talnelio.lib_common.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.util.UiUtils;

/**
 * 全局单例toast，显示字符串
 */

public class ToastUtils {
    /**
     * Monitor held while the shared toast is created or refreshed.
     */
    public static final Object lock = new Object();
    public static Context context;
    public static TextView textView;
    /**
     * volatile, so a toast assigned under lock is visible to other threads.
     */
    public static volatile Toast toast;
    /**
     * Handler that ToastRepeater posts itself through.
     */
    public static Handler handler = null;
    /**
     * duration and elapsed are milliseconds that ToastRepeater reads and updates; a duration of 0
     * means it repeats without limit.
     */
    public static int duration = 0;
    public static int elapsed = 0;
    public static Runnable repeatTask = new ToastRepeater();

    /**
     * 初始化toast
     *
     * @param context 上下文
     */
    public static void setContext(Context context) {
        ToastUtils.context = context;
    }

    public static void show(String message) {
        showToast(message, ToastUtils.context, true);
    }

    public static void show(CharSequence message) {
        show(String.valueOf(message));
    }

    public static void showToast(CharSequence message) {
        show(message);
    }

    public static void showToast(int resId) {
        showRes(resId);
    }

    public static void showText(CharSequence message) {
        show(message);
    }

    public static void showShort(CharSequence message) {
        show(message);
    }

    public static void showRes(int resId) {
        showResId(resId, ToastUtils.context);
    }

    public static int dp2px(float dp) {
        return UiUtils.dp2px(dp);
    }

    public static int dp(float dp) {
        return UiUtils.dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return UiUtils.dp2px(dp);
    }

    public static IWXAPI createWxApi(Context context, String appId) {
        return UiUtils.createWxApi(context, appId);
    }

    public static SpanBuilder builder(CharSequence text) {
        return UiUtils.newBuilderOf(text);
    }

    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    /**
     * Returns false when the connectivity service or an active network is missing, and otherwise
     * reports whether that network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * null stays null; any other URL has its surrounding whitespace trimmed.
     */
    public static String toPlayUrl(String liveUrl) {
        return liveUrl == null ? null : liveUrl.trim();
    }

    /**
     * 显示toast
     *
     * @param resId   需要显示的字符串资源id
     * @param context 上下文
     */
    public static void showResId(int resId, Context context) {
        // context must be non-null here, because the string resource is resolved from it.
        if (context instanceof Activity || context instanceof FragmentActivity) {
            context = context.getApplicationContext();
        }

        String message = context.getString(resId);
        showToast(message, context, true);
    }

    /**
     * With shortDuration true an existing toast only gets new text. With false the call goes
     * through makeToast, which also reuses an existing toast, so the toast is built only once
     * either way. The textView branch relies on that first build having happened.
     */
    public static void showToast(String message, Context context, boolean shortDuration) {
        if (context instanceof Activity || context instanceof FragmentActivity) {
            context = context.getApplicationContext();
        }

        if (ToastUtils.toast == null || !shortDuration) {
            synchronized (ToastUtils.lock) {
                ToastUtils.toast = ToastUtils.makeToast(context, message, 0);
            }
        } else {
            textView.setText(message);
        }
        // Gravity is applied again and the toast is shown on every call.
        ToastUtils.toast.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.toast.show();
    }

    /**
     * Creates the toast only when none exists: it inflates toast_layout, keeps its message view in
     * textView and sets the duration. Otherwise it just updates that view, so a later duration
     * argument has no effect. A null context skips both paths and returns the current toast, which
     * may be null.
     */
    public static Toast makeToast(final Context context, String message, int duration) {
        if (context != null) {
            if (ToastUtils.toast == null) {
                ToastUtils.toast = new Toast(context);
                @SuppressLint("InflateParams")
                View contentView = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
                textView = contentView.findViewById(R.id.message);
                textView.setText(message);
                ToastUtils.toast.setDuration(duration);
                ToastUtils.toast.setView(contentView);
            } else {
                textView.setText(message);
            }
        }
        return ToastUtils.toast;
    }

}
