package com.welrinix.lib.core.upload.oss

/**
 * 文件上传完毕之后的回调
 */
interface UploadCompleteListener {
    /**
     * 上传完毕的回调
     *
     * @param originPath 本地文件的路径
     * @param url        上传到互联网之后的URL
     * @param callbackData 上传的附加信息
     */
    fun onUploaded(originPath: String, url: String, callbackData: String?)
}
