/*
 * A row view that inflates a layout holding a letter label and an option label. It offers setters
 * for their text and size, and tracks a ChoiceState that setCharState maps onto the letter label's
 * selected flag, background and content description.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrinix.lib.game.R;

public class ChoiceItemView extends LinearLayout{

    private TextView charView;
    private TextView itemView;
    /**
     * Starts as UNCLICK, but the letter label's look is only changed by setCharState, so until
     * that is called the layout's own styling shows.
     */
    private ChoiceState state = ChoiceState.UNCLICK;

    public ChoiceItemView(Context context) {
        this(context, null);
    }

    public ChoiceItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChoiceItemView(Context context,
                          @Nullable AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
    }

    private void initViews(Context context) {
        // Passing this as the root attaches the inflated views to this layout, so the returned
        // view is this view and the lookups search its children.
        final View view = View.inflate(context, R.layout.game_choice_item_view, this);
        charView = view.findViewById(R.id.tv_char);
        itemView = view.findViewById(R.id.tv_item);
    }

    public void setItem(CharSequence item) {
        itemView.setText(item);
    }

    public void setChar(CharSequence ch) {
        charView.setText(ch);
    }

    public void setCharSize(float textSize) {
        charView.setTextSize(textSize);
    }

    public void setItemSize(float textSize) {
        itemView.setTextSize(textSize);
    }

    public ChoiceState getState() {
        return state;
    }

    /**
     * Stores the state before styling, so getState reflects it even when charView is null. CLICK
     * and ERROR both mark the label selected and differ only in background and content
     * description; UNCLICK clears the selection and sets an empty description.
     */
    public void setCharState(ChoiceState state) {
        this.state = state;
        switch (state) {
            case CLICK: {
                if (charView != null) {
                    charView.setSelected(true);
                    charView.setBackgroundResource(R.drawable.game_bg_choice_item_char_click);
                    charView.setContentDescription("right");
                }
                break;
            }
            case UNCLICK: {
                if (charView != null) {
                    charView.setSelected(false);
                    charView.setBackgroundResource(R.drawable.game_bg_choice_item_char_unclick);
                    charView.setContentDescription("");
                }
                break;
            }
            case ERROR: {
                if (charView != null) {
                    charView.setSelected(true);
                    charView.setBackgroundResource(R.drawable.game_bg_choice_item_char_error);
                    charView.setContentDescription("error");
                }
                break;
            }
        }
    }

    public CharSequence getItem() {
        return itemView.getText();
    }

    public enum ChoiceState {
        CLICK,
        UNCLICK,
        ERROR
    }
}
