package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one homework list item, plus the bound HomeworkItemBean. The title bar is an
 * included layout and is tracked as a child binding.
 */
public abstract class HomeworkItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout optionContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerContainer;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final ImageTextBinding titleBar;
    @NonNull
    public final com.welrinix.vanthinkteacher.widgets.DrawableTextView editButton;
    @NonNull
    public final com.welrinix.vanthinkteacher.widgets.DrawableTextView deleteButton;
    @NonNull
    public final com.welrinix.vanthinkteacher.widgets.DrawableTextView copyButton;
    @NonNull
    public final com.welrinix.vanthinkteacher.widgets.DrawableTextView shareButton;
    @NonNull
    public final com.welrinix.vanthinkteacher.widgets.DrawableTextView detailButton;
    @NonNull
    public final com.welrinix.vanthinkteacher.widgets.DrawableTextView remindButton;
    @NonNull
    public final com.welrinix.vanthinkteacher.widgets.DrawableTextView reviewButton;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final com.welrinix.vanthinkteacher.widgets.DrawableTextView submitButton;
    protected HomeworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView title, androidx.constraintlayout.widget.ConstraintLayout contentContainer,
        androidx.constraintlayout.widget.ConstraintLayout optionContainer,
        androidx.constraintlayout.widget.ConstraintLayout footerContainer,
        android.widget.FrameLayout frameContainer, ImageTextBinding titleBar,
        com.welrinix.vanthinkteacher.widgets.DrawableTextView editButton,
        com.welrinix.vanthinkteacher.widgets.DrawableTextView deleteButton,
        com.welrinix.vanthinkteacher.widgets.DrawableTextView copyButton,
        com.welrinix.vanthinkteacher.widgets.DrawableTextView shareButton,
        com.welrinix.vanthinkteacher.widgets.DrawableTextView detailButton,
        com.welrinix.vanthinkteacher.widgets.DrawableTextView remindButton,
        com.welrinix.vanthinkteacher.widgets.DrawableTextView reviewButton,
        android.widget.TextView scoreText, android.widget.TextView timeText,
        com.welrinix.vanthinkteacher.widgets.DrawableTextView submitButton) {
      super(_bindingComponent, _root, _localFieldCount);
      this.title = title;
      this.contentContainer = contentContainer;
      this.optionContainer = optionContainer;
      this.footerContainer = footerContainer;
      this.frameContainer = frameContainer;
      this.titleBar = titleBar;
      // Must run after titleBar is assigned. It lets title bar changes mark this binding dirty.
      setContainedBinding(this.titleBar);
      this.editButton = editButton;
      this.deleteButton = deleteButton;
      this.copyButton = copyButton;
      this.shareButton = shareButton;
      this.detailButton = detailButton;
      this.remindButton = remindButton;
      this.reviewButton = reviewButton;
      this.scoreText = scoreText;
      this.timeText = timeText;
      this.submitButton = submitButton;
    }
    /**
     * Subclasses implement this. The annotation allows null.
     */
    public abstract void setHomeworkItem(@Nullable com.welrinix.lib.game.bean.homework.HomeworkItemBean homeworkItem);
    /**
     * Returns whatever mHomeworkItem currently holds. This is null before any item is stored or
     * after null is passed in.
     */
    @Nullable
    public com.welrinix.lib.game.bean.homework.HomeworkItemBean getHomeworkItem() {
      return mHomeworkItem;
    }
    @Bindable
    protected com.welrinix.lib.game.bean.homework.HomeworkItemBean mHomeworkItem;
}
