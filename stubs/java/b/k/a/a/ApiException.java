// Stand-in for the in-house network module's ApiException under its real name in the obfuscated package b.k.a.a.
package b.k.a.a;

public class ApiException extends a {
    public ApiException(int code, String message) {
        super(code, message);
    }

    public int getCode() {
        return a();
    }

    public String getErrorMessage() {
        return b();
    }
}
