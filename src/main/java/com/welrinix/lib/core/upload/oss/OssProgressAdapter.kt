/*
 * Wraps a Kotlin function as the SDK's put progress callback, passing each report's request, bytes
 * sent and total bytes straight through.
 */
package com.welrinix.lib.core.upload.oss

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest

class OssProgressAdapter(private val onProgress: (PutObjectRequest, Long, Long) -> Unit) : OSSProgressCallback<PutObjectRequest> {
    override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
        onProgress.invoke(request, currentSize, totalSize)
    }
}
