package com.welrinix.lib.game.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.welrinix.lib.game.bean.base.ShareAwardBean;

/**
 * Builds the dialog that tells the player what sharing a report earned: coins, score and stars.
 * A tap anywhere on it closes it.
 */
public class ShareAwardDialogHelper {

    /**
     * Returns null when the award is missing or gives nothing, so that no empty dialog is shown.
     */
    public static BaseDialog create(Context context, ShareAwardBean award) {
        if (award == null || (award.getCoin() == 0 && award.getScore() == 0 && award.getStar() == 0)) {
            return null;
        }
        StringBuilder text = new StringBuilder("分享成功");
        if (award.getCoin() > 0) {
            text.append("\n金币 +").append(award.getCoin());
        }
        if (award.getScore() > 0) {
            text.append("\n积分 +").append(award.getScore());
        }
        if (award.getStar() > 0) {
            text.append("\n星星 +").append(award.getStar());
        }

        final TextView content = new TextView(context);
        // BaseDialog.show asks for a window without title, which must come before the content: the
        // content is set when the dialog is created, on its first show.
        final BaseDialog dialog = new BaseDialog(context) {
            @Override
            protected void onCreate(android.os.Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(content);
            }
        };
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                context.getResources().getDisplayMetrics());
        content.setPadding(padding, padding, padding, padding);
        content.setGravity(Gravity.CENTER);
        content.setTextColor(Color.BLACK);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(padding / 2f);
        content.setBackground(background);
        content.setText(text);
        content.setOnClickListener(v -> dialog.dismiss());
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
