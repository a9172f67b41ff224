/*
 * Holds one lazily built Retrofit instance whose OkHttp client logs each request line and stamps
 * every network request with the stored token, fixed client headers and a fresh signature from
 * generateSign. The companion's init creates the logging interceptor that the lazy builder later
 * adds.
 */
package net.ellazo

import com.welrinix.teacher.utils.Sha1Utils
import com.google.gson.GsonBuilder
import com.welrinix.vanthinkteacher.db.AssistantDbHelper
import com.welrinix.vanthinkteacher.network.api.ApiService
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

class ApiClient {
    companion object ApiHelper {
        val loggingInterceptor: HttpLoggingInterceptor

        init {
            javaClass.simpleName
            val logger = HttpLoggingInterceptor.Logger {
                Timber.d("$it")
            }
            loggingInterceptor = HttpLoggingInterceptor(logger).apply {
                level = HttpLoggingInterceptor.Level.BASIC
            }
            // Built and discarded; the Retrofit converter below uses a default Gson
            GsonBuilder().apply {
                registerTypeAdapter(Boolean::class.java, BooleanTypeAdapter())
                setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                disableHtmlEscaping()
                serializeNulls()
                setLenient()
            }.create()
        }

        /**
         * Built once on first access, so the base URL and timeout stay fixed from then on.
         */
        val retrofit: Retrofit by lazy {
            // The token is read from AssistantDbHelper on every request, so a new login takes
            // effect without rebuilding the client.
            val authInterceptor = Interceptor { chain ->
                val request = chain.request().newBuilder().apply {
                    header("authorization", AssistantDbHelper.getInstance().getToken())
                    header("platform", "android")
                    header("version", "1.4")
                    header("app-version", "1.3.7")
                    header("terminalType", "teacher")
                    header("x-sign", generateSign())
                }.build()

                chain.proceed(request)
            }

            val builder = OkHttpClient.Builder()
            builder.connectTimeout(15, TimeUnit.SECONDS)
            builder.retryOnConnectionFailure(true)
            builder.addInterceptor(loggingInterceptor)
            // A network interceptor runs for each network attempt, including retries and
            // redirects, so each attempt gets a new nonce. The application-level logger sees the
            // request before these headers are added.
            builder.addNetworkInterceptor(authInterceptor)

            val client = builder.build()

            Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(ApiService.baseUrl)
                .build()
        }

        private fun newUuid(): String {
            return UUID.randomUUID().toString()
        }

        // Request signature: truncated hash of token + nonce, followed by the nonce
        fun generateSign(): String {
            // A UUID string has 32 hex digits once its four dashes are removed, and the first 14
            // become the nonce.
            val nonce: String = newUuid().replace("-", "").substring(0, 14)
            var signValue: String = ""
            try {
                val str: String = AssistantDbHelper.getInstance().getToken() + nonce
                // For a 40-character hex digest, dropping the last 20 leaves 20, giving a
                // 34-character signature. If token lookup or hashing throws, signValue keeps its
                // initial value.
                signValue = Sha1Utils.getSha1(str).let {
                    it.substring(0, it.length - 20) + nonce
                }
            } catch (e: Exception) {
            }
            return signValue
        }
    }
}
