/*
 * Binds one course row. The item bean drives the progress fraction, the status text and its color,
 * and the text in date. index and total drive the one-based number shown in name and whether
 * mboundView5 is hidden on the last row. Each setter sets its bit and requests a rebind, and
 * executeBindings takes and clears the bits and updates only the views whose inputs changed. The
 * item is not registered for change notices, so edits inside the bean show only after setItem is
 * called again. A click on the root view reaches onItemClick, which passes the current item to the
 * callback if one is set.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.R;

public class CourseItemBinding6 extends CourseItemBinding5 implements com.welrinix.vanthinkteacher.listener.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // progress has no expression but is mapped to index 6 so it can be passed to the
        // superclass as the ProgressTextView.
        sViewsWithIds.put(R.id.progress, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mItemClickListener;

    public CourseItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CourseItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields, so nothing here listens to changes inside the
        // beans.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.welrinix.teacher.widget.ProgressTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.status.setTag(null);
        this.date.setTag(null);
        this.progress1.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickListener = new com.welrinix.vanthinkteacher.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside the 0x11, 0x1a and 0x12 masks, so the first pass computes every
                // value with whatever variables are set, null ones as defaults.
                mDirtyFlags = 0x10L;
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
            // An unknown id returns false. A value of the wrong type throws ClassCastException
            // from the cast.
            if (34 == variableId) {
                setItem((com.welrinix.teacher.data.model.ai.Ai2MyCourseBean.Item) variable);
            }
            else if (29 == variableId) {
                setIndex((java.lang.Integer) variable);
            }
            else if (36 == variableId) {
                setOnItemClick((kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.ai.Ai2MyCourseBean.Item, kotlin.Unit>) variable);
            }
            else if (82 == variableId) {
                setTotalCount((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable com.welrinix.teacher.data.model.ai.Ai2MyCourseBean.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is never tested in executeBindings, because the callback is read only when a click
     * happens.
     */
    public void setOnItemClick(@Nullable kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.ai.Ai2MyCourseBean.Item, kotlin.Unit> OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * The value is stored in mTotal and sets bit 0x8, which is part of the 0x1a mask for the
     * last-row check.
     */
    public void setTotalCount(@Nullable java.lang.Integer Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.teacher.data.model.ai.Ai2MyCourseBean.Item item = mItem;
        java.lang.Integer index = mIndex;
        java.lang.Integer total = mTotal;
        java.lang.String itemName = null;
        com.welrinix.teacher.data.model.ai.Ai2MyCourseBean.Rate itemRate = null;
        boolean itemFinish = false;
        int itemFinishTextColor = 0;
        int intItemRateDone = 0;
        int intItemRateTotal = 0;
        java.lang.String stringBuilderItemRateTotal = null;
        int integerIndex = 0;
        int integerTotal = 0;
        java.lang.String indexInteger = null;
        int totalMinusOneEqualsIndexVisibility = 0;
        java.lang.String learnedProgressText = null;
        java.lang.String itemStatusText = null;

        // 0x11 is set for a new item or the initial pass.
        if ((dirtyFlags & 0x11L) != 0) {

                // With a null item, the name is null, the rate is null and finish is false. That
                // gives the grey color, the text 0/0 and the unfinished text built from 0 and 0.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.rate
                    itemRate = item.getRate();
                    // read item.isFinish()
                    itemFinish = item.isFinish();
                }

                // Bits 0x80 to 0x400 record the finish branch in the local copy. 0x80, which means
                // not finished, is what later gates building learnedProgressText.
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemFinish) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // A null rate leaves done and total at 0.
                if (itemRate != null) {
                    // read item.rate.total
                    intItemRateTotal = itemRate.getTotal();
                    // read item.rate.done
                    intItemRateDone = itemRate.getDone();
                }

                // read item.isFinish() ? @color/themeColor : @color/aiGrey
                itemFinishTextColor = ((itemFinish) ? (getColorFromResource(status, R.color.themeColor)) : (getColorFromResource(status, R.color.aiGrey)));
                // read (item.rate.done + "/") + item.rate.total
                stringBuilderItemRateTotal = (intItemRateDone + "/") + intItemRateTotal;
        }
        // 0x1a is set for an index change, a total change or the initial pass. A change to either
        // one redoes the last-row check.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read index
                integerIndex = safeUnbox(index);
                // read total
                integerTotal = safeUnbox(total);
                // Only an index change or the initial pass rewrites the number text. Example:
                // index 2 shows 3.
                if ((dirtyFlags & 0x12L) != 0) {
                    // read index + 1
                    indexInteger = java.lang.String.valueOf(integerIndex + 1);
                }
                // read total - 1 == index
                boolean totalIndex = (integerTotal - 1) == (integerIndex);
            // Example: total 5 and index 4 give 4 == 4, so mboundView5 is GONE. Index 2 leaves it
            // VISIBLE.
            if((dirtyFlags & 0x1aL) != 0) {
                if(totalIndex) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read total - 1 == index ? View.GONE : View.VISIBLE
                totalMinusOneEqualsIndexVisibility = ((totalIndex) ? (View.GONE) : (View.VISIBLE));
        }
        // This is built only when the item is not finished during an item pass. Otherwise the text
        // stays null, which the finished branch below never uses.
        if ((dirtyFlags & 0x80L) != 0) {
                // read "已学" + item.rate.done + "节,共" + item.rate.total + "节"
                learnedProgressText = "\u5df2\u5b66" + intItemRateDone + "\u8282,\u5171" + intItemRateTotal + "\u8282";
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // read item.isFinish() ? "已完成" : learned progress
                itemStatusText = ((itemFinish) ? ("\u5df2\u5b8c\u6210") : (learnedProgressText));
        }
        // The click listener is attached only on the first pass and after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mItemClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView5.setVisibility(totalMinusOneEqualsIndexVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, indexInteger);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Example: done 3 and total 10 set progress1 to 3/10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progress1, stringBuilderItemRateTotal);
            this.status.setTextColor(itemFinishTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, itemStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.welrinix.teacher.data.model.ai.Ai2MyCourseBean.Item item = mItem;
        // onItemClick != null
        boolean onItemClickJavaLangObjectNull = false;
        // onItemClick.invoke(item)
        kotlin.Unit onItemClickInvokeItem = null;
        // onItemClick
        kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.ai.Ai2MyCourseBean.Item, kotlin.Unit> onItemClick = mOnItemClick;

        // With no callback set, a click does nothing. The item passed may be null if none was set.
        onItemClickJavaLangObjectNull = (onItemClick) != (null);
        if (onItemClickJavaLangObjectNull) {

            onItemClickInvokeItem = onItemClick.invoke(item);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): onItemClick
        flag 3 (0x8L): total
        flag 4 (0x10L): null
        flag 5 (0x20L): total - 1 == index ? View.GONE : View.VISIBLE
        flag 6 (0x40L): total - 1 == index ? View.GONE : View.VISIBLE
        flag 7 (0x80L): item.isFinish() ? "已完成" : "已学" + item.rate.done + "节,共" + item.rate.total + "节"
        flag 8 (0x100L): item.isFinish() ? "已完成" : "已学" + item.rate.done + "节,共" + item.rate.total + "节"
        flag 9 (0x200L): item.isFinish() ? @color/themeColor : @color/aiGrey
        flag 10 (0x400L): item.isFinish() ? @color/themeColor : @color/aiGrey
    flag mapping end*/
}
