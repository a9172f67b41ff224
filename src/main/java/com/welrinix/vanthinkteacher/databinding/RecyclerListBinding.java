/*
 * Abstract binding holder for a list screen. It keeps a bottom ConstraintLayout, a RecyclerView,
 * an empty-state TextView and includeTitle, which is the ImageTextBinding of an included layout
 * rather than a view. A subclass supplies all four through the constructor.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomButtonContainer;
    @NonNull
      public final ImageTextBinding includeTitle;
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView emptyText;

    protected RecyclerListBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout bottomButtonContainer
        , ImageTextBinding includeTitle
        , RecyclerView rv
        , TextView emptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomButtonContainer = bottomButtonContainer;
        // includeTitle must be assigned before setContainedBinding reads the field on the next
        // line. Reversing the two lines would register null.
        this.includeTitle = includeTitle;
        // Registers includeTitle as a child binding, so executing this binding also executes
        // includeTitle's pending bindings.
        setContainedBinding(this.includeTitle);
        this.rv = rv;
        this.emptyText = emptyText;
    }

}
