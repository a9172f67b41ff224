/*
 * Envelope for server replies that maps errcode, errstr and data, and isSuccess holds only when
 * errcode is 0.
 */
package net.ellazo

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @SerializedName("errcode")
    val code: Int,
    @SerializedName("errstr")
    val message: String?,
    @SerializedName("data")
    val data: T?
) {
    val isSuccess: Boolean get() = code == 0
}
