/*
 * Binds a test bank bill screen to one TestbankBillBean. The bean's author text, name, favorite
 * flag and question count drive four views, and the title include receives a fixed title. Data
 * enters through setTestbankBill (or setVariable with id 34), which stores the bean, sets bit 0x2
 * and requests a rebind. executeBindings then snapshots the flags, reads the bean once, and writes
 * the views when 0x2 or the full-invalidate bit 0x4 is set. Two includes, the title bar and a net
 * status layout, are invalidated, checked, given the lifecycle owner and flushed together with
 * this binding.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBean;
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean;
import com.welrinix.vanthinkteacher.widgets.DrawableTextView;
import com.welrinix.vanthinkteacher.widgets.PlaceHolderStatusBar;

import java.util.List;

public class TestbankBillBinding3 extends TestbankBillBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots. The root's two includes fill slots 5 and 6, from the title bar and net
        // status layouts in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
                new String[]{"include_title_bar", "net_status_layout"},
                new int[]{5, 6},
                new int[]{R.layout.include_title_bar, R.layout.net_status_layout});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 7 to 15. Slots 1 to 4 are not listed here; they are the
        // views found by tag that executeBindings writes to.
        sViewsWithIds.put(R.id.status_bar, 7);
        sViewsWithIds.put(R.id.cl_top_container, 8);
        sViewsWithIds.put(R.id.cl_info, 9);
        sViewsWithIds.put(R.id.tv_to_school, 10);
        sViewsWithIds.put(R.id.tv_collect, 11);
        sViewsWithIds.put(R.id.rv, 12);
        sViewsWithIds.put(R.id.cl_bottom_container, 13);
        sViewsWithIds.put(R.id.cb_select, 14);
        sViewsWithIds.put(R.id.tv_selected, 15);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Child binding for the net status include in slot 6.
     */
    @Nullable
    private final NetStatusLayoutBinding mContainedBinding;

    public TestbankBillBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private TestbankBillBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 covers only the title include, as observed local field 0; the net
        // status include is not observed.
        super(bindingComponent, root, 1
                , (TextView) bindings[14]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[8]
                , (ImageTextBinding) bindings[5]
                , (RecyclerView) bindings[12]
                , (PlaceHolderStatusBar) bindings[7]
                , (DrawableTextView) bindings[2]
                , (DrawableTextView) bindings[11]
                , (DrawableTextView) bindings[4]
                , (TextView) bindings[1]
                , (DrawableTextView) bindings[3]
                , (TextView) bindings[15]
                , (DrawableTextView) bindings[10]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mContainedBinding = (NetStatusLayoutBinding) bindings[6];
        // Links the net status binding to this one as its container, so that rebinds requested on
        // it are routed through this binding.
        setContainedBinding(this.mContainedBinding);
        // These are the four views that executeBindings writes. The tags that mapBindings used to
        // find them are cleared once they are resolved.
        this.fourthTextView.setTag(null);
        this.tvLabeling.setTag(null);
        this.amountView.setTag(null);
        this.firstTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 forces both the title and the bill views to be rewritten; 0x1 (title change) and
            // 0x2 (bill set) are narrower bits.
            mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        // The net status child is invalidated as well, so all three bindings rebind in one pass.
        mContainedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        // Either include still having work keeps this binding pending.
        if (mContainedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 34:
                // A value that is not a TestbankBillBean throws ClassCastException at this cast;
                // null is accepted and clears the bill views on the next pass.
                setTestbankBill((com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean) variable);
                return true;
        }
        // Unknown ids return false, which lets the caller see that the variable was not applied.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner as the parent.
        mContainedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the title include, is observed.
                return onChangeTitleBar((ImageTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(ImageTextBinding includeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTestbankBill(@Nullable com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean TestbankBill) {
        // The bean is read only later, in executeBindings, so setting it twice before a pass binds
        // only the last value.
        this.testbankBill = TestbankBill;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under the same id that setVariable dispatches on.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under one lock, so a setTestbankBill that arrives
            // during the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean testbankBill = this.testbankBill;
        java.lang.String testbankBillAuthorServiceProvideAuthor = null;
        java.lang.String stringBuilderJavaLangInteger = null;
        java.util.List<com.welrinix.vanthinkteacher.bean.testbank.TestbankBean> testbankBillGetTestbankList = null;
        java.lang.String testbankBillName = null;
        int thirdTextViewAndroidVisibility = 0;
        java.lang.StringBuilder stringBuilder = null;
        boolean testbankBillIsFavor = false;
        int testbankBillGetTestbankListSize = 0;

        // 0x6 is 0x2 | 0x4, so values are recomputed when a bill was set or when everything was
        // invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bill every local keeps its default: null texts, false favor and size
                // 0.
                if (testbankBill != null) {
                    // read testbankBill.testbankList
                    testbankBillGetTestbankList = testbankBill.getTestbankList();
                    // read testbankBill.isFavor()
                    testbankBillIsFavor = testbankBill.isFavor();
                    // read testbankBill.provideAuthor()
                    testbankBillAuthorServiceProvideAuthor = testbankBill.provideAuthor();
                    // read testbankBill.getName()
                    testbankBillName = testbankBill.getName();
                }

                if ((dirtyFlags & 0x6L) != 0) {
                    if (testbankBillIsFavor) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // A null list counts as 0 items.
                if (testbankBillGetTestbankList != null) {
                    // read testbankBill.testbankList.size()
                    testbankBillGetTestbankListSize = testbankBillGetTestbankList.size();
                }
            // read testbankBill.isFavor() ? View.VISIBLE : View.GONE
            thirdTextViewAndroidVisibility = ((testbankBillIsFavor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read ("共") + (testbankBill.testbankList.size())
                stringBuilder = new java.lang.StringBuilder();
                // Builds the count label as a fixed prefix, then the size, then a fixed suffix. A
                // list of 12 items gives "共12题"; a null bill or null list gives "共0题".
                stringBuilder.append("共");
                stringBuilder.append(testbankBillGetTestbankListSize);

                // read ("共") + (testbankBill.testbankList.size()) + ("题")
                stringBuilderJavaLangInteger = stringBuilder.append("题").toString();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The title is written only on full invalidation, so setting a new bill does not
            // rewrite it.
            includeTitle.setTitle("题单");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The views are written under the same 0x6 mask, so a title-bar change alone (0x1)
            // leaves them untouched.
            TextViewBindingAdapter.setText(this.firstTextView, testbankBillAuthorServiceProvideAuthor);
            // Visible when isFavor is true; otherwise GONE, which also removes it from layout.
            this.tvLabeling.setVisibility(thirdTextViewAndroidVisibility);
            TextViewBindingAdapter.setText(this.amountView, testbankBillName);
            TextViewBindingAdapter.setText(this.fourthTextView, stringBuilderJavaLangInteger);
        }
        // Both children are flushed after this binding's own views, within the same pass.
        ViewDataBinding.executeBindingsOn(includeTitle);
        ViewDataBinding.executeBindingsOn(mContainedBinding);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
