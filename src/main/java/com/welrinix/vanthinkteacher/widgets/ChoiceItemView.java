/*
 * Shows one answer choice as a letter label beside its text, inflated from a layout into this
 * LinearLayout. The letter's look follows one of three states, and each state sets the selected
 * flag, background and accessibility description together. The text side takes plain content or
 * clickable link content.
 */
package com.welrinix.vanthinkteacher.widgets;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrinix.vanthinkteacher.R;

public class ChoiceItemView extends LinearLayout {
    private TextView charView;
    private TextView itemView;

    public ChoiceItemView(Context context) {
        this(context, null);
    }

    public ChoiceItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ChoiceItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflating with this view as root attaches the layout's children here, so both lookups search
     * this view. The setters rely on those ids existing.
     */
    private void initViews(Context context) {
        View view = View.inflate(context, R.layout.choice_item_view, this);
        this.charView = view.findViewById(R.id.tv_char);
        this.itemView = view.findViewById(R.id.tv_item);
    }

    public void setItem(CharSequence charSequence) {
        this.itemView.setText(charSequence);
    }

    /**
     * The size goes to setTextSize, so it is read as scaled pixels.
     */
    public void setItemSize(float size) {
        this.itemView.setTextSize(size);
    }

    public CharSequence getItem() {
        return this.itemView.getText();
    }

    public void setChar(CharSequence charSequence) {
        this.charView.setText(charSequence);
    }

    public void setCharSize(float size) {
        this.charView.setTextSize(size);
    }

    public void setCharState(ItemCharState choiceItemState) {
        // The state must not be null, because switching on a null enum throws.
        switch (choiceItemState) {
            // Clicked and error both mark the letter selected and differ only in background and
            // description; unclicked clears the selection and the description.
            case CLICK: {
                if (this.charView != null) {
                    this.charView.setSelected(true);
                    this.charView.setBackgroundResource(R.drawable.bg_choice_item_char_click);
                    this.charView.setContentDescription("right");
                }
                break;
            }
            case UNCLICK: {
                if (this.charView != null) {
                    this.charView.setSelected(false);
                    this.charView.setBackgroundResource(R.drawable.bg_choice_item_char_unclick);
                    this.charView.setContentDescription("");
                }
                break;
            }
            case ERROR: {
                if (this.charView != null) {
                    this.charView.setSelected(true);
                    this.charView.setBackgroundResource(R.drawable.bg_choice_item_char_error);
                    this.charView.setContentDescription("error");
                }
                break;
            }
            default:
                break;
        }
    }

    public void setItemAndMovementMethod(CharSequence charSequence) {
        this.itemView.setText(charSequence);
        // LinkMovementMethod makes clickable spans in the text respond to taps; without it, they
        // display but do nothing.
        this.itemView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public enum ItemCharState {
        CLICK,
        UNCLICK,
        ERROR
    }
}
