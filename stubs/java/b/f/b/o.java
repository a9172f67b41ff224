// Stand-in for com.google.gson.JsonObject under the obfuscated name b.f.b.o: holds a served JsonObject
// (a bean field that Gson fills through stubs.gson.Aliases).
package b.f.b;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class o implements stubs.gson.Aliases.Tree {
    private final JsonObject object;

    public o(JsonObject object) {
        this.object = object;
    }

    @Override
    public JsonElement tree() {
        return object;
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
