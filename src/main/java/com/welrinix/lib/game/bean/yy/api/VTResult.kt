/*
 * Wraps an operation's outcome as a status with optional data, numeric code, texts and throwable.
 * The companion factories build each status with its own code: 0 for success, Int.MAX_VALUE for
 * empty and loading, Int.MIN_VALUE for exception errors, and the caller's code otherwise.
 */
package com.welrinix.lib.game.bean.yy.api

import java.io.IOException

data class VTResult<out T>(
        val status: Status,
        val data: T? = null,
        var code: Int? = 0,
        val imageUrl: String? = null,
        val title: String? = null,
        val message: String? = null,
        val retryMessage: String? = "",
        val throwable: Throwable? = null
) {

    val isSuccess: Boolean
        get() = status == Status.SUCCESS

    val isError: Boolean
        get() = status == Status.ERROR

    val isLoading: Boolean
        get() = status == Status.LOADING

    companion object {
        fun empty(message: String? = ""): VTResult<Nothing> {
            // The message passes through unchanged, so a null message stays null.
            return VTResult(Status.ERROR, null, Int.MAX_VALUE, null, null, message)
        }

        fun error(code: Int, message: String?): VTResult<Nothing> {
            // The code and ")" are appended to the message, e.g. "Failed (" with 404 gives "Failed
            // (404)".
            return VTResult(Status.ERROR, null,
                    code, null, null, message + "" + code +")")
        }

        fun loading(title: String? = ""): VTResult<Nothing> {
            return VTResult(Status.LOADING, null,
                    Int.MAX_VALUE, null, title)
        }

        fun <T> success(data: T?): VTResult<T> {
            return VTResult(Status.SUCCESS, data, 0)
        }

        fun error(throwable: Throwable): VTResult<Nothing> {
            // IO failures get a fixed notice line before the exception's own message; other
            // throwables keep their message, which may be null.
            val message = if (throwable is IOException) {
                "似乎已断开与互联网的连接。\n" + throwable.message
            } else {
                throwable.message
            }
            return VTResult(Status.ERROR, null, Int.MIN_VALUE, null, null, message, throwable = throwable)
        }
    }

}
