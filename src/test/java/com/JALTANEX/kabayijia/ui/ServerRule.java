package com.JALTANEX.kabayijia.ui;

import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import org.junit.rules.ExternalResource;

import com.talnelio.lib_common.utils.RxBus.RxBus;

import app.api.ShopRepository;
import app.log.ToastUtils;
import app.network.ApiClient;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubserver.StubServer;

import java.lang.reflect.Field;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in for one test and runs the app's Rx requests on the calling thread. */
public class ServerRule extends ExternalResource {
    public StubServer server;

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
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @Override
    protected void after() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        System.clearProperty("kaba.server.url");
        server.stop();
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
        return ToastUtils.textView.getText().toString();
    }
}
