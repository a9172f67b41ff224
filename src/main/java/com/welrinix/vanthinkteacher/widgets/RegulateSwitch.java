package com.welrinix.vanthinkteacher.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

//无法切换状态的switch
public class RegulateSwitch extends Switch {

    public RegulateSwitch(Context context) {
        super(context);
    }

    public RegulateSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegulateSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void toggle() {
        //do nothing
    }
}
