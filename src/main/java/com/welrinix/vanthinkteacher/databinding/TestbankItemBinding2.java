/*
 * Binds one test bank item: two views are shown or hidden from the TestbankBean's anti-theft flag
 * and its game's base-level check, and one click listener on the root hands the bean to the
 * onItemClick callback. Each setter stores a value, sets a bit in mDirtyFlags under the lock and
 * requests a rebind. executeBindings takes and clears those bits. Bit 0x1 is the bean, 0x4 the
 * callback and 0x8 the whole-layout pass, and the position sets no bit.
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

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.listener.PositionClickListener;

public class TestbankItemBinding2 extends ItemTestPaperDetailBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by id rather than by a binding tag, and they fill slots 3 to
        // 6 of the seven-slot array. Slots 0 to 2 are left for the root and the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.cl_bottom_container, 4);
        sViewsWithIds.put(R.id.perfect, 5);
        sViewsWithIds.put(R.id.lock, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // runtime
    private long mDirtyFlags = -1;

    public TestbankItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TestbankItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type that the parent constructor expects at that position, so
        // slot order decides which view each parent field receives.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[1]
                , (ImageView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.gameLevelView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.antiTheftView.setTag(null);
        setRootTag(root);
        // Created once with this binding as its callback and source id 1, then attached to the
        // root only in the 0x8 pass.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the whole-layout bit. It is part of mask 0x9, so the first pass sets both
            // visibilities and the click listener even before a bean is set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34: testbank, 29: position, 36: onItemClick
        if (34 == variableId) {
            setTestbank((com.welrinix.vanthinkteacher.bean.testbank.TestbankBean) variable);
        } else if (29 == variableId) {
            // A value that is not an Integer throws ClassCastException here, even though
            // setPosition then ignores it.
            setPosition((java.lang.Integer) variable);
        } else if (36 == variableId) {
            setOnItemClick((kotlin.jvm.functions.Function1) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTestbank(@Nullable com.welrinix.vanthinkteacher.bean.testbank.TestbankBean Testbank) {
        this.testbank = Testbank;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit and sends no notification, so changing the position schedules no rebind.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        // the position is not used by this layout
    }
    @Override
    public void setOnItemClick(@Nullable kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.testbank.TestbankBean, kotlin.Unit> OnItemClick) {
        this.onItemClick = OnItemClick;
        synchronized (this) {
            // Bit 0x4 is not tested in executeBindings because the callback is read at click time,
            // so this rebind changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent receives a local field count of 0, so there are no observed fields to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock keeps a setter that runs mid-binding
            // from losing its bits.
            mDirtyFlags = 0;
        }
        com.welrinix.vanthinkteacher.bean.testbank.TestbankBean testbank = this.testbank;
        boolean isAntiTheft = false;
        com.welrinix.vanthinkteacher.bean.vanhomework.GameBean game = null;
        boolean isBaseLevel = false;
        int antiTheftViewAndroidViewViewVISIBLEViewGONE = 0;
        int gameLevelViewViewGONEViewVISIBLE = 0;
        if ((dirtyFlags & 0x9L) != 0) {
            // If testbank is null, isAntiTheft stays false and game stays null, so the anti-theft
            // view becomes GONE and the game level view VISIBLE.
            if (testbank != null) {
                // read testbank.isAntiTheft
                isAntiTheft = testbank.isAntiTheft;
                // read testbank.game
                game = testbank.getGame();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (isAntiTheft) {
                    // The bits from 0x10 to 0x80 mark which branch was taken, in the local copy
                    // only. mDirtyFlags never receives them.
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // isBaseLevel is read only when the bean has a game, so a bean without a game counts
            // as not base level.
            if (game != null) {
                // read testbank.game.isBaseLevel()
                isBaseLevel = game.isBaseLevel();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (isBaseLevel) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read testbank.isAntiTheft ? View.VISIBLE : View.GONE
            antiTheftViewAndroidViewViewVISIBLEViewGONE = (isAntiTheft) ? (View.VISIBLE) : (View.GONE);
            // read testbank.game.isBaseLevel() ? View.GONE : View.VISIBLE
            gameLevelViewViewGONEViewVISIBLE = ((isBaseLevel) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        // Example: isAntiTheft true with a base-level game gives anti-theft VISIBLE and game level
        // GONE. If both are false, the result is anti-theft GONE and game level VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            this.gameLevelView.setVisibility(gameLevelViewViewGONEViewVISIBLE);
            this.antiTheftView.setVisibility(antiTheftViewAndroidViewViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // testbank
        com.welrinix.vanthinkteacher.bean.testbank.TestbankBean testbank = this.testbank;
        // onItemClick != null
        boolean onItemClickJavaLangObjectNull = false;
        // onItemClick
        kotlin.jvm.functions.Function1<com.welrinix.vanthinkteacher.bean.testbank.TestbankBean, kotlin.Unit> onItemClick = this.onItemClick;


        onItemClickJavaLangObjectNull = (onItemClick) != (null);
        if (onItemClickJavaLangObjectNull) {


            // Only the callback is null-checked, so a click before setTestbank passes null to it.
            onItemClick.invoke(testbank);
        }
    }
}
