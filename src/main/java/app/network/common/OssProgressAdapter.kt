/*
 * Wraps a Kotlin lambda as an OSS SDK progress callback, passing each request, current size and
 * total size through unchanged.
 */
package app.network.common

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback

class OssProgressAdapter(private val callback: (Any, Long, Long) -> Unit) : OSSProgressCallback<Any> {
    override fun onProgress(request: Any, currentSize: Long, totalSize: Long) {
        callback.invoke(request, currentSize, totalSize)
    }
}
