package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a list row with a switch. There is no included layout, so no child binding is
 * registered.
 */
public abstract class SwitchListBinding extends ViewDataBinding {
    @NonNull
	  public final TextView nameText;
    @NonNull

    public final TextView codeText;
    @NonNull

    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
	  public final SwitchCompat enableSwitch;

    @NonNull
	  public final RecyclerView listView;

    @NonNull
	  public final TextView footerText;

    /**
     * Five TextViews share a type, so a wrong order still compiles. The order is nameText,
     * codeText, then timeText, with footerText last.
     */
    protected SwitchListBinding(Object bindingComponent, View root, int localFieldCount
        , TextView nameText
        , TextView codeText
        , ConstraintLayout rootLayout
        , TextView timeText
        , SwitchCompat enableSwitch
        , RecyclerView listView
        , TextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.codeText = codeText;
        this.rootLayout = rootLayout;
        this.timeText = timeText;
        this.enableSwitch = enableSwitch;
        this.listView = listView;
        this.footerText = footerText;
    }

}
