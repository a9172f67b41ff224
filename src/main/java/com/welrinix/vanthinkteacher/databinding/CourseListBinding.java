/*
 * Abstract binding for a course list screen: three text views, a RecyclerView and an included
 * title bar exposed as includeTitle.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CourseListBinding extends ViewDataBinding {

    @NonNull
    public final TextView courseInfo;
    @NonNull
    public final TextView create;
    @NonNull
    public final TextView help;
    @NonNull
    public final ImageTextBinding includeTitle;
    @NonNull
    public final RecyclerView rv;

    protected CourseListBinding(Object bindingComponent, View root, int localFieldCount,
                                TextView courseInfo, TextView create, TextView help, ImageTextBinding includeTitle,
                                RecyclerView rv) {
        super(bindingComponent, root, localFieldCount);
        this.courseInfo = courseInfo;
        this.create = create;
        this.help = help;
        this.includeTitle = includeTitle;
        // Registers includeTitle as a child binding so it is bound along with this one;
        // CourseListBindingImpl also forwards invalidation and lifecycle calls to it.
        setContainedBinding(this.includeTitle);
        this.rv = rv;
    }

}
