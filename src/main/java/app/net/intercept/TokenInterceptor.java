/*
 * Adds the saved access token to each outgoing request as a bearer Authorization header. A request
 * goes out unchanged when no token is stored.
 */
package app.net.intercept;

import android.text.TextUtils;

import java.io.IOException;

import app.log.SpUtils;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求头带上登录后保存的 access_token
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = SpUtils.getString("access_token");
        // TextUtils.isEmpty is true for both null and "", so either case skips the header instead
        // of sending "bearer " with no token.
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder().header("Authorization", "bearer " + token).build();
        }
        return chain.proceed(request);
    }
}
