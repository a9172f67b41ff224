/*
 * Builds the networking stack. A lenient boolean TypeAdapter feeds a Gson, a logging interceptor
 * and a header interceptor feed an OkHttpClient, and the client plus Gson become a Retrofit that
 * each service wrapper is built around. The methods keep no state and get their inputs as
 * parameters, so DaggerAppComponentImpl decides call order and caching.
 */
package com.welrinix.vanthinkteacher.di;

import app.account.AccountStore;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.welrinix.vanthinkteacher.network.api.ApiService;
import com.welrinix.vanthinkteacher.api.ClassService;
import com.welrinix.vanthinkteacher.api.ConfigService;
import com.welrinix.vanthinkteacher.api.PaperService;
import com.welrinix.vanthinkteacher.api.ReportService;
import com.welrinix.vanthinkteacher.api.TaskService;
import com.welrinix.vanthinkteacher.api.UpdateService;
import com.welrinix.vanthinkteacher.utils.UuidUtils;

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

public class AppModule {


    /**
     * Read accepts numbers, booleans, strings and null. For example, 1 or 5 become true and 0
     * becomes false. The string "TRUE" becomes true, while "1" or "yes" become false, and null
     * stays null. An array or object throws IllegalStateException.
     */
    TypeAdapter provideBooleanAdapter() {
        return new TypeAdapter<Boolean>() {
            @Override
            public Boolean read(JsonReader in) throws IOException {
                JsonToken peek = in.peek();
                switch (peek) {
                    case NUMBER:
                        return in.nextInt() != 0;
                    case BOOLEAN:
                        return in.nextBoolean();
                    case STRING:
                        return Boolean.parseBoolean(in.nextString());
                    case NULL:
                        in.nextNull();
                        return null;
                    default:
                        throw new IllegalStateException(
                                "Expected BOOLEAN or NUMBER but was " + peek);
                }
            }

            @Override
            public void write(JsonWriter out, Boolean value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                out.value(value);
            }
        };
    }

    /**
     * Log 拦截器
     */
    HttpLoggingInterceptor provideLoggingInterceptor() {
        // Level BODY makes the interceptor format request and response lines, headers and bodies.
        // Each piece is handed to the logger below, whose log method does nothing with it.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                    }
                });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    /**
     * The token is read from AccountStore on every intercepted request, so a new token applies to
     * the next call without rebuilding the client. header() replaces any same-named value already
     * on the request, and x-sign is derived from that same token.
     */
    public Interceptor provideHeaderInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                String token = AccountStore.getToken();
                Request request = chain.request().newBuilder()
                        .header("authorization", token)
                        .header("platform", "android")
                        .header("version", "1.5")
                        .header("app-version", "1.5.1.1")
                        .header("terminalType", "teacher")
                        .header("x-sign", UuidUtils.buildUniqueId(token))
                        .build();


                return chain.proceed(request);
            }
        };
    }

    /**
     * Each wrapper method returns a new instance per call. Sharing comes only from the DoubleCheck
     * caching in DaggerAppComponentImpl.
     */
    PaperService provideExamApi(Retrofit retrofit) {
        return new PaperService(retrofit);
    }

    TaskService provideDownloadApi(Retrofit retrofit) {
        return new TaskService(retrofit);
    }

    UpdateService provideToolApi(Retrofit retrofit) {
        return new UpdateService(retrofit);
    }

    /**
     * The adapter is registered for both primitive boolean and boxed Boolean, so fields of either
     * type parse leniently. The date pattern expects a numeric zone offset after the seconds.
     * setLenient relaxes JsonReader syntax, and serializeNulls writes null fields instead of
     * dropping them.
     */
    Gson provideGson(TypeAdapter booleanAdapter) {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(boolean.class, booleanAdapter);
        builder.registerTypeAdapter(Boolean.class, booleanAdapter);
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .disableHtmlEscaping()
                .serializeNulls()
                .setLenient();
        return builder.create();
    }

    ReportService provideUserApi(Retrofit retrofit) {
        return new ReportService(retrofit);
    }

    ClassService provideJalderaApi(Retrofit retrofit) {
        return new ClassService(retrofit);
    }

    /**
     * Logging is an application interceptor, so it runs once per call, before the network
     * interceptor adds headers; logged requests therefore lack those headers. The header
     * interceptor runs on each network attempt, including retries and redirects. Only the connect
     * timeout is set, to 15 seconds; read and write keep OkHttp defaults.
     */
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
                                     Interceptor headerInterceptor) {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(loggingInterceptor)
                .addNetworkInterceptor(headerInterceptor)
                .build();
    }

    Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {

        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ApiService.baseUrl)
                .build();
    }

    ConfigService provideCommonApi(Retrofit retrofit) {
        return new ConfigService(retrofit);
    }
}
