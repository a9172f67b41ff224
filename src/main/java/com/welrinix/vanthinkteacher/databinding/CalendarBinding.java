/*
 * Abstract binding for a layout with a content frame, a switch image and an included title bar
 * whose own binding is exposed as titleBar.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CalendarBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout content;
    @NonNull
    public final ImageTextBinding titleBar;
    @NonNull
    public final ImageView switchCalendar;

    protected CalendarBinding(Object bindingComponent, View root, int localFieldCount,
                              FrameLayout content, ImageTextBinding titleBar, ImageView switchCalendar) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.titleBar = titleBar;
        // Registers the included title bar as a child binding, so it is bound as part of this one.
        setContainedBinding(this.titleBar);
        this.switchCalendar = switchCalendar;
    }

}
