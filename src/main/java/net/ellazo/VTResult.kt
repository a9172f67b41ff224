/*
 * State holder for a load, built through the companion factory. Success carries data, loading
 * carries a title, and error and exception carry a code and message that callers such as
 * handleError read.
 */
package net.ellazo

import java.io.IOException

data class VTResult<T : Any?>(
    val status: LoadState,
    val data: T? = null,
    var code: Int? = 0,
    val imageUrl: String? = null,
    val title: String? = null,
    val message: String? = null,
    val retryMessage: String? = "",
    val throwable: Throwable? = null
) {
    val isError: Boolean get() = status == LoadState.ERROR
    val isSuccess: Boolean get() = status == LoadState.SUCCESS
    /**
     * True for SUCCESS or ERROR, so only LOADING counts as unfinished.
     */
    val isFinished: Boolean get() = isSuccess || isError

    companion object ResultFactory {
        fun <T> success(data: T?): VTResult<T> {
            return VTResult(LoadState.SUCCESS, data)
        }

        fun loading(
            title: String = ""
        ): VTResult<*> {
            return VTResult<Any>(LoadState.LOADING, code = Int.MAX_VALUE, title = title)
        }

        fun error(code: Int, message: String?): VTResult<*> {
            return VTResult<Any>(LoadState.ERROR, code = code, message = message + "" + code + ")")
        }

        /**
         * The code is Int.MIN_VALUE, which none of handleError's branches match. IOException
         * messages get a fixed prefix.
         */
        fun exception(throwable: Throwable): VTResult<*> {
            var message = throwable.message
            if (throwable is IOException) {
                message = "似乎已断开与互联网的连接。\n" + throwable.message
            }
            return VTResult<Any>(
                LoadState.ERROR,
                code = Int.MIN_VALUE,
                message = message,
                throwable = throwable
            )

        }
    }
}
