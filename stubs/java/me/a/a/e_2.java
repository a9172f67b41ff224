// Stand-in for me.drakeet.multitype.MultiTypeAdapter under the obfuscated name me.a.a.e_2: a served MultiTypeAdapter,
// a(Class, binder) = register, a(List) = setItems.
package me.a.a;

import androidx.annotation.NonNull;

import java.util.List;

public class e_2 extends me.drakeet.multitype.MultiTypeAdapter {
    public e_2() {
    }

    public e_2(@NonNull List<?> items) {
        super(items);
    }

    public <T> void a(@NonNull Class<? extends T> clazz, @NonNull me.drakeet.multitype.ItemViewBinder<T, ?> binder) {
        register(clazz, binder);
    }

    public void a(@NonNull List<?> items) {
        setItems(items);
    }
}
