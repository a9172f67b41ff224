/*
 * Configures the package-level OSS state. Constructing it writes the bucket, endpoint and STS
 * token URL at once, the setters can be chained, and build() creates the client that upload() and
 * uploadSynchronously() use.
 */
package com.welrinix.lib.core.upload.oss

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.welrinix.lib.core.base.AppConfig
import okhttp3.Interceptor

class OssClientBuilder(bucketName: String, baseUrl: String, private val interceptor: Interceptor) {
    private var clientConfig: ClientConfiguration? = null

    init {
        com.welrinix.lib.core.upload.oss.bucketName = bucketName
        // This is plain concatenation, so baseUrl needs its trailing slash: "x/" becomes
        // "x/api/tool/upload/getStsToken".
        com.welrinix.lib.core.upload.oss.baseUrl = baseUrl + "api/tool/upload/getStsToken"
        endpoint = baseUrl
    }

    /**
     *
     * @param isEnable 是否开启 OSS 日志
     */
    fun setLogEnabled(isEnable: Boolean): OssClientBuilder {
        if (isEnable) {
            OSSLog.enableLog()
        } else {
            OSSLog.disableLog()
        }

        return this
    }

    /**
     * 设置上传完成的回调处理
     *
     * @param interceptor 回调接口
     */
    fun setUploadListener(interceptor: UploadCompleteListener): OssClientBuilder {
        // This replaces the package-level listener, so the last builder to call it wins for every
        // upload.
        uploadListener = interceptor

        return this
    }

    fun build() {
        // The constructor parameter is not a property, so baseUrl here is the package-level token
        // URL set in init, not the raw base address.
        val crendentialProvider = StsCredentialProvider(baseUrl, interceptor)
        ossClient = OSSClient(AppConfig.getContext(), endpoint, crendentialProvider, clientConfig)
    }
}
