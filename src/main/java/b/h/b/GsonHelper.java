package b.h.b;

import com.google.gson.Gson;

/**
 * Turns the media screens' configs and results into JSON and back, with the app's Gson.
 */
public class GsonHelper {

    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
