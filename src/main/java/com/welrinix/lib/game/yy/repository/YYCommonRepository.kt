/*
 * Downloads remote files into the game's local cache and reports where each one landed, wrapping
 * every outcome in a VTResult instead of throwing. downloadFile resolves a cache path and returns
 * at once if a file is already there. Otherwise it streams the response through a per-call
 * Retrofit client, whose network interceptor wraps the body with a progress callback. downloadList
 * runs one downloadFile per url concurrently on the IO dispatcher and gathers a url-to-path map;
 * downloadAudioList fixes the subdirectory to "audio".
 */
package com.welrinix.lib.game.yy.repository

import base.network.retrofit.client.RetrofitClient
import com.welrinix.lib.core.utils.FileUtils2
import com.welrinix.lib.game.bean.yy.api.VTResult
import com.welrinix.vanthinkteacher.network.api.ApiService
import com.welrinix.lib.game.utils.voice.ProgressResponseBody
import com.welrinix.lib.game.utils.voice.getYyCachePath
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit

object YYCommonRepository {


    private val apiLazy by lazy {
        RetrofitClient.create(AudioDownloadService::class.java)
    }


    var savePath: String? = null

    /**
     * 下载单个文件
     */
    suspend fun downloadFile(
            url: String,
            subDir: String = "",
            fileName: String = "",
            progress: ((Int) -> Unit)? = null
    ): VTResult<String> {
        return withContext(Dispatchers.IO) {
            // The name comes from fileName when it is non-empty and otherwise from the url via
            // FileUtils2.getFileName, so calls with the same url and subDir and no fileName
            // resolve to one path and share one cached copy.
            val filePath = getYyCachePath(subDir, fileName.takeIf { it.isNotEmpty() } ?: FileUtils2.getFileName(url))
            val file = File(filePath)
            // Each call writes its own temporary file, so parallel downloads of one url never share it.
            val tmpFile = File("$filePath.${UUID.randomUUID()}.tmp")
            try {
                // A failed require throws IllegalArgumentException, which the catch below turns
                // into an error result instead of letting it escape.
                require(url.isNotEmpty()) {
                    "下载地址为空"
                }

                // An existing file counts as a finished download, so progress jumps to 100 and no
                // request is made. This is reliable only because the copy is written to a temporary
                // file and moved to the final path once complete.
                if (file.exists()) {
                    progress?.invoke(100)
                    return@withContext VTResult.success(filePath)
                }
                // A fresh client is built for each download, so each one carries its own progress
                // callback.
                val api = createApi(progress)
                api.download(url).byteStream().use { input ->
                    tmpFile.outputStream().use { output ->
                        val buff = ByteArray(1024 * 10)
                        var len: Int
                        while (input.read(buff).also { len = it } != -1) {
                            output.write(buff, 0, len)
                        }
                    }
                }
                // A parallel download of the same url may have moved its copy into place first.
                if (!tmpFile.renameTo(file) && !file.exists()) {
                    throw IOException("rename failed")
                }
                return@withContext VTResult.success(filePath)
            } catch (e: Exception) {
                return@withContext VTResult.error(-1, "文件下载失败:${e.message}")
            } finally {
                // Only the temporary file can be partial; the final path holds complete copies.
                tmpFile.delete()
            }
        }
    }


    /**
     * Starts one async downloadFile per url at once, then awaits them in list order, so the first
     * failure in that order decides the result. For example, with [a, b] where b fails, the error
     * carries b's message even if a succeeded. withContext still waits for every child before
     * returning. Duplicate urls collapse into one map key.
     */
    suspend fun downloadList(urls: List<String>, subDir: String): VTResult<HashMap<String, String>> {
        return withContext(Dispatchers.IO) {
            val resultItems = hashMapOf<String, String>()
            val downloads = urls.map {
                async {
                    downloadFile(it, subDir)
                }
            }
            downloads.forEachIndexed { index, deferred ->
                val result = deferred.await()
                if (!result.isSuccess) {
                    return@withContext VTResult.error(-1, result.message)
                }
                resultItems[urls[index]] = result.data!!
            }
            return@withContext VTResult.success(resultItems)
        }
    }


    /**
     * 下载音频
     */
    suspend fun downloadAudioList(urls: List<String>): VTResult<HashMap<String, String>> {
        return downloadList(urls, "audio")
    }


    /**
     * The callback, possibly null, is handed to a network interceptor, so it fires only for
     * requests that go out; the cached-file shortcut reports 100 itself.
     */
    private fun createApi(progress: ((Int) -> Unit)?): AudioDownloadService {
        val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addNetworkInterceptor(ProgressInterceptor(progress))
                .build()
        return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(ApiService.baseUrl)
                .build()
                .create(AudioDownloadService::class.java)
    }


    /**
     * Replaces each response body with a ProgressResponseBody built from the original body and the
     * callback, so the stream downloadFile reads passes through that wrapper.
     */
    private class ProgressInterceptor(private val progress: ((Int) -> Unit)?) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            val builder = response.newBuilder()
            val body = response.body()!!
            return builder.body(ProgressResponseBody(body, progress)).build()
        }
    }
}
