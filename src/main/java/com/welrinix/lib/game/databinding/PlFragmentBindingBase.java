/*
 * Declares the abstract binding base for the play fragment layout. It holds final references to
 * twelve views taken from the inflated layout, plus three bindable variables: an ObservableBoolean
 * flag, the play view model and the play model. The constructor passes the binding component, root
 * view and observed-field count to ViewDataBinding, then stores each view. The setters for the
 * flag and the view model are abstract, so a subclass decides how each value is stored and
 * rebound.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.core.widget.HackViewPager;
import com.welrinix.lib.game.bean.game.PlModel;
import com.welrinix.lib.game.ui.game.play.pl.PlViewModel;

public abstract class PlFragmentBindingBase extends ViewDataBinding {

    /**
     * The variables are protected so a subclass setter can assign them before requesting a rebind;
     * each stays null until it is set.
     */
    @Bindable
    protected ObservableBoolean mObservableFlag;
    @Bindable
    protected PlViewModel mPlayViewModel;
    @Bindable
    protected PlModel mPlayModel;

    protected PlFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton backButton, Toolbar toolbar, TextView titleText, ImageView coverImage,
        HackViewPager pager, TextView countText, RecyclerView recyclerView, ImageView leftIcon,
        ImageView rightIcon, RelativeLayout bottomArea, TextView againText,
        ConstraintLayout contentLayout) {
        // ViewDataBinding must be initialised first; _localFieldCount sizes its table of observed
        // fields, and updateRegistration indexes that table from 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.pager = pager;
        this.countText = countText;
        this.recyclerView = recyclerView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.bottomArea = bottomArea;
        this.againText = againText;
        this.contentLayout = contentLayout;
    }
    /**
     * Both parameters are nullable, so an implementation must accept clearing a variable, not only
     * replacing it.
     */
    public abstract void setObservableFlag(@Nullable ObservableBoolean observableFlag);
    public abstract void setPlayViewModel(@Nullable PlViewModel playViewModel);
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final HackViewPager pager;
    @NonNull
    public final TextView countText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final RelativeLayout bottomArea;
    @NonNull
    public final TextView againText;
    @NonNull
    public final ConstraintLayout contentLayout;
}
