/*
 * Shows a word-order exercise as a list. A header shows the prompt and, from state 3 on, the
 * answer sentence. One draggable row follows for each word in the exercise's answer list, then an
 * empty footer. Drag moves rewrite that list in place, so the exercise holds the current order,
 * and getAnswerSentence joins it into the sentence the fragment checks. Rows are coloured against
 * the right answer only from state 3 on.
 */
package com.welrinix.lib.game.ui.game.play.b;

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
import com.welrinix.lib.game.widget.drag.DragAdapter;
import com.welrinix.lib.game.widget.drag.DragViewHolder;

import java.util.List;

public class FallingCloudsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        DragAdapter {
    /**
     * The header sits at adapter position 0, the words at 1 to n and the footer at n + 1, so a
     * word's data index is its adapter position minus one.
     */
    private final int TYPE_HEAD = 1;
    private final int TYPE_ITEM = 2;
    private final int TYPE_BOTTOM = 3;

    private LayoutInflater inflater;
    private ExerciseBean exercise;

    public FallingCloudsAdapter(Context context, ExerciseBean exercise) {
        this.inflater = LayoutInflater.from(context);
        this.exercise = exercise;
    }

    /**
     * Returns the exercise's own field, so edits through it change the exercise's answer.
     */
    private List<String> getAnswers() {
        return exercise.getFc().mineAnswer;
    }

    @Override
    public void moveItem(int fromPosition, int toPosition) {
        // adapter positions are shifted by one because of the header row
        fromPosition -= 1;
        // With words [a, b, c], moving adapter row 1 to 3 takes a from index 0 and leaves [b, c].
        // It then inserts a at index 2, giving [b, c, a], and reports the move as 1 to 3.
        String word = getAnswers().get(fromPosition);
        getAnswers().remove(fromPosition);
        getAnswers().add(toPosition - 1, word);
        notifyItemMoved(fromPosition + 1, toPosition);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than head or item builds the footer.
        switch (viewType) {
            case TYPE_HEAD:
                return new HeadViewHolder(
                        inflater.inflate(R.layout.game_fragment_falling_clouds_head, parent, false));
            case TYPE_ITEM:
                return new ItemViewHolder(
                        inflater.inflate(R.layout.game_fragment_falling_clouds_item, parent, false));
            default:
                return new BottomViewHolder(
                        inflater.inflate(R.layout.game_fragment_falling_clouds_bottom, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder realHolder = (ItemViewHolder) holder;
            String word = getAnswers().get(position - 1);
            // Below state 3, or with no right answer, every word uses the normal colour. Otherwise
            // each word is compared with the right answer at the same index: accent for a match
            // and the disabled colour otherwise.
            if (exercise.getFc().getState() < 3 || exercise.getFc().rightAnswer == null) {
                realHolder.word.setTextColor(context.getResources().getColor(
                        R.color.primary_text_color));
            } else if (TextUtils.equals(word, exercise.getFc().rightAnswer.get(position - 1))) {
                realHolder.word.setTextColor(context.getResources().getColor(
                        R.color.colorAccent));
            } else {
                realHolder.word.setTextColor(context.getResources().getColor(
                        R.color.primary_text_disabled));
            }
            realHolder.word.setText(word);

        } else if (holder instanceof HeadViewHolder) {
            HeadViewHolder realHolder = (HeadViewHolder) holder;
            realHolder.prompt.setText(exercise.getFc().explain);
            // The answer line is GONE until state 3, and its text is prefixed with a fixed label.
            realHolder.sentence.setVisibility(exercise.getFc().getState() < 3 ? View.GONE : View.VISIBLE);
            realHolder.sentence.setText("答案:" + exercise.getFc().sentence);

        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEAD;
        } else if (position <= 0 || position > getAnswers().size()) {
            return TYPE_BOTTOM;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // The two extra rows are the header and footer, so an empty answer list still shows both.
        return getAnswers().size() + 2;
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
            card.setCardBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onDragClear() {
            card.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.material_white));
        }
    }

    private class HeadViewHolder extends RecyclerView.ViewHolder {
        TextView prompt;
        TextView sentence;

        HeadViewHolder(View itemView) {
            super(itemView);
            prompt = itemView.findViewById(R.id.tv_prompt);
            sentence = itemView.findViewById(R.id.tv_sentence);
        }
    }

    private class BottomViewHolder extends RecyclerView.ViewHolder {
        BottomViewHolder(View itemView) {
            super(itemView);
        }
    }


    public String getAnswerSentence() {
        StringBuilder sb = new StringBuilder();
        for (String answer : getAnswers()) {
            sb.append(answer).append(" ");
        }
        return sb.deleteCharAt(sb.length() - 1).toString();
    }
}
