// Stand-in for com.google.gson.stream.JsonWriter under the obfuscated name b.f.b.z.c_2: hands on to a served JsonWriter.
package b.f.b.z;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class c_2 {
    private final JsonWriter writer;

    public c_2(JsonWriter writer) {
        this.writer = writer;
    }

    /** JsonWriter.value(Boolean) */
    public c_2 a(Boolean value) throws IOException {
        writer.value(value);
        return this;
    }

    /** JsonWriter.nullValue */
    public c_2 n() throws IOException {
        writer.nullValue();
        return this;
    }
}
