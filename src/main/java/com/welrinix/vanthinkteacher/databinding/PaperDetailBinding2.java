/*
 * Binds the paper detail screen's layout to the PaperDetailBinding fields. The static tables tell
 * mapBindings which views to look up by id and where the included title bar sits, and the private
 * constructor hands those views to the superclass. A long of dirty bits records what must be
 * redrawn. Setting the paper detail, invalidating, or a full change reported by the included title
 * binding each set a bit and request a rebind. executeBindings then takes and clears the bits
 * under the lock, writes the fixed title and the paper name, and runs the included binding's own
 * pending work.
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

public class PaperDetailBinding2 extends PaperDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots match the size of the array mapBindings returns: slot 0 is the root, and
        // slots 1 to 15 are filled from the include and id tables below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include_title_bar layout sits under the root (index 0), and its binding goes into
        // slot 4, which the constructor passes on as an ImageTextBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {4},
            new int[] {R.layout.include_title_bar});
        // Each entry maps a view id to its slot in the bindings array. Changing a slot number here
        // means changing the matching cast and argument position in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.cl_bottom_container, 2);
        sViewsWithIds.put(R.id.cl_top_container, 3);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.status_bar, 6);
        sViewsWithIds.put(R.id.btn_edit, 7);
        sViewsWithIds.put(R.id.btn_share, 8);
        sViewsWithIds.put(R.id.btn_delete, 9);
        sViewsWithIds.put(R.id.title_text, 10);
        sViewsWithIds.put(R.id.tv_to_school, 11);
        sViewsWithIds.put(R.id.tv_labeling, 12);
        sViewsWithIds.put(R.id.tv_save, 13);
        sViewsWithIds.put(R.id.tv_collect, 14);
        sViewsWithIds.put(R.id.tv_share, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PaperDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns the Object[16]. The array exists before
        // this object does, so it is passed through a second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PaperDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included title binding
        // handled in onFieldChange. Argument order must match the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.welrinix.vanthinkteacher.databinding.ImageTextBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.welrinix.vanthinkteacher.widgets.PlaceHolderStatusBar) bindings[6]
            , (com.welrinix.vanthinkteacher.widgets.DrawableTextView) bindings[7]
            , (com.welrinix.vanthinkteacher.widgets.DrawableTextView) bindings[8]
            , (com.welrinix.vanthinkteacher.widgets.DrawableTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.welrinix.vanthinkteacher.widgets.DrawableTextView) bindings[12]
            , (com.welrinix.vanthinkteacher.widgets.DrawableTextView) bindings[13]
            , (com.welrinix.vanthinkteacher.widgets.DrawableTextView) bindings[14]
            , (com.welrinix.vanthinkteacher.widgets.DrawableTextView) bindings[15]
            );
        // The root is slot 0 of the array. Its tag is cleared and setRootTag is called before
        // invalidateAll schedules the first full bind.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x4 alone. executeBindings reads that bit both for the
        // fixed title and, through mask 0x6, for the paper name, so one invalidation rewrites
        // both. The included binding is invalidated separately so its views are rebound too.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either this binding's own bits or pending work in the included title binding is
            // enough to report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 60 is handled. Any other id stores nothing and returns false, so the
        // caller can tell it was not accepted.
        if (60 == variableId) {
            setPaperDetail((com.welrinix.teacher.data.model.paper.PaperDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaperDetail(@Nullable com.welrinix.teacher.data.model.paper.PaperDetailBean PaperDetail) {
        // The field is written before the lock is taken. Bit 0x2, not the field, is what
        // executeBindings checks before redrawing the name. A null bean is accepted and later
        // shows as null text.
        this.mPaperDetail = PaperDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that id 60 changed, and then a rebind is requested so
        // executeBindings runs later with bit 0x2 set.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to the included binding so both use one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only one registered. Every other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.welrinix.vanthinkteacher.databinding.ImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.welrinix.vanthinkteacher.databinding.ImageTextBinding IncludeTitle, int fieldId) {
        // Only a change of all fields (BR._all) sets bit 0x1, which makes hasPendingBindings true.
        // Any single-field change in the included binding returns false here.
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
        // Copying and zeroing the bits under the lock means a setter running during the rest of
        // this pass sets fresh bits for a later pass instead of having them erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x4 comes only from invalidateAll, so the fixed title is written on the first bind and
        // after each full invalidation, not on each paper change.
        if ((dirtyFlags & 0x4L) != 0) {
            includeTitle.setTitle("试卷详情");
        }
        // Mask 0x6 covers the paper bit 0x2 and the invalidate bit 0x4. For example, after
        // setPaperDetail alone dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so only the name is
        // rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mPaperDetail != null ? mPaperDetail.name : null);
        }
        // Runs after the title is set on the included binding, so the new title is applied in this
        // same pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): paper
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
