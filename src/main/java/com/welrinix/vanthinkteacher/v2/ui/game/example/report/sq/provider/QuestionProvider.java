/*
 * Renders a QuestionItem as a numbered question row in a multi-type list, with the library's
 * callbacks handing off to createHolder and bindQuestion. When the item is flagged unanswered, a
 * fixed suffix follows the question text in the error color bound on the holder.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.report.sq.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.utils.SpannableUtils;
import com.welrinix.vanthinkteacher.v2.ui.game.example.report.sq.model.QuestionItem;

import me.drakeet.multitype.ItemViewBinder;

public class QuestionProvider extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object o) {
        // Items routed here must be QuestionItem instances, or this cast fails.
        bindQuestion((QuestionHolder) viewHolder, (QuestionItem) o);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return createHolder(layoutInflater, viewGroup);
    }

    @NonNull
    protected QuestionHolder createHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.game_question_item_provider, parent, false);
        return new QuestionHolder(view);
    }

    protected void bindQuestion(@NonNull QuestionHolder authorizedHolder, @NonNull QuestionItem questionItem) {
        // This text is always replaced by one of the branches below, which build the same prefix
        // of number, dot, space and text. For number 3 and text "Hello", that prefix is "3.
        // Hello".
        authorizedHolder.tvQuestion.setText(questionItem.number + ". " + questionItem.text);
        StringBuilder id = new StringBuilder();
        id.append(questionItem.number);
        id.append(". ");
        id.append(questionItem.text);
        if (questionItem.unanswered) {//question is unanswered
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(id.toString());
            // The suffix is appended with a foreground span in the holder's error color, while the
            // prefix appended before it stays plain text.
            SpannableUtils.appendWithSpans(builder, "    (未作答)", Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new Object[]{new ForegroundColorSpan(authorizedHolder.mErrorColor)});
            authorizedHolder.tvQuestion.setText(builder);
        } else {
            // Answered questions get the plain prefix with no suffix and no color.
            authorizedHolder.tvQuestion.setText(id.toString());
        }
    }

    class QuestionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_question)
        TextView tvQuestion;
        @BindColor(R.color.game_text_error)
        int mErrorColor;

        public QuestionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
