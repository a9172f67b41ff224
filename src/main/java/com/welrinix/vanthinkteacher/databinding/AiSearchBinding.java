/*
 * Keeps a search screen in step with a filter view model. The view model's title LiveData fills
 * the tab title and its query LiveData fills the search input, while text typed into the input is
 * written back to the query through an inverse listener. Setters and LiveData callbacks only raise
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates just the views they cover. An included title bar and a network-status layout are bound
 * as children, so invalidation, pending checks, the lifecycle owner and binding passes are all
 * forwarded to them.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.vanthinkteacher.R;

/**
 * Binds the search screen. Flag bits: 0x1 is includeTitle, 0x2 the hint LiveData, 0x4 the query
 * LiveData, 0x8 viewModel and 0x10 a full invalidation.
 */
public class AiSearchBinding extends com.welrinix.vanthinkteacher.databinding.Ai2MainBinding {

    /**
     * Describes the two included layouts, which sit in the root view (slot 0) at binding slots 3
     * and 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to slots 5 to 8, so mapBindings can
     * find them in the inflated tree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"include_title_bar", "net_status_layout"}
            , new int[] {3, 4}
            , new int[] {R.layout.include_title_bar, R.layout.net_status_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.type_change, 5);
        sViewsWithIds.put(R.id.search_box, 6);
        sViewsWithIds.put(R.id.iv_input_clear, 7);
        sViewsWithIds.put(R.id.vp, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding netStatusBinding;
    // writes the search input back into viewModel.query
    private androidx.databinding.InverseBindingListener inverseSearchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The view model is read when the change fires, so the listener always follows
            // whichever view model is current. With no view model, or no query LiveData, the typed
            // text is dropped.
            com.welrinix.teacher.ui.ai2.Ai2ReportFilterViewModel viewModel = AiSearchBinding.this.viewModel;
            // viewModel.query
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuery = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.query != null
            boolean viewModelQueryJavaLangObjectNull = false;
            java.lang.String searchText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(AiSearchBinding.this.searchInput);



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelQuery = viewModel.getQuery();
                viewModelQueryJavaLangObjectNull = (viewModelQuery) != (null);
                if (viewModelQueryJavaLangObjectNull) {
                    // Setting the query makes its observer mark 0x4, and the rebind then calls
                    // setText on this same input. The binding adapter's setText leaves the view
                    // alone when the text is unchanged, which keeps this round trip from looping.
                    viewModelQuery.setValue(searchText);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before any binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AiSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array from the inflated tree with the tagged views, the two
        // included bindings and the id-mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AiSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields: includeTitle, hint and query, as local fields 0 to
        // 2.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (com.welrinix.vanthinkteacher.databinding.ImageTextBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.searchInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.netStatusBinding = (com.welrinix.vanthinkteacher.databinding.NetStatusLayoutBinding) bindings[4];
        // Registering the network-status binding as contained ties its rebinds to this binding.
        setContainedBinding(this.netStatusBinding);
        this.tabTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass attaches the text watcher and reads the view
        // model even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x10 alone falls inside every mask
                // that executeBindings tests (0x1e, 0x1a, 0x1c and 0x10), so one pass refreshes
                // all views.
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own flags, so they must be invalidated separately.
        includeTitle.invalidateAll();
        netStatusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either included binding still has dirty flags. The lock
        // is the same one the setters and handlers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (netStatusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 97, the view model, belongs to this layout. Any other id returns false,
        // so the caller can tell the variable was not applied.
        boolean variableSet = true;
        if (97 == variableId) {
            setViewModel((com.welrinix.teacher.ui.ai2.Ai2ReportFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings observe LiveData on their own, so they are given the same
        // lifecycle owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
        netStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.welrinix.teacher.ui.ai2.Ai2ReportFilterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both the 0x1a and 0x1c masks, so a new view model makes the next
            // pass reread both its title and its query.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under: 1 for the LiveData returned by
        // getTitle, 2 for the query, and 0 goes to the title-bar handler. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onTitleBarFieldChange((com.welrinix.vanthinkteacher.databinding.ImageTextBinding) object, fieldId);
            case 1 :
                return onHintFieldChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onKeywordFieldChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarFieldChange(com.welrinix.vanthinkteacher.databinding.ImageTextBinding TitleBarField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintFieldChange(androidx.lifecycle.MutableLiveData<java.lang.String> HintField, int fieldId) {
        // A LiveData change arrives with fieldId 0, which marks 0x2 and so refreshes the tab title
        // on the next pass. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onKeywordFieldChange(androidx.lifecycle.MutableLiveData<java.lang.String> KeywordField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.teacher.ui.ai2.Ai2ReportFilterViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQueryMediatorLiveData = null;
        java.lang.String viewModelQueryGetValue = null;
        java.lang.String viewModelHintGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHintMediatorLiveData = null;

        // Example: after setViewModel the flags are 0x8. Both 0x8 & 0x1a and 0x8 & 0x1c are
        // nonzero, so the title and the query are both reread and both text views are updated.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelHintMediatorLiveData = viewModel.getTitle();
                }
                // Re-registering on every pass moves the observer from an old view model's
                // LiveData to the current one. With no view model, null is registered in slot 1.
                updateLiveDataRegistration(1, viewModelHintMediatorLiveData);


                if (viewModelHintMediatorLiveData != null) {
                    // read viewModel.title.getValue()
                    viewModelHintGetValue = viewModelHintMediatorLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.query
                    viewModelQueryMediatorLiveData = viewModel.getQuery();
                }
                // Same as slot 1 but for the query, so any later change to the query LiveData
                // marks 0x4.
                updateLiveDataRegistration(2, viewModelQueryMediatorLiveData);


                if (viewModelQueryMediatorLiveData != null) {
                    // read viewModel.query.getValue()
                    viewModelQueryGetValue = viewModelQueryMediatorLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null query value is passed on as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelQueryGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached only on a full invalidation. inverseSearchListener reads
            // this.viewModel when it fires, so the watcher needs no re-attaching when the view
            // model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseSearchListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabTitle, viewModelHintGetValue);
        }
        // The included bindings run their own pending updates inside this pass, after this
        // binding's views are set.
        executeBindingsOn(includeTitle);
        executeBindingsOn(netStatusBinding);
    }
}
