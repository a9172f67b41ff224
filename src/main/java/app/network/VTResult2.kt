/*
 * Holds a request's state as success, loading or error, along with data and display fields. The
 * factories set code by kind: 0 for success, Int.MAX_VALUE for loading and plain errors,
 * Int.MIN_VALUE for thrown failures, and the given value for errorWithCode.
 */
package app.network

data class VTResult2<out T>(
    val status: ResultStatus,
    val data: T? = null, // null 代表成功无数据

    var code: Int? = 0,
    val imageUrl: String? = null, // 错误页面图片
    val title: String? = null, // 错误标题
    val message: String? = null, // 错误信息
    val retryMessage: String? = "", // 重试信息
    val throwable: Throwable? = null
) {

    val isSuccess get() = status == ResultStatus.SUCCESS
    val isError get() = status == ResultStatus.ERROR
    val isLoading get() = status == ResultStatus.LOADING
    /**
     * Loading counts as unfinished; only success and error are terminal.
     */
    val isFinished get() = isSuccess || isError

    companion object {
        fun <T> success(data: T? = null): VTResult2<T> {
            return VTResult2(ResultStatus.SUCCESS, data = data, code = 0)
        }

        fun loading(message: String? = ""): VTResult2<Nothing> {
            // The loading text goes into title, not message.
            return VTResult2(ResultStatus.LOADING, code = Int.MAX_VALUE, title = message)
        }

        fun error(message: String? = ""): VTResult2<Nothing> {
            return VTResult2(ResultStatus.ERROR, code = Int.MAX_VALUE, message = message)
        }

        fun errorWithCode(code: Int, message: String?): VTResult2<Nothing> {
            // Appends the code to the message, so "Bad" with 5 becomes "Bad(5)" and a null message
            // becomes "null(5)".
            return VTResult2(ResultStatus.ERROR, code = code, message = "$message($code)")
        }

        fun failure(throwable: Throwable): VTResult2<Nothing> {
            var msg = throwable.message
            // An IOException gets a disconnection notice placed before its own message; other
            // throwables keep their message unchanged.
            if (throwable is java.io.IOException) {
                msg = "似乎已断开与互联网的连接。\n${throwable.message}"
            }
            return VTResult2(ResultStatus.ERROR, code = Int.MIN_VALUE, message = msg, throwable = throwable)
        }
    }

    override fun toString(): String {
        return """VTResult(status=$status, data=$data, code=$code, imageUrl=$imageUrl, title=$title, message=$message, retryMessage=$retryMessage, throwable=$throwable)"""
    }
}
