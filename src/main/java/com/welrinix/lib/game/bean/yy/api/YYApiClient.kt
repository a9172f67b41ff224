/*
 * Holds process-wide Retrofit, HTTP logging and Gson setup in a companion object. The retrofit
 * property must be assigned before it is read.
 */
package com.welrinix.lib.game.bean.yy.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import timber.log.Timber

class YYApiClient {

    companion object {

        private val TAG = javaClass.simpleName

        private var retrofitInstance: Retrofit? = null

        /**
         * Reading this before any assignment throws AssertionError instead of returning null.
         */
        var retrofit: Retrofit
            get() = retrofitInstance ?: throw AssertionError("$TAG retrofit is null, please set value first")
            set(value) {
                retrofitInstance = value
            }


        /**
         * BASIC level logs request and response lines, each passed to Timber at debug level.
         */
        val log: HttpLoggingInterceptor = HttpLoggingInterceptor { message -> Timber.d("$message") }.apply {
            setLevel(HttpLoggingInterceptor.Level.BASIC)
        }

        /**
         * The adapter is registered for the primitive boolean type only.
         */
        val gson: Gson = GsonBuilder()
                .registerTypeAdapter(Boolean::class.javaPrimitiveType, YYBoolAdapter())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .setLenient()
                .disableHtmlEscaping()
                .create()

    }

}
