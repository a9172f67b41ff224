/*
 * Maps the views of a layout into the typed fields of its parent binding, and keeps one included
 * net_status_layout binding in step with it. The public constructor lets mapBindings fill a
 * 17-slot array: slot 0 is the root, slot 1 is the included binding, and slots 2 to 16 are the
 * views listed by id. The private constructor then casts those slots into the parent's fields. The
 * only state of its own is the dirty-flag word, which invalidateAll marks and executeBindings
 * clears before running the included binding's pass. The bean variable is accepted by setVariable
 * but changes no view.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.teacher.data.model.ai.Ai2NodeBean;
import com.welrinix.vanthinkteacher.R;

public class AiEvaluateBinding extends FragmentAi2ChooseNodeBinding {

    /**
     * Tells mapBindings that the view at index 0 contains one include of net_status_layout, and
     * that its binding goes into slot 1 of the 17-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are array slots. For example, R.id.btn lands in slot 10, which
     * the private constructor passes to the parent as its LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
                new String[]{"net_status_layout"},
                new int[]{1},
                new int[]{R.layout.net_status_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_panel, 2);
        sViewsWithIds.put(R.id.choose_book, 3);
        sViewsWithIds.put(R.id.choose_class, 4);
        sViewsWithIds.put(R.id.guide_line, 5);
        sViewsWithIds.put(R.id.term_name, 6);
        sViewsWithIds.put(R.id.class_name, 7);
        sViewsWithIds.put(R.id.cb_select, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.btn, 10);
        sViewsWithIds.put(R.id.sure_evaluate, 11);
        sViewsWithIds.put(R.id.cancel, 12);
        sViewsWithIds.put(R.id.unify, 13);
        sViewsWithIds.put(R.id.mask, 14);
        sViewsWithIds.put(R.id.tag_rv, 15);
        sViewsWithIds.put(R.id.jaldera_list, 16);
    }

    /**
     * Starts at -1 so every bit reads as dirty, but the constructor's invalidateAll call replaces
     * it before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AiEvaluateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private AiEvaluateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's arguments follow its own constructor order, not slot order, so each cast
        // must match the slot given in sViewsWithIds. The 0 means no observable field is watched.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (LinearLayout) bindings[10],
                (TextView) bindings[12], (CheckBox) bindings[8], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[7], (Guideline) bindings[5], (View) bindings[14], (RecyclerView) bindings[9],
                (TextView) bindings[11], (RecyclerView) bindings[15], (TextView) bindings[6], (Button) bindings[13],
                (RecyclerView) bindings[16]);
        mboundView1 = (NetStatusLayoutBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(mboundView1);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Must stay last, because invalidateAll calls mboundView1.invalidateAll() and would throw
        // if the field were still unassigned; it also schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock and the included binding is asked after the lock is
        // released, so pending work in either one counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by 0x2.
            mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 34 is recognised; any other id returns false and the value is dropped.
        if (34 == variableId) {
            setBean((Ai2NodeBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable Ai2NodeBean bean) {
        // The variable is declared by the layout but not bound to any view.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared without being read, since no view here depends on them; the pass
            // only runs the included binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }

}
