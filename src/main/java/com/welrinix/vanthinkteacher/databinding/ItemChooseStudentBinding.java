/*
 * Abstract binding holder for a selectable student row. The constructor stores six views as final
 * fields: a CheckBox, an avatar, name and number texts, their container and a MultipleImageView of
 * tags. Two @Bindable variables hold the StudentBean and a click callback.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;
import com.welrinix.vanthinkteacher.widgets.MultipleImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds the views of a student row. student and studentClickListener are set by subclasses.
 */
public abstract class ItemChooseStudentBinding extends  ViewDataBinding {
    @Bindable
    protected StudentBean student;
    @NonNull
	  public final CheckBox check;
    @NonNull

    public final ImageView avatarView;

    @NonNull

    public final TextView nameText;

    @NonNull
	  public final TextView numberText;

    @NonNull
	  public final ConstraintLayout nameContainer;

    @NonNull
	  public final MultipleImageView tags;

    @Bindable
    protected Function1<StudentBean, Unit> studentClickListener;

    protected ItemChooseStudentBinding(Object bindingComponent, View root, int localFieldCount
        , CheckBox check
        , ImageView avatarView
        , TextView nameText
        , TextView numberText
        , ConstraintLayout nameContainer
        , MultipleImageView tags
    ) {
        super(bindingComponent, root, localFieldCount);
        this.check = check;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.numberText = numberText;
        this.nameContainer = nameContainer;
        this.tags = tags;
    }
    /**
     * This method is abstract, so the subclass handles storing the callback. The callback receives
     * the row's StudentBean and returns Unit.
     */
    public abstract void setStudentClickListener(@Nullable Function1<StudentBean, Unit> listener);
    /**
     * Returns whatever student holds, and null until it is first assigned. This class declares no
     * setter for it.
     */
    public @Nullable StudentBean getStudent() {
        return student;
    }

}
