/*
 * Abstract binding for a selectable list item with a checkbox, name and description text, and an
 * arrow image, plus a bindable Ai2CourseDetailBean.Terms value read through getTerms.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean;

public abstract class TermsItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbSelect;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView desc;
    @NonNull
    public final ImageView textArrow;

    /**
     * Arguments map one to one onto the fields in their declaration order.
     */
    protected TermsItemBinding(Object bindingComponent, View root, int localFieldCount,
                               CheckBox cbSelect, TextView name, TextView desc, ImageView textArrow) {
        super(bindingComponent, root, localFieldCount);
        this.cbSelect = cbSelect;
        this.name = name;
        this.desc = desc;
        this.textArrow = textArrow;
    }

    /**
     * Returns the stored value, or null if none has been assigned; the protected field can be set
     * only by subclasses.
     */
    @Nullable
    public Ai2CourseDetailBean.Terms getTerms() {
        return mTerms;
    }

    @Bindable
    protected Ai2CourseDetailBean.Terms mTerms;

}
