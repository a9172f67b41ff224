/*
 * Abstract binding holder that stores seven views passed by a subclass as public final fields,
 * among them a SwitchCompat, a RecyclerView and a ConstraintLayout. It has no bindable variables,
 * so it only gives typed access to the views.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SwitchListBinding extends ViewDataBinding {
    @NonNull
	  public final TextView dec;
    @NonNull

    public final TextView nameText;
    @NonNull

    public final ConstraintLayout reissueContainer;

    @NonNull
    public final TextView reissueHint;

    /**
     * reissueSwitch is the only SwitchCompat in this holder. Its checked state is not bound here,
     * so code using the binding reads and sets it directly.
     */
    @NonNull
	  public final SwitchCompat reissueSwitch;

    @NonNull
	  public final RecyclerView rv;

    @NonNull
	  public final TextView footerText;

    /**
     * Five TextViews share a type, so a wrong order still compiles. The order is dec,
     * nameText, then reissueHint, with footerText last.
     */
    protected SwitchListBinding(Object bindingComponent, View root, int localFieldCount
        , TextView dec
        , TextView nameText
        , ConstraintLayout reissueContainer
        , TextView reissueHint
        , SwitchCompat reissueSwitch
        , RecyclerView rv
        , TextView footerText
    ) {
        // Each field is assigned from the parameter of the same name, one to one.
        super(bindingComponent, root, localFieldCount);
        this.dec = dec;
        this.nameText = nameText;
        this.reissueContainer = reissueContainer;
        this.reissueHint = reissueHint;
        this.reissueSwitch = reissueSwitch;
        this.rv = rv;
        this.footerText = footerText;
    }

}
