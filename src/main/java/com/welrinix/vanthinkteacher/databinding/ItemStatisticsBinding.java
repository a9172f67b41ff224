/*
 * Binds one tile of home-page statistics. setItem stores a HomePageBean.StatisticsHelper.Item,
 * sets dirty bit 0x1 and requests a rebind, and executeBindings then copies the item's name into
 * tvName. The views in slots 2 to 11 are only passed to the ItemStatisticsBase constructor, and no
 * binding expression in this class touches them. A full invalidate uses bit 0x2, so mask 0x3 means
 * either the item changed or everything must be rebound.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.home.HomePageBean;

public class ItemStatisticsBinding extends ItemStatisticsBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 11 are found by id; slot 1, tvName, is the only view written by
        // executeBindings and is found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.info1, 4);
        sViewsWithIds.put(R.id.info2, 5);
        sViewsWithIds.put(R.id.info3, 6);
        sViewsWithIds.put(R.id.infoHint1, 7);
        sViewsWithIds.put(R.id.infoHint2, 8);
        sViewsWithIds.put(R.id.infoHint3, 9);
        sViewsWithIds.put(R.id.option1, 10);
        sViewsWithIds.put(R.id.option2, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemStatisticsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0, tvName at 1 and the views mapped by id at 2 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemStatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // slot 3 (logo) comes after the six info texts in slots 4 to 9.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag used to find tvName is cleared once its slot is filled.
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind, and the 0x3 masks in executeBindings include it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 34 is accepted; a value of the wrong type there fails the cast with a
        // ClassCastException.
        if (34 == variableId) {
            setItem((HomePageBean.StatisticsHelper.Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable HomePageBean.StatisticsHelper.Item item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset the flags under the lock, so a setItem during this pass sets a fresh
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        HomePageBean.StatisticsHelper.Item item = mItem;
        String itemIfItemNotNull1ItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item clears tvName; otherwise the public name field is read directly.
                itemIfItemNotNull1ItemName = item == null ? null : item.name;
        }
        // The same mask is used as above, so the name is read and written to tvName in the same
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, itemIfItemNotNull1ItemName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
