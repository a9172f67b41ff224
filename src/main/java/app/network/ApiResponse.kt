package app.network

import b.h.b.x.c_2

data class ApiResponse<T>(
    @c_2("errcode")
    var code: Int,
    @c_2("errstr")
    var message: String?,
    @c_2("data")
    var data: T?
) {
    val isSuccess: Boolean
        get() = code == 0
}
