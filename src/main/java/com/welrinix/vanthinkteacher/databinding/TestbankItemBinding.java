/*
 * Binds one test bank entry to a list row by toggling four views from four flags on the entry: the
 * lock, recommend and anti-theft icons show when their flag is true, and the action panel hides
 * when the entry is base level. setTestbank sets bit 0x1 and setListener bit 0x4, each followed by
 * a rebind request; invalidateAll sets bit 0x8, which attaches the row click listener.
 * executeBindings snapshots and clears the bits under a lock, and onItemClick passes the entry
 * read at click time to the listener when one is set.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.listener.PositionClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TestbankItemBinding extends TopicItemBinding implements PositionClickListener.ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Six views are found by id into slots 5 to 10.
        viewIdMap.put(R.id.title, 5);
        viewIdMap.put(R.id.cl_bottom_container, 6);
        viewIdMap.put(R.id.cb_add, 7);
        viewIdMap.put(R.id.iv_delete, 8);
        viewIdMap.put(R.id.iv_drag, 9);
        viewIdMap.put(R.id.action_panel, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public TestbankItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, four tagged views at 1 to 4 and the six id-mapped views at
        // 5 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }
    private TestbankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, starting with slot 10, so
        // each index must stay paired with its position.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.actionPanel.setTag(null);
        this.ivLock.setTag(null);
        // The root layout is not a superclass parameter, so it is kept here to take the click
        // listener.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recommendIcon.setTag(null);
        this.testbankAntiTheftIcon.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 still passes the 0x9 checks, so an invalidate recomputes all four
                // visibilities as well as attaching the listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 34, 29 and 36 are routed to the three setters below; any other id returns false.
        if (34 == variableId) {
            setTestbank((com.welrinix.vanthinkteacher.bean.testbank.TestbankBean) variable);
        }
        else if (29 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setListener((Function1<com.welrinix.vanthinkteacher.bean.testbank.TestbankBean, Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
     public void setTestbank(@Nullable com.welrinix.vanthinkteacher.bean.testbank.TestbankBean Testbank) {
        // The field is written before the bit is set so the scheduled pass reads the new entry.
        this.mTestbank = Testbank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
     public void setPosition(@Nullable java.lang.Integer Position) {
    }
     @Override
     public void setListener(@Nullable Function1<com.welrinix.vanthinkteacher.bean.testbank.TestbankBean, Unit> Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock keeps a bit set by a concurrent setter for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so all four flags in this pass come from the same entry.
        com.welrinix.vanthinkteacher.bean.testbank.TestbankBean testbank= mTestbank;
        int testbankLockViewVISIBLEViewGONE = 0;
        int testbankRecommendViewVISIBLEViewGONE = 0;
        boolean testbankAntiTheft = false;
        int testbankAntiTheftViewVISIBLEViewGONE = 0;
        boolean testbankIsRecommend = false;
        boolean testbankLock = false;
        boolean testbankIsbaseLevel = false;
        int testbankIsbaseLevelViewGONEViewVISIBLE = 0;

        // 0x9 is the entry bit 0x1 plus the setup bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null entry all four flags stay false: the lock, recommend and anti-theft
                // icons become GONE and the action panel VISIBLE.
                if (testbank != null) {
                    // read testbank.isRecommend
                    testbankIsRecommend = testbank.isRecommend();
                    // read testbank.isbaseLevel
                    testbankIsbaseLevel = testbank.isBaseLevel();
                    // read testbank.lock
                    testbankLock = testbank.isLock();
                    // read testbank.isAntiTheft
                    testbankAntiTheft = testbank.isAntiTheft;
                }
            // Bits 0x10 to 0x800 mark, per flag, which branch was taken, for example 0x20 and
            // 0x100 for a locked entry that is not recommended; they live in the local copy only
            // and never reach mDirtyFlags.
            if((dirtyFlags & 0x9L) != 0) {
                if(testbankIsRecommend) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(testbankIsbaseLevel) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(testbankLock) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(testbankAntiTheft) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (testbankIsRecommend) ? (View.VISIBLE) : (View.GONE)
                testbankRecommendViewVISIBLEViewGONE = ((testbankIsRecommend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (testbankIsbaseLevel) ? (View.GONE) : (View.VISIBLE)
                testbankIsbaseLevelViewGONEViewVISIBLE = ((testbankIsbaseLevel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (testbankLock) ? (View.VISIBLE) : (View.GONE)
                testbankLockViewVISIBLEViewGONE = ((testbankLock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (testbankAntiTheft) ? (View.VISIBLE) : (View.GONE)
                testbankAntiTheftViewVISIBLEViewGONE = ((testbankAntiTheft) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Same 0x9 mask as the read block, so the four visibilities written here were just
        // computed.
        if ((dirtyFlags & 0x9L) != 0) {
                // The action panel is the one inverted case: a base-level entry hides it, any
                // other entry shows it.
                this.actionPanel.setVisibility(testbankIsbaseLevelViewGONEViewVISIBLE);
                this.ivLock.setVisibility(testbankLockViewVISIBLEViewGONE);
                this.recommendIcon.setVisibility(testbankRecommendViewVISIBLEViewGONE);
                this.testbankAntiTheftIcon.setVisibility(testbankAntiTheftViewVISIBLEViewGONE);
        }
        // The listener is attached only on the 0x8 pass, not on every entry change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int p1, android.view.View v) {
        // localize variables for thread safety
        // testbank
        com.welrinix.vanthinkteacher.bean.testbank.TestbankBean testbank = mTestbank;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        Function1<com.welrinix.vanthinkteacher.bean.testbank.TestbankBean, Unit> listener = mListener;



        // A null listener makes the click a no-op; a null entry is still passed to a set listener.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.invoke(testbank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testbank
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
        flag 4 (0x10L): testbank.lock ? View.VISIBLE : View.GONE
        flag 5 (0x20L): testbank.lock ? View.VISIBLE : View.GONE
        flag 6 (0x40L): testbank.isAntiTheft ? View.VISIBLE : View.GONE
        flag 7 (0x80L): testbank.isAntiTheft ? View.VISIBLE : View.GONE
        flag 8 (0x100L): testbank.isRecommend ? View.VISIBLE : View.GONE
        flag 9 (0x200L): testbank.isRecommend ? View.VISIBLE : View.GONE
        flag 10 (0x400L): testbank.isbaseLevel ? View.GONE : View.VISIBLE
        flag 11 (0x800L): testbank.isbaseLevel ? View.GONE : View.VISIBLE
    flag mapping end*/
}
