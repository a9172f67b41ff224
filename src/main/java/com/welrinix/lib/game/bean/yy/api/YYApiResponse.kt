/*
 * Models the server's common envelope of errcode, errstr and data; an errcode of 0 alone means
 * success.
 */
package com.welrinix.lib.game.bean.yy.api

import com.google.gson.annotations.SerializedName

/**
 * desc :  YY 统一的通用请求回应体
 *
 */
data class YYApiResponse<T>(
        @SerializedName("errcode") val code: Int,
        @SerializedName("errstr") val message: String? = null,
        @SerializedName("data") val data: T? = null
) {
    val isSuccess: Boolean
        get() = 0 == code
}
