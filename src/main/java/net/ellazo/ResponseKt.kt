/*
 * Maps a Retrofit response to a VTResult. HTTP failures use the HTTP code and reason, and HTTP
 * successes split on the envelope's errcode.
 */
package net.ellazo

import retrofit2.Response

@Suppress("UNCHECKED_CAST")
fun <T> Response<ApiResponse<T>>.asResult(): VTResult<T> {
    return if (isSuccessful) {
        // A 2xx reply without a body throws NullPointerException here.
        val status: ApiResponse<T> = body()!!

        if (status.isSuccess)
            VTResult.success(status.data)
        else
            VTResult.error(status.code, status.message) as VTResult<T>
    } else {
        VTResult.error(code(), message()) as VTResult<T>
    }
}
