/*
 * Builds one lazily created Retrofit instance whose OkHttp client logs requests and adds token,
 * platform, version and signature headers to each request, and exposes the shared Gson and logging
 * interceptor. The Gson converter reads booleans through BooleanTypeAdapter and parses dates in
 * one fixed format. The signature is rebuilt for each request from the current token and a fresh
 * random nonce, so AccountStore is read at send time.
 */
package app.network

import app.account.AccountStore
import com.google.gson.GsonBuilder
import com.welrinix.teacher.utils.Sha1Utils
import com.welrinix.vanthinkteacher.network.api.ApiService
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

class ApiClient {

    companion object {

        private val TAG = javaClass.simpleName

        private val loggingInterceptor = HttpLoggingInterceptor(LogcatLogger).apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }

        /**
         * The adapter is registered for the primitive boolean type only, so boxed Boolean fields
         * keep Gson's default parsing; setLenient accepts malformed JSON that Gson would otherwise
         * reject.
         */
        private val gson = GsonBuilder().apply {
            registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
            setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            disableHtmlEscaping()
            serializeNulls()
            setLenient()
        }.create()

        /**
         * Using RetrofitProvider as the lazy initializer builds the client on first access, and
         * the default lazy mode synchronizes that first build across threads.
         */
        val retrofitLazy by lazy(RetrofitProvider)

        object LogcatLogger : HttpLoggingInterceptor.Logger {
            override fun log(message: String?) {
                Timber.d("${message}")
            }
        }

        object RetrofitProvider : () -> Retrofit {
            override fun invoke(): Retrofit {
                val okHttp = OkHttpClient.Builder().apply {
                    connectTimeout(15, TimeUnit.SECONDS)
                    retryOnConnectionFailure(true)
                    addInterceptor(loggingInterceptor)
                    // As a network interceptor it runs for each network attempt, retries included,
                    // and after the application-level logging interceptor, so the logged request
                    // lacks these headers.
                    addNetworkInterceptor(AuthHeaderInterceptor)
                }.build()
                return Retrofit.Builder()
                    .client(okHttp)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .baseUrl(ApiService.baseUrl)
                    .build()
            }

            object AuthHeaderInterceptor : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {

                    val original = chain.request()

                    val request = original.newBuilder().apply {
                        header("authorization", AccountStore.getToken())
                        header("platform", "android")
                        header("version", "1.5")
                        header("app-version", "1.5.1.1")
                        header("terminalType", "teacher")
                        header("x-sign", generateSign())
                    }.build()

                    return chain.proceed(request)
                }

            }

        }

        fun getGson() = gson

        fun getLoggingInterceptor() = loggingInterceptor

        fun getRetrofit(): Retrofit {
            return retrofitLazy
        }

        private fun generateUuid(): String {
            val uuid = UUID.randomUUID().toString()
            return uuid
        }

        fun generateSign(): String {
            // The nonce is the first 14 hex characters of a dashless UUID; if the digest string is
            // 40 characters, dropping 20 leaves 20, giving a 34-character sign.
            val nonce = generateUuid().replace("-", "").subSequence(0, 14).toString()
            var sign = ""
            try {
                val sha1 = Sha1Utils.getSha1(AccountStore.getToken() + nonce)
                sign = sha1.subSequence(0, sha1.length - 20).toString() + nonce
            } catch (e: Exception) {
                // the sign stays empty when it cannot be built
            }
            return sign
        }
    }
}
