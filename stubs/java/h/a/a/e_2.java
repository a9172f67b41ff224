// Stand-in for me.drakeet.multitype.MultiTypeAdapter under the obfuscated name h.a.a.e_2: a served MultiTypeAdapter,
// a(Class, binder) = register, a(List) = setItems,
// a(Class) = register(Class) for one class shown by several binders, chosen by a d_2 (Linker).
package h.a.a;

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

    public <T> Flow<T> a(@NonNull Class<? extends T> clazz) {
        return new Flow<>(register(clazz));
    }

    /** me.drakeet.multitype.OneToManyFlow: a(binders...) = to(binders...). */
    public static final class Flow<T> {
        private final me.drakeet.multitype.OneToManyFlow<T> flow;

        Flow(me.drakeet.multitype.OneToManyFlow<T> flow) {
            this.flow = flow;
        }

        @SafeVarargs
        public final Endpoint<T> a(@NonNull me.drakeet.multitype.ItemViewBinder<T, ?>... binders) {
            return new Endpoint<>(flow.to(binders));
        }
    }

    /** me.drakeet.multitype.OneToManyEndpoint: a(linker) = withLinker(linker). */
    public static final class Endpoint<T> {
        private final me.drakeet.multitype.OneToManyEndpoint<T> endpoint;

        Endpoint(me.drakeet.multitype.OneToManyEndpoint<T> endpoint) {
            this.endpoint = endpoint;
        }

        public void a(@NonNull final d_2<T> linker) {
            endpoint.withLinker(new me.drakeet.multitype.Linker<T>() {
                @Override
                public int index(int position, @NonNull T t) {
                    return linker.a(t);
                }
            });
        }
    }
}
