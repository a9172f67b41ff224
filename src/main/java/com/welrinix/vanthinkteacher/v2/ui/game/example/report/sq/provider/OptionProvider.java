/*
 * Renders an OptionItem as one choice row in a multi-type list. The library's create and bind
 * callbacks hand off to createHolder and bindOption, which copy the option's label, text and state
 * onto a ChoiceItemView.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.report.sq.provider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.ui.game.example.report.sq.model.OptionItem;
import com.welrinix.vanthinkteacher.widgets.ChoiceItemView;

import me.drakeet.multitype.ItemViewBinder;

public class OptionProvider extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object o) {
        // Items routed here must be OptionItem instances, or this cast fails.
        bindOption((QuestionHolder) viewHolder, (OptionItem) o);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return createHolder(layoutInflater, viewGroup);
    }

    @NonNull
    protected QuestionHolder createHolder(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.game_option_item_provider, parent, false);
        return new QuestionHolder(view);
    }

    protected void bindOption(@NonNull QuestionHolder authorizedHolder,
            @NonNull OptionItem optionItem) {
        // The char label becomes a one-character string, so 'B' turns into "B".
        authorizedHolder.choiceItem.setChar(String.valueOf(optionItem.label));
        authorizedHolder.choiceItem.setItem(optionItem.content);
        // Each bind sets all three values, so a recycled view keeps nothing from the option it
        // showed before.
        authorizedHolder.choiceItem.setCharState(optionItem.state);
    }

    class QuestionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.choice_item)
        ChoiceItemView choiceItem;

        public QuestionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
