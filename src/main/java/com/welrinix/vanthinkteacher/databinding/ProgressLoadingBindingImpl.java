/*
 * Binds a loading overlay layout: it maps a root ConstraintLayout, a background view, a
 * ProgressBar and a text from the inflated views, and a single Boolean loading variable decides
 * the root's background color. setLoading stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings then unboxes the value and paints the root transparent while loading and white
 * otherwise.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.vanthinkteacher.R;

public class ProgressLoadingBindingImpl extends ProgressLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root, so the three ids take slots 1 to 3 and
        // mapBindings is asked for 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.net_status_loading_background, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.net_status_loading_text, 3);
    }
    /**
     * Bits: 0x1 loading changed, 0x2 full rebind; the constructor's invalidateAll replaces the
     * initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ProgressLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProgressLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings applies a background even if
        // setLoading is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2: full rebind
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
        if (45 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        int containerBackground = 0;
        boolean loadingBoolean = false;

        // Mask 0x3 covers both a loading change and a full rebind. safeUnbox turns a null loading
        // into false, so before any setLoading call, or after setLoading(null), the root gets
        // white; setLoading(true) gives transparent.
        if ((dirtyFlags & 0x3L) != 0) {


                // read safeUnbox(loading)
                loadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x3L) != 0) {
                if(loadingBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(loading) ? @android:color/transparent : @android:color/white
                containerBackground = ((loadingBoolean) ? (getColorFromResource(container, android.R.color.transparent)) : (getColorFromResource(container, android.R.color.white)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The chosen color int is wrapped in a drawable before it is set as the root's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(containerBackground));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
