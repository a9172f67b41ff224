/*
 * Shows an option letter centred in a text view whose background, selected flag and text colour
 * follow one of three states.
 */
package com.welrinix.vanthinkteacher.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.welrinix.vanthinkteacher.R;

public class OptionIndexTextView extends AppCompatTextView {

    public enum OptionCharState {
        CLICK,
        UN_CLICK,
        ERROR
    }

    public OptionIndexTextView(Context context) {
        this(context, null);
    }

    public OptionIndexTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public OptionIndexTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Centring in the constructor keeps the letter in the middle of its background.
        setGravity(Gravity.CENTER);
    }

    public void setCharState(OptionCharState optionIndexState) {
        switch (optionIndexState) {
            case CLICK:
                setSelected(true);
                setBackgroundResource(R.drawable.bg_choice_item_char_click);
                break;
            case UN_CLICK:
                setSelected(false);
                setBackgroundResource(R.drawable.bg_choice_item_char_unclick);
                break;
            case ERROR:
                setSelected(true);
                setBackgroundResource(R.drawable.bg_choice_item_char_error);
                break;
            default:
                break;
        }
        // The colour follows the selected flag after the switch: clicked and error give -1, which
        // is opaque white, and unclicked gives the accent colour.
        setTextColor(isSelected() ? -1 : ContextCompat.getColor(getContext(), R.color.colorAccent));
    }
}
