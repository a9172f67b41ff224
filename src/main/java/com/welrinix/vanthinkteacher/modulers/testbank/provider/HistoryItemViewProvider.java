/*
 * Renders search-history entries as RecyclerView rows for a multitype adapter. onCreateViewHolder
 * inflates the row layout and builds a ViewHolder whose fields ButterKnife fills. onBindViewHolder
 * casts the holder and item and hands them to bindViewHolder, which shows the query text and wires
 * clicks. The whole row and the delete icon both report to the one listener given at construction,
 * so that listener tells them apart by the view it receives.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.testbank.HisQueryBean;
import com.welrinix.vanthinkteacher.library.listener.OnItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

public class HistoryItemViewProvider extends ItemViewBinder {

    /**
     * Used without a null check in both click handlers, so the constructor argument must not be
     * null.
     */
    private OnItemClickListener listener;

    public HistoryItemViewProvider(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final View root = inflater.inflate(R.layout.activity_search_history_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object hisQueryBean) {
        // Both casts assume the adapter routes only HisQueryBean items and holders from
        // createViewHolder here; anything else throws ClassCastException.
        final ViewHolder viewHolder = (ViewHolder) holder;
        HisQueryBean item = (HisQueryBean) hisQueryBean;
        bindViewHolder(viewHolder, item);
    }

    protected void bindViewHolder(@NonNull final ViewHolder viewHolder, @NonNull final HisQueryBean hisQueryBean) {
        viewHolder.text.setText(hisQueryBean.getQuery());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when tapped, not when bound, so it follows inserts and
                // removals; during a removal it can be RecyclerView.NO_POSITION (-1).
                listener.onItemClick(v, viewHolder.getAdapterPosition());
            }
        });

        // Same listener and callback as the row click; only the view passed in differs, here the
        // delete icon.
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v,viewHolder.getAdapterPosition());
            }
        });

    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.delete)
        ImageView delete;


        ViewHolder(View root) {
            super(root);
            // Fills text and delete through the matching ViewHolder_ViewBinding, which assigns the
            // package-private fields directly.
            ButterKnife.bind(this, root);
        }
    }
}
