/*
 * Holds the views for a layout with a CalendarView, a no-data TextView and a RecyclerView. A
 * concrete subclass passes in views it has already found, and the constructor stores them in final
 * fields. No bindable variables are declared.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.widget.calendar.CalendarView;

public abstract class  CalendarBinding2 extends ViewDataBinding {

    @NonNull
    public final CalendarView calendar;
    @NonNull
    public final TextView noData;
    @NonNull
    public final RecyclerView rv;

    protected CalendarBinding2(Object _bindingComponent, View _root, int _localFieldCount, CalendarView calendar
        , TextView noData, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendar = calendar;
        this.noData = noData;
        this.rv = rv;
    }

}
