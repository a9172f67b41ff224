// Stand-in for com.google.gson.JsonArray under the obfuscated name b.h.b.i_2: holds a served JsonArray.
package b.h.b;

import com.google.gson.JsonArray;

public class i_2 extends l_2 {
    i_2(JsonArray array) {
        super(array);
    }

    /** JsonArray.get */
    public l_2 get(int i) {
        return wrap(element.getAsJsonArray().get(i));
    }

    /** JsonArray.size */
    public int size() {
        return element.getAsJsonArray().size();
    }
}
