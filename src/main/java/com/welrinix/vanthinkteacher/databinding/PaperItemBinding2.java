/*
 * Binds one paper row: four markers (level, lock, recommend and anti-theft) are shown or hidden
 * from the paper's flags, and a click on the row is handed to a Kotlin function that takes the
 * paper. setPaper marks bit 0x1, setOnPaperClickListener marks 0x4 and invalidateAll marks 0x8.
 * executeBindings takes and clears these bits, recomputes the visibilities when 0x1 or 0x8 is set,
 * and attaches the click listener to the root only on a full bind. onItemClick reads the paper and
 * the listener again at click time, so a later change to either takes effect without attaching the
 * root's listener again.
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
import com.welrinix.vanthinkteacher.bean.paper.PaperBean;
import com.welrinix.vanthinkteacher.listener.PositionClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PaperItemBinding2 extends PaperItemBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // The views with IDs title, cl_bottom_container and iv_arrow have no bound expression, so
        // they are found by ID into slots 5 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.cl_bottom_container, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public PaperItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the four marker views and the three views found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PaperItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        this.levelTag.setTag(null);
        this.ivLock.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recommendTag.setTag(null);
        this.antiTheftTag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        // mCallback is assigned before this full bind is scheduled, so the bind's 0x8 branch has a
        // listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-bind bit; it falls inside both the 0x9 mask and the 0x8 mask
                // in executeBindings.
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
            // Ids 34, 29 and 36 are accepted; any other id returns false.
            if (34 == variableId) {
                setPaper((PaperBean) variable);
            }
            else if (29 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (36 == variableId) {
                setOnPaperClickListener((Function1) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setPaper(@Nullable PaperBean Paper) {
        this.mPaper = Paper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
    }
    @Override
    public void setOnPaperClickListener(@Nullable Function1<PaperBean, Unit> Listener) {
        // Only the stored reference matters: onItemClick reads mListener when the row is clicked,
        // and executeBindings has no step for bit 0x4, so no view changes on this call.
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
        synchronized(this) {
            // Copying and clearing under the lock lets a setter that runs during binding mark a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaperBean paper = mPaper;
        int recommendVisibility = 0;
        boolean recommendHandler = false;
        int baseLevelVisibility = 0;
        int lockVisibility = 0;
        boolean baseLevelHandler = false;
        boolean caseAntiTheftHandler = false;
        int caseAntiTheftHandlerViewVISIBLEViewGONE = 0;
        boolean lockHandler = false;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null paper all four flags stay false, so levelTag is shown and the lock,
                // recommend and anti-theft markers are hidden.
                if (paper != null) {
                    // read paper.isRecommend()
                    recommendHandler = paper.isRecommend();
                    // read paper.isBaseLevel()
                    baseLevelHandler = paper.isBaseLevel();
                    // read paper.isLock()
                    lockHandler = paper.isLock();
                    // read paper.isAntiTheft
                    caseAntiTheftHandler = paper.isAntiTheft;
                }
            // These branches record each flag's outcome only in the local copy of the bits; the
            // visibilities below are computed directly from the booleans.
            if((dirtyFlags & 0x9L) != 0) {
                if(recommendHandler) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(baseLevelHandler) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(lockHandler) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(caseAntiTheftHandler) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read paper.isRecommend() ? View.VISIBLE : View.GONE
                recommendVisibility = ((recommendHandler) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read paper.isBaseLevel() ? View.GONE : View.VISIBLE
                baseLevelVisibility = ((baseLevelHandler) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read paper.isLock() ? View.VISIBLE : View.GONE
                lockVisibility = ((lockHandler) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read paper.isAntiTheft ? View.VISIBLE : View.GONE
                caseAntiTheftHandlerViewVISIBLEViewGONE = ((caseAntiTheftHandler) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked case: a paper that is recommended and base level but neither locked nor
        // anti-theft gives recommendTag VISIBLE and levelTag, ivLock and antiTheftTag GONE; the
        // level marker is the inverse of its flag and is hidden when isBaseLevel is true.
        if ((dirtyFlags & 0x9L) != 0) {

            this.levelTag.setVisibility(baseLevelVisibility);
            this.ivLock.setVisibility(lockVisibility);
            this.recommendTag.setVisibility(recommendVisibility);
            this.antiTheftTag.setVisibility(caseAntiTheftHandlerViewVISIBLEViewGONE);
        }
        // Runs only on a full bind, that is once after construction and after each invalidateAll;
        // the same callback object stays attached between binds.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // Passes whatever mPaper holds at the moment of the click, which may be null; the position
        // argument is not used.
        PaperBean paper = mPaper;
        Function1<PaperBean, Unit> paperFunction = mListener;

        // the click is forwarded only when a listener has been set
        if (paperFunction != null) {


            paperFunction.invoke(paper);
        }
    }
}
