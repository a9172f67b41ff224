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
 * Holds the views of a student row. mStudent and mStudentClickListener are set by subclasses.
 */
public abstract class StudentItemBinding extends  ViewDataBinding {
    @Bindable
    protected StudentBean mStudent;
    @NonNull
	  public final CheckBox checkBox;
    @NonNull

    public final ImageView avatarView;

    @NonNull

    public final TextView nameText;

    @NonNull
	  public final TextView numberText;

    @NonNull
	  public final ConstraintLayout rootLayout;

    @NonNull
	  public final MultipleImageView imagesView;

    /**
     * Kotlin callback that receives the StudentBean of the row. Unit is its void return.
     */
    @Bindable
    protected Function1<StudentBean, Unit> mStudentClickListener;

    protected StudentItemBinding(Object bindingComponent, View root, int localFieldCount
        , CheckBox checkBox
        , ImageView avatarView
        , TextView nameText
        , TextView numberText
        , ConstraintLayout rootLayout
        , MultipleImageView imagesView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.numberText = numberText;
        this.rootLayout = rootLayout;
        this.imagesView = imagesView;
    }
    /**
     * Implemented by subclasses, which decide how the listener reaches the views.
     */
    public abstract void setStudentClickListener(@Nullable Function1<StudentBean, Unit> listener);
    /**
     * Returns null until a student has been assigned.
     */
    public @Nullable StudentBean getStudent() {
        return mStudent;
    }

}
