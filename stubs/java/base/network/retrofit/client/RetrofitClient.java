// Stand-in for the in-house network module's RetrofitClient (not served), as base.network.retrofit.client.RetrofitClient:
// create(service), built by base.kit.service.http.HttpClient.
package base.network.retrofit.client;

public final class RetrofitClient {
    private RetrofitClient() {
    }

    public static <T> T create(Class<T> service) {
        return base.kit.service.http.HttpClient.create(service);
    }
}
