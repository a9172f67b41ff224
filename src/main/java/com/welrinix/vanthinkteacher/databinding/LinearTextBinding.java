/*
 * Abstract binding holder that stores three views as final fields: two TextViews, with a
 * LinearLayout between them in the constructor. Because compile and rollbackText are both
 * TextViews, a subclass that passes them in swapped order still compiles.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {
    @NonNull
	  public final TextView compile;
    @NonNull

    public final LinearLayout itemContainer;

    @NonNull
    public final TextView rollbackText;


    protected LinearTextBinding(Object bindingComponent, View root, int localFieldCount
        , TextView compile
        , LinearLayout itemContainer
        , TextView rollbackText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.compile = compile;
        this.itemContainer = itemContainer;
        this.rollbackText = rollbackText;
    }

}
