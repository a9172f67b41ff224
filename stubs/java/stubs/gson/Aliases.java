// Part of the stand-ins for Gson under the app's obfuscated names (b.h.b.*, b.f.b.*, com.google.gson.a.*):
// the served Gson is set up here to read the obfuscated @SerializedName stand-ins and the JSON tree wrappers.
package stubs.gson;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;

public final class Aliases {
    private Aliases() {
    }

    /** Field names from the obfuscated forms of @SerializedName; without one, the field's own name. */
    public static final FieldNamingStrategy NAMES = new FieldNamingStrategy() {
        @Override
        public String translateName(Field f) {
            b.h.b.x.c_2 c1 = f.getAnnotation(b.h.b.x.c_2.class);
            if (c1 != null) {
                return c1.value();
            }
            b.f.b.x.c_2 c3 = f.getAnnotation(b.f.b.x.c_2.class);
            if (c3 != null) {
                return c3.value();
            }
            com.google.gson.a.c_2 c4 = f.getAnnotation(com.google.gson.a.c_2.class);
            if (c4 != null) {
                return c4.a();
            }
            return FieldNamingPolicy.IDENTITY.translateName(f);
        }
    };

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
        return new GsonBuilder().setFieldNamingStrategy(NAMES).registerTypeAdapterFactory(TREES);
    }

    /** A JSON tree wrapper. */
    public interface Tree {
        JsonElement tree();
    }
}
