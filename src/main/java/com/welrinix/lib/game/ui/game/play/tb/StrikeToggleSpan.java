/*
 * Makes a stretch of text tappable: each tap flips a flag and redraws the view, switching the text
 * between its normal colour and grey struck-through text.
 */
package com.welrinix.lib.game.ui.game.play.tb;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.lib.game.R;

public class StrikeToggleSpan extends ClickableSpan {

    /**
     * Starts false, so the text first draws unstruck in the normal colour.
     */
    private boolean checked;
    private int normalColor = ResourceUtils.getColor(R.color.game_text_second);
    private int greyColor = ResourceUtils.getColor(R.color.game_text_grey);

    @Override
    public void onClick(@NonNull View widget) {
        checked = !checked;
        // Redrawing the view makes updateDrawState run again with the new flag.
        widget.invalidate();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        if (checked) {
            ds.setColor(greyColor);
        } else {
            ds.setColor(normalColor);
        }
        ds.setStrikeThruText(checked);
    }
}
