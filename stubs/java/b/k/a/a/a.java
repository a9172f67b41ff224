// Stand-in for the in-house network module's ApiException (not served) under the obfuscated name b.k.a.a.a:
// a() is the server's errcode (or the HTTP status, or -1), b() its message.
package b.k.a.a;

public class a extends RuntimeException {
    private final int code;

    public a(int code, String message) {
        super(message);
        this.code = code;
    }

    public int a() {
        return code;
    }

    public String b() {
        return getMessage();
    }

    /** The ApiException for any failure of a request. */
    public static a from(Throwable e) {
        if (e instanceof a) {
            return (a) e;
        }
        if (e instanceof retrofit2.HttpException) {
            return new a(((retrofit2.HttpException) e).code(), "网络错误(" + ((retrofit2.HttpException) e).code() + ")");
        }
        if (e instanceof java.io.IOException) {
            return new a(-1, "网络连接失败，请检查网络");
        }
        return new a(-1, e.getMessage() == null ? e.toString() : e.getMessage());
    }
}
