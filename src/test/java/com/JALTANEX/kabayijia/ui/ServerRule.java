package com.JALTANEX.kabayijia.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.JALTANEX.kabayijia.bean.response.LoginSucceedBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.alipay.sdk.app.PayTask;
import com.talnelio.lib_common.utils.RxBus.RxBus;

import app.api.ApiService;
import app.api.ShopRepository;
import app.log.SpUtils;
import app.log.ToastUtils;
import app.network.ApiClient;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubserver.StubServer;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in for one test and runs the app's Rx requests on the calling thread. */
public class ServerRule extends ExternalResource {
    public StubServer server;
    private boolean looper;

    /** Lets the app's main-thread Rx work reach the screens through the main looper, as on a device. */
    public ServerRule looper() {
        looper = true;
        return this;
    }

    @Override
    protected void before() throws Throwable {
        server = StubServer.start(0);
        System.setProperty("kaba.server.url", server.url());
        ApiClient.instance = null;
        ShopRepository.instance = null;
        RxBus.instance = null;
        Field pathRoots = FileProvider.class.getDeclaredField("sCache");
        pathRoots.setAccessible(true);
        ((Map<?, ?>) pathRoots.get(null)).clear();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        if (!looper) RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @Override
    protected void after() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        System.clearProperty("kaba.server.url");
        server.stop();
    }

    /** Billing paid: only tests may make the Alipay stand-in answer 9000. */
    @Implements(PayTask.class)
    public static class PaidTask {
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
            return Collections.singletonMap("resultStatus", "9000");
        }
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (for work done on OkHttp's own threads). */
    public static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        org.junit.Assert.assertTrue(done.getAsBoolean());
    }

    public static String toast() {
        return ToastUtils.textView == null ? "" : ToastUtils.textView.getText().toString();
    }

    public static ApiService api() {
        return ShopRepository.getInstance().api;
    }

    /** Stores what the login screen stores after a password login. */
    public static UserInfoBean login(String phone, String password) {
        Map<String, Object> p = new HashMap<>();
        p.put("memberaccount", phone);
        p.put("password", password);
        LoginSucceedBean session = api().loginByPassword(p).blockingFirst().getData();
        SpUtils.putBoolean("is_login", true);
        SpUtils.putString("access_token", session.access_token);
        SpUtils.putString("refresh_token", session.refresh_token);
        p.clear();
        p.put("id", session.id);
        UserInfoBean user = api().getUserInfo(p).blockingFirst().getData();
        SpUtils.putString("user_id", user.getMemberid());
        SpUtils.putObject(user, "user_info");
        return user;
    }

    /** Stores the upload token the app fetches once logged in. */
    public static void uploadToken() {
        SpUtils.putString("upload_token", api().getUploadToken().blockingFirst().getData());
    }

    /** The screen the app started last, from any context. */
    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen the activity started last, checking it is of the given type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return open(type, started(from, type));
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Shows the fragment in a bare activity. */
    public static <F extends Fragment> F host(F fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    /** Lays the list out on a phone-sized screen and returns the row's view. */
    public static View row(RecyclerView rv, int position) {
        rv.setItemAnimator(null);
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
