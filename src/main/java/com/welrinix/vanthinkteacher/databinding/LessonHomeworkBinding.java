package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LessonHomeworkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    protected LessonHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView coverImage, android.widget.TextView titleText,
        android.widget.TextView subtitleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.coverImage = coverImage;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
    }
    @Bindable
    protected com.welrinix.teacher.data.model.course.LessonBean.LessonHomework mLessonHomework;
}
