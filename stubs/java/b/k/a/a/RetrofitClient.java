// Stand-in for the in-house network module's RetrofitClient (not served) under its real name in the obfuscated package b.k.a.a:
// create(service), built by base.kit.service.http.HttpClient.
package b.k.a.a;

public final class RetrofitClient {
    private RetrofitClient() {
    }

    public static <T> T create(Class<T> service) {
        return base.kit.service.http.HttpClient.create(service);
    }
}
