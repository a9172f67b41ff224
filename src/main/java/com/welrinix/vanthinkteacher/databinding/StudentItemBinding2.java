/*
 * Binds one student row. The avatar is loaded as a circle from the account's head URL, the phone
 * goes into nameText, and the mark name goes into numberText. The root layout is clickable and
 * passes the bound student to a function supplied by the caller. Changes are recorded as bits: 0x1
 * for the student, 0x4 for the click function, 0x8 for a full refresh. The check box, name
 * container and tags view are mapped into the base but not written here.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.core.upload.binding.ImageLoader;
import com.welrinix.teacher.widget.adapter.ImageBindingAdaptersKt;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;
import com.welrinix.vanthinkteacher.listener.PositionClickListener;
import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean;
import com.welrinix.vanthinkteacher.widgets.MultipleImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class StudentItemBinding2 extends ItemChooseStudentBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These three views are found by id into slots 4 to 6. The root (0), avatar (1), name text
        // (2) and number text (3) complete the seven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check, 4);
        sViewsWithIds.put(R.id.name_container, 5);
        sViewsWithIds.put(R.id.tags, 6);
    }

    @NonNull
    private final ConstraintLayout mRoot;

    @Nullable
    private final View.OnClickListener mItemClickListener;

    private long mDirtyFlags = -1L;

    public StudentItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private StudentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the views in its own order rather than slot order: slot 3 comes before
        // slot 2 among the text views.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[5]
                , (MultipleImageView) bindings[6]
        );
        this.avatarView.setTag(null);
        this.nameText.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.numberText.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 remains, which triggers the one-time avatar and listener setup plus the
            // student fields, since the field check masks with 0x9.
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
        // 34, 29 and 35 are the binding variable ids of the student, the position and the click listener
        if (34 == variableId) {
            setStudent((StudentBean) variable);
        } else if (29 == variableId) {
            setPosition((Integer) variable);
        } else if (35 == variableId) {
            setStudentClickListener((Function1<StudentBean, Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStudent(@Nullable StudentBean student) {
        // Stores the student and sets 0x1; the views update only in the next executeBindings.
        this.student = student;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setStudentClickListener(@Nullable Function1<StudentBean, Unit> studentClickListener) {
        // Bit 0x4 is not checked in executeBindings. The function is read in onItemClick, so a
        // replacement applies to the next click.
        this.studentClickListener = studentClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set by a setter during this pass survive
            // for the next one.
            mDirtyFlags = 0;
        }
        String studentMarkName = null;
        StudentBean student = this.student;
        String studentAccountHeadUrl = null;
        String studentPhone = null;
        AccountBean studentAccount = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // A null student leaves every value null. A student whose account is null still
                // shows phone and mark name, but passes a null head URL to the image loader.
                if (student != null) {
                    // read student.markName
                    studentMarkName = student.getMarkName();
                    // read student.phone
                    studentPhone = student.getPhone();
                    // read student.account
                    studentAccount = student.getAccount();
                }
                if (studentAccount != null) {
                    // read student.account.headUrl
                    studentAccountHeadUrl = studentAccount.headUrl;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Oval clipping and the click listener on the root are set only on a full refresh, so
            // taps anywhere on the row reach onItemClick.
            ImageBindingAdaptersKt.setClipOval(this.avatarView, true);
            this.mRoot.setOnClickListener(mItemClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // This runs on every student change, so the avatar is requested again even when only
            // the phone or mark name differs.
            ImageLoader.loadCircleImage(this.avatarView, studentAccountHeadUrl, 0, 0);
            TextViewBindingAdapter.setText(this.nameText, studentPhone);
            TextViewBindingAdapter.setText(this.numberText, studentMarkName);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        Function1<StudentBean, Unit> studentClickListener = this.studentClickListener;
        StudentBean student = this.student;
        // The student is read at click time and may be null; without a function the click has no
        // effect.
        if (studentClickListener != null) {
            studentClickListener.invoke(student);
        }
    }
}
