package app.network;

import d.h.a.a.k.j_2;
import d.h.b.o;

import app.net.convert.JsonConverterFactory;
import app.net.intercept.CacheInterceptor;
import app.net.intercept.TokenInterceptor;

import h.I;

import java.util.List;
import java.util.concurrent.TimeUnit;

import k.a.a.h_2;
import k.b.b.k_2;
import k.c_2;
import k.e_2;
import k.x;
import k.z;

public class ApiClient {


    /**
     * The logging, cache and token interceptors and the client are built once at class load and
     * shared by every ApiClient.
     */
    public static final h.b.a_2 loggingInterceptor;

    public static CacheInterceptor interceptor;
    //拦截器
    public static TokenInterceptor networkInterceptor;

    public static I okHttpClient;
    public x retrofit;
    static {
        loggingInterceptor=new h.b.a_2();
        h.b.a_2.a_3 level = h.b.a_2.a_3.BODY;
        if (level == null) {
            throw new NullPointerException("level == null. Use Level.NONE instead.");
        }
        loggingInterceptor.c = level;

        interceptor = new CacheInterceptor();
        networkInterceptor = new TokenInterceptor();
        I.a_2 builder = new I.a_2();

        // Interceptors are added in this order: logging, cache, token.
        builder.a(loggingInterceptor);
        if (interceptor == null) {
            throw new IllegalArgumentException("interceptor == null");
        }
        builder.f.add(interceptor);
        builder.a(networkInterceptor);

        builder.j= j_2.d();
        builder.k = null;

        // Timeouts are 10, 20 and 20 seconds.
        builder.a(10, TimeUnit.SECONDS);
        builder.b(20, TimeUnit.SECONDS);
        builder.c(20, TimeUnit.SECONDS);

        builder.w_2=true;
         okHttpClient = new I(builder);
    }


    public static ApiClient instance;

    /**
     * Double-checked creation. The first baseUrl wins, and later calls with a different baseUrl
     * get the existing instance.
     */
    public static ApiClient getInstance(String baseUrl){
        if (null == instance) {
            synchronized (ApiClient.class) {
                if (null == instance) {

                    instance = new ApiClient(baseUrl);
                }
            }
        }
        return instance;
    }


    /**
     * Three converter factories are appended in a fixed order, each checked non-null by z.a,
     * followed by a single call adapter factory.
     */
    public ApiClient(String url) {
        x.a_2 builder = new x.a_2();
        builder.a(url);
        builder.a(okHttpClient);
        List<e_2.a_2> converterFactories = builder.d_4;
        k_2 baseConverterFactory = new k_2();
        z.a(baseConverterFactory, "factory == null");
        converterFactories.add(baseConverterFactory);
        JsonConverterFactory jsonConverterFactory = new JsonConverterFactory(new o());
        z.a(jsonConverterFactory, "factory == null");
        converterFactories.add(jsonConverterFactory);
        k.b.a.a_2 objectConverterFactory = new k.b.a.a_2(new o());
        z.a(objectConverterFactory, "factory == null");
        converterFactories.add(objectConverterFactory);
        List<c_2.a_2> callAdapterFactories = builder.e;
        h_2 callAdapterFactory = new h_2(null, false);
        z.a(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        retrofit = builder.a();
    }
}
