/*
 * Retrofit call that fetches a file from a full URL, streaming the body rather than buffering it
 * whole.
 */
package com.welrinix.lib.game.yy.repository

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 音频下载服务
 */
interface AudioDownloadService {

    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}
