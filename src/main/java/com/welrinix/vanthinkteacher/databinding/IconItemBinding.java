/*
 * Binds one icon entry to a row: the entry's image URL is loaded into avatar, its name goes into
 * the name text, and value is shown only when the entry reports a reminder. A row click passes the
 * clicked view's context and the entry to RouteNavigator.route. setIcon stores the entry, sets bit
 * 0x1 and requests a rebind; invalidateAll sets bit 0x4, which attaches the click listener.
 * executeBindings snapshots and clears the bits under a lock and updates only the views whose bits
 * were set.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.core.upload.binding.ImageLoader;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.listener.PositionClickListener;
import com.welrinix.vanthinkteacher.v2.bean.IconRouteBean;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator;

public class IconItemBinding extends ProfileIconBinding implements PositionClickListener.ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // divider and iv_arrow carry no expressions, so they are found by id and placed in slots 4
        // and 5.
        viewIdMap.put(R.id.divider, 4);
        viewIdMap.put(R.id.iv_arrow, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public IconItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the three bound views at 1 to 3 and the two id-mapped views at
        // 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private IconItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that marked the bound views for mapBindings, now that each is held in a
        // field.
        this.root.setTag(null);
        this.avatar.setTag(null);
        this.name.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still passes the 0x5 checks, so an invalidate refreshes image, name
                // and visibility as well as attaching the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 is routed to setIcon and 29 to setPosition; any other id returns false.
        if (34 == variableId) {
            setIcon((com.welrinix.teacher.data.model.account.ProfileBean.IconBean) variable);
        }
        else if (29 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
     public void setIcon(@Nullable com.welrinix.teacher.data.model.account.ProfileBean.IconBean Icon) {
        // The field is written before the bit is set so the scheduled pass reads the new entry.
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
     public void setPosition(@Nullable java.lang.Integer Position) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock keeps a bit set by a concurrent setIcon for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IconRouteBean icon= mIcon;
        int iconHasReminderViewVISIBLEViewGONE = 0;
        java.lang.String iconName = null;
        java.lang.String iconImgUrl = null;
        boolean iconHasReminder = false;

        // 0x5 combines the icon bit 0x1 and the setup bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null icon leaves hasReminder false and name and URL null, so value is set to
                // GONE and the name text is cleared.
                if (icon != null) {
                    // read icon.hasReminder
                    iconHasReminder = icon.hasReminder();
                    // read icon.name
                    iconName = icon.getName();
                    // read icon.imgUrl
                    iconImgUrl = icon.getImgUrl();
                }
            // Bits 0x10 and 0x8 record which branch of the visibility choice was taken; they are
            // set on the local copy only and never stored back to mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(iconHasReminder) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (iconHasReminder) ? (View.VISIBLE) : (View.GONE)
                iconHasReminderViewVISIBLEViewGONE = ((iconHasReminder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The listener is attached only on the 0x4 pass, so a later setIcon does not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.root.setOnClickListener(clickListener);
        }
        // Same 0x5 mask as the read block, so these writes always use values just computed.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageLoader.loadImage(this.avatar, iconImgUrl, 0, 0);
            TextViewBindingAdapter.setText(this.name, iconName);
                // GONE rather than INVISIBLE removes value from layout, so the row reflows when
                // there is no reminder.
                this.value.setVisibility(iconHasReminderViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int p1, android.view.View v) {
        // localize variables for thread safety
        // icon
        com.welrinix.teacher.data.model.account.ProfileBean.IconBean icon = mIcon;


        // v != null
        boolean vJavaLangObjectNull = false;
        // v



        vJavaLangObjectNull = (v) != (null);
        // A null view makes the click a no-op; otherwise route gets the view's context and the
        // icon read at click time, which may be null.
        if (vJavaLangObjectNull) {


            RouteNavigator.route((v).getContext(), icon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 2 (0x4L): null
        flag 3 (0x8L): icon.hasReminder ? View.VISIBLE : View.GONE
        flag 4 (0x10L): icon.hasReminder ? View.VISIBLE : View.GONE
    flag mapping end*/
}
