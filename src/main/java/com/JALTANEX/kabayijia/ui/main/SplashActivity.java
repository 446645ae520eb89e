/*
 * Splash screen that decides where a launch goes: guidance on first run, login when not logged in,
 * or a banner request for a logged-in user. The constructor builds an OkHttp client, and onCreate
 * builds a Retrofit ApiService on top of it. The decision runs once, posted to the main thread
 * when the window first gains focus. Requests are held in compositeDisposable, which onDestroy
 * disposes, and nextAction picks the exit animation that finish applies.
 */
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
import app.util.UiUtils;
import app.network.ApiClient;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 闪屏页
 */
public class SplashActivity extends BaseActivity implements CancelAdapt {
    /**
     * Static main-thread handler shared by all instances, used to defer navigation.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    
    public ApiService apiService;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set in onCreate and cleared on the first focus gain, so navigation runs once per instance.
     */
    public boolean pendingStart;
    
    public OkHttpClient okHttpClient;
    /**
     * 0 by default, which keeps the normal transition; 1 is set on the login path here, and
     * setNextAction lets other classes set it.
     */
    public int nextAction;
    
    /**
     * The client is built in the constructor, before onCreate uses it: the cache interceptor runs
     * as a network interceptor, the token interceptor as an application interceptor, and connect,
     * read and write each time out after 5 seconds.
     */
    public SplashActivity() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        CacheInterceptor cacheInterceptor = new CacheInterceptor();
        // OkHttp runs network interceptors only for requests that reach the network, not for
        // responses served from the cache.
        builder.networkInterceptors().add(cacheInterceptor);
        builder.addInterceptor(new TokenInterceptor());
        builder.cache(UiUtils.getHttpCache());
        builder.connectTimeout(5L, TimeUnit.SECONDS);
        builder.readTimeout(5L, TimeUnit.SECONDS);
        builder.writeTimeout(5L, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        okHttpClient = builder.build();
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
        // Any value other than 1 or 2 leaves the default transition.
        if (nextAction == 1) {
            overridePendingTransition(0, R.anim.anim_activity_right_exit);
        } else if (nextAction == 2) {
            overridePendingTransition(0, R.anim.anim_activity_thin_exit);
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        pendingStart = true;
        
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiClient.resolve("https://api.example/"));
        builder.client(okHttpClient);
        // converter factories, then the call adapter factory
        ScalarsConverterFactory scalarsFactory = ScalarsConverterFactory.create();
        // Retrofit tries converter factories in insertion order and uses the first that accepts a
        // type, so scalars are matched before the JSON converter, with Gson last.
        List<Converter.Factory> converterFactories = builder.converterFactories();
        Objects.requireNonNull(scalarsFactory, "factory == null");
        converterFactories.add(scalarsFactory);
        JsonConverterFactory jsonFactory = new JsonConverterFactory(new Gson());
        List<Converter.Factory> jsonConverterFactories = builder.converterFactories();
        Objects.requireNonNull(jsonFactory, "factory == null");
        jsonConverterFactories.add(jsonFactory);
        GsonConverterFactory gsonFactory = GsonConverterFactory.create(new Gson());
        List<Converter.Factory> gsonConverterFactories = builder.converterFactories();
        Objects.requireNonNull(gsonFactory, "factory == null");
        gsonConverterFactories.add(gsonFactory);
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        List<CallAdapter.Factory> callAdapterFactories = builder.callAdapterFactories();
        Objects.requireNonNull(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        // Each activity instance gets its own ApiService, dropped again in onDestroy.
        apiService = builder.build().create(ApiService.class);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
        apiService = null;
        okHttpClient = null;
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (pendingStart && hasFocus) {
            // navigate only once, on the first focus
            pendingStart = false;
            // Posting runs the check after the current focus callback has returned.
            mainHandler.post(this::checkLoginAndNavigate);
        }
    }
    
    public void checkLoginAndNavigate() {
        // is_first_in becomes true only in GuidanceActivity.toApp, so every launch goes to
        // guidance until that button is tapped.
        if (!SpUtils.getBoolean("is_first_in", false)) {
            GuidanceActivity.start(this);
            finish();
            return;
        }

        if (SpUtils.getBoolean("is_login", false)) {
            Map<String, Object> params = new HashMap<>();
            params.put("location", "5");
            CompositeDisposable disposables = compositeDisposable;
            Observable observable = apiService.queryTopicWheelByLocation(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            // The banner response is handled by SplashBannerCallback; this branch does not finish
            // the activity itself.
            ResultSubscriber subscriber = new ResultSubscriber<>(new SplashBannerCallback(this));
            observable.subscribe(subscriber);
            // Leaving before the response arrives disposes this request through onDestroy.
            disposables.add(subscriber);
        } else {
            LoginActivity.start(this);
            // Set before finish so that finish applies the right-exit animation.
            nextAction = 1;
            finish();
        }
    }

    public static void setNextAction(SplashActivity activity, int nextAction) {
        activity.nextAction = nextAction;
    }
}
