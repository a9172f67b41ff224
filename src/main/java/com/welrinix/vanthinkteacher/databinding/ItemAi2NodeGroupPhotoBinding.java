/*
 * Abstract binding for a list item holding nine views, including a checkbox, three
 * ConstraintLayout containers and an arrow image. It also holds a bindable Ai2NodeBean.Node.Photo
 * value, read through getPhoto.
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

import com.welrinix.teacher.data.model.ai.Ai2NodeBean;

/**
 * Holds the views of one node content. Only the mPhoto variable is bindable; chat, label, hint and
 * title are plain view references.
 */
public abstract class ItemAi2NodeGroupPhotoBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView chat;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final ConstraintLayout empty;
    @NonNull
    public final ConstraintLayout head;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView hint;
    @NonNull
    public final ImageView rightArrow;
    @NonNull
    public final TextView title;

    /**
     * Arguments map one to one onto the fields in their declaration order, from checkBox to title.
     */
    protected ItemAi2NodeGroupPhotoBinding(Object bindingComponent, View root, int localFieldCount,
                              CheckBox checkBox, TextView chat, ConstraintLayout content, ConstraintLayout empty,
                              ConstraintLayout head, TextView label, TextView hint, ImageView rightArrow, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.chat = chat;
        this.content = content;
        this.empty = empty;
        this.head = head;
        this.label = label;
        this.hint = hint;
        this.rightArrow = rightArrow;
        this.title = title;
    }

    @Nullable
    public Ai2NodeBean.Node.Photo getPhoto() {
        return mPhoto;
    }

    @Bindable
    protected Ai2NodeBean.Node.Photo mPhoto;

}
