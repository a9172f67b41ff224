/*
 * Binds one question screen to an StViewModel and an StModel. It pushes their values into three
 * image buttons, a floating action button, two text views and a GameVideoAnalysis view, and turns
 * clicks into view-model calls. Setters and change callbacks only OR bits into the shared
 * dirtyFlags under a lock and request a rebind. executeBindings later reads and clears those bits
 * and updates only the views whose inputs changed. The 0x200 bit forces a full pass, which also
 * attaches the click listeners.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;

/**
 * The ClickCallback implementation receives every click through onClick, with the source id that
 * each ClickHandler was built with.
 */
public class StLayoutBinding extends StLayoutBindingBase implements com.welrinix.lib.game.generated.callback.ClickHandler.ClickCallback {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids that the layout does not tag to their slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Slots 8 to 10 come from this map; slot 0 is the root and slots 1 to 7 are resolved by
        // mapBindings from the layout's own tags.
        viewIdMap.put(R.id.rv_answer, 8);
        viewIdMap.put(R.id.rv_hint, 9);
        viewIdMap.put(R.id.next_area, 10);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener actionListener;
    @Nullable
    private final android.view.View.OnClickListener clearListener;
    @Nullable
    private final android.view.View.OnClickListener toggleListener;

    /**
     * mapBindings walks the view tree and fills an array of 11 views, indexed 0 to 10, which the
     * private constructor casts into typed fields.
     */
    public StLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }

    /**
     * The 3 passed to super is the number of observable slots: 0 is the view model, 1 is the model
     * and 2 is the show-hint ObservableBoolean.
     */
    private StLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.FrameLayout) bindings[10]
                , (com.welrinix.lib.game.ui.game.play.st.StRecyclerView) bindings[8]
                , (com.welrinix.lib.game.ui.game.play.st.StRecyclerView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (com.welrinix.lib.game.widget.GameVideoAnalysis) bindings[3]
        );
        // The tags used to find views during mapping are cleared once the views are captured.
        this.clearButton.setTag(null);
        this.actionButton.setTag(null);
        this.hintButton.setTag(null);
        this.toggleButton.setTag(null);
        // The root is slot 0 and is the only view held in this class rather than in the base
        // class.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.answerText.setTag(null);
        this.questionText.setTag(null);
        this.parseView.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // listeners
        actionListener = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 2);
        clearListener = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 3);
        toggleListener = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 1);
        // Leaves only the 0x200 bit set, so the first executeBindings does a full pass, including
        // the listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending bits, because 0x200 is part of every
            // mask that executeBindings tests.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.game.play.st.StViewModel) variable);
        } else if (BR.model == variableId) {
            setModel((com.welrinix.lib.game.bean.game.StModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.st.StViewModel ViewModel) {
        // Registering slot 0 moves the change listener from the old view model to the new one, so
        // onViewModelChange fires for the new object only.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its own viewModel property changed, then schedules
        // a rebind that runs outside this call.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((com.welrinix.lib.game.ui.game.play.st.StViewModel) object, fieldId);
            case 1:
                return onModelChange((com.welrinix.lib.game.bean.game.StModel) object, fieldId);
            case 2:
                return onObservableChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) marks the view model dirty; other fields of it are not
     * watched here.
     */
    private boolean onViewModelChange(com.welrinix.lib.game.ui.game.play.st.StViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each watched model property sets its own bit, so a change to, say, showNext alone refreshes
     * only the next button's visibility.
     */
    private boolean onModelChange(com.welrinix.lib.game.bean.game.StModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.nextEnabled) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showNext) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.commitEnabled) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.showCommit) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.clearEnabled) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 follows the view model's current isParsePlaying observable, which is re-registered on
     * every pass that reads it.
     */
    private boolean onObservableChange(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same sequence as setViewModel, but for slot 1 and the 0x2 bit.
     */
    public void setModel(@Nullable com.welrinix.lib.game.bean.game.StModel Model) {
        updateRegistration(1, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means changes that arrive during the pass
        // set fresh bits and cause another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.welrinix.lib.game.ui.game.play.st.StViewModel viewModel = this.viewModel;
        com.welrinix.lib.game.bean.game.StModel model = this.model;
        java.lang.String answerLabel = null;
        java.lang.String question = null;
        int hintVisibility = 0;
        int answerVisibility = 0;
        int commitVisibility = 0;
        int nextVisibility = 0;
        boolean stateBelow3 = false;
        boolean nextEnabled = false;
        boolean commitEnabled = false;
        boolean clearEnabled = false;

        // The mask 0x205 covers a full rebind, a new view model or a show-hint change.
        if ((dirtyFlags & 0x205L) != 0) {
            ObservableBoolean viewModelShowHint = null;
            if (viewModel != null) {
                viewModelShowHint = viewModel.isParsePlaying;
            }
            // Re-registering here keeps the listener on the observable of whichever view model is
            // current; a null view model unregisters it and the hint is hidden.
            updateRegistration(2, viewModelShowHint);
            boolean showHint = viewModelShowHint != null ? viewModelShowHint.get() : false;
            dirtyFlags |= showHint ? 0x20000L : 0x10000L;
            hintVisibility = showHint ? View.VISIBLE : View.GONE;
        }
        // The mask 0x3fa is the full-rebind bit plus every model bit, so this block is skipped
        // when only view-model state changed.
        if ((dirtyFlags & 0x3faL) != 0) {
            if ((dirtyFlags & 0x212L) != 0 && model != null) {
                nextEnabled = model.isNextEnabled();
            }
            if ((dirtyFlags & 0x30aL) != 0) {
                // A null model counts as state 0, so stateBelow3 is true. For example, state 2
                // gives true and state 3 gives false.
                stateBelow3 = (model != null ? model.getState() : 0) < 3;
                // 0x800L marks that the clear button may be enabled
                if (stateBelow3) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
                // When state is below 3 the answer text and analysis view get GONE; otherwise
                // answerVisibility stays 0, which is View.VISIBLE, and both are shown.
                if ((dirtyFlags & 0x20aL) != 0) {
                    dirtyFlags |= stateBelow3 ? 0x80000L : 0x40000L;
                    if (stateBelow3) {
                        answerVisibility = View.GONE;
                    }
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                // A null model hides the commit button, because showCommit falls back to false.
                boolean showCommit = model != null ? model.isShowCommit() : false;
                dirtyFlags |= showCommit ? 0x8000L : 0x4000L;
                commitVisibility = showCommit ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x222L) != 0) {
                boolean showNext = model != null ? model.isShowNext() : false;
                dirtyFlags |= showNext ? 0x2000L : 0x1000L;
                nextVisibility = showNext ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x242L) != 0 && model != null) {
                commitEnabled = model.isCommitEnabled();
            }
            // The question and the answer label are read together, so a change to the model object
            // or a full rebind refreshes both text views.
            if ((dirtyFlags & 0x202L) != 0) {
                java.lang.String showAnswer = null;
                if (model != null) {
                    showAnswer = model.answer;
                    question = model.question;
                }
                // The label is a fixed prefix followed by the model's answer.
                answerLabel = "\u7b54\u6848:" + showAnswer;
            }
        }
        // The clear button can be enabled only when state is below 3 and the model reports
        // isClearEnabled.
        if ((dirtyFlags & 0x800L) != 0 && model != null) {
            clearEnabled = model.isClearEnabled();
        }
        // If state was not re-read in this pass, or it is 3 or more, clearEnabled is forced to
        // false. The button is written only when 0x30a is set, so the forced value never reaches
        // it unless state was evaluated.
        if ((dirtyFlags & 0x30aL) == 0 || !stateBelow3) {
            clearEnabled = false;
        }
        // listener bindings
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are set only on a full pass, because they never change after construction.
            this.clearButton.setOnClickListener(clearListener);
            this.actionButton.setOnClickListener(actionListener);
            // The hint button is always disabled here; only its visibility follows the show-hint
            // observable.
            this.hintButton.setEnabled(false);
            this.toggleButton.setOnClickListener(toggleListener);
        }
        if ((dirtyFlags & 0x30aL) != 0) {
            // This is refreshed when state, clearEnabled or the model object changes.
            this.clearButton.setEnabled(clearEnabled);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            this.actionButton.setEnabled(commitEnabled);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            this.actionButton.setVisibility(commitVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            this.hintButton.setVisibility(hintVisibility);
        }
        // The toggle button's enabled state and visibility come from the model's next flags, while
        // its click goes to submit.
        if ((dirtyFlags & 0x212L) != 0) {
            this.toggleButton.setEnabled(nextEnabled);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            this.toggleButton.setVisibility(nextVisibility);
        }
        // text bindings
        if ((dirtyFlags & 0x202L) != 0) {
            // A null model leaves the question text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, answerLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, question);
        }
        // The answer text and the analysis view share one visibility value, driven by the model's
        // state.
        if ((dirtyFlags & 0x20aL) != 0) {
            this.answerText.setVisibility(answerVisibility);
            this.parseView.setVisibility(answerVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the view model once into a local and ignores the click when no view
        // model is set.
        switch(sourceId) {
            // The toggle button's listener uses source id 1.
            case 1: {
                // localize variables for thread safety
                com.welrinix.lib.game.ui.game.play.st.StViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.submit();
                }
                break;
            }
            // The action button's listener uses source id 2.
            case 2: {
                // localize variables for thread safety
                com.welrinix.lib.game.ui.game.play.st.StViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.commitState();
                }
                break;
            }
            // The clear button's listener uses source id 3.
            case 3: {
                // localize variables for thread safety
                com.welrinix.lib.game.ui.game.play.st.StViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clear();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: model
        0x4L: viewModel.showHint
        0x8L: model.state
        0x10L: model.nextEnabled
        0x20L: model.showNext
        0x40L: model.commitEnabled
        0x80L: model.showCommit
        0x100L: model.clearEnabled
        0x200L: full rebind
    flag mapping end*/
}
