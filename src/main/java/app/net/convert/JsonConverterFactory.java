/*
 * Retrofit converter that reads responses with Gson and writes request bodies as JSON. When a
 * decoded HttpResult reports failure, it is turned into ResultException. Because that is an
 * IOException, Retrofit passes it to the subscriber's onError, where ResultSubscriber hands the
 * code and raw body to the callback.
 */
package app.net.convert;

import com.google.gson.Gson;
import com.talnelio.lib_common.http.HttpResult;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson 转换,code 不是成功时以 ResultException 交给订阅者(带原始内容)
 */
public class JsonConverterFactory extends Converter.Factory {
    public static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
    public final Gson gson;

    public JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return (Converter<ResponseBody, Object>) value -> {
            String body;
            try {
                // The whole body is read into a string and the response body is closed even if
                // reading throws. The string is kept because the exception must carry it.
                body = value.string();
            } finally {
                value.close();
            }
            Object result = gson.fromJson(body, type);
            // Only HttpResult targets are checked; a result of any other type is returned exactly
            // as parsed.
            if (result instanceof HttpResult && !((HttpResult) result).isSuccess()) {
                HttpResult failure = (HttpResult) result;
                throw new ResultException(failure.getCode(), failure.getMsg(), body);
            }
            return result;
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Each request object is serialized by Gson with its declared type and sent with the UTF-8
        // JSON media type.
        return (Converter<Object, RequestBody>) value -> RequestBody.create(JSON, gson.toJson(value, type));
    }

    public static class ResultException extends IOException {
        public final int code;
        public final String body;

        public ResultException(int code, String msg, String body) {
            super(msg);
            this.code = code;
            this.body = body;
        }
    }
}
