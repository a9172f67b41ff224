/*
 * Binds one class report to a list row: the creator, name, status text, head image URL and the
 * names of the first four entries of the report's list go into the row's views, and a click on the
 * row can hand the report to a caller-supplied function. Setters store a value, set its bit in
 * mDirtyFlags under a lock and request a rebind; executeBindings snapshots and clears those bits
 * and only touches views whose bits were set. Bit 0x1 marks the report, 0x4 the click function,
 * and 0x8 the one-time setup of the click listener and the rounded status clip that invalidateAll
 * requests.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.teacher.widget.adapter.ImageBindingAdaptersKt;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.listener.PositionClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implementing ItemClickCallback lets this binding be handed to PositionClickListener as its
 * callback.
 */
public class ClassReportItemBinding extends ItemCourseReportBinding implements PositionClickListener.ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the ids of the five views without binding expressions to slots 9 to 13 of the array
     * mapBindings fills; slots 0 to 8 hold the root and the eight bound views.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.top_area, 9);
        viewIdMap.put(R.id.tv11, 10);
        viewIdMap.put(R.id.tv12, 11);
        viewIdMap.put(R.id.tv13, 12);
        viewIdMap.put(R.id.tv14, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ClassReportItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 14-slot array, one slot for each index from 0
        // to 13 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }
    private ClassReportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in its own parameter order, not slot order (the first
        // argument comes from slot 3); a wrong index casts the wrong view and can throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that marked these views for mapBindings, now that each one is held in a
        // field.
        this.createdByText.setTag(null);
        this.headImage.setTag(null);
        // The root layout is not among the superclass parameters, so it is kept here; it is the
        // view the click listener is attached to.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.info0Text.setTag(null);
        this.info1Text.setTag(null);
        this.info2Text.setTag(null);
        this.info3Text.setTag(null);
        // setRootTag links the root view back to this binding so it can be found from the view.
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // Replaces the all-ones initial flags with the setup bit so the first pass attaches the
        // listener and applies the clip.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops pending variable bits, but 0x8 alone still passes
        // both the 0x9 and 0x8 checks, so every view is rebound from the current fields.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x8 left by invalidateAll, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; ids 34, 29 and 36 are routed to the
        // three setters below.
        boolean variableSet = true;
        if (34 == variableId) {
            // A null passes through the cast unchanged, which clears all seven texts on the next
            // pass.
            setClassReport((com.welrinix.teacher.data.model.course.CourseClassReportListBean.ClassReport) variable);
        }
        else if (29 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((Function1<com.welrinix.teacher.data.model.course.CourseClassReportListBean.ClassReport, Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
     /**
      * The field is written before the bit is set so the scheduled pass reads the new report;
      * notifyPropertyChanged(34) then informs observers registered on this binding.
      */
     public void setClassReport(@Nullable com.welrinix.teacher.data.model.course.CourseClassReportListBean.ClassReport ClassReport) {
        this.mClassReport = ClassReport;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
     public void setPosition(@Nullable java.lang.Integer Position) {
    }
     @Override
     public void setItemClickListener(@Nullable Function1<com.welrinix.teacher.data.model.course.CourseClassReportListBean.ClassReport, Unit> ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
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
        // Reading and clearing mDirtyFlags in one synchronized block means a setter running during
        // this pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so every read in this pass sees the same report even if setClassReport runs
        // meanwhile.
        com.welrinix.teacher.data.model.course.CourseClassReportListBean.ClassReport classReport = mClassReport;
        java.util.List<com.welrinix.teacher.data.model.course.CourseClassReportListBean.ClassReport.Info> classReportList = null;
        java.lang.String classReportCreatedBy = null;
        com.welrinix.teacher.data.model.course.CourseClassReportListBean.ClassReport.Info classReportListGet1 = null;
        java.lang.String classReportHeadUrl = null;
        com.welrinix.teacher.data.model.course.CourseClassReportListBean.ClassReport.Info classReportListGet3 = null;
        java.lang.String classReportName = null;
        java.lang.String classReportStatusName = null;
        com.welrinix.teacher.data.model.course.CourseClassReportListBean.ClassReport.Info classReportListGet0 = null;
        com.welrinix.teacher.data.model.course.CourseClassReportListBean.ClassReport.Info classReportListGet2 = null;
        java.lang.String classReportListGet1Name = null;
        java.lang.String classReportListGet3Name = null;
        java.lang.String classReportListGet0Name = null;
        java.lang.String classReportListGet2Name = null;

        // 0x9 is the report bit 0x1 plus the setup bit 0x8, so texts refresh both when the report
        // changes and after invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null report every local stays null, so all seven text views receive null
                // and show no text.
                if (classReport != null) {
                    // read classReport.headUrl
                    classReportHeadUrl = classReport.getHeadUrl();
                    // read classReport.createdBy
                    classReportCreatedBy = classReport.getCreatedBy();
                    // read classReport.list
                    classReportList = classReport.getList();
                    // read classReport.statusName
                    classReportStatusName = classReport.getStatusName();
                    // read classReport.name
                    classReportName = classReport.getName();
                }


                // getFromList returns null for an index at or past the list size, so a list of two
                // entries fills info0Text and info1Text and leaves info2Text and info3Text empty;
                // entries after index 3 are never shown.
                if (classReportList != null) {
                    // read ViewDataBinding.getFromList(classReport.list, 1)
                    classReportListGet1 = ViewDataBinding.getFromList(classReportList, 1);
                    // read ViewDataBinding.getFromList(classReport.list, 3)
                    classReportListGet3 = ViewDataBinding.getFromList(classReportList, 3);
                    // read ViewDataBinding.getFromList(classReport.list, 0)
                    classReportListGet0 = ViewDataBinding.getFromList(classReportList, 0);
                    // read ViewDataBinding.getFromList(classReport.list, 2)
                    classReportListGet2 = ViewDataBinding.getFromList(classReportList, 2);
                }


                // A null entry inside the list yields a null name rather than an exception.
                if (classReportListGet1 != null) {
                    // read (ViewDataBinding.getFromList(classReport.list, 1)).name
                    classReportListGet1Name = classReportListGet1.getName();
                }
                if (classReportListGet3 != null) {
                    // read (ViewDataBinding.getFromList(classReport.list, 3)).name
                    classReportListGet3Name = classReportListGet3.getName();
                }
                if (classReportListGet0 != null) {
                    // read (ViewDataBinding.getFromList(classReport.list, 0)).name
                    classReportListGet0Name = classReportListGet0.getName();
                }
                if (classReportListGet2 != null) {
                    // read (ViewDataBinding.getFromList(classReport.list, 2)).name
                    classReportListGet2Name = classReportListGet2.getName();
                }
        }

        // Same mask as the read block above, so texts are only written when their values were just
        // recomputed.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdByText, classReportCreatedBy);
            ImageBindingAdaptersKt.loadCircleImage(this.headImage, classReportHeadUrl, getDrawableFromResource(this.headImage, R.drawable.ic_class_img), getDrawableFromResource(this.headImage, R.drawable.ic_class_img));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, classReportName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, classReportStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info0Text, classReportListGet0Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info1Text, classReportListGet1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info2Text, classReportListGet2Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info3Text, classReportListGet3Name);
        }
        // These run only on the 0x8 pass because neither depends on a variable; setClassReport
        // alone (bit 0x1) does not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            // getDimension returns tag_radius in pixels for the current display, so the radius
            // scales with screen density.
            ImageBindingAdaptersKt.setClipRound(this.statusText, this.statusText.getResources().getDimension(R.dimen.tag_radius));
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int p1, android.view.View v) {
        // localize variables for thread safety
        // classReport
        com.welrinix.teacher.data.model.course.CourseClassReportListBean.ClassReport classReport = mClassReport;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        Function1<com.welrinix.teacher.data.model.course.CourseClassReportListBean.ClassReport, Unit> itemClickListener = mItemClickListener;



        // A null function makes the click do nothing; a null report is still passed to a non-null
        // function.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.invoke(classReport);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classReport
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
