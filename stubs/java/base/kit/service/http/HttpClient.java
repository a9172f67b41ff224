// Stand-in for the in-house network module's HttpClient (not served): init keeps the base URL, the header
// interceptor and the listener; create(service) builds the Retrofit services that RetrofitClient hands out. Replies
// come in the server's envelope {"errcode","errstr","data"}: errcode 0 gives data to the caller, any other code goes
// to the listener (on the main thread) and to the caller as an ApiException.
package base.kit.service.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class HttpClient {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String baseUrl;
    private static Interceptor headerInterceptor;
    private static ResponseListener responseListener;
    private static Retrofit retrofit;

    private HttpClient() {
    }

    public static synchronized void init(String url, Interceptor interceptor, ResponseListener listener, boolean debug) {
        baseUrl = url;
        headerInterceptor = interceptor;
        responseListener = listener;
        retrofit = null;
    }

    public static synchronized <T> T create(Class<T> service) {
        if (retrofit == null) {
            if (baseUrl == null) {
                throw new IllegalStateException("HttpClient.init has not been called");
            }
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS);
            if (headerInterceptor != null) {
                client.addInterceptor(headerInterceptor);
            }
            Gson gson = new Gson();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client.build())
                    .addConverterFactory(new Envelope(gson))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }

    static void report(final int code, final String message) {
        final ResponseListener listener = responseListener;
        if (listener == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onMessage(code, message);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    listener.onMessage(code, message);
                }
            });
        }
    }

    /** Unwraps the server's envelope; requests are written by the Gson converter after it. */
    private static final class Envelope extends Converter.Factory {
        private final Gson gson;

        Envelope(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type == ResponseBody.class) {
                return null;
            }
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody body) throws IOException {
                    String text = body.string();
                    JsonElement root = JsonParser.parseString(text);
                    if (!root.isJsonObject() || !root.getAsJsonObject().has("errcode")) {
                        return gson.fromJson(root, type);
                    }
                    JsonObject envelope = root.getAsJsonObject();
                    int code = envelope.get("errcode").getAsInt();
                    String message = envelope.has("errstr") && !envelope.get("errstr").isJsonNull()
                            ? envelope.get("errstr").getAsString() : "";
                    if (code != 0) {
                        report(code, message);
                        throw new b.k.a.a.ApiException(code, message);
                    }
                    JsonElement data = envelope.get("data");
                    if (data == null || data.isJsonNull()) {
                        if (type == Object.class) {
                            return new Object();
                        }
                        if (type == String.class) {
                            return "";
                        }
                        data = new JsonObject();
                    }
                    return gson.fromJson(data, type);
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                Annotation[] methodAnnotations, Retrofit retrofit) {
            return null;
        }
    }
}
