/*
 * Binds one bottom-navigation icon item: it maps a ConstraintLayout root and four id-tagged views,
 * stores the icon, index and click-handler variables, and forwards clicks on the root to the click
 * handler along with the current index. The setters record dirty bits in mDirtyFlags and request a
 * rebind. executeBindings consumes those bits but acts only on the full-rebind bit, where it
 * attaches the click listener. Because onItemClick reads position and clickHandler at the moment
 * of the click, later setIndex or setClickHandler calls take effect without any view update.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.vanthinkteacher.R;

public class HomeBottomIconBindingImpl extends HomeBottomIconLayoutBinding implements com.welrinix.vanthinkteacher.listener.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slot 0 is the root, so the
        // ids take slots 1 to 4 and mapBindings is asked for 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.center, 1);
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.reminder_small, 3);
        sViewsWithIds.put(R.id.reminder_text, 4);
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x8, and
     * executeBindings resets it to zero. Bits: 0x2 index, 0x4 click handler, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public HomeBottomIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped views, with slot 0 as the root container and slots 1 to 4 passed to the
     * superclass. The click listener is given this binding as its ItemClickCallback, so a click on
     * the root reaches onItemClick.
     */
    private HomeBottomIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.welrinix.vanthinkteacher.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8: full rebind
                mDirtyFlags = 0x8L;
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

    /**
     * Routes a variable id to its typed setter and returns false for an id this layout does not
     * use; a value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setIcon((com.welrinix.teacher.data.model.common.HomeBottomIconBean) variable);
        }
        else if (29 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setClickHandler((kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcon(@Nullable com.welrinix.teacher.data.model.common.HomeBottomIconBean Icon) {
        this.bottomIcon = Icon;
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.position = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setIndex(2) alone, the dirty value is 0x2, so this check fails and
        // nothing is rebound; the new index still applies because onItemClick reads this.position
        // on each click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
    }
    /**
     * Copies position and clickHandler into locals before use; position may be null and is passed
     * to clickHandler as is, and with no handler the click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = this.position;
        // clickHandler
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> clickHandler = this.clickHandler;

		//clickHandler != null
        if (clickHandler != null) {
            // position
            // clickHandler
            // clickHandler.invoke(position) 
            kotlin.Unit callbackArg_1 = clickHandler.invoke(position);
        }
    }
}
