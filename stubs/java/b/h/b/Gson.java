// Stand-in for com.google.gson.Gson under the obfuscated package b.h.b (real member names): hands on to the
// served Gson, set up by stubs.gson.Aliases to read and write the JSON tree wrappers.
package b.h.b;

import java.lang.reflect.Type;

public class Gson {
    private final com.google.gson.Gson gson = stubs.gson.Aliases.builder().create();

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
