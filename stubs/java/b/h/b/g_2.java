// Stand-in for com.google.gson.GsonBuilder under the obfuscated name b.h.b.g_2: hands on to the served GsonBuilder.
package b.h.b;

import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class g_2 {
    private final GsonBuilder builder = stubs.gson.Aliases.builder();

    /** GsonBuilder.registerTypeAdapter */
    public g_2 a(Type type, Object typeAdapter) {
        builder.registerTypeAdapter(type, typeAdapter);
        return this;
    }

    /** GsonBuilder.setDateFormat */
    public g_2 a(String pattern) {
        builder.setDateFormat(pattern);
        return this;
    }

    /** GsonBuilder.serializeNulls */
    public g_2 b() {
        builder.serializeNulls();
        return this;
    }

    /** GsonBuilder.setLenient */
    public g_2 c() {
        builder.setLenient();
        return this;
    }

    /** GsonBuilder.disableHtmlEscaping */
    public g_2 d() {
        builder.disableHtmlEscaping();
        return this;
    }

    /** GsonBuilder.create */
    public f_2 a() {
        return new f_2(builder.create());
    }
}
