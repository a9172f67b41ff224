/*
 * Binds one layout to a single Photo item. mapBindings collects the views into an array; ten of
 * them go to the base class and the root ConstraintLayout is kept here. setItem or setVariable
 * stores the item and sets a dirty bit, requestRebind schedules executeBindings, and that pass
 * copies the item's detail name into the name text view. The dirty-flag long, read and written
 * under synchronized(this), is the only state the setter and the pass share.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.R;

public class ExerciseItemBinding extends ExerciseItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot, 1 to 10; slot 0 is the root, so the array needs 11
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.chat, 2);
        sViewsWithIds.put(R.id.finish_time, 3);
        sViewsWithIds.put(R.id.cb_add, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(R.id.right_arrow, 7);
        sViewsWithIds.put(R.id.status_text, 8);
        sViewsWithIds.put(R.id.status_img, 9);
        sViewsWithIds.put(R.id.dec, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExerciseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 has to equal the highest slot plus one, or the casts below would index past the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ExerciseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapBindings has read it; setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setItem is never called; with no item the name view gets
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which can drop a pending 0x1; that is harmless because
                // executeBindings treats 0x1 and 0x2 alike.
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
        // Only id 34, the id setItem reports, is accepted. A non-Photo value throws
        // ClassCastException, and any other id returns false.
        if (34 == variableId) {
            setItem((com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms.Node.Photo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms.Node.Photo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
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
            // Clearing under the lock means a setItem during the pass sets a fresh bit and
            // requests another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms.Node.Photo item = mItem;
        java.lang.String itemName = null;
        // Example: the constructor leaves 0x2, setItem makes it 0x3, and this pass reads 0x3 and
        // resets the flags to 0. Since 0x3 & 0x3 is non-zero, the text is set. A later pass with
        // nothing set skips the view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.detailName
                itemName = item.getDetailName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
