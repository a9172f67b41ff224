/*
 * Binds an ItemOptionBean into an option row: its dec goes to the text view, its logo is loaded
 * into the check image and its name goes to the tag text view, and an empty dec or logo hides its
 * view. setOption sets bit 0x1 and invalidateAll sets 0x2. executeBindings reads the option only
 * when one of these is set, so every rebind writes all five view properties together.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.upload.binding.ImageLoader;
import com.welrinix.vanthinkteacher.R;

public class OptionItemBinding2 extends OptionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public OptionItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root at 0, the three bound views and the arrow image mapped by id at
        // index 4, which no expression uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OptionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.text.setTag(null);
        this.check.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; mask 0x3 in executeBindings accepts it as well as
                // 0x1 from setOption.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (34 == variableId) {
                setOption((com.welrinix.teacher.data.model.common.ItemOptionBean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOption(@Nullable com.welrinix.teacher.data.model.common.ItemOptionBean Option) {
        this.option = Option;
        synchronized(this) {
            // Any new option, even the same object again, sets 0x1 and leads to a full rewrite of
            // the bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.teacher.data.model.common.ItemOptionBean option = this.option;
        java.lang.String optionDec = null;
        boolean optionDecEmpty = false;
        boolean optionLogoEmpty = false;
        java.lang.String optionName = null;
        java.lang.String optionLogo = null;
        int optionDecVisibility = 0;
        int optionLogoVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null option every value stays null, so both empty tests are true, text
                // and check are hidden and tag gets null text.
                if (option != null) {
                    // read option.dec
                    optionDec = option.getDec();
                    // read option.name
                    optionName = option.getName();
                    // read option.logo
                    optionLogo = option.getLogo();
                }


                // read TextUtils.isEmpty(option.dec)
                optionDecEmpty = android.text.TextUtils.isEmpty(optionDec);
                // read TextUtils.isEmpty(option.logo)
                optionLogoEmpty = android.text.TextUtils.isEmpty(optionLogo);
            // Bits 0x4 to 0x20 live only in this local copy and record which branch each empty
            // test took.
            if((dirtyFlags & 0x3L) != 0) {
                if(optionDecEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(optionLogoEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // empty values hide their views (View.GONE)
                optionDecVisibility = optionDecEmpty ? 8 : 0;
                optionLogoVisibility = optionLogoEmpty ? 8 : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, optionDec);
            this.text.setVisibility(optionDecVisibility);
            this.check.setVisibility(optionLogoVisibility);
            // The logo is passed to the loader even when it is empty and the view has just been
            // hidden.
            ImageLoader.loadImage(this.check, optionLogo, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag, optionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
