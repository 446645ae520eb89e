/*
 * Builds one shared OkHttpClient in a static block and wraps it in a lazily created Retrofit
 * singleton. Requests pass through logging, token and network-level cache interceptors and use the
 * HTTP cache supplied by UiUtils. Retrofit tries scalar, custom JSON and Gson converters in that
 * order and adapts calls to RxJava 2 types. The base url goes through resolve first.
 */
package app.network;

import app.util.UiUtils;
import com.google.gson.Gson;

import app.net.convert.JsonConverterFactory;
import app.net.intercept.CacheInterceptor;
import app.net.intercept.TokenInterceptor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class ApiClient {


    public static final HttpLoggingInterceptor loggingInterceptor;

    public static CacheInterceptor interceptor;
    //拦截器
    public static TokenInterceptor networkInterceptor;

    public static OkHttpClient okHttpClient;
    public Retrofit retrofit;
    static {
        loggingInterceptor=new HttpLoggingInterceptor();
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        if (level == null) {
            throw new NullPointerException("level == null. Use Level.NONE instead.");
        }
        loggingInterceptor.setLevel(level);

        interceptor = new CacheInterceptor();
        networkInterceptor = new TokenInterceptor();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Application interceptors run in the order they are added, so logging sits outside the
        // token interceptor and records each request before that interceptor handles it.
        builder.addInterceptor(loggingInterceptor);
        if (interceptor == null) {
            throw new IllegalArgumentException("interceptor == null");
        }
        // As a network interceptor it runs only for requests that reach the network, not for
        // responses served from the cache.
        builder.networkInterceptors().add(interceptor);
        builder.addInterceptor(networkInterceptor);

        builder.cache(UiUtils.getHttpCache());

        // Connecting may take up to 10 seconds, and reads and writes up to 20 seconds each.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);

        builder.retryOnConnectionFailure(true);
         okHttpClient = builder.build();
    }


    public static volatile ApiClient instance;

    public static ApiClient getInstance(String baseUrl){
        // Double-checked locking on a volatile field. Only the first call's baseUrl is used, and
        // every later call gets that same instance whatever it passes.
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
     * Three converter factories are appended in a fixed order, each checked non-null,
     * followed by a single call adapter factory.
     */
    public ApiClient(String url) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(resolve(url));
        builder.client(okHttpClient);
        // Retrofit asks converter factories in list order and takes the first converter returned,
        // so scalars claim String and primitive bodies before either JSON factory sees them.
        List<Converter.Factory> converterFactories = builder.converterFactories();
        ScalarsConverterFactory baseConverterFactory = ScalarsConverterFactory.create();
        Objects.requireNonNull(baseConverterFactory, "factory == null");
        converterFactories.add(baseConverterFactory);
        JsonConverterFactory jsonConverterFactory = new JsonConverterFactory(new Gson());
        Objects.requireNonNull(jsonConverterFactory, "factory == null");
        converterFactories.add(jsonConverterFactory);
        GsonConverterFactory objectConverterFactory = GsonConverterFactory.create(new Gson());
        Objects.requireNonNull(objectConverterFactory, "factory == null");
        converterFactories.add(objectConverterFactory);
        List<CallAdapter.Factory> callAdapterFactories = builder.callAdapterFactories();
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        Objects.requireNonNull(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        retrofit = builder.build();
    }

    /**
     * The app's own hosts (*.example) resolve against the system property kaba.server.url when it
     * is set; file hosts map to its files/ path. Unset, the url stays as written.
     */
    public static String resolve(String url) {
        String server = System.getProperty("kaba.server.url");
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        // The url is returned unchanged when the property is unset or empty, when the url is null
        // or does not parse as an http(s) url, or when its host is not one handled here.
        if (server == null || server.isEmpty() || parsed == null || !(parsed.host().endsWith(".example") || OTHER_HOSTS.contains(parsed.host()))) {
            return url;
        }
        if (!server.endsWith("/")) {
            server = server + "/";
        }
        // encodedPath always starts with a slash, which is dropped before joining. Example: with
        // the property set to S, a file-host url with path /a/b and query x=1 becomes
        // S/files/a/b?x=1.
        String path = parsed.encodedPath().substring(1);
        if (FILE_HOSTS.contains(parsed.host())) {
            path = "files/" + path;
        }
        String resolved = parsed.encodedQuery() == null ? server + path : server + path + "?" + parsed.encodedQuery();
        return parsed.encodedFragment() == null ? resolved : resolved + "#" + parsed.encodedFragment();
    }

    /** Hosts the code names by address: the diagnostic tool's page. */
    public static final List<String> OTHER_HOSTS = Arrays.asList("203.0.113.10");

    /**
     * resolve prefixes the paths of these hosts with files/. Each one also passes the suffix check
     * in resolve.
     */
    public static final List<String> FILE_HOSTS = Arrays.asList("files.example", "uploads.example", "cdn.example", "images.example");
}
