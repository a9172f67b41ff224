/*
 * Binds a selectable label chip: the label's name, plus a text color and background chosen from
 * its isSelect value, with a click handler that passes the current label to a Kotlin callback.
 * setLabel and setClickListener store their value, set a dirty bit and request a rebind.
 * executeBindings rewrites the text and styling when bit 0x1 (label) or 0x4 (full invalidation) is
 * set, and attaches the click listener only on a full invalidation. A click reads mClickListener
 * and mLabel at click time, so a new callback takes effect with no rebind.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.listener.PositionClickListener;

public class Ai2LabelBinding2 extends ItemAi2ListSubLabelBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id-only views: the 2-slot array holds just the root and the label
        // text.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.widget.TextView labelText;
    @Nullable
    private final android.view.View.OnClickListener clickListener7;

    public Ai2LabelBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private Ai2LabelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.labelText = (android.widget.TextView) bindings[1];
        this.labelText.setTag(null);
        setRootTag(root);
        // One listener object is created once, with this binding as its callback and 1 as its
        // position, and serves every click; onItemClick does not use the position.
        this.clickListener7 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which is enough: the 0x5 mask covers the label values and 0x4
                // alone attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 stores the label and 54 the callback, the same ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (34 == variableId) {
            setLabel((com.welrinix.teacher.data.model.ai.Ai2ListBean.Label.Data) variable);
        }
        else if (54 == variableId) {
            setClickListener((kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.ai.Ai2ListBean.Label.Data, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setLabel(@Nullable com.welrinix.teacher.data.model.ai.Ai2ListBean.Label.Data Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.ai.Ai2ListBean.Label.Data, kotlin.Unit> ClickListener) {
        // The callback bit 0x2 is in neither the 0x5 nor the 0x4 mask, so setting a callback
        // redraws nothing; onItemClick reads the new value on the next click.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setter racing this pass
        // schedules a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.teacher.data.model.ai.Ai2ListBean.Label.Data label = mLabel;
        int labelIsSelect = 0;
        boolean labelIsSelectEquals1 = false;
        int labelIsSelectEquals1LabelTextColor = 0;
        android.graphics.drawable.Drawable labelIsSelectEquals1LabelTextBackground = null;
        java.lang.String stringValueOfLabelIsSelect = null;
        java.lang.String labelName = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null label leaves name null and isSelect 0, which counts as unselected.
                if (label != null) {
                    // read label.name
                    labelName = label.getName();
                    // read label.isSelect
                    labelIsSelect = label.isSelect();
                }
                // read "" + label.isSelect
                stringValueOfLabelIsSelect = "" + labelIsSelect;
                // read label.isSelect == 1
                labelIsSelectEquals1 = (labelIsSelect) == (1);


                if((dirtyFlags & 0x5L) != 0) {
                    if(labelIsSelectEquals1) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // read label.isSelect == 1 ? @color/themeYellowColor : @color/aiGrey
                labelIsSelectEquals1LabelTextColor = labelIsSelectEquals1 ? ViewDataBinding.getColorFromResource(this.labelText, R.color.themeYellowColor) : ViewDataBinding.getColorFromResource(this.labelText, R.color.aiGrey);
                // read label.isSelect == 1 ? @drawable/shape_ai2_list_sub_label_background_select : @drawable/shape_ai2_list_sub_label_background
                labelIsSelectEquals1LabelTextBackground = labelIsSelectEquals1 ? ViewDataBinding.getDrawableFromResource(this.labelText, R.drawable.shape_ai2_list_sub_label_background_select) : ViewDataBinding.getDrawableFromResource(this.labelText, R.drawable.shape_ai2_list_sub_label_background);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The content description is written only when the build SDK level is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.labelText.setContentDescription(stringValueOfLabelIsSelect);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelName);
            this.labelText.setTextColor(labelIsSelectEquals1LabelTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelText, labelIsSelectEquals1LabelTextBackground);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only after invalidateAll, since setLabel and
            // setClickListener never set 0x4.
            this.labelText.setOnClickListener(clickListener7);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.ai.Ai2ListBean.Label.Data, kotlin.Unit> clickListener = mClickListener;
        com.welrinix.teacher.data.model.ai.Ai2ListBean.Label.Data label = mLabel;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // With no callback set, a click does nothing; with one, the callback gets mLabel as it is
        // at click time, which may be null.
        if (clickListenerJavaLangObjectNull) {
            clickListener.invoke(label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): label.isSelect == 1
        flag 4 (0x10L): label.isSelect == 1
        flag 5 (0x20L): label.isSelect == 1
        flag 6 (0x40L): label.isSelect == 1
    flag mapping end*/
}
