/*
 * Abstract binding for a list row with an icon route. It holds a root ConstraintLayout, a title, a
 * subtitle, a TextView named temTitleText and an arrow ImageView. It also declares a Bindable
 * IconRouteBean slot named mIconRoute. A subclass implements how that bean is shown.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.v2.bean.IconRouteBean;

public abstract class IconRouteItemBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView temTitleText;
    @NonNull
    public final ImageView ivArrow;
    /**
     * The only bindable value in this class. Unlike the other binding classes in this package, its
     * name uses the m prefix, and no getter or setter for it is declared here, so a subclass reads
     * and writes it directly.
     */
    @Bindable
    protected IconRouteBean mIconRoute;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    protected IconRouteItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, TextView titleText, ImageView ivArrow, TextView subtitleText,
        TextView temTitleText) {
        // Stores each view under the field of the same name; the parameter order is the one a
        // subclass must follow.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.ivArrow = ivArrow;
        this.subtitleText = subtitleText;
        this.temTitleText = temTitleText;
    }
}
