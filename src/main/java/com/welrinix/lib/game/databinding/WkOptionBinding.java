/*
 * Binds one numbered option row: a title TextView showing the option's position plus one, a dot
 * and its title, next to a RecyclerView that has no bound data. setOption, setPosition and option
 * notifications OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears
 * them and rebuilds the title. The bits are 0x1 option, 0x2 position and 0x4 full invalidation.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.bean.WkOptionBean;

/**
 * The root is a ConstraintLayout; this binding itself adds no views beyond what the mapped array
 * holds.
 */
public class WkOptionBinding extends GameItemWkAnswerPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The RecyclerView has no binding expression, so it is looked up by id and stored at index 2
     * of the mapped array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(GameViewIds.rv, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings fills 3 slots: root, title text and RecyclerView.
     */
    public WkOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Registered in observer slot 0, so a whole-object notification from the option sets bit 0x1.
     */
    public void setOption(@Nullable WkOptionBean option) {
        updateRegistration(0, option);
        this.mOption = option;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Flags are snapshotted and cleared under the lock so changes during binding wait for the next
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WkOptionBean option = mOption;
        Integer position = mPosition;
        String optionTitleJavaLangString = null;

        // Mask 0x7 is every bit, so any change rebuilds the title from both option and position.
        if ((dirtyFlags & 0x7L) != 0L) {
            String optionTitle = option != null ? option.title : null;

            // numbering starts at 1
            String positionToString = String.valueOf(ViewDataBinding.safeUnbox(position) + 1);

            String positionJavaLangStringDot;
            if (positionToString != null) {
                positionJavaLangStringDot = positionToString.concat(".");
            } else {
                positionJavaLangStringDot = null;
            }

            if (positionJavaLangStringDot != null) {
                optionTitleJavaLangString = positionJavaLangStringDot.concat(optionTitle != null ? optionTitle : "");
            }
        }
        // Example: position 0 and title "Apple" give "1.Apple"; a null position counts as 0, and a
        // null title gives just "1.".
        if ((dirtyFlags & 0x7L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, optionTitleJavaLangString);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Bit 0x4 falls inside the only mask used, so the next pass rebuilds the title.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    /**
     * Only slot 0, the option, is observed; position changes arrive only through setPosition.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: return onOptionChanged((WkOptionBean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Routes generic ids to the typed setters; unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // dispatch variable
        if (BR.item == variableId) {
            setOption((WkOptionBean) variable);
            return true;
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
            return true;
        }
        return false;
    }

    /**
     * Position is not observable, so a new number appears only when this setter is called again.
     */
    public void setPosition(@Nullable Integer position){
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    private boolean onOptionChanged(WkOptionBean Option, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    /**
     * The super call passes 1 observer slot, the title TextView at index 1 and the RecyclerView at
     * index 2.
     */
    private WkOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindables) {
        super(bindingComponent, root, 1
            , (TextView) bindables[1]
            , (RecyclerView) bindables[2]
            );
        // Index 0 is the root layout; its tag is cleared like the title's, while the RecyclerView,
        // found by id, keeps its tag.
        this.rootLayout = (ConstraintLayout) bindables[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
