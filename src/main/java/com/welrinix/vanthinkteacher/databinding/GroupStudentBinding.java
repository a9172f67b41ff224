/*
 * Concrete binding for a group row that shows a GroupAndStudentBean. It maps the inflated layout
 * into an 11-slot array, hands the views to GroupStudentBaseBinding, and writes the bean's name
 * and student count into nameText. setGroupAndStudent marks dirty bit 0x1 and invalidateAll marks
 * bit 0x2, and each then requests a rebind. executeBindings later reads and clears the bits under
 * the object's lock, and it updates the views only when either bit is set. mDirtyFlags starts with
 * every bit set, so hasPendingBindings reports true until the first executeBindings runs.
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
import com.welrinix.vanthinkteacher.v2.bean.jaldera.GroupAndStudentBean;

public class GroupStudentBinding extends GroupStudentBaseBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to array slots 2 through 10. Slot 0 is read in the constructor as the
        // root layout, and slot 1 is read as nameText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose, 2);
        sViewsWithIds.put(R.id.hint, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.dec_container, 6);
        sViewsWithIds.put(R.id.dec_hint, 7);
        sViewsWithIds.put(R.id.dec_detail_container, 8);
        sViewsWithIds.put(R.id.dec_detail, 9);
        sViewsWithIds.put(R.id.dec_num, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public GroupStudentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index from 0 to 10 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GroupStudentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the array slots in GroupStudentBaseBinding's parameter order, which differs from
        // slot order. A local field count of 0 means no observable fields are registered, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (View) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags on the root layout and nameText. setRootTag then ties root to this
        // binding, and invalidateAll schedules the first bind.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x2 alone.
                // executeBindings tests the mask 0x3, so this still makes both values refresh.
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
        // Id 34 is the only variable this binding accepts. Any other id leaves variableSet false,
        // which tells the caller that this binding did not take the value.
        if (34 == variableId) {
            // If a value of another type arrives under id 34, the cast throws ClassCastException.
            setGroupAndStudent((GroupAndStudentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroupAndStudent(@Nullable GroupAndStudentBean groupAndStudent) {
        // The bean is stored before bit 0x1 is set, so a bind that requestRebind triggers reads
        // the new value. A null bean binds a null name and the count text "0".
        this.mGroupAndStudent = groupAndStudent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for property id 34 that the bean changed.
        notifyPropertyChanged(34);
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
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the bind sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final GroupAndStudentBean groupAndStudent = mGroupAndStudent;
        int groupAndStudentStudentCount = 0;
        String groupAndStudentName = null;
        String groupAndStudentStudentCountAndroidStringInt = null;

        // Mask 0x3 covers both the bean bit and the invalidate-all bit. For example, after
        // setGroupAndStudent the flags are 0x1, and 0x1 & 0x3 = 1, so both values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // Fields are read only from a non-null bean. Otherwise the count stays 0 and the
                // name stays null.
                if (groupAndStudent != null) {
                    // read groupAndStudent.studentCount
                    groupAndStudentStudentCount = groupAndStudent.studentCount;
                    // read groupAndStudent.name
                    groupAndStudentName = groupAndStudent.name;
                }


                // read String.valueOf(groupAndStudent.studentCount)
                groupAndStudentStudentCountAndroidStringInt = String.valueOf(groupAndStudentStudentCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, groupAndStudentName);
            // The content description is the count as text: a studentCount of 12 gives "12".
            if(getBuildSdkInt() >= 4) {
                this.nameText.setContentDescription(groupAndStudentStudentCountAndroidStringInt);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupAndStudent
        flag 1 (0x2L): null
    flag mapping end*/
}
