/*
 * Binding base for one lesson-homework row. It holds a drag ImageView, title and subtitle
 * TextViews, and a bindable LessonBean.LessonHomework that a subclass fills in.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LessonHomeworkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView drag;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    protected LessonHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView drag, android.widget.TextView subtitleText,
        android.widget.TextView titleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.drag = drag;
      this.subtitleText = subtitleText;
      this.titleText = titleText;
    }
    /**
     * No getter or setter is declared here, so the field is reached only through subclasses.
     */
    @Bindable
    protected com.welrinix.teacher.data.model.course.LessonBean.LessonHomework mLessonHomework;
}
