/*
 * Holds direct references to the views of one homework list layout, together with a bindable
 * HomeworkItemBean. The views are a select text, three ConstraintLayout containers, a FrameLayout,
 * an included title binding, a row of DrawableTextView actions, and score and selected texts. A
 * concrete subclass resolves these views, passes them into the constructor and implements
 * setHomeworkItem. setItem and getItem are thin accessors built on that setter and on the
 * mHomeworkItem field. The included ImageTextBinding is attached as a child binding during
 * construction, so its rebinds run through this one.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one homework list item, plus the bound HomeworkItemBean. The cbSelect bar is an
 * included layout and is tracked as a child binding.
 */
public abstract class ActivityTestBankTopicBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cbSelect;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottomContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopContainer;
    @NonNull
    public final android.widget.FrameLayout detail;
    /**
     * Child binding for the included layout. Unlike the plain view fields, it keeps its own dirty
     * state, and the constructor attaches it to this binding.
     */
    @NonNull
    public final ImageTextBinding includeTitle;
    @NonNull
    public final com.welrinix.vanthinkteacher.widgets.DrawableTextView tvAnswer;
    @NonNull
    public final com.welrinix.vanthinkteacher.widgets.DrawableTextView deleteButton;
    @NonNull
    public final com.welrinix.vanthinkteacher.widgets.DrawableTextView tvCollect;
    @NonNull
    public final com.welrinix.vanthinkteacher.widgets.DrawableTextView shareButton;
    @NonNull
    public final com.welrinix.vanthinkteacher.widgets.DrawableTextView detailButton;
    @NonNull
    public final com.welrinix.vanthinkteacher.widgets.DrawableTextView tvEdit;
    @NonNull
    public final com.welrinix.vanthinkteacher.widgets.DrawableTextView tvLabeling;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final android.widget.TextView tvSelected;
    @NonNull
    public final com.welrinix.vanthinkteacher.widgets.DrawableTextView tvToSchool;
    /**
     * Takes every view already resolved by the caller. _localFieldCount is how many observable
     * fields the base class keeps listener slots for, and it is passed through unchanged.
     */
    protected ActivityTestBankTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView cbSelect, androidx.constraintlayout.widget.ConstraintLayout clBottomContainer,
        androidx.constraintlayout.widget.ConstraintLayout clInfo,
        androidx.constraintlayout.widget.ConstraintLayout clTopContainer,
        android.widget.FrameLayout detail, ImageTextBinding includeTitle,
        com.welrinix.vanthinkteacher.widgets.DrawableTextView tvAnswer,
        com.welrinix.vanthinkteacher.widgets.DrawableTextView deleteButton,
        com.welrinix.vanthinkteacher.widgets.DrawableTextView tvCollect,
        com.welrinix.vanthinkteacher.widgets.DrawableTextView shareButton,
        com.welrinix.vanthinkteacher.widgets.DrawableTextView detailButton,
        com.welrinix.vanthinkteacher.widgets.DrawableTextView tvEdit,
        com.welrinix.vanthinkteacher.widgets.DrawableTextView tvLabeling,
        android.widget.TextView scoreText, android.widget.TextView tvSelected,
        com.welrinix.vanthinkteacher.widgets.DrawableTextView tvToSchool) {
      // The base constructor must run before any final field is written. The assignments below
      // follow parameter order.
      super(_bindingComponent, _root, _localFieldCount);
      this.cbSelect = cbSelect;
      this.clBottomContainer = clBottomContainer;
      this.clInfo = clInfo;
      this.clTopContainer = clTopContainer;
      this.detail = detail;
      this.includeTitle = includeTitle;
      // Must run after includeTitle is assigned. It lets cbSelect bar changes mark this binding dirty.
      setContainedBinding(this.includeTitle);
      this.tvAnswer = tvAnswer;
      this.deleteButton = deleteButton;
      this.tvCollect = tvCollect;
      this.shareButton = shareButton;
      this.detailButton = detailButton;
      this.tvEdit = tvEdit;
      this.tvLabeling = tvLabeling;
      this.scoreText = scoreText;
      this.tvSelected = tvSelected;
      this.tvToSchool = tvToSchool;
    }
    /**
     * Abstract, so the concrete subclass decides how the item is stored and which views it
     * refreshes. setItem routes through here.
     */
    public abstract void setHomeworkItem(@Nullable com.welrinix.lib.game.bean.homework.HomeworkItemBean homeworkItem);
    /**
     * Returns the mHomeworkItem field as it stands, which is null until something assigns it. It
     * does not call the abstract setter.
     */
    @Nullable
    public com.welrinix.lib.game.bean.homework.HomeworkItemBean getItem() {
      return mHomeworkItem;
    }

    /**
     * Alias for setHomeworkItem, so callers using either name reach the same subclass logic.
     */
    public void setItem(@Nullable com.welrinix.lib.game.bean.homework.HomeworkItemBean item) {
      setHomeworkItem(item);
    }
    @Bindable
    protected com.welrinix.lib.game.bean.homework.HomeworkItemBean mHomeworkItem;
}
