/*
 * Holds the package-wide OSS upload state, plus the blocking and suspending upload calls that use
 * it. OssClientBuilder fills bucketName, baseUrl and endpoint when it is constructed, and fills
 * ossClient when built; until then urlPrefix and ossClient throw IllegalStateException. Each
 * upload picks an object key, puts the local file, forms the public URL as urlPrefix plus key, and
 * tells uploadListener before returning that URL.
 */
package com.welrinix.lib.core.upload.oss

import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.welrinix.lib.core.utils.DeviceInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor

/**
 * The device id is read once, on the first generated key, and reused by every later key.
 */
private val prefix by lazy {
    DeviceInfo.getDeviceId()
}

var bucketName: String = ""

// The base address the builder is given (the base_url setting); uploads go to <endpoint><bucket>/<key> (path-style,
// as the SDK puts to an endpoint that is an IP address).
var endpoint: String = ""
    /**
     * Only code in this module may assign it; OssClientBuilder does so from its constructor.
     */
    internal set

var baseUrl: String = ""

/**
 * Stays null until OssClientBuilder.build() assigns ossClient, so every upload before that fails
 * in the ossClient getter.
 */
private var client: OSS? = null

var ossClient: OSS
    get() = client ?: throw IllegalStateException("oss uninitialized !!")
    set(value) {
        client = value
    }

var uploadListener: UploadCompleteListener? = null

val urlPrefix: String get() {
    if (bucketName.isEmpty() || endpoint.isEmpty()) {
        throw IllegalStateException("oss uninitialized !!")
    }
    // Objects are read back where the client put them: <endpoint><bucket>/<key>.
    return "$endpoint$bucketName/"

}

fun getFileExtension(path: String): String {

    val name = File(path).name
    // Only a dot after the first character counts, and the extension starts at the first such dot:
    // "a.tar.gz" gives "tar.gz", while ".profile" and "readme" give "".
    return if (name.indexOf(".") != -1 && name.indexOf(".") != 0) {
        name.substring(name.indexOf(".") + 1)
    } else {
        ""
    }
}

fun generateObjectKey(path: String): String {
    // Keys take the form android<device id><nanoTime>[.ext], so "/sdcard/x.jpg" gives
    // android<id><nanos>.jpg, and a file without an extension gets no trailing dot.
    val result = StringBuilder("android").append(prefix).append(System.nanoTime())
    val extension = getFileExtension(path)
    if (extension.isNotEmpty()) {
        result.append(".").append(extension)
    }
    return result.toString()
}

fun upload(path: String, key: String? = null, onProgress: ((PutObjectRequest, Long, Long) -> Unit)? = null, callbackData: String? = null):String {
    val objectKey = if(key.isNullOrEmpty()) generateObjectKey(path) else key
    // This is read before the put, so an unset bucket or endpoint fails before any network call.
    val prefix = urlPrefix
    val put = PutObjectRequest(bucketName, objectKey, path)
    if(onProgress != null) {
        put.progressCallback = OssProgressAdapter(onProgress = onProgress)
    }
    // This blocks the calling thread, and any exception it throws propagates, so the listener only
    // hears about puts that returned.
    ossClient.putObject(put)
    val url = "$prefix$objectKey"
    uploadListener?.onUploaded(path, url, callbackData)
    return url
}

suspend fun uploadSynchronously(path: String, key: String? = null, onProgress: ((PutObjectRequest, Long, Long) -> Unit)? = null, callbackData: String? = null):String {
    // Same steps as upload(), but run on the IO dispatcher so the caller suspends instead of
    // blocking; the listener is then called on that IO thread.
    return withContext(Dispatchers.IO) {
        val objectKey = if(key.isNullOrEmpty()) generateObjectKey(path) else key
        val prefix = urlPrefix
        val put = PutObjectRequest(bucketName, objectKey, path)
        if(onProgress != null) {
            put.progressCallback = OssProgressAdapter(onProgress = onProgress)
        }
        ossClient.putObject(put)
        val url = "$prefix$objectKey"
        uploadListener?.onUploaded(path, url, callbackData)
        url
    }
}

fun createConfig(bucketName: String, baseUrl: String, interceptor: Interceptor): OssClientBuilder {
    return OssClientBuilder(bucketName, baseUrl, interceptor)
}
