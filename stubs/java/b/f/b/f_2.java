// Stand-in for com.google.gson.Gson under the obfuscated name b.f.b.f_2: hands on to the served Gson
// (set up by stubs.gson.Aliases to read and write the JSON tree wrappers).
package b.f.b;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class f_2 {
    private final Gson gson;

    public f_2() {
        this(stubs.gson.Aliases.builder().create());
    }

    f_2(Gson gson) {
        this.gson = gson;
    }

    /** The served Gson this stands for, for the APIs that take one (Retrofit's converter). */
    public Gson gson() {
        return gson;
    }

    /** Gson.toJson */
    public String a(Object src) {
        return gson.toJson(src);
    }

    /** Gson.fromJson */
    public <T> T a(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /** Gson.fromJson */
    public <T> T a(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    /** Gson.fromJson(JsonElement, Class) */
    public <T> T a(o json, Class<T> classOfT) {
        return json == null ? null : gson.fromJson(json.tree(), classOfT);
    }
}
