/*
 * Maps the server's errcode/errstr/data envelope; isSuccess holds only when errcode is 0.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @SerializedName("errcode")
    var code: Int,
    @SerializedName("errstr")
    var message: String?,
    @SerializedName("data")
    var data: T?
) {
    val isSuccess: Boolean
        get() = code == 0
}
