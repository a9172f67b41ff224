// Stand-in for me.drakeet.multitype.Linker (3.0 form, index(T)) under the obfuscated name h.a.a.d_2, whose index
// the code writes as a(T); h.a.a.e_2 hands it on to the served Linker.
package h.a.a;

import androidx.annotation.NonNull;

public interface d_2<T> {
    int a(@NonNull T t);
}
