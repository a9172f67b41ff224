/*
 * Converts a Retrofit response carrying the envelope into a VTResult2.
 */
package app.network

import retrofit2.Response

fun <T> Response<ApiResponse<T>>.asResult(): VTResult2<T> {

    if (isSuccessful) {

        // A successful HTTP response with a null body throws here.
        val body = body()!!
        return when {
            body.isSuccess -> {
                VTResult2.success(body.data)
            }
            else -> {
                VTResult2.errorWithCode(body.code, body.message)
            }
        }
    }

    // For an HTTP failure, 404 with "Not Found" gives the message "Not Found(404)".
    return VTResult2.errorWithCode(code(), message())
}
