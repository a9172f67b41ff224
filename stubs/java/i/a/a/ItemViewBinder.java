// Stand-in for me.drakeet.multitype.ItemViewBinder under the obfuscated package i.a.a (real member names).
package i.a.a;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewBinder<T, VH extends RecyclerView.ViewHolder> extends me.drakeet.multitype.ItemViewBinder<T, VH> {
}
