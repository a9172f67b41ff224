// Stand-in for com.google.gson.TypeAdapter under the obfuscated name b.f.b.v: a served TypeAdapter whose
// subclasses read and write through the JsonReader/JsonWriter stand-ins b.f.b.z.a and b.f.b.z.c_2.
package b.f.b;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class v<T> extends TypeAdapter<T> {
    public abstract T read(b.f.b.z.a in) throws IOException;

    public abstract void write(b.f.b.z.c_2 out, T value) throws IOException;

    @Override
    public final T read(JsonReader in) throws IOException {
        return read(new b.f.b.z.a(in));
    }

    @Override
    public final void write(JsonWriter out, T value) throws IOException {
        write(new b.f.b.z.c_2(out), value);
    }
}
