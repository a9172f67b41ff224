/*
 * Fills a test bank row with a title, a game name, an item count and a hint that is hidden when
 * empty. setTestbank stores the item, sets bit 0x1 and requests a rebind, and executeBindings
 * rewrites the four texts and the hint visibility whenever 0x1 or the full-rebind bit 0x2 is set.
 * The item is not observed, so onFieldChange always returns false and edits inside it show only
 * after setTestbank runs again.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.R;

public class TestbankItemBinding3 extends GroupItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The header and the arrow have ids but no bound values, so they get slots 5 and 6 for the
        // base class.
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.right_arrow, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mItemCountView;

    public TestbankItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, four bound text views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TestbankItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The item count view is held by this class rather than passed to the base class, yet it
        // is written like the others.
        this.mItemCountView = (android.widget.TextView) bindings[2];
        this.mItemCountView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside mask 0x3, so the first pass fills every view.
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
        // Only id 34 is accepted; any other id returns false.
        if (34 == variableId) {
            setTestbank((com.welrinix.teacher.data.model.ai.Ai2GroupBean.Segments.Testbanks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTestbank(@Nullable com.welrinix.teacher.data.model.ai.Ai2GroupBean.Segments.Testbanks Testbank) {
        // Storing the reference without registering means changes inside it go unseen until this
        // setter runs again.
        this.mTestbank = Testbank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, there is never a field change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock keep a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.teacher.data.model.ai.Ai2GroupBean.Segments.Testbanks testbank = mTestbank;
        java.lang.String testbankItemCountJavaLangString = null;
        int nameTextVISIBLEViewGONE = 0;
        java.lang.String testbankItemCountStringValueOfTestbankItemCountJavaLangString = null;
        java.lang.String testbankHint = null;
        java.lang.String testbankGameName = null;
        java.lang.String testbankItemCount = null;
        java.lang.String testbankName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves hint, name and game name null, so those texts are empty and
                // the hint view is GONE.
                if (testbank != null) {
                    // read testbank.hint
                    testbankHint = testbank.getHint();
                    // read testbank.itemCount
                    testbankItemCount = testbank.getItemCount();
                    // read testbank.name
                    testbankName = testbank.getName();
                    // read testbank.game
                    com.welrinix.vanthinkteacher.bean.vanhomework.GameBean testbankGame = testbank.getGame();


                    // read testbank.game.name
                    if (testbankGame != null) {
                        // The game may be null, in which case the game name text stays empty while
                        // the other fields still bind.
                        testbankGameName = testbankGame.getName();
                    }
                }


                // read TextUtils.isEmpty(testbank.hint)
                boolean testbankHintIsEmpty = TextUtils.isEmpty(testbankHint);
            if((dirtyFlags & 0x3L) != 0) {
                if(testbankHintIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // For example, hint "Read first" gives VISIBLE, while an empty hint gives GONE.
                nameTextVISIBLEViewGONE = testbankHintIsEmpty ? View.GONE : View.VISIBLE;


                // read testbank.itemCount + ""
                testbankItemCountJavaLangString = testbankItemCount + "";


                // read ("" + testbank.itemCount)
                testbankItemCountStringValueOfTestbankItemCountJavaLangString = ("" + testbankItemCountJavaLangString);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The view called nameText shows the hint and countText shows the game name, while
            // titleText shows the item's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, testbankHint);
            this.nameText.setVisibility(nameTextVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, testbankGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mItemCountView, testbankItemCountStringValueOfTestbankItemCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, testbankName);
        }
    }
    // dirty flags: 0x1 testbank, 0x2 rebind all, 0x4/0x8 hint present/empty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
