// Stand-in for com.google.gson.JsonElement under the obfuscated name b.h.b.l_2: holds a served JsonElement.
package b.h.b;

import com.google.gson.JsonElement;

public class l_2 implements stubs.gson.Aliases.Tree {
    final JsonElement element;

    l_2(JsonElement element) {
        this.element = element;
    }

    public static l_2 wrap(JsonElement e) {
        if (e == null) {
            return null;
        }
        if (e.isJsonObject()) {
            return new o(e.getAsJsonObject());
        }
        if (e.isJsonArray()) {
            return new i_2(e.getAsJsonArray());
        }
        return new l_2(e);
    }

    @Override
    public JsonElement tree() {
        return element;
    }

    /** JsonElement.getAsBoolean */
    public boolean a() {
        return element.getAsBoolean();
    }

    /** JsonElement.getAsInt */
    public int b() {
        return element.getAsInt();
    }

    /** JsonElement.getAsJsonObject */
    public o d() {
        return (o) wrap(element.getAsJsonObject());
    }

    /** JsonElement.getAsString */
    public String f() {
        return element.getAsString();
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
