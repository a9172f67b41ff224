/*
 * Binds one node of a course detail timeline from a Group. It shows the group's name and hint, a
 * status label chosen by whether the group has started, a logo chosen by whether it is finished,
 * and a connecting line above and below whose visibility and colour come from the group's headLine
 * and tailLine codes. setGroup, also reached through setVariable id 34, stores the group, sets bit
 * 0x1 and requests a rebind. invalidateAll sets 0x2, and either bit makes executeBindings
 * recompute all of these values and write them together. The group is not observed, so changes
 * inside it need another setGroup or invalidateAll.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean;
import com.welrinix.vanthinkteacher.R;

public class CourseDetailNodeBinding extends AbstractCourseDetailNodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 7 to 11 are views found by id only; nothing is bound to them.
        viewIds.put(R.id.logo, 7);
        viewIds.put(R.id.content, 8);
        viewIds.put(R.id.finish_time, 9);
        viewIds.put(R.id.status_img, 10);
        viewIds.put(R.id.right_arrow, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CourseDetailNodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    private CourseDetailNodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The casts follow the superclass constructor's parameter
        // order, not the slot order.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        this.hintView.setTag(null);
        this.tailLineView.setTag(null);
        this.headLineView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.finishIconView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first bind computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only id 34 is accepted; any other id returns false.
        if (34 == variableId) {
            setGroup((com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms.Node.Group) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGroup(@Nullable com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean.Terms.Node.Group group) {
        this.group = group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification ever marks this binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Ai2CourseDetailBean.Terms.Node.Group group = this.group;
        String groupName = null;
        String groupHint = null;
        String statusText = null;
        Drawable drawLogo = null;
        int headLineVisibility = 0;
        int headLineColor = 0;
        int tailLineVisibility = 0;
        int tailLineColor = 0;

        // 0x3 is the group bit 0x1 or the invalidation bit 0x2; any bound change recomputes
        // everything.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean groupIsStart = false;
            boolean groupIsFinish = false;
            int groupHeadLine = 0;
            int groupTailLine = 0;

            // A null group leaves start and finish false and both line codes 0. The node then
            // shows the not-started label and the undone logo, and both lines are hidden.
            if (group != null) {
                // read group.start
                groupIsStart = group.isStart();
                // read group.hint
                groupHint = group.getHint();
                // read group.finish
                groupIsFinish = group.isFinish();
                // read group.headLine
                groupHeadLine = group.getHeadLine();
                // read group.name
                groupName = group.getName();
                // read group.tailLine
                groupTailLine = group.getTailLine();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(groupIsFinish) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read !group.start
            boolean notStarted = !groupIsStart;

            // read group.finish ? @drawable/ic_ai2_detail_logo_done : @drawable/ic_ai2_detail_logo_undone
            drawLogo = getDrawableFromResource(this.finishIconView, groupIsFinish ? R.drawable.ic_ai2_detail_logo_done : R.drawable.ic_ai2_detail_logo_undone);
            // Line codes: 0 hides the line, 2 shows it in the yellow theme colour, and any other
            // value, for example 1, shows it in dark grey.
            boolean headLineHighlighted = groupHeadLine == 2;
            boolean headLineHidden = groupHeadLine == 0;
            boolean tailLineHidden = groupTailLine == 0;
            boolean tailLineHighlighted = groupTailLine == 2;
            if((dirtyFlags & 0x3L) != 0) {
                if(notStarted) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(headLineHighlighted) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(headLineHidden) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tailLineHidden) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tailLineHighlighted) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // The first label is used when the group has not started and the second when it has.
            statusText = notStarted ? "未开始" : "进行中";
            // Colours are resolved from resources through each line view, so they follow that
            // view's context and theme.
            headLineColor = headLineHighlighted ? getColorFromResource(this.headLineView, R.color.themeYellowColor) : getColorFromResource(this.headLineView, R.color.themeDarkGreyColor);
            headLineVisibility = headLineHidden ? View.GONE : View.VISIBLE;
            tailLineVisibility = tailLineHidden ? View.GONE : View.VISIBLE;
            tailLineColor = tailLineHighlighted ? getColorFromResource(this.tailLineView, R.color.themeYellowColor) : getColorFromResource(this.tailLineView, R.color.themeDarkGreyColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.hintView, groupHint);
            this.tailLineView.setVisibility(tailLineVisibility);
            // The int colour is turned into a drawable because the background setter takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.tailLineView, Converters.convertColorToDrawable(tailLineColor));
            this.headLineView.setVisibility(headLineVisibility);
            ViewBindingAdapter.setBackground(this.headLineView, Converters.convertColorToDrawable(headLineColor));
            TextViewBindingAdapter.setText(this.nameView, groupName);
            // The drawable chosen from the finish flag goes into the finish icon view.
            ImageViewBindingAdapter.setImageDrawable(this.finishIconView, drawLogo);
            // The started or not-started label goes into the status view.
            TextViewBindingAdapter.setText(this.statusView, statusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
