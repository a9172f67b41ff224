package app.network

/**
 * The state a VTResult2 is in.
 */
enum class ResultStatus {
    SUCCESS,
    ERROR,
    LOADING
}
