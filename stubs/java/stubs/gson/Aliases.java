// Part of the stand-ins for Gson under the app's obfuscated names (b.h.b.*, b.f.b.*): the served Gson is set up
// here to read and write the JSON tree wrappers.
package stubs.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class Aliases {
    private Aliases() {
    }

    /** Reads and writes the JSON tree wrappers (b.h.b.l_2 and kin, b.f.b.o) as the trees they hold. */
    public static final TypeAdapterFactory TREES = new TypeAdapterFactory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            final Class<? super T> raw = type.getRawType();
            if (!Tree.class.isAssignableFrom(raw)) {
                return null;
            }
            final TypeAdapter<JsonElement> elements = gson.getAdapter(JsonElement.class);
            return (TypeAdapter<T>) new TypeAdapter<Tree>() {
                @Override
                public void write(JsonWriter out, Tree value) throws IOException {
                    if (value == null) {
                        out.nullValue();
                    } else {
                        elements.write(out, value.tree());
                    }
                }

                @Override
                public Tree read(JsonReader in) throws IOException {
                    JsonElement e = elements.read(in);
                    if (e == null || e.isJsonNull()) {
                        return null;
                    }
                    return wrap(raw, e);
                }
            };
        }
    };

    static Tree wrap(Class<?> raw, JsonElement e) {
        if (raw == b.f.b.o.class) {
            return new b.f.b.o(e.getAsJsonObject());
        }
        return b.h.b.l_2.wrap(e);
    }

    /** The builder every Gson stand-in starts from. */
    public static GsonBuilder builder() {
        return new GsonBuilder().registerTypeAdapterFactory(TREES);
    }

    /** A JSON tree wrapper. */
    public interface Tree {
        JsonElement tree();
    }
}
