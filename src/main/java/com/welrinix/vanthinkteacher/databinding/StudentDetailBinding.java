/*
 * Holds the views of a detail screen, including an included ImageTextBinding, a RecyclerView and a
 * MultipleImageView, plus a bindable StudentDetailBean field. The constructor stores the views it
 * is given and registers the include as a contained binding. Setting the bean is left to a
 * concrete subclass through the abstract setter, and the getter returns whatever the subclass
 * stored.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.data.model.jaldera.StudentDetailBean;
import com.welrinix.vanthinkteacher.widgets.MultipleImageView;

public abstract class StudentDetailBinding extends ViewDataBinding {

    @Bindable
    protected StudentDetailBean mStudentDetail;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ConstraintLayout topContainer;
    @NonNull public final ImageTextBinding netStatusLayout;
    @NonNull public final TextView nameText;
    @NonNull public final TextView infoText;
    @NonNull public final RecyclerView rv;
    @NonNull public final MultipleImageView imageGrid;
    @NonNull public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView actionText;

    protected StudentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView avatar, ConstraintLayout topContainer,
                                   ImageTextBinding netStatusLayout, TextView nameText, TextView infoText,
                                   RecyclerView rv, MultipleImageView imageGrid,
                                   ConstraintLayout footerLayout,
                                   TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.topContainer = topContainer;
        this.netStatusLayout = netStatusLayout;
        // Registered right after it is stored, so the include routes its rebind requests through
        // this binding from the start.
        setContainedBinding(this.netStatusLayout);
        this.nameText = nameText;
        this.infoText = infoText;
        this.rv = rv;
        this.imageGrid = imageGrid;
        this.footerLayout = footerLayout;
        this.actionText = actionText;
    }

    /**
     * Accepts null; the concrete subclass decides how the bean is stored and which views it
     * updates.
     */
    public abstract void setStudentDetail(@Nullable StudentDetailBean studentDetail);

    /**
     * Returns mStudentDetail as it stands, which is null unless a subclass has assigned it.
     */
    @Nullable
    public StudentDetailBean getStudentDetail() {
        return mStudentDetail;
    }
}
