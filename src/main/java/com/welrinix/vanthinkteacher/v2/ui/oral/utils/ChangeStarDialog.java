/*
 * Holds the name and scores passed in and builds its views only in onCreate, on first show. The
 * listener is read when confirm is tapped, so it may be set any time before that.
 */
package com.welrinix.vanthinkteacher.v2.ui.oral.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkteacher.R;

/**
 * Lets the teacher rescore one student's answer: shows the student's name and the current stars
 * out of totalStar. Confirm hands the chosen stars to the listener and closes; cancel only closes.
 */
public class ChangeStarDialog extends Dialog {

    private String nickName;
    private float star;
    private int totalStar;
    private OnStarConfirmListener listener;

    public ChangeStarDialog(@NonNull Context context, String nickName, float star, int totalStar) {
        super(context);
        this.nickName = nickName;
        this.star = star;
        this.totalStar = totalStar;
    }

    public void setListener(OnStarConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_star);

        TextView name = findViewById(R.id.name);
        final RatingBar ratingBar = findViewById(R.id.star);
        name.setText(nickName);
        // Star count and range both follow totalStar and ratings move in halves, so with totalStar
        // 3 the bar offers 0, 0.5 and so on up to 3. The rating is applied last, against this
        // range and step.
        ratingBar.setNumStars(totalStar);
        ratingBar.setMax(totalStar);
        ratingBar.setStepSize(0.5f);
        ratingBar.setRating(star);

        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // totalStar is passed back unchanged beside the chosen rating. With no
                    // listener set, confirm only closes the dialog.
                    listener.onConfirm(ratingBar.getRating(), totalStar);
                }
                dismiss();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnStarConfirmListener {
        void onConfirm(float star, int totalStar);
    }
}
