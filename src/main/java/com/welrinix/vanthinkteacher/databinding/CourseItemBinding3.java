/*
 * Binds a course card with a cover image, a name, an introduction and a price line, and attaches a
 * click listener to the root. When a course is tapped, the app navigates to that course's route.
 * setCourse sets bit 0x1 and invalidateAll sets bit 0x8. executeBindings reads the course under
 * mask 0x9 and runs the one-time setup (rounded clipping on the cover and the root click listener)
 * only when bit 0x8 is set. The click path reads mCourse at tap time, so it follows the course set
 * last, even before the views have been rebound.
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

public class CourseItemBinding3 extends ItemAiCourseBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Only the price logo view has no binding tag, so it alone is looked up by id, at slot 5.
        VIEW_IDS.put(R.id.price_logo, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public CourseItemBinding3(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    private CourseItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.tvName.setTag(null);
        this.ivAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCount.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 34, 29 and 54 route to the course, position and item-click setters; any other id
        // returns false.
        if (34 == variableId) {
            setCourse((com.welrinix.teacher.data.model.ai.Ai2ListBean.Course) variable);
        }
        else if (29 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (54 == variableId) {
            setOnItemClick((kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.ai.Ai2ListBean.Course, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCourse(@Nullable com.welrinix.teacher.data.model.ai.Ai2ListBean.Course Course) {
        this.mCourse = Course;
        // The bit is set under the lock that executeBindings uses, before the rebind is requested,
        // so the scheduled pass sees it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer position) {

    }

    public void setOnItemClick(@Nullable kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.ai.Ai2ListBean.Course, kotlin.Unit> onItemClick) {

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing it under the lock means a setter running during
            // this pass schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String CourseName = null;
        java.lang.String CourseCover = null;
        java.lang.String CourseIntroduction = null;
        java.lang.String priceLogo = null;
        java.lang.String priceText = null;
        com.welrinix.teacher.data.model.ai.Ai2ListBean.Course Course = mCourse;

        // Mask 0x9 is the course bit plus the full-rebind bit, so either a new course or
        // invalidateAll refreshes the four course views.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null course all four strings stay null.
                if (Course != null) {
                    // read Course.getCover()
                    CourseCover = Course.getCover();
                    // read Course.getName()
                    CourseName = Course.getName();
                    // read Course.getPrice()
                    priceText = Course.getPrice();
                    // read Course.getIntroduction()
                    CourseIntroduction = Course.getIntroduction();
                }

                // read ("\uffe5") + (Course.getPrice())
                priceLogo = "\uffe5" + priceText;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // tvName shows the introduction and tvStatus shows the name; the cover goes to
            // ivAvatar with 0 for both remaining ImageLoader arguments.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, CourseIntroduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, priceLogo);
            com.welrinix.lib.core.upload.binding.ImageLoader.loadImage(this.ivAvatar, CourseCover, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, CourseName);
        }
        // Bit 0x8 is set by invalidateAll, so the dp_5 corner radius and the click listener are
        // applied on a full pass and not on every course change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.welrinix.teacher.widget.adapter.ImageBindingAdaptersKt.setClipRound(this.ivAvatar, this.ivAvatar.getResources().getDimension(R.dimen.dp_5));
            this.rootLayout.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int pos, android.view.View callbackArg_0) {
        // course
        com.welrinix.teacher.data.model.ai.Ai2ListBean.Course Course = mCourse;
        // Course != null
        boolean courseJavaLangObjectNull = false;

        // A null view or a null course makes the tap do nothing; otherwise the course's route and
        // the view's context go to RouteNavigator.route.
        if (callbackArg_0 != null) {
            callbackArg_0.getContext();
            courseJavaLangObjectNull = (Course) != (null);
            if (courseJavaLangObjectNull) {

                com.welrinix.vanthinkteacher.v2.bean.RouteBean route = Course.getRoute();
                com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator.route(callbackArg_0.getContext(), route);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 3 (0x8L): null
    flag mapping end*/
}
