/*
 * Shows a bottom sheet with three wheels for day, hour and minute, and reports the chosen moment
 * as epoch millis plus a display string. onCreate clamps the initial sendTime to a range that runs
 * from now to 90 days ahead. It records the current hour and minute, raising both to 05:00 when
 * earlier, then calls initDate. initDate fills 91 day entries from today's midnight and calls
 * refreshHour, which calls refreshMin. Those two rebuild the hour and minute wheels so that
 * earlier times on today cannot be picked. Value listeners repeat that chain whenever a wheel
 * moves. The confirm button adds the chosen hour and minute to the day's midnight.
 */
package com.welrinix.vanthinkteacher.widgets;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welrinix.vanthinkteacher.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeDialog extends BottomSheetDialog {

    @BindView(R.id.datePicker)
    CustomNumPicker datePicker;
    @BindView(R.id.hourPicker)
    CustomNumPicker hourPicker;
    @BindView(R.id.minutePicker)
    CustomNumPicker minutePicker;

    private TimeSetListener timeSetListener;
    /**
     * dates holds labels and times holds the matching local-midnight millis; index 0 is today and
     * index 90 is 90 days ahead.
     */
    private String[] dates = new String[91];
    private Long[] times = new Long[91];
    private List<String> hours = new ArrayList<>();
    private List<String> mins = new ArrayList<>();

    private long sendTime;
    private int hour;
    private int minute;
    private int nowHour;
    private int nowMin;
    /**
     * Earliest selectable hour on any day; earlier hours are lifted to this value with minute 0.
     */
    private int minSelectHour = 5;


    public TimeDialog(@NonNull Context context, long sendTime) {
        super(context);
        this.sendTime = sendTime;
    }

    private void initDate() throws ParseException {
        // Both values are reduced to local midnight, so the equality check in the loop matches by
        // day only.
        long current = dayStartMillis(System.currentTimeMillis());
        long selectTime = dayStartMillis(sendTime);
        int index = 0;
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日 E");
        //初始化所有的可选择日期
        for (int i = 0; i < dates.length; i++) {
            // Entries are today's midnight plus whole calendar days. If no entry equals selectTime,
            // the picker starts on index 0 (today).
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(current);
            day.add(Calendar.DAY_OF_MONTH, i);
            long time = day.getTimeInMillis();
            dates[i] = format.format(new Date(time));
            times[i] = time;
            if (selectTime == time) {
                index = i;
            }
        }
        datePicker.setDisplayedValues(dates);
        datePicker.setMinValue(0);
        datePicker.setMaxValue(times.length - 1);
        // Selects the day of sendTime, then rebuilds the hour and minute wheels for that day.
        datePicker.setValue(index);
        refreshHour();
    }

    /**
     * On today (index 0) the hour wheel starts at the current hour; on later days it starts at
     * minSelectHour. Minutes are rebuilt next because their lower bound depends on the hour.
     */
    private void refreshHour() {
        //默认当选择为当天时，小时的下限为当前时间（nowHour），非当天时下限为最小允许下限（minSelectHour）
        populateHour(datePicker.getValue() == 0 ? nowHour : minSelectHour);
        refreshMin();
    }

    /**
     * The hour wheel's index equals its hour once at or above the lower bound, so comparing the
     * index with nowHour detects the current hour on today.
     */
    private void refreshMin() {
        //默认当选择为当天且为当前小时时，分钟的下限为当前时间（nowMin），否则下限为0
        populateMin(datePicker.getValue() == 0 && hourPicker.getValue() == nowHour ? nowMin : 0);
    }


    public interface TimeSetListener {
        void onTimeSelected(long millis, String timeString);
    }

    public void setOnTimeSelectedListener(TimeSetListener listener) {
        this.timeSetListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time);
        ButterKnife.bind(this);

        Calendar calendar = Calendar.getInstance();
        if (sendTime != 0) {
            //日期上限为最长可选的天数之后，超过时将sendTime设为该上限的当前时刻
            if (sendTime - System.currentTimeMillis() >= (dates.length - 1) * 24L * 60 * 60 * 1000) {
                // Pushes a time 90 or more days ahead back to exactly 90 days from now, so its day
                // falls on the last entry.
                sendTime = System.currentTimeMillis() + (dates.length - 1) * 24L * 60 * 60 * 1000;
            } else if (sendTime < System.currentTimeMillis()) {
                //sendTime若小于当前时间，重置sendTime为当前时间
                sendTime = System.currentTimeMillis();
            }
            calendar.setTimeInMillis(sendTime);
        }
        // With sendTime 0, the calendar still holds the current time, so the wheels start at now.
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        calendar.setTimeInMillis(System.currentTimeMillis());
        nowHour = calendar.get(Calendar.HOUR_OF_DAY);
        nowMin = calendar.get(Calendar.MINUTE);
        //nowHour 小于最小允许点的，重置nowHour
        if (nowHour < minSelectHour) {
            // Before 05:00 the earliest time offered today becomes 05:00. For example, 03:40 gives
            // nowHour 5 and nowMin 0.
            nowHour = minSelectHour;
            nowMin = 0;
        }
        //若hour小于最小值，重置hour
        if (hour < minSelectHour) {
            hour = minSelectHour;
            minute = 0;
        }
        try {
            // If parsing a day start fails, the wheels are left unset.
            initDate();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //取消选择器输入
        datePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        //禁止循环滚动
        datePicker.setWrapSelectorWheel(false);
        //日期改变时
        datePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // A new day can change the hour lower bound, so the hour and minute wheels are
            // rebuilt.
            refreshHour();
        });
        //设置分割线高度
        datePicker.setDividerHeight(1);
        //设置分割线颜色
        datePicker.setSelectionDivider(R.color.gray_light);


        //取消选择器输入
        hourPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        //禁止循环滚动
        hourPicker.setWrapSelectorWheel(false);

        //小时改变时
        hourPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            //滚动到下限以下（显示值相同）时，保持原值不动
            if (TextUtils.equals(hours.get(oldVal), hours.get(newVal))) {
                // Indices below the lower bound repeat the bound's label. For example, with bound
                // 14, moving from index 14 to 13 shows "14" for both, so the wheel snaps back to
                // 14.
                picker.setValue(oldVal);
            }
            refreshMin();
        });
        //设置分割线高度
        hourPicker.setDividerHeight(1);
        //设置分割线颜色
        hourPicker.setSelectionDivider(R.color.gray_light);


        //取消选择器输入
        minutePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        //禁止循环滚动
        minutePicker.setWrapSelectorWheel(false);
        //分钟改变时
        minutePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            //滚动到下限以下（显示值相同）时，保持原值不动
            if (TextUtils.equals(mins.get(oldVal), mins.get(newVal))) {
                // Same rule for minutes: indices up to the minute bound share its label, and
                // moving within them returns to the old index.
                picker.setValue(oldVal);
            }
        });
        //设置分割线高度
        minutePicker.setDividerHeight(1);
        //设置分割线颜色
        minutePicker.setSelectionDivider(R.color.gray_light);

    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                // The same wheel index selects both the label and the midnight millis, which keeps
                // the two arrays aligned.
                String date = dates[datePicker.getValue()];
                Long dayStart = times[datePicker.getValue()];
                String hour = hours.get(hourPicker.getValue());
                String min = mins.get(minutePicker.getValue());
                // Single-digit labels are zero-padded, so hour "9" and minute "5" give "...
                // 09:05".
                String dateString = date + " " + (hour.length() == 1 ? "0" + hour : hour) + ":" + (min.length() == 1 ? "0" + min : min);
                // The labels are parsed back to numbers. For example, "9" and "5" add 9*3600000 +
                // 5*60000 = 32,700,000 ms to the day's midnight.
                long millis = dayStart + Integer.valueOf(hour) * 1000L * 60 * 60 + Integer.valueOf(min) * 1000L * 60;
                if (timeSetListener != null) {
                    timeSetListener.onTimeSelected(millis, dateString);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        // The window is pinned to the bottom edge at full width with no decor padding, before the
        // sheet is shown.
        if (getWindow() != null) {
            WindowManager.LayoutParams wlp = getWindow().getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(wlp);
        }
        super.show();
    }

    /**
     * Formats the instant as a local date string and parses it back, which drops the time of day.
     * Any moment on a day maps to that day's 00:00 in the default time zone.
     */
    private long dayStartMillis(long milli) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = format.format(milli);
        return format.parse(dateString).getTime();
    }

    private void populateMin(int min) {
        int minValue;
        if (mins.size() > 0) {
            // On a rebuild, the current index is kept if it is at or above the new bound and
            // raised to the bound otherwise. On the first build, the minute taken from sendTime is
            // used.
            minValue = minutePicker.getValue() >= min ? minutePicker.getValue() : min;
        } else {
            minValue = minute;
        }
        mins.clear();
        for (int i = 0; i < 60; i++) {
            // Builds 60 labels where every index up to the bound shows the bound. With bound 30,
            // indices 0–30 read "30" and 31–59 read their own number.
            mins.add(String.valueOf(i <= min ? min : i));
        }
        minutePicker.setDisplayedValues(mins.toArray(new String[mins.size()]));
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(mins.size() - 1);
        minutePicker.setValue(minValue);
    }

    /**
     * Works like populateMin over 24 hours. With bound 14, a current index of 10 becomes 14, while
     * 16 is kept. On the first build, the hour from sendTime is used.
     */
    private void populateHour(int hour) {
        int hourValue;
        if (hours.size() > 0) {
            hourValue = hourPicker.getValue() >= hour ? hourPicker.getValue() : hour;
        } else {
            hourValue = this.hour;
        }
        hours.clear();
        for (int i = 0; i < 24; i++) {
            hours.add(String.valueOf(i <= hour ? hour : i));
        }
        hourPicker.setDisplayedValues(hours.toArray(new String[hours.size()]));
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(hours.size() - 1);
        hourPicker.setValue(hourValue);
    }
}
