/*
 * Binds a hangman keyboard screen. An HmModel drives the explanation text, the word text, the
 * keyboard's key states and the error image level, and an HmViewModel renders the word and
 * receives key clicks. The model and view model are registered at local fields 0 and 1; their
 * notifications OR dirty bits, and executeBindings reads only the model properties whose masks
 * those bits hit. The rendered word depends on both objects, so it is redone when either one
 * changes.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HmKeyboardBinding extends HmKeyboardBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every view in the layout carries a bound expression, so none is found by id only; slot 0
        // is the root and slots 1 to 4 are the bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    // dirty flags of pending bindings
    private long dirtyFlags = -1;

    /**
     * Returns true for the four property ids this layout reads, which schedules a rebind; any
     * other id is ignored.
     */
    private boolean onChangeModel(com.welrinix.lib.game.bean.game.HmModel model, int fieldId) {
        if (fieldId == com.welrinix.lib.game.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.welrinix.lib.game.BR.keyHashMap) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.welrinix.lib.game.BR.errorNum) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.welrinix.lib.game.BR.mineWord) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.welrinix.lib.game.ui.game.play.hm.HmViewModel viewModel, int fieldId) {
        if (fieldId == com.welrinix.lib.game.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public HmKeyboardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private HmKeyboardBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.welrinix.lib.game.ui.game.play.hm.HangManKeyboard) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.explainText.setTag(null);
        this.wordText.setTag(null);
        this.keyboard.setTag(null);
        this.errorImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 falls inside every mask below, so one full rebind refreshes all bound
            // properties and the key listener.
            dirtyFlags = 0x20L;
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
        if (com.welrinix.lib.game.BR.model == variableId) {
            setModel((com.welrinix.lib.game.bean.game.HmModel) variable);
        } else if (com.welrinix.lib.game.BR.vm == variableId) {
            setViewModel((com.welrinix.lib.game.ui.game.play.hm.HmViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.welrinix.lib.game.bean.game.HmModel Model) {
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welrinix.lib.game.BR.model);
        super.requestRebind();
    }

    @Override
    public void setViewModel(
            @Nullable com.welrinix.lib.game.ui.game.play.hm.HmViewModel ViewModel) {
        // Observation moves to the new view model at local field 1, matching onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welrinix.lib.game.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((com.welrinix.lib.game.bean.game.HmModel) object, fieldId);
            case 1:
                return onChangeViewModel((com.welrinix.lib.game.ui.game.play.hm.HmViewModel) object,
                        fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so changes arriving during the pass trigger another one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.welrinix.lib.game.bean.game.HmModel model = this.model;
        java.util.HashMap modelMineWardKeyHashMap = null;
        com.welrinix.lib.game.ui.game.play.hm.HmViewModel viewModel = this.viewModel;
        int modelMineWardErrorNum = 0;
        java.lang.StringBuilder modelMineWard = null;
        java.lang.String modelExplain = null;
        android.text.SpannableStringBuilder vmRenderWord = null;

        // Example: only errorNum changing gives 0x8; only the 0x29 branches match, so only the
        // error image level is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                if (model != null) {
                    // read model.keyHashMap
                    modelMineWardKeyHashMap = model.getKeyHashMap();
                }
            }

            if ((dirtyFlags & 0x29L) != 0) {

                if (model != null) {
                    // read model.errorNum
                    modelMineWardErrorNum = model.getErrorNum();
                }
            }


            // 0x33 also includes the view-model bit because rendering the word needs the view
            // model, so a new view model re-reads mineWord.
            if ((dirtyFlags & 0x33L) != 0) {

                if (model != null) {
                    // read model.mineWord
                    modelMineWard = model.getMineWord();
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {

                if (model != null) {
                    // read model.explain
                    modelExplain = model.explain;
                }
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // read vm.renderWord(model.mineWord)
            vmRenderWord = ((viewModel) != (null)) ? (viewModel.renderWord(modelMineWard)) : (null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter
                    .setText(this.explainText, modelExplain);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordText, vmRenderWord);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.keyboard.setKeyState(modelMineWardKeyHashMap);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The view model itself is passed as the key listener, so clicks go to whichever view
            // model was current at the last pass with bit 0x2 or 0x20.
            this.keyboard.setOnKeyClickListener(viewModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The error count selects the image's drawable level; with no model it stays 0.
            this.errorImage.setImageLevel(modelMineWardErrorNum);
        }
    }
}
