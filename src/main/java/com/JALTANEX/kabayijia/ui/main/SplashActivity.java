package com.JALTANEX.kabayijia.ui.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.login.LoginActivity;
import com.talnelio.lib_common.base.activity.BaseActivity;

import app.net.callback.ResultSubscriber;
import app.net.convert.JsonConverterFactory;
import app.net.intercept.CacheInterceptor;
import app.net.intercept.TokenInterceptor;
import app.log.SpUtils;
import app.api.ApiService;
import app.ui.main.startup.SplashBannerCallback;
import app.tools.android.helper.common.UiUtils;

import d.h.b.o;

import f.a.f_2;

import h.I;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import k.a.a.h_2;
import k.b.b.k_2;
import k.e_2;
import k.x;
import k.z;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 闪屏页
 */
public class SplashActivity extends BaseActivity implements CancelAdapt {
    /**
     * A static main-looper handler, used to defer navigation out of the focus callback.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    
    public ApiService apiService;
    public f.a.b.a_2 compositeDisposable = new f.a.b.a_2();
    public boolean pendingStart;
    
    public I okHttpClient;
    public int nextAction;
    
    /**
     * The HTTP client is built at construction so onCreate can hand it to the API builder. It
     * attaches the cache from UiUtils and three 5-second timeouts.
     */
    public SplashActivity() {
        I.a_2 builder = new I.a_2();
        CacheInterceptor cacheInterceptor = new CacheInterceptor();
        builder.f.add(cacheInterceptor);
        builder.a(new TokenInterceptor());
        builder.j = UiUtils.getHttpCache();
        builder.k = null;
        builder.a(5L, TimeUnit.SECONDS);
        builder.b(5L, TimeUnit.SECONDS);
        builder.c(5L, TimeUnit.SECONDS);
        builder.w_2 = true;
        okHttpClient = new I(builder);
    }
    
    @Override
    public void initView() {
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
    
    @Override
    public void initData(Bundle savedInstanceState) {
    }
    
    @Override
    public void finish() {
        super.finish();
        // 1 is set on the login route. 0, left by the guidance route, keeps the default animation.
        if (nextAction == 1) {
            overridePendingTransition(0, R.anim.anim_activity_right_exit);
        } else if (nextAction == 2) {
            overridePendingTransition(0, R.anim.anim_activity_thin_exit);
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Navigation waits for the first window focus rather than running in onCreate.
        pendingStart = true;
        
        x.a_2 builder = new x.a_2();
        // All requests from apiService resolve against this base URL.
        builder.a("https://api.example/");
        builder.a(okHttpClient);
        // converter factories, then the call adapter factory
        k_2 scalarsFactory = new k_2();
        List<e_2.a_2> converterFactories = builder.d_4;
        z.a(scalarsFactory, "factory == null");
        converterFactories.add(scalarsFactory);
        JsonConverterFactory jsonFactory = new JsonConverterFactory(new o());
        List<e_2.a_2> jsonConverterFactories = builder.d_4;
        z.a(jsonFactory, "factory == null");
        jsonConverterFactories.add(jsonFactory);
        k.b.a.a_2 gsonFactory = new k.b.a.a_2(new o());
        List<e_2.a_2> gsonConverterFactories = builder.d_4;
        z.a(gsonFactory, "factory == null");
        gsonConverterFactories.add(gsonFactory);
        h_2 callAdapterFactory = new h_2(null, false);
        List<k.c_2.a_2> callAdapterFactories = builder.e;
        z.a(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        apiService = builder.a().a(ApiService.class);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes a pending banner request and drops the client and service.
        compositeDisposable.b();
        apiService = null;
        okHttpClient = null;
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (pendingStart && hasFocus) {
            // navigate only once, on the first focus
            pendingStart = false;
            // Posted so navigation runs after the focus callback has returned.
            mainHandler.post(this::checkLoginAndNavigate);
        }
    }
    
    public void checkLoginAndNavigate() {
        // Missing on first install, so it defaults to false and the guide shows. GuidanceActivity
        // sets it to true.
        if (!SpUtils.getBoolean("is_first_in", false)) {
            GuidanceActivity.start(this);
            finish();
            return;
        }

        if (SpUtils.getBoolean("is_login", false)) {
            Map<String, Object> params = new HashMap<>();
            params.put("location", "5");
            f.a.b.a_2 disposables = compositeDisposable;
            f_2 observable = apiService.queryTopicWheelByLocation(params).b(f.a.g.b_2.a()).a(f.a.a.a.b_2.a());
            ResultSubscriber subscriber = new ResultSubscriber<>(new SplashBannerCallback(this));
            observable.a(subscriber);
            // Tracked in compositeDisposable so onDestroy disposes it if the request is still
            // pending.
            disposables.b(subscriber);
        } else {
            LoginActivity.start(this);
            nextAction = 1;
            finish();
        }
    }

}
