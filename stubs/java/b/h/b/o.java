// Stand-in for com.google.gson.JsonObject under the obfuscated name b.h.b.o: holds a served JsonObject.
package b.h.b;

import com.google.gson.JsonObject;

public class o extends l_2 {
    o(JsonObject object) {
        super(object);
    }

    /** JsonObject.get */
    public l_2 a(String memberName) {
        return wrap(element.getAsJsonObject().get(memberName));
    }

    /** JsonObject.getAsJsonArray */
    public i_2 b(String memberName) {
        return (i_2) wrap(element.getAsJsonObject().getAsJsonArray(memberName));
    }

    /** JsonObject.getAsJsonObject */
    public o c(String memberName) {
        return (o) wrap(element.getAsJsonObject().getAsJsonObject(memberName));
    }
}
