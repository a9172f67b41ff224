/*
 * Radio group that turns the checked button into a text size. initTextSizes loads three choice
 * sizes and a default from dimension resources, then installs a checked-change listener that maps
 * the middle, large and great button ids to those sizes and reports the result through
 * OnTextSizeChangeListener. Only the attribute-set constructor calls initTextSizes; after the
 * context-only constructor, the sizes stay zero and checks are not handled until it is called.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import androidx.annotation.IdRes;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import com.welrinix.lib.game.R;

/**
 * 字号调节
 */

public class FontAdjust extends RadioGroup {

    private float textSizeMiddle;

    private float textSizeLarge;

    private float textSizeGreat;

    /**
     * Used by getFontSize while currentTextSize is still zero, which is its value until a known
     * button has been checked.
     */
    private float defaultTextSize;

    private float currentTextSize;

    private OnTextSizeChangeListener textSizeListener;

    public interface OnTextSizeChangeListener {
        void onTextSizeChanged(float size);
    }

    public FontAdjust(Context context) {
        super(context, null);
    }

    public FontAdjust(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTextSizes(context);
    }

    public void initTextSizes(Context context) {
        textSizeMiddle = context.getResources()
                .getDimension(R.dimen.game_text_size_middle);
        textSizeLarge = context.getResources()
                .getDimension(R.dimen.game_text_size_large);
        textSizeGreat = context.getResources()
                .getDimension(R.dimen.game_text_size_great);
        defaultTextSize = context.getResources()
                .getDimension(R.dimen.game_article_default_size);
        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int selectedId) {
                if (selectedId == R.id.font_middle) {
                    currentTextSize = textSizeMiddle;
                } else if (selectedId == R.id.font_large) {
                    currentTextSize = textSizeLarge;
                } else if (selectedId == R.id.font_great) {
                    currentTextSize = textSizeGreat;
                }
                // An unknown id, such as -1 when the check is cleared, leaves currentTextSize
                // unchanged, but the listener is still told the size.
                if (textSizeListener != null) {
                    textSizeListener.onTextSizeChanged(getFontSize());
                }
            }
        });
    }

    private float getFontSize() {
        // Zero stands for no size picked yet. So if the first check event carries an unknown id,
        // the listener gets defaultTextSize, and that value is stored from then on.
        if (currentTextSize == 0) {
            currentTextSize = defaultTextSize;
        }
        return currentTextSize;
    }

    public void setOnTextSizeChangeListener(OnTextSizeChangeListener listener) {
        this.textSizeListener = listener;
    }
}
