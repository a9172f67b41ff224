/*
 * Holds the views of a row with an ImageView and a TextView, plus a bindable
 * CourseListBean.SearchOption field. A concrete subclass supplies the views and the binding logic.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.data.model.course.CourseListBean;

public abstract class CourseSearchBinding extends ViewDataBinding {

    @Bindable
    protected CourseListBean.SearchOption mSearchOption;
    @NonNull
    public final ImageView isSelect;
    @NonNull
    public final TextView nameText;

    protected CourseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView isSelect, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isSelect = isSelect;
        this.nameText = nameText;
    }

    /**
     * Returns the stored option, or null if none has been assigned; this class has no setter for
     * it.
     */
    @Nullable
    public CourseListBean.SearchOption getSearchOption() {
        return mSearchOption;
    }
}
