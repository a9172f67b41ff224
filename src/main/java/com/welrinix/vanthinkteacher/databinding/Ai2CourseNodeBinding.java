/*
 * Binds one course-node row to a nullable group object: a name text, a hint text, a done or undone
 * status image, a status text chosen from whether the group has started, and two connector lines
 * whose visibility and color come from the group's headLine and tailLine integers. setGroup or
 * invalidateAll sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock, derives every value and writes them to the views. Only bits
 * 0x1 (group) and 0x2 (full invalidation) are tested, so either one rewrites all bound views at
 * once.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.R;

public class Ai2CourseNodeBinding extends Ai2CourseNodeBindingBase {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 9 of the 10-slot array; these views are handed to the base
        // class but get no bound values, while slots 1 to 6 are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrinix.vanthinkteacher.R.id.logo, 7);
        sViewsWithIds.put(com.welrinix.vanthinkteacher.R.id.status_img, 8);
        sViewsWithIds.put(com.welrinix.vanthinkteacher.R.id.right_arrow, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public Ai2CourseNodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 10-element array: slot 0 is the
        // root, and the other slots hold the views the private constructor casts and passes to the
        // base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private Ai2CourseNodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Binding tags are cleared once the views are captured; the six bound views and the root
        // container each get this.
        this.hintText.setTag(null);
        this.tailLineView.setTag(null);
        this.headLineView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.statusImage.setTag(null);
        this.statusText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll queues the first full
        // bind, so the row shows the null-group defaults before any setGroup call.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x2 alone is enough, because executeBindings
                // tests the combined mask 0x3 and recomputes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is queued but executeBindings has not yet cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the only variable id this layout accepts; any other id returns false so the caller
        // knows nothing was stored.
        if (34 == variableId) {
            setGroup((com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms.Node.Group) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setGroup(@Nullable com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms.Node.Group Group) {
        // The reference is stored before the dirty bit is set, so a bind started by requestRebind
        // reads the new group.
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setGroup on another thread after
        // this point sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms.Node.Group group = mGroup;
        boolean groupIsFinish = false;
        android.graphics.drawable.Drawable groupIsFinishStatusImageDrawable = null;
        int groupTailLineEquals2TailLineViewColor = 0;
        java.lang.String textStatusGroupIsStart = null;
        int groupHeadLine = 0;
        boolean groupIsStart = false;
        int groupTailLine = 0;
        boolean groupHeadLineEquals0 = false;
        boolean groupHeadLineEquals2 = false;
        boolean groupTailLineEquals0 = false;
        boolean groupTailLineEquals2 = false;
        int groupHeadLineEquals2HeadLineViewColor = 0;
        java.lang.String groupName = null;
        java.lang.String groupHint = null;
        int groupTailLineVisibility = 0;
        int groupHeadLineVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null group every value keeps its default: isStart and isFinish false,
                // headLine and tailLine 0, name and hint null, giving the undone image, the
                // not-started status label, both lines GONE and empty texts.
                if (group != null) {
                    // read group.isStart
                    groupIsStart = group.isStart();
                    // read group.hint
                    groupHint = group.getHint();
                    // read group.isFinish
                    groupIsFinish = group.isFinish();
                    // read group.headLine
                    groupHeadLine = group.getHeadLine();
                    // read group.name
                    groupName = group.getName();
                    // read group.tailLine
                    groupTailLine = group.getTailLine();
                }


                if(groupIsFinish){
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }

                // read group.isFinish ? @drawable/ic_ai2_detail_logo_done : @drawable/ic_ai2_detail_logo_undone
                groupIsFinishStatusImageDrawable = groupIsFinish ? ViewDataBinding.getDrawableFromResource(statusImage, R.drawable.ic_ai2_detail_logo_done) : ViewDataBinding.getDrawableFromResource(statusImage, R.drawable.ic_ai2_detail_logo_undone);

                // read group.headLine == 2
                groupHeadLineEquals2 = (groupHeadLine) == (2);
                // read group.headLine == 0
                groupHeadLineEquals0 = (groupHeadLine) == (0);
                // read group.tailLine == 0
                groupTailLineEquals0 = (groupTailLine) == (0);
                // read group.tailLine == 2
                groupTailLineEquals2 = (groupTailLine) == (2);


                if(!groupIsStart){
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }

                if(groupHeadLineEquals2){
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }

                if(groupHeadLineEquals0){
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }

                if(groupTailLineEquals0){
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }

                if(groupTailLineEquals2){
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }

                // read !group.isStart ? "未开始" : "进行中"
                textStatusGroupIsStart = (!groupIsStart) ? "未开始" : "进行中";
                // read group.headLine == 2 ? @color/themeYellowColor : @color/themeDarkGreyColor
                groupHeadLineEquals2HeadLineViewColor = groupHeadLineEquals2 ? ViewDataBinding.getColorFromResource(this.headLineView, R.color.themeYellowColor) : ViewDataBinding.getColorFromResource(this.headLineView, R.color.themeDarkGreyColor);
                // read group.headLine == 0 ? View.GONE : View.VISIBLE
                groupHeadLineVisibility = (groupHeadLineEquals0) ? (View.GONE) : (View.VISIBLE);
                // read group.tailLine == 0 ? View.GONE : View.VISIBLE
                groupTailLineVisibility = (groupTailLineEquals0) ? (View.GONE) : (View.VISIBLE);
                // read group.tailLine == 2 ? @color/themeYellowColor : @color/themeDarkGreyColor
                groupTailLineEquals2TailLineViewColor = groupTailLineEquals2 ? ViewDataBinding.getColorFromResource(this.tailLineView, R.color.themeYellowColor) : ViewDataBinding.getColorFromResource(this.tailLineView, R.color.themeDarkGreyColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, groupHint);
            this.tailLineView.setVisibility(groupTailLineVisibility);
            // The color int is turned into a ColorDrawable by Converters, so the line's background
            // carries the color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tailLineView, androidx.databinding.adapters.Converters.convertColorToDrawable(groupTailLineEquals2TailLineViewColor));
            this.headLineView.setVisibility(groupHeadLineVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headLineView, androidx.databinding.adapters.Converters.convertColorToDrawable(groupHeadLineEquals2HeadLineViewColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, groupName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusImage, groupIsFinishStatusImageDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, textStatusGroupIsStart);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): null
        flag 2 (0x4L): group.tailLine == 2
        flag 3 (0x8L): group.tailLine == 2
        flag 4 (0x10L): group.isFinish ? @drawable/ic_ai2_detail_logo_done : @drawable/ic_ai2_detail_logo_undone
        flag 5 (0x20L): group.isFinish ? @drawable/ic_ai2_detail_logo_done : @drawable/ic_ai2_detail_logo_undone
        flag 6 (0x40L): group.headLine == 0
        flag 7 (0x80L): group.headLine == 0
        flag 8 (0x100L): group.tailLine == 0
        flag 9 (0x200L): group.tailLine == 0
        flag 10 (0x400L): !group.isStart
        flag 11 (0x800L): !group.isStart
        flag 12 (0x1000L): group.headLine == 2
        flag 13 (0x2000L): group.headLine == 2
    flag mapping end*/
}
