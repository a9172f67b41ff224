/*
 * Binds a layout over StudentDetailBinding that shows one student's name, phone and avatar, plus
 * an included title bar held as netStatusLayout. setStudentDetail can be called directly or
 * through setVariable with id 14; it stores the bean, sets flag 0x2 and schedules a rebind.
 * invalidateAll sets flag 0x4. executeBindings snapshots and clears the flags, then writes the
 * three views only when 0x2 or 0x4 was set. It fills them from the student when the student and
 * its account are both present, and blanks them otherwise. Changes from the title binding set 0x1
 * and lead only to that binding's own pass.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.vanthinkteacher.R;

public class ActivityStudentInfo2Binding extends StudentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has ten slots: the root at 0, the included title bar at 3, and the ids at 1, 2
        // and 4 to 9. The casts in the constructor depend on these numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {3},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.top_container, 2);
        sViewsWithIds.put(R.id.name_text, 4);
        sViewsWithIds.put(R.id.info_text, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.image_grid, 7);
        sViewsWithIds.put(R.id.footer_layout, 8);
        sViewsWithIds.put(R.id.action_text, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityStudentInfo2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStudentInfo2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed local field, handled as id 0 in onFieldChange. The single
        // ImageTextBinding argument, at slot 3, is the included title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.welrinix.vanthinkteacher.databinding.ImageTextBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.welrinix.vanthinkteacher.widgets.MultipleImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Setting it here means the next executeBindings
                // writes the student views even if no detail was ever set, and blanks them when
                // the detail is null.
                mDirtyFlags = 0x4L;
        }
        // The included title is invalidated too, so a full rebind refreshes it as well.
        netStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (netStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id this class uses for the student-detail variable, both here and in
        // notifyPropertyChanged. Any other id is refused with false.
        if (14 == variableId) {
            setStudentDetail((com.welrinix.teacher.data.model.jaldera.StudentDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudentDetail(@Nullable com.welrinix.teacher.data.model.jaldera.StudentDetailBean StudentDetail) {
        // The bean is stored before the flag is raised, so the pass scheduled below reads the new
        // value.
        this.mStudentDetail = StudentDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This notifies observers of property 14 that the value changed, before the pass is
        // scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This gives the included title the same lifecycle owner.
        netStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetStatusLayout((com.welrinix.vanthinkteacher.databinding.ImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetStatusLayout(com.welrinix.vanthinkteacher.databinding.ImageTextBinding NetStatusLayout, int fieldId) {
        // Only the all-fields notice sets flag 0x1, and returning true asks the base class to
        // rebind. Since executeBindings does not test 0x1, the student views are left alone in
        // that case.
        if (fieldId == com.welrinix.vanthinkteacher.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so every check and write below uses the same value.
        com.welrinix.teacher.data.model.jaldera.StudentDetailBean studentDetail = mStudentDetail;
        // A null detail gives a null student, which sends the pass to the blanking branch when 0x2
        // or 0x4 is set.
        com.welrinix.vanthinkteacher.bean.jaldera.StudentBean student = studentDetail != null ? studentDetail.getStudent() : null;
        // The mask 0x6 covers the detail bit 0x2 and the full bit 0x4. For example, after
        // setStudentDetail the flags are 0x2, so with a student and an account present this branch
        // fills the views. If only the title binding changed, the flags are 0x1, neither branch
        // runs, and the views keep their earlier text.
        if ((dirtyFlags & 0x6L) != 0 && student != null && student.account != null) {
            // The mark name the teacher gave stands first; without one the student's nickname.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText,
                    android.text.TextUtils.isEmpty(student.markName) ? student.account.nickName : student.markName);
            // The phone number is shown as stored, without formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, student.phone);
            com.welrinix.teacher.widget.adapter.ImageBindingAdaptersKt.loadCircleImage(this.avatar, student.account.headUrl, null, null);
        } else if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, null);
            this.avatar.setImageDrawable(null);
        }
        // This runs the included binding's pass every time, whatever flags were set.
        executeBindingsOn(netStatusLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): netStatusLayout
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
