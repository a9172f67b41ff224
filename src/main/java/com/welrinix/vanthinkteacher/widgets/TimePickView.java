/*
 * Shows a send time as text and lets the user change it through a TimeDialog or ask for removal
 * through a delete icon. Tapping the text opens a dialog seeded with secondTime. A picked value
 * that differs is passed to TimeChangeListener.canChangeTo. Only if that returns true does the
 * view update its text and secondTime and then call onTimeChanged. The delete icon forwards to a
 * click listener with this view as the argument.
 */
package com.welrinix.vanthinkteacher.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrinix.vanthinkteacher.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Describe : 时间选择
 */
public class TimePickView extends FrameLayout {

    public interface TimeChangeListener {
        /**
         * Acts as a veto: a false result leaves the displayed time and secondTime unchanged.
         */
        boolean canChangeTo(long millis);
        void onTimeChanged(long millis);
    }

    private TimeChangeListener timeChangeListener;
    private View.OnClickListener deleteListener;
    private TextView timeView;
    /**
     * Starts at 0 until setSecondTime is called. The dialog then opens at the current time.
     */
    private long secondTime;

    public TimePickView(Context context) {
        this(context, null);
    }

    public TimePickView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimePickView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TimePickView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View root = inflate(getContext(), R.layout.item_time_pick, this);
        timeView = root.findViewById(R.id.send_time);
        ImageView deleteView = root.findViewById(R.id.delete_time);

        timeView.setOnClickListener(v -> {
            // A new dialog is built for each tap, so it always starts from the latest secondTime.
            final TimeDialog dialog = new TimeDialog(v.getContext(), secondTime);
            dialog.setOnTimeSelectedListener((millis, timeString) -> {
                if (millis == secondTime) return;
                // With no change listener set, a picked time is ignored and the view is not
                // updated.
                if (timeChangeListener != null && timeChangeListener.canChangeTo(millis) ) {
                    timeView.setText(timeString);
                    secondTime = millis;
                    timeChangeListener.onTimeChanged(millis);
                }
            });
            dialog.show();
        });

        deleteView.setOnClickListener(v -> {
            if (deleteListener != null) {
                // Passes this whole view, not the icon, so the handler can find which time entry
                // to remove.
                deleteListener.onClick(this);
            }
        });

    }

    public long getSecondTime() {
        return secondTime;
    }

    public void setSecondTime(long secondTime) {
        String defaultTime;
        this.secondTime = secondTime;
        // Produces the same "MM月dd日 E HH:mm" shape as the string TimeDialog reports on confirm.
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("MM月dd日 E HH:mm");
        defaultTime = mSimpleDateFormat.format(new Date(secondTime));
        timeView.setText(defaultTime);
    }

    public void setDeleteListener(OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setOnTimeChangeListener(TimeChangeListener timeChangeListener) {
        this.timeChangeListener = timeChangeListener;
    }
}
