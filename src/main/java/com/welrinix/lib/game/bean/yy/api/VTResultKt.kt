@file:JvmName("VTResultKt")

package com.welrinix.lib.game.bean.yy.api

import retrofit2.Response

/**
 * desc :  Converts a retrofit response carrying a YYApiResponse into a VTResult
 *
 */
fun <T> Response<YYApiResponse<T>>.asResult(): VTResult<T> {
    if (isSuccessful) {
        val body = body()!!
        return if (body.isSuccess) {
            VTResult.success(body.data)
        } else {
            VTResult.error(body.code, body.message)
        }
    } else {
        return VTResult.error(code(), message());
    }
}
