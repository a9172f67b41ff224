/*
 * Concrete binding for a network-error view: a root FrameLayout holding an image, a Button and a
 * TextView, which the layout finds by id rather than by binding tag. Its single input,
 * Transparent, picks the root's background, which is transparent when the input is true and white
 * when it is false or null. setTransparent marks dirty bit 0x1 and requests a rebind, and
 * executeBindings clears the bits under the lock before applying the background whenever bit 0x1
 * or the invalidateAll bit 0x2 is set.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welrinix.vanthinkteacher.R;

public class NetStatusErrorBinding extends ButtonItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These three ids fill slots 1 to 3 of the mapBindings array, and slot 0 is the tagged
        // root. The slot numbers must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.net_status_error_img, 1);
        sViewsWithIds.put(R.id.net_status_error_img_confirm, 2);
        sViewsWithIds.put(R.id.net_status_error_text, 3);
    }

    public NetStatusErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NetStatusErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable field is watched, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[1]
            , (Button) bindings[2]
            , (TextView) bindings[3]
            );
        // Only the root had a binding tag to clear; the three child views were found by id, so
        // their tags are not touched.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is not the Transparent bit, but 0x2 & 0x3 is nonzero, so the first pass,
                // and any later full invalidation, still sets the background.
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
        // ID 21 is the same ID setTransparent passes to notifyPropertyChanged. Any other ID
        // returns false.
        if (21 == variableId) {
            setTransparent((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransparent(@Nullable Boolean Transparent) {
        this.mTransparent = Transparent;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask that executeBindings checks, so this change
            // reaches the background on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags together under the lock, so a setTransparent call that
            // arrives during the pass marks a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = mTransparent;
        int backgroundColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // read Transparent ? @android:color/transparent : @android:color/white
            backgroundColor = ((ViewDataBinding.safeUnbox(checked)) ? (getColorFromResource(this.rootLayout, android.R.color.transparent)) : (getColorFromResource(this.rootLayout, android.R.color.white)));
            if ((dirtyFlags & 0x3L) != 0) {
                if(ViewDataBinding.safeUnbox(checked)) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The color int is wrapped in a drawable because setBackground takes a drawable, not a
            // color.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
