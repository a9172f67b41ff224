/*
 * Keeps a detail screen's article text in step with a view model by tracking dirty bits. Setting
 * the view model, or a whole-object change reported by any of three observed objects (the model,
 * the view model's model field, the view model itself), sets a bit and requests a rebind.
 * executeBindings then walks viewModel.model.get().article and passes the result to the article
 * view through the rich-text adapter. The walk registers the field and the model again on each
 * pass, so when the field gets a new value the listener moves to the new model.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.GameViewIds;

public class FsDetailBinding2 extends FsDetailBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to fixed slots in the array that mapBindings fills; slots 0 and 1 are filled
     * without an entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(GameViewIds.audio_view, 2);
        sViewsWithIds.put(GameViewIds.scroll_view, 3);
        sViewsWithIds.put(GameViewIds.optionlist, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bits: 0x1 model, 0x2 view model field, 0x4 view model, 0x8 full invalidation; starts with
     * every bit set (-1) until the constructor's invalidateAll replaces it.
     */
    private long dirtyFlags = -1;

    public FsDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    private FsDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable ids used with updateRegistration and
        // onFieldChange: 0, 1 and 2.
        super(bindingComponent, root, 3
                , (com.welrinix.lib.media.audio.AudioPlayView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (com.welrinix.lib.game.widget.OptionsView) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[3]
        );
        this.articleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the article view is set even if no view model is ever
        // assigned; it then receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 lies inside the 0xf mask in executeBindings, so the
            // whole chain is read again.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.game.detail.fs.FsDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.game.detail.fs.FsDetailViewModel viewModel) {
        // Local id 2 routes this view model's change notices to onChangeViewModel.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 the model, 1 the observable field, 2 the
        // view model; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeModel((com.welrinix.lib.game.bean.game.FsModel) object, fieldId);
            case 1:
                return onChangeViewModelField((androidx.databinding.ObservableField<com.welrinix.lib.game.bean.game.FsModel>) object, fieldId);
            case 2:
                return onChangeViewModel((com.welrinix.lib.game.ui.game.detail.fs.FsDetailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(com.welrinix.lib.game.bean.game.FsModel Model, int fieldId) {
        // Only a whole-object change marks the binding dirty; single-property notices return false
        // and leave the view as it is.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelField(androidx.databinding.ObservableField<com.welrinix.lib.game.bean.game.FsModel> ViewModelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.welrinix.lib.game.ui.game.detail.fs.FsDetailViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets the field again and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelArticle = null;
        com.welrinix.lib.game.bean.game.FsModel modelFromViewModelGet = null;
        com.welrinix.lib.game.ui.game.detail.fs.FsDetailViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.welrinix.lib.game.bean.game.FsModel> viewModelField = null;

        // Any of the four bits triggers the same full read, since the single output depends on
        // every link of the chain.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.model
                    viewModelField = viewModel.model;
                }
                // Registering during the pass keeps the listener on whichever field the current
                // view model holds.
                updateRegistration(1, viewModelField);

                if (viewModelField != null) {
                    // read viewModel.model.get()
                    modelFromViewModelGet = viewModelField.get();
                }
                updateRegistration(0, modelFromViewModelGet);

                // A null anywhere in the chain leaves modelArticle null; for example, a view model
                // whose field holds null still calls setRichText with null.
                if (modelFromViewModelGet != null) {
                    // read viewModel.model.get().article
                    modelArticle = modelFromViewModelGet.article;
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            com.welrinix.lib.game.adapter.BindingAdapters.setRichText(this.articleText, modelArticle);
        }
    }
}
