/*
 * Binds one test-bank bill row: it maps a ConstraintLayout root, four views whose visibility
 * follows flags of the bound TestbankBillBean and three id-only views, and forwards a click on the
 * root to the bill click listener. setBill sets bit 0x1 and requests a rebind. executeBindings
 * then reads isLock, isBaseLevel, isRecommend and isAntiTheft to show or hide ivLock,
 * baseLevelText, recommendText and tvAntiTheftText. The click listener is attached on the
 * full-rebind bit, and onItemClick reads the current bill and listener at click time.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.vanthinkteacher.R;

public class TestbankBillBindingImpl extends BillItemBinding implements com.welrinix.vanthinkteacher.listener.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three id-only views take slots 5 to 7; slots 1 to 4 are filled from the views'
        // binding tags and slot 0 is the root, which gives the 8 slots requested from mapBindings.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.cl_bottom_container, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
    }
    /**
     * Bits: 0x1 bill, 0x4 click listener, 0x8 full rebind; the constructor's invalidateAll
     * replaces the initial all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public TestbankBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Gets the views that mapBindings found and passes slots 1 to 7 to the superclass. It keeps
     * slot 0 as the root container and gives the click listener this binding as its
     * ItemClickCallback, so a click on the root reaches onItemClick.
     */
    private TestbankBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings read; only the root and the four views with
        // bound visibility carry one, so the three id-only views are left alone.
        this.baseLevelText.setTag(null);
        this.ivLock.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.recommendText.setTag(null);
        this.tvAntiTheftText.setTag(null);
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
     * Ids 34, 29 and 36 go to their setters, and any other id returns false; a value of the wrong
     * type fails its cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setBill((com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean) variable);
        }
        else if (29 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setBillClickListener((kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBill(@Nullable com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean Bill) {
        this.bill = Bill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
    }
    /**
     * Only changes the field that onItemClick reads; executeBindings never tests bit 0x4, so the
     * rebind leaves the views as they are.
     */
    @Override
    public void setBillClickListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean, kotlin.Unit> BillClickListener) {
        this.billClickListener = BillClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean bill = this.bill;
        int lockIconVisibility = 0;
        boolean billIsLock = false;
        int tvBillTitleVisibility = 0;
        boolean billIsBaseLevel = false;
        boolean billIsRecommend = false;
        int tvBillTitleVisibility2 = 0;
        int tvAntiTheftVisibility = 0;
        boolean billIsAntiTheft = false;

        // 0x1: bill changed, 0x8: full rebind
        if ((dirtyFlags & 0x9L) != 0) {



                // The four flags are read only for a non-null bill; when bill is null they all
                // stay false, so ivLock, recommendText and tvAntiTheftText become GONE and
                // baseLevelText becomes VISIBLE.
                if (bill != null) {
                    // read bill.isLock
                    billIsLock = bill.isLock();
                    // read bill.isBaseLevel
                    billIsBaseLevel = bill.isBaseLevel();
                    // read bill.isRecommend
                    billIsRecommend = bill.isRecommend();
                    // read bill.isAntiTheft
                    billIsAntiTheft = bill.isAntiTheft;
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(billIsLock) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(billIsBaseLevel) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(billIsRecommend) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(billIsAntiTheft) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read bill.isLock ? View.VISIBLE : View.GONE
                lockIconVisibility = ((billIsLock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bill.isBaseLevel ? View.GONE : View.VISIBLE
                tvBillTitleVisibility = ((billIsBaseLevel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read bill.isRecommend ? View.VISIBLE : View.GONE
                tvBillTitleVisibility2 = ((billIsRecommend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bill.isAntiTheft ? View.VISIBLE : View.GONE
                tvAntiTheftVisibility = ((billIsAntiTheft) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Base level is inverted. A locked bill that is not base level shows both ivLock and
        // baseLevelText, while a base-level bill hides baseLevelText.
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: a bill with isLock and isRecommend true and the other two false shows
            // ivLock, recommendText and baseLevelText and hides tvAntiTheftText.
            this.baseLevelText.setVisibility(tvBillTitleVisibility);
            this.ivLock.setVisibility(lockIconVisibility);
            this.recommendText.setVisibility(tvBillTitleVisibility2);
            this.tvAntiTheftText.setVisibility(tvAntiTheftVisibility);
        }
        // Runs only on a full rebind, which the constructor triggers through invalidateAll;
        // setBill alone does not attach the listener again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
    }
    /**
     * Copies bill and the listener into locals, then calls the listener with the bill, which may
     * be null; with no listener the click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bill
        com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean bill = this.bill;
        // billClickListener
        kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean, kotlin.Unit> billClickListener = this.billClickListener;


        // billClickListener != null
        if (billClickListener != null) {




            // bill
            // billClickListener
            // billClickListener.invoke(bill) 
            kotlin.Unit callbackArg_1 = billClickListener.invoke(bill);
        }
    }

    /**
     * The constructor declares 0 observable fields, so there is no field change to react to and
     * the method always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
