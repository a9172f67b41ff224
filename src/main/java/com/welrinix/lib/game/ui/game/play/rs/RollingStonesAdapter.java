/*
 * Feeds a RecyclerView with one header row, one row per string in the exercise's RsModel.mineList,
 * and one footer row, so list index i sits at adapter position i+1. The model is fetched from the
 * exercise on every call rather than cached, so binds and moves act on whatever RsModel the
 * exercise currently holds. A drag helper calls moveItem to reorder mineList in place, and the
 * item holder's drag hooks recolor the card while it is held. When the model's state is 3 and a
 * rightList exists, each row is colored by whether it matches rightList at the same index, and the
 * header shows the word.
 */
package com.welrinix.lib.game.ui.game.play.rs;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.game.RsModel;
import com.welrinix.lib.game.widget.drag.DragAdapter;
import com.welrinix.lib.game.widget.drag.DragViewHolder;

public class RollingStonesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
    DragAdapter {

  /**
   * View type codes that getItemViewType returns and onCreateViewHolder switches on; they only
   * need to be distinct.
   */
  private final int headType = 1;
  private final int itemType = 2;
  private final int bottomType = 3;

  private LayoutInflater inflater;
  private ExerciseBean exercise;

  public RollingStonesAdapter(Context context, ExerciseBean exercise) {
    inflater = LayoutInflater.from(context);
    this.exercise = exercise;
  }

  @Override
  public void moveItem(int from, int to) {
    // Adapter positions are one ahead of list indices because of the header. For example, from=2
    // and to=4 removes mineList[1] and reinserts it at index 3, then reports the move as positions
    // 2 to 4.
    String start = getRsModel().mineList.get(from - 1);
    getRsModel().mineList.remove(from - 1);
    getRsModel().mineList.add(to - 1, start);
    notifyItemMoved(from, to);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    if (viewType == headType) {
      return new HeadViewHolder(
          inflater.inflate(R.layout.game_fragment_rolling_stones_head, parent, false));
    } else if (viewType == itemType) {
      return new ItemViewHolder(
          inflater.inflate(R.layout.game_fragment_rolling_stones_item, parent, false));
    }
    // Any type other than head or item falls through to the footer, which onBindViewHolder never
    // binds.
    return new BottomViewHolder(
        inflater.inflate(R.layout.game_fragment_falling_clouds_bottom, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    Context context = holder.itemView.getContext();

    if (holder instanceof ItemViewHolder) {
      ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
      String word = getRsModel().mineList.get(position - 1);

      // Rows are compared by position: mineList[i] gets the accent color only when it equals
      // rightList[i], otherwise red. TextUtils.equals accepts null on either side.
      if (getRsModel().getState() == 3 && getRsModel().rightList != null) {
        if (TextUtils.equals(word, getRsModel().rightList.get(position - 1))) {
          itemViewHolder.card.setCardBackgroundColor(
              context.getResources().getColor(R.color.colorAccent));
        } else {
          itemViewHolder.card.setCardBackgroundColor(
              context.getResources().getColor(R.color.material_red_500));
        }
      } else {
        // Every bind sets the color again, so a recycled holder does not keep a red or drag color
        // from an earlier row.
        itemViewHolder.card.setCardBackgroundColor(context.getResources().getColor(R.color.colorAccent));
      }

      itemViewHolder.word.setText(word);
    } else if (holder instanceof HeadViewHolder) {
      HeadViewHolder headViewHolder = (HeadViewHolder) holder;
      headViewHolder.prompt.setText(getRsModel().explain);
      // The header's word stays hidden (GONE) until the state is 3.
      headViewHolder.word.setVisibility(getRsModel().getState() == 3 ? View.VISIBLE : View.GONE);
      headViewHolder.word.setText(getRsModel().word);
      headViewHolder.prompt.setContentDescription(String.valueOf(getRsModel().translationId));
    }
  }

  @Override
  public int getItemCount() {
    // The two extra rows are the header and footer; an empty mineList still yields these two rows.
    return getRsModel().mineList.size() + 2;
  }

  @Override
  public int getItemViewType(int position) {
    if (position == 0) {
      return headType;
    } else if (position > 0 && position <= getRsModel().mineList.size()) {
      return itemType;
    }
    return bottomType;
  }

  private RsModel getRsModel() {
    return exercise.getRs();
  }

  private class HeadViewHolder extends RecyclerView.ViewHolder {

    TextView prompt;
    TextView word;

    HeadViewHolder(View itemView) {
      super(itemView);
      prompt = itemView.findViewById(R.id.tv_prompt);
      word = itemView.findViewById(R.id.tv_word);
    }
  }

  private class ItemViewHolder extends RecyclerView.ViewHolder implements DragViewHolder {

    TextView word;
    CardView card;

    ItemViewHolder(View itemView) {
      super(itemView);
      word = itemView.findViewById(R.id.tv_word);
      card = itemView.findViewById(R.id.card_view);
    }

    @Override
    public void onDragSelected(int position) {
      // Grays the card while it is being dragged; onDragClear restores the accent color.
      card.setCardBackgroundColor(Color.LTGRAY);
    }

    @Override
    public void onDragClear() {
      card.setCardBackgroundColor(
          ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
    }
  }

  private class BottomViewHolder extends RecyclerView.ViewHolder {

    BottomViewHolder(View itemView) {
      super(itemView);
    }
  }
}
