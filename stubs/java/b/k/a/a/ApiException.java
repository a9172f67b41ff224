// Stand-in for the in-house network module's ApiException (not served) under its real name in the obfuscated package
// b.k.a.a: getCode() is the server's errcode (or the HTTP status, or -1), getErrorMessage() its message.
package b.k.a.a;

public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return getMessage();
    }

    /** The ApiException for any failure of a request. */
    public static ApiException from(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof retrofit2.HttpException) {
            return new ApiException(((retrofit2.HttpException) e).code(), "网络错误(" + ((retrofit2.HttpException) e).code() + ")");
        }
        if (e instanceof java.io.IOException) {
            return new ApiException(-1, "网络连接失败，请检查网络");
        }
        return new ApiException(-1, e.getMessage() == null ? e.toString() : e.getMessage());
    }
}
