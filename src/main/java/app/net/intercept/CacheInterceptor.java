/*
 * Interceptor that rewrites each response's headers so OkHttp's cache may store it for MAX_AGE
 * seconds.
 */
package app.net.intercept;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 给响应加上缓存时间,使 OkHttp 的 Cache 能缓存可缓存的请求
 */
public class CacheInterceptor implements Interceptor {
    /**
     * In seconds; 60 produces the header "public, max-age=60".
     */
    public static final int MAX_AGE = 60;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=" + MAX_AGE)
                .build();
    }
}
