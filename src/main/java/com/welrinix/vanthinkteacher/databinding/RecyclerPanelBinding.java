/*
 * Abstract binding holder with a root ConstraintLayout, a RecyclerView, an empty-state TextView
 * and includeTitle, which is the ImageTextBinding of an included layout rather than a view. A
 * subclass supplies all four through the constructor, and the class declares no bindable
 * variables.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
      public final ImageTextBinding includeTitle;
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView emptyText;

    protected RecyclerPanelBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , ImageTextBinding includeTitle
        , RecyclerView rv
        , TextView emptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        // The field is set first because setContainedBinding is passed this.includeTitle. Swapping
        // the two lines would register null as the child binding.
        this.includeTitle = includeTitle;
        // Registers includeTitle as a child binding, so executing this binding also runs includeTitle's
        // pending bindings.
        setContainedBinding(this.includeTitle);
        this.rv = rv;
        this.emptyText = emptyText;
    }

}
