/*
 * Turns draft beans into list rows for a multitype adapter. onCreateViewHolder inflates the draft
 * row layout and binds its views into a ViewHolder. onBindViewHolder casts the holder and item,
 * then fills in the name, creation time and test count. Clicks and long clicks on a row are
 * passed, with the row's position, to listeners held by the provider; the long-click listener is
 * optional and may be set after construction.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.vanhomework.DraftItemBean;
import com.welrinix.vanthinkteacher.library.listener.OnItemClickListener;
import com.welrinix.vanthinkteacher.library.listener.OnItemLongClickListener;

import me.drakeet.multitype.ItemViewBinder;

public class DraftItemViewProvider extends ItemViewBinder {

    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;

    public DraftItemViewProvider(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The casts assume the adapter registered this provider only for DraftItemBean items; any
        // other item type throws ClassCastException here.
        bindItem((ViewHolder) holder, (DraftItemBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        return createViewHolder(inflater, root);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        View view = inflater.inflate(R.layout.fragment_draft_list_item, root, false);
        return new ViewHolder(view);
    }

    protected void bindItem(@NonNull final ViewHolder holder, @NonNull final DraftItemBean item) {
        holder.name.setText(item.getName());
        holder.time.setText(item.getCreatedAt());
        // String.valueOf is needed because setText with an int would be read as a string resource
        // id.
        holder.count.setText(String.valueOf(item.getTestbankCount()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The position is read at click time rather than captured at bind time, so it
                    // follows any moves made after binding.
                    clickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(v, holder.getAdapterPosition());
                    // Returning true consumes the long press; with no listener, false lets the
                    // press fall through to normal handling.
                    return true;
                }
                return false;
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.count)
        TextView count;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
