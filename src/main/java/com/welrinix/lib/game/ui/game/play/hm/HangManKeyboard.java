/*
 * Provides an on-screen QWERTY letter keyboard as a custom view group with one text view child per
 * letter, created at construction in the row order of KEY_ROWS. Measuring sets the height to three
 * key rows with four row gaps. Layout sizes the keys and centers each row, relying on that same
 * child order, and attaches one shared click handler. A tap passes the key's letter to the
 * registered listener, and setKeyState recolors and enables or disables keys by their letter.
 */
package com.welrinix.lib.game.ui.game.play.hm;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrinix.lib.game.R;

import java.util.Map;

/**
 * Hang Man Keyboard.
 */

public class HangManKeyboard extends ViewGroup {

    /**
     * Child indexes follow these strings row by row. The longest row has ten letters, which is the
     * key count that onLayout divides the width by.
     */
    private static final String[] KEY_ROWS = new String[] {
        "qwertyuiop",
        "asdfghjkl",
        "zxcvbnm",
    };

    int rowGap;
    int keyGap;
    int keyHeight;
    float keyTextSize;
    int keyTextColor;
    LayoutInflater inflater;

    private OnKeyClickListener listener;

    /**
     * Shared by every key. It reads back the first character of the key's text, so each key's
     * label is its letter.
     */
    private final OnClickListener keyClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onKeyClick(((TextView) view).getText().charAt(0));
            }
        }
    };

    public interface OnKeyClickListener {

        void onKeyClick(char code);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The four gaps sit above, between and below the rows. For example, with rowGap 9 px and
        // keyHeight 40 px the height is 36 + 120 = 156 px.
        setMeasuredDimension(width, rowGap * 4 + keyHeight * 3);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int start = 0;
        int totalWidth = r - l;
        // ten keys share the width left after eleven gaps
        int keyWidth = (totalWidth - keyGap * 11) / 10;
        int keyHeight = HangManKeyboard.this.keyHeight;
        int top = rowGap;
        int right;
        for (String rowWords : KEY_ROWS) {
            // The row spans n keys and n - 1 gaps, and half the remaining space becomes the left
            // margin. For example, nine keys at 104 + 3 span 960 px, giving (1080 - 960) / 2 = 60.
            right = (totalWidth - (rowWords.length() * (keyWidth + keyGap) - keyGap)) / 2;
            for (int j = 0; j < rowWords.length(); j++) {
                // start runs across rows, so each letter lands on the child that init created for
                // it at the same index.
                View keyView = getChildAt(start++);
                keyView.setOnClickListener(keyClickListener);
                ViewGroup.LayoutParams params = keyView.getLayoutParams();
                params.width = keyWidth;
                params.height = keyHeight;
                keyView.layout(right, top, right + keyWidth, top + keyHeight);
                right = right + keyWidth + keyGap;
                // top moves down only after the last key of a row.
                if (j == rowWords.length() - 1) {
                    top += keyHeight + rowGap;
                }
            }
        }
    }

    public HangManKeyboard(Context context) {
        this(context, null, 0);
    }

    public HangManKeyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HangManKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        keyGap = getResources().getDimensionPixelSize(R.dimen.dp_3);
        rowGap = getResources().getDimensionPixelSize(R.dimen.dp_9);
        keyHeight = getResources().getDimensionPixelSize(R.dimen.keyHeight);
        keyTextSize = getResources().getDimensionPixelSize(R.dimen.keyTextSize);
        keyTextColor = ContextCompat.getColor(context, R.color.keyboard_text_color);
        inflater = LayoutInflater.from(context);

        // Adds the keys in the exact order that onLayout reads them back.
        for (String rowWords : KEY_ROWS) {
            for (int j = 0; j < rowWords.length(); j++) {
                addView(createKeyView(context, String.valueOf(rowWords.charAt(j))));
            }
        }
    }

    public void setOnKeyClickListener(OnKeyClickListener listener) {
        this.listener = listener;
    }

    private TextView createKeyView(Context context, String text) {
        TextView keyView = new TextView(context);
        keyView.setText(text);
        keyView.setTextColor(keyTextColor);
        keyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyTextSize);
        keyView.setBackgroundResource(R.drawable.game_hm_keyboard);
        keyView.setGravity(Gravity.CENTER);
        return keyView;
    }

    /**
     * A key that is absent from the map or mapped to null returns to the default color and is
     * enabled. Each call therefore sets the state of the whole keyboard rather than merging into
     * it. A null map changes nothing. Map keys must be the single lowercase letters shown on the
     * keys.
     */
    public void setKeyState(Map<String, KeyState> map) {
        if (map == null) {
            return;
        }

        for (int i = 0; i < getChildCount(); i++) {
            TextView keyView = (TextView) getChildAt(i);
            String key = keyView.getText().toString();
            if (!map.containsKey(key) || map.get(key) == null) {
                keyView.setTextColor(keyTextColor);
                keyView.setEnabled(true);
                continue;
            }
            KeyState state = map.get(key);
            keyView.setTextColor(state.textColor);
            keyView.setEnabled(state.enabled);
        }
    }

    public static class KeyState {

        public KeyState(boolean enabled, int textColor) {
            this.enabled = enabled;
            this.textColor = textColor;
        }

        public boolean enabled;

        public int textColor;
    }
}
