// Stand-in for com.google.gson.reflect.TypeToken under the obfuscated name b.f.b.y.a: an anonymous subclass
// new a<X>() {} gives X as getType().
package b.f.b.y;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a<T> {
    private final Type type;

    protected a() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
