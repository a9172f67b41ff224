// Stand-in for the in-house network module's RetrofitClient (not served) under the obfuscated name b.k.a.a.d_2:
// a(service) = create(service), built by base.kit.service.http.HttpClient.
package b.k.a.a;

public final class d_2 {
    private d_2() {
    }

    public static <T> T a(Class<T> service) {
        return base.kit.service.http.HttpClient.create(service);
    }
}
