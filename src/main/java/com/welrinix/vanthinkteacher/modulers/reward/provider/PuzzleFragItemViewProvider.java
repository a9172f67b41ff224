/*
 * Shows PuzzleFragBean items as grid cells. onCreateViewHolder inflates a cell into a FragHolder,
 * and onBindViewHolder sizes the image view to the bean's own pixel width and height, loads its
 * source or clears the image when there is none, and shows its count through a string resource.
 */
package com.welrinix.vanthinkteacher.modulers.reward.provider;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.reward.PuzzleFragBean;

import me.drakeet.multitype.ItemViewBinder;

public class PuzzleFragItemViewProvider extends ItemViewBinder {

  @Override
  protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
    // Unchecked casts: the adapter must pair PuzzleFragBean items with holders from createHolder.
    bindHolder((FragHolder) holder, (PuzzleFragBean) item);
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return createHolder(inflater, parent);
  }

  @NonNull
  protected FragHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return new FragHolder(inflater.inflate(R.layout.fragment_puzzle_details_grid_item, parent, false));
  }

  protected void bindHolder(@NonNull final FragHolder holder, @NonNull final PuzzleFragBean bean) {
    final Context context = holder.itemView.getContext();
    int w = bean.getWidth();
    int h = bean.getHeight();
    // The bean's width and height are used directly as pixels, so 120 and 80 give a 120 by 80 px
    // image view; the params type matches a FrameLayout parent.
    FrameLayout.LayoutParams slp = new FrameLayout.LayoutParams(w, h);
    holder.ivFrag.setLayoutParams(slp);
    // An empty or null source takes the clearing branch instead of starting a load.
    if (!TextUtils.isEmpty(bean.getSrc())) {
      Glide.with(context).load(bean.getSrc()).into(holder.ivFrag);
    } else {
      // Cancels a load still running for the previous fragment, so it cannot land here later.
      Glide.clear(holder.ivFrag);
      // Also removes the drawable, so a reused cell does not keep showing the previous fragment's
      // image.
      holder.ivFrag.setImageDrawable(null);
    }
    // The piece string is formatted with getNum as its only argument.
    holder.tvNums.setText(context.getString(R.string.piece, bean.getNum()));
  }

  class FragHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_frag)
    ImageView ivFrag;
    @BindView(R.id.tv_nums)
    TextView tvNums;

    public FragHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
