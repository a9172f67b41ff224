/*
 * Binds an observable SsModel and an SsPlayFragment to an article text view and a commit button,
 * and drives an included text-size layout. Setters and model callbacks OR bits into mDirtyFlags.
 * executeBindings takes and clears them under the lock, updates the article text and the button's
 * visibility, enabled state and listener, then always runs the included binding. Pending-state
 * checks, invalidation and the lifecycle owner are passed on to that included binding. A commit
 * click calls fragment.reload() when a fragment is set.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.game.SsModel;
import com.welrinix.lib.game.ss.play.SsPlayFragment;

public class SsLayoutBinding extends SsPlayBinding implements com.welrinix.lib.game.generated.callback.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The included layout sits inside slot 1 (the inner LinearLayout), and its binding is
        // stored in slot 4 of the 8-slot array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(1, new String[]{"game_cm_text_size_change"}, new int[]{4}, new int[]{R.layout.game_cm_text_size_change});
        // Views without expressions go to slots 5 to 7; slots 2 and 3 hold the article text and
        // the commit button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.ss_container, 5);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.dragger, 6);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.option, 7);
    }

    @NonNull
    private final FrameLayout mRootContainer;
    @NonNull
    private final LinearLayout mContainer;
    @Nullable
    private final View.OnClickListener mCallback;
    // Dirty flag
    private long mDirtyFlags = -1L;


    public SsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 8-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds));
    }


    @Override
    public void setCallback(@Nullable SsPlayFragment Callback) {

        // The fragment is read only when a click happens, so storing it is enough for the click to
        // reach it. This setter notifies BR.viewModel because setVariable maps that id here.
        this.fragment = Callback;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    public void setModel(@Nullable SsModel Model) {
        // Local field 0. Bit 0x1 is in every model mask, so a new model refreshes the article and
        // all button state.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }


    /**
     * Input bits are 0x1 model, 0x2 included binding, 0x4 fragment, 0x8 commitEnabled, 0x10
     * showCommit and 0x20 invalidate-all; 0x40/0x80 record the showCommit branch. The article
     * depends on mask 0x21, so only a new model or full invalidate reloads it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsShowCommitViewGONEViewVISIBLE = 0;
        boolean modelIsCommitEnabled = false;
        // Typed as BaseGameModel because article, isShowCommit() and isCommitEnabled() are read
        // through that type.
        BaseGameModel model = this.model;
        boolean modelIsShowCommit1 = false;
        String modelArticle = null;

        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x21L) != 0) {

                if (model != null) {
                    // read model.article
                    modelArticle = model.article;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    // read model.isShowCommit()
                    modelIsShowCommit1 = model.isShowCommit();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (modelIsShowCommit1) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read model.isShowCommit() ? View.VISIBLE : View.GONE
                modelIsShowCommitViewGONEViewVISIBLE = ((modelIsShowCommit1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x29L) != 0) {


                if (model != null) {
                    // read model.isCommitEnabled()
                    modelIsCommitEnabled = model.isCommitEnabled();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x29L) != 0) {

            this.commitButton.setEnabled(modelIsCommitEnabled);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.commitButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.commitButton.setVisibility(modelIsShowCommitViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.welrinix.lib.game.adapter.BindingAdapters.setRichText(this.articleText, modelArticle);
        }
        // Runs on every pass, whatever the bits, so the included layout's own pending changes are
        // applied along with this layout's.
        executeBindingsOn(fontAdjustLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting on this binding
        // waits for both.
        if (fontAdjustLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every view mask of this binding. The included binding is invalidated
            // separately because it keeps its own bits.
            mDirtyFlags = 0x20L;
        }
        fontAdjustLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the model and id 1 the included binding. The included binding's only tracked
        // change is BR._all, which sets 0x2.
        switch (localFieldId) {
            case 0:
                return onModelChange((SsModel) object, fieldId);
            case 1:
                return onIncludeChange((com.welrinix.lib.game.databinding.GameCmTextSizeChangeBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner so it follows the same lifecycle as
        // this layout.
        fontAdjustLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids other than viewModel and model.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setCallback((SsPlayFragment) variable);
        } else if (BR.model == variableId) {
            setModel((SsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Instantiates a new SsLayoutBinding.
     *
     * @param bindingComponent the binding component
     * @param root             the root view
     * @param bindings         the views to bind, must be length 8
     */
    private SsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: model and included binding.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[6]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
                , (com.welrinix.lib.game.databinding.GameCmTextSizeChangeBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (com.welrinix.lib.game.widget.rich.RichUnderLineTextView) bindings[2]
                , (android.widget.ScrollView) bindings[5]
        );
        this.commitButton.setTag(null);
        this.mRootContainer = (FrameLayout) bindings[0];
        this.mRootContainer.setTag(null);
        this.mContainer = (LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        this.articleText.setTag(null);
        setRootTag(root);
        // Source id 1 routes commit clicks to onClick below, which ignores the id.
        mCallback = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 1);
        // Runs after mCallback is set, so the first pass attaches the listener under bit 0x20.
        invalidateAll();
    }

    /**
     * commitEnabled and showCommit get separate bits so a change to one leaves the other button
     * property alone.
     */
    private boolean onModelChange(SsModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.commitEnabled) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.showCommit) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onIncludeChange(com.welrinix.lib.game.databinding.GameCmTextSizeChangeBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        SsPlayFragment fragment = this.fragment;


        // The field is read once into a local, and a null fragment makes the click do nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.reload();
        }
    }
}
