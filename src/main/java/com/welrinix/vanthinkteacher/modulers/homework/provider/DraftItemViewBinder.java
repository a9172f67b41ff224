/*
 * Displays one saved homework draft per row with its name, creation time and test-bank count. Taps
 * and long presses go to listeners together with the row's current adapter position. The click
 * listener is given at construction and the long-click listener by a setter; either may be null.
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
import com.welrinix.vanthinkteacher.library.b.OnItemClickListener;
import com.welrinix.vanthinkteacher.library.b.OnItemLongClickListener;

import me.drakeet.multitype.ItemViewBinder;

public class DraftItemViewBinder extends ItemViewBinder {

  private OnItemClickListener clickListener;

  private OnItemLongClickListener longClickListener;

  public DraftItemViewBinder(OnItemClickListener clickListener) {
    this.clickListener = clickListener;
  }

  public void setLongClickListener(OnItemLongClickListener longClickListener) {
    this.longClickListener = longClickListener;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    return createViewHolder(inflater, parent);
  }

  @NonNull
  protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View view = inflater.inflate(R.layout.fragment_draft_list_item, parent, false);
    return new ViewHolder(view);
  }

  @Override
  protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
    // Assumes this binder is registered only for DraftItemBean items; any other type fails the
    // cast.
    bindDraft((ViewHolder) holder, (DraftItemBean) item);
  }

  protected void bindDraft(@NonNull final ViewHolder holder, @NonNull DraftItemBean item) {
    holder.name.setText(item.getName());
    holder.time.setText(item.getCreatedAt());
    // The count is placed between two fixed text parts, so a count of 5 shows 5 between them.
    holder.count.setText("共 " + String.valueOf(item.getTestbankCount()) + " 题");

    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (clickListener != null) {
          clickListener.onItemClick(v, holder.getAdapterPosition());
        }
      }
    });
    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // The long press is consumed only when a listener exists; with none, returning false
        // leaves it unhandled so the view gives no long-press response.
        if (longClickListener != null) {
          longClickListener.onItemLongClick(v, holder.getAdapterPosition());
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
      // Views are looked up once per holder here, not on every bind.
      ButterKnife.bind(this, view);
    }
  }
}
