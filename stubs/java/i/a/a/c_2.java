// Stand-in for me.drakeet.multitype.ItemViewBinder under the obfuscated name i.a.a.c_2: a served ItemViewBinder whose
// subclasses write onCreateViewHolder as a(inflater, parent) and onBindViewHolder as a(holder, item), getPosition as a(holder).
package i.a.a;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class c_2<T, VH extends RecyclerView.ViewHolder> extends me.drakeet.multitype.ItemViewBinder<T, VH> {
    @NonNull
    protected abstract VH a(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    protected abstract void a(@NonNull VH holder, T item);

    /** getPosition(holder) under its obfuscated name. */
    protected final int a(@NonNull RecyclerView.ViewHolder holder) {
        return getPosition(holder);
    }

    @NonNull
    @Override
    protected final VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return a(inflater, parent);
    }

    @Override
    protected final void onBindViewHolder(@NonNull VH holder, @NonNull T item) {
        a(holder, item);
    }
}
