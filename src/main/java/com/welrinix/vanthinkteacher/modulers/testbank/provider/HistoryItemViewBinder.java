/*
 * Shows one search-history query per row and forwards both the row tap and the delete tap to one
 * OnItemChildClickListener given at construction. The listener can tell the two taps apart only by
 * the View it receives, either the row itself or the delete icon. It also receives the adapter
 * position, which is read at tap time.
 */
package com.welrinix.vanthinkteacher.modulers.testbank.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.testbank.HisQueryBean;
import com.welrinix.vanthinkteacher.widget.listener.OnItemChildClickListener;

import me.drakeet.multitype.ItemViewBinder;

public class HistoryItemViewBinder extends ItemViewBinder<HisQueryBean, HistoryItemViewBinder.ViewHolder> {

  /**
   * Called without a null check in both click handlers, so the constructor must be given a
   * listener.
   */
  private OnItemChildClickListener itemListener;

  public HistoryItemViewBinder(OnItemChildClickListener listener) {
    this.itemListener = listener;
  }

  @NonNull
  @Override
  protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View view = inflater.inflate(R.layout.activity_search_history_item, parent, false);

    return new ViewHolder(view);
  }

  @Override
  protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HisQueryBean item) {
    holder.text.setText(item.getQuery());


    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The position is read at click time rather than captured at bind time, so it stays
        // correct after rows above are inserted or removed. It can be RecyclerView.NO_POSITION
        // while a layout is pending.
        itemListener.onItemChildClick(v, holder.getAdapterPosition());
      }
    });

    // Reports the same position as the row tap; only the delete view passed in distinguishes it.
    holder.delete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        itemListener.onItemChildClick(v, holder.getAdapterPosition());
      }
    });
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.delete)
    ImageView delete;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
