/*
 * Shows PuzzleBean items as square tiles in a two-column list. onCreateViewHolder inflates a tile
 * into a PuzzleHolder, and onBindViewHolder sizes the image from the screen width, loads the
 * puzzle picture and formats its count. The click listener is kept in a field and read when a tile
 * is tapped, so it can be set before or after binding.
 */
package com.welrinix.vanthinkteacher.modulers.reward.provider;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.reward.PuzzleBean;
import com.welrinix.vanthinkteacher.library.listener.OnItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

public class PuzzleListItemViewProvider extends ItemViewBinder {

  /**
   * Null until setItemClickListener is called; taps are ignored while it is null.
   */
  private OnItemClickListener itemClickListener;

  @Override
  protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
    bindHolder((PuzzleHolder) holder, (PuzzleBean) item);
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return createHolder(inflater, parent);
  }

  public void setItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  @NonNull
  protected PuzzleHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return new PuzzleHolder(inflater.inflate(R.layout.fragment_puzzle_list_item, parent, false));
  }

  protected void bindHolder(@NonNull final PuzzleHolder holder, @NonNull final PuzzleBean bean) {
    final Context context = holder.itemView.getContext();
    // Removes four 15 dp gaps from the screen width and halves the rest with integer division. For
    // example, 1080 px at xdpi 320 gives 30 px per gap, so (1080 − 120) / 2 = 480 and the tile is
    // 480 by 480 px.
    int w = (context.getResources().getDisplayMetrics().widthPixels - dpToPx(context, 15) * 4) / 2;
    LinearLayout.LayoutParams pl = new LinearLayout.LayoutParams(w, w);
    holder.ivPuzzle.setLayoutParams(pl);
    // Shows ic_head while the picture loads and if the load fails.
    Glide.with(context).load(bean.getSrc())
        .error(R.drawable.ic_head)
        .placeholder(R.drawable.ic_head)
        .dontAnimate()
        .into(holder.ivPuzzle);
    holder.tvPuzzleNum.setText(context.getString(R.string.piece, bean.getNum()));

    // The position is read at tap time, so the listener gets the tile's current adapter position
    // rather than the one it had at bind time.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (itemClickListener != null) {
          itemClickListener.onItemClick(v, holder.getAdapterPosition());
        }
      }
    });
  }

  /**
   * Converts using the screen's horizontal dpi: px = round(xdpi / 160 × dp). For example, xdpi 480
   * and 15 dp give round(3 × 15) = 45.
   */
  public int dpToPx(Context context, int dp) {
    return Math.round(context.getResources().getDisplayMetrics().xdpi / 160.0F * dp);
  }

  class PuzzleHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_puzzle)
    ImageView ivPuzzle;
    @BindView(R.id.tv_puzzle_num)
    TextView tvPuzzleNum;

    public PuzzleHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
