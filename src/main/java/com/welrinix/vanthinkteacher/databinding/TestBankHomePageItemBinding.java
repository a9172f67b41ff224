/*
 * Concrete binding for a test-bank home item that writes the title of a TestBankHomePageBean into
 * titleText. It maps the layout into a four-slot array and hands a RecyclerView and two TextViews
 * to HomeBinding. setTestBankHomePage sets dirty bit 0x1 and invalidateAll sets bit 0x4.
 * executeBindings clears the flags under the lock and updates the title when either bit falls
 * within the mask 0x5.
 */
package com.welrinix.vanthinkteacher.databinding;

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

import com.welrinix.teacher.data.model.testbank.TestBankHomePageBean;
import com.welrinix.vanthinkteacher.R;

public class TestBankHomePageItemBinding extends HomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_selected_label, 2);
        // Ids fill slots 2 and 3. Slot 0 is the root layout and slot 1 is a TextView, both read in
        // the constructor, so mapBindings is given a size of 4.
        sViewsWithIds.put(R.id.rv_inner, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public TestBankHomePageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TestBankHomePageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in HomeBinding's parameter order, 3 then 1 then 2, rather than in slot
        // order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 serves as the invalidate-all bit. No method here sets bit 0x2, and the
                // mask 0x5 in executeBindings covers bits 0x1 and 0x4.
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
        // Id 34 routes to setTestBankHomePage. A value that is not a TestBankHomePageBean throws
        // ClassCastException at the cast.
        if (34 == variableId) {
            setTestBankHomePage((TestBankHomePageBean) variable);
        }
        else if (29 == variableId) {
            setSelectedCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTestBankHomePage(@Nullable TestBankHomePageBean testBankHomePage) {
        // A null bean is allowed. The next bind then leaves the title null and passes null to
        // titleText.
        this.mTestBankHomePage = testBankHomePage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for property id 34, then schedules a rebind.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setSelectedCount(@Nullable Integer selectedCount) {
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
            // the bind sets new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TestBankHomePageBean testBankHomePage = mTestBankHomePage;
        String testBankHomePageTitle = null;

        // Mask 0x5 joins bit 0x1 and bit 0x4. For example, after only setTestBankHomePage the
        // flags are 0x1, and 0x1 & 0x5 = 1, so the title is read again.
        if ((dirtyFlags & 0x5L) != 0) {



                // getTitle is called only on a non-null bean, so a null bean leaves
                // testBankHomePageTitle null.
                if (testBankHomePage != null) {
                    // read testBankHomePage.title
                    testBankHomePageTitle = testBankHomePage.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, testBankHomePageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testBankHomePage
        flag 2 (0x4L): null
    flag mapping end*/
}
