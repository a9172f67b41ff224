/*
 * Builds the login screen binding. With no included layouts, mapBindings fills thirteen slots, the
 * root at 0 and twelve views found by id, and the private constructor passes them to LoginBinding.
 * Nothing is observed, so the dirty flags only record that invalidateAll ran, and executeBindings
 * just clears them.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welrinix.vanthinkteacher.R;

public class LoginBindingImpl extends LoginBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Null because this layout includes no other layout files.
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.help, 1);
        viewIds.put(R.id.head, 2);
        viewIds.put(R.id.login_text, 3);
        viewIds.put(R.id.input_container, 4);
        viewIds.put(R.id.user_phone, 5);
        viewIds.put(R.id.user_pwd, 6);
        viewIds.put(R.id.btn_login, 7);
        viewIds.put(R.id.register, 8);
        viewIds.put(R.id.forget_pwd, 9);
        viewIds.put(R.id.hint_container, 10);
        viewIds.put(R.id.hint_img, 11);
        viewIds.put(R.id.hint, 12);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Slots are reordered to match the parent's parameters;
        // for example, slot 7 (btn_login) comes first and slot 1 (help) fourth.
        super(bindingComponent, root, 0
                , (com.welrinix.teacher.widget.CornerTextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.EditText) bindings[5]
                , (com.welrinix.teacher.widget.PasswordEditText) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag set on the root in the layout, before setRootTag links the root view to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since no view in this layout takes a bound value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
