/*
 * Builds one shared Retrofit setup lazily on first use and hands out the JalderaApi and NoticeApi
 * proxies made from it. The private constructor assembles an OkHttp client with a body-level
 * logging interceptor whose output is dropped and a network interceptor that stamps auth and
 * client headers on each request. It also builds a Gson instance that reads booleans from several
 * JSON forms. Retrofit ties the client, the Gson converter and the RxJava2 call adapter to
 * ApiService.baseUrl. Both static getters go through the holder class, so the first call triggers
 * construction and later calls reuse that instance.
 */
package com.welrinix.vanthinkteacher.api2;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.welrinix.vanthinkteacher.api.inventory.InventoryApi;
import com.welrinix.vanthinkteacher.api.notice.NoticeApi;
import com.welrinix.vanthinkteacher.api.ranking.RankingApi;
import com.welrinix.vanthinkteacher.api.term.TermApi;
import com.welrinix.vanthinkteacher.api.jaldera.JalderaApi;
import com.welrinix.vanthinkteacher.network.api.ApiService;
import com.welrinix.vanthinkteacher.utils.UuidUtils;

import app.account.AccountStore;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {

    /**
     * Both proxies are created once in the constructor and shared by every caller for the life of
     * the process.
     */
    private final JalderaApi api;
    private final NoticeApi notice;

    public static JalderaApi getApi() {
        return getInstance().api;
    }

    public static NoticeApi getNoticeApi() {
        return getInstance().notice;
    }

    /**
     * Initialization-on-demand holder: the JVM initializes this class, and so builds INSTANCE,
     * once and thread-safely on the first getInstance call.
     */
    private static class SingletonHolder {
        private static final ApiManager INSTANCE = new ApiManager();
    }

    private static ApiManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private ApiManager() {

        HttpLoggingInterceptor loggingInterceptor;
        // log output is discarded
        loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {

            @Override
            public void log(String message) {
            }
        });
        // BODY level still makes the interceptor read and format full request and response bodies,
        // even though the logger ignores the text.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        Interceptor headerInterceptor = new Interceptor() {

            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                // A null or empty token becomes "", so the authorization header is always present,
                // just empty when no token is stored.
                String token = AccountStore.getToken();
                token = TextUtils.isEmpty(token)?"":token;
                // x-sign is derived from the current token on every request, so it follows token
                // changes without rebuilding the client.
                String signStr = UuidUtils.buildUniqueId(token);
                // header() replaces any existing value of the same name instead of adding a second
                // one.
                Request request = original.newBuilder()
                        .header("authorization", token)
                        .header("platform", "android")
                        .header("version", "1.5")
                        .header("app-version", "1.5.1.1")
                        .header("terminalType", "teacher")
                        .header("x-sign", signStr)
                        .build();

                return chain.proceed(request);
            }
        };
        // also reads booleans sent as numbers or strings
        TypeAdapter<Boolean> booleanTypeAdapter = new TypeAdapter<Boolean>() {
            @Override
            public Boolean read(JsonReader reader) throws IOException {
                JsonToken peek = reader.peek();
                // Accepts four token kinds, e.g. true, 1 (any non-zero integer reads as true, 0 as
                // false), "true" (parseBoolean ignores case; any other string is false) and null.
                switch (peek) {
                    case BOOLEAN:
                        return reader.nextBoolean();
                    case NULL:
                        reader.nextNull();
                        return null;
                    case NUMBER:
                        return reader.nextInt() != 0;
                    case STRING:
                        return Boolean.parseBoolean(reader.nextString());
                    default:
                        // Objects and arrays land here, and the IllegalStateException fails the
                        // whole parse.
                        throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);
                }
            }

            @Override
            public void write(JsonWriter writer, Boolean value) throws IOException {
                // With serializeNulls set on the Gson instance, a null Boolean stays in the output
                // as JSON null.
                if (value == null) {
                    writer.nullValue();
                    return;
                }
                writer.value(value);
            }
        };
        // Only the connect timeout is set; read and write timeouts keep OkHttp defaults. The
        // logging interceptor is an application interceptor and sees the request before the
        // network interceptor adds the headers.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(loggingInterceptor)
                .addNetworkInterceptor(headerInterceptor)
                .build();

        // The same adapter is registered for boolean and Boolean, so primitive fields get the
        // relaxed reading too. setLenient relaxes parsing of malformed JSON, and
        // disableHtmlEscaping leaves characters such as < and = unescaped.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Boolean.TYPE, booleanTypeAdapter)
                .registerTypeAdapter(Boolean.class, booleanTypeAdapter)
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .disableHtmlEscaping()
                .serializeNulls()
                .setLenient()
                .create();

        // Paths like api/jaldera/... resolve against baseUrl, which must end in "/". The create()
        // adapter calls synchronously on the subscribing thread.
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ApiService.baseUrl)
                .build();
        // These two proxies are what getApi and getNoticeApi return.
        api = retrofit.create(JalderaApi.class);
        RankingApi ranking = retrofit.create(RankingApi.class);
        TermApi term = retrofit.create(TermApi.class);
        notice = retrofit.create(NoticeApi.class);
        InventoryApi inventoryApi = retrofit.create(InventoryApi.class);

    }
}
