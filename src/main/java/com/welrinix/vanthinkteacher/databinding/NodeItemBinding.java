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
 * Holds the views of one node row. Only the photo variable is bindable; title, label, hint and
 * count are plain view references.
 */
public abstract class NodeItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout row;
    @NonNull
    public final ConstraintLayout body;
    @NonNull
    public final ConstraintLayout footer;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView hint;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final TextView count;

    protected NodeItemBinding(Object bindingComponent, View root, int localFieldCount,
                              CheckBox checkBox, TextView title, ConstraintLayout row, ConstraintLayout body,
                              ConstraintLayout footer, TextView label, TextView hint, ImageView photoImage, TextView count) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.title = title;
        this.row = row;
        this.body = body;
        this.footer = footer;
        this.label = label;
        this.hint = hint;
        this.photoImage = photoImage;
        this.count = count;
    }

    /**
     * Returns the bound Photo, or null when none has been set.
     */
    @Nullable
    public Ai2NodeBean.Node.Photo getPhoto() {
        return photo;
    }

    @Bindable
    protected Ai2NodeBean.Node.Photo photo;

}
