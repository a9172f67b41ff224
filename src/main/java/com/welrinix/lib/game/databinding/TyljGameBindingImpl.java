/*
 * Binds a game screen to two observable variables: a TyljViewModel that receives button clicks and
 * a TyljModel whose properties drive the views. The views are reset, commit and next buttons, a
 * voice button, a rich-text article, a word list and answer and explanation texts. Setters and
 * onModelChanged set one bit per source or property in mDirtyFlags, and executeBindings snapshots
 * the bits and refreshes only the views whose mask they touch. The model's state selects the
 * phase: below 3 the word list is shown and editable, and at 3 the answer and an optional
 * explanation appear while reset is hidden.
 */
package com.welrinix.lib.game.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TyljGameBindingImpl extends TyljBindingBase implements com.welrinix.lib.game.generated.callback.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // next_area is the only view found by id; it fills slot 9 and is passed to the base class
        // as the FrameLayout.
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.next_area, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    /**
     * All four click listeners call back into this class; the number given to each one arrives as
     * sourceId in onClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickListener4;
    @Nullable
    private final android.view.View.OnClickListener mClickListener1;
    @Nullable
    private final android.view.View.OnClickListener mClickListener2;
    @Nullable
    private final android.view.View.OnClickListener mClickListener3;

    public TyljGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TyljGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 observable local fields: 0 is the view model and 1 is the model, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (com.welrinix.lib.game.widget.VoiceButton) bindings[4]
            , (com.welrinix.lib.game.widget.rich.RichUnderLineTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.resetButton.setTag(null);
        this.commitButton.setTag(null);
        this.nextButton.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.voice.setTag(null);
        this.article.setTag(null);
        this.wordList.setTag(null);
        this.explainText.setTag(null);
        this.answerText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener4 = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 4);
        mClickListener1 = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 1);
        mClickListener2 = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 2);
        mClickListener3 = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit, and every view mask in executeBindings includes
                // it, so a full pass refreshes all views and attaches the listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The viewModel and model ids map to their setters; any other id returns false.
        if (com.welrinix.lib.game.BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel) variable);
        }
        else if (com.welrinix.lib.game.BR.model == variableId) {
            setModel((com.welrinix.lib.game.bean.game.TyljModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel ViewModel) {
        // The view model is local field 0 and its changes set only 0x1; no view mask contains 0x1,
        // so the view model matters only to onClick, which reads it at click time.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welrinix.lib.game.BR.viewModel);
        super.requestRebind();
    }
    public void setModel(@Nullable com.welrinix.lib.game.bean.game.TyljModel Model) {
        // The model is local field 1; its property changes arrive in onModelChanged.
        updateRegistration(1, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welrinix.lib.game.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel) object, fieldId);
            case 1 :
                return onModelChanged((com.welrinix.lib.game.bean.game.TyljModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel ViewModel, int fieldId) {
        if (fieldId == com.welrinix.lib.game.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelChanged(com.welrinix.lib.game.bean.game.TyljModel Model, int fieldId) {
        // _all is treated as a replaced model (0x2), which every model mask contains, so all
        // model-driven views refresh; each named property below has its own bit so that only its
        // views change.
        if (fieldId == com.welrinix.lib.game.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.welrinix.lib.game.BR.clearEnabled) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.welrinix.lib.game.BR.state) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.welrinix.lib.game.BR.nextEnabled) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == com.welrinix.lib.game.BR.showNext) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == com.welrinix.lib.game.BR.commitEnabled) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == com.welrinix.lib.game.BR.showCommit) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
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
        // These defaults are what a null model produces: all flags false, no text and state 0,
        // which keeps the word list visible and editable.
        java.lang.String modelSentence = null;
        boolean modelShowNext = false;
        int modelVisibleResetButton = 0;
        java.lang.String modelAudio = null;
        java.lang.String modelExplain = null;
        boolean modelShowCommit = false;
        com.welrinix.lib.game.bean.game.TyljModel model = this.model;
        int modelVisibleAnswerText = 0;
        boolean isEmptyModelAudio = false;
        boolean hasModelExplain = false;
        boolean modelEnableReset = false;
        java.lang.String modelExplainText = null;
        java.lang.String modelAnswerText = null;
        int modelVisibleExplainText = 0;
        int modelVisibleRecyclerView = 0;
        int modelVisibleNextButton = 0;
        int modelVisibleCommitButton = 0;
        int modelVisibleAudioArea = 0;
        boolean modelEnableNext = false;
        int modelState = 0;
        java.lang.String modelRichText = null;
        boolean modelEnableCommit = false;
        boolean isModelStateLt3 = false;
        boolean isModelStateEq3 = false;

        // 0x1fe is every model-related bit plus invalidate all; a change to the view model alone
        // skips this whole block.
        if ((dirtyFlags & 0x1feL) != 0) {
            // Each sub-block is gated by 0x100, 0x2 and its own property bit, so a nextEnabled
            // change (0x10) reads only isNextEnabled.
            if ((dirtyFlags & 0x112L) != 0) {
                if (model != null) {
                    // read model.enableNext
                    modelEnableNext = model.isNextEnabled();
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                if (model != null) {
                    // read model.showNext
                    modelShowNext = model.isShowNext();
                }
                if(modelShowNext) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // A hidden next button is GONE rather than INVISIBLE, so it takes no layout space.
                modelVisibleNextButton = modelShowNext ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x102: audio, rich text, sentence and explain are re-read only for a new model or a
            // full invalidation, since none of them has its own property bit.
            if ((dirtyFlags & 0x102L) != 0) {
                if (model != null) {
                    // read model.audio
                    modelAudio = model.audio;
                    // read model.richText
                    modelRichText = model.richText;
                    // read model.sentence
                    modelSentence = model.sentence;
                    // read model.explain
                    modelExplain = model.explain;
                }
                // Null or empty audio hides the voice button, using GONE.
                isEmptyModelAudio = android.text.TextUtils.isEmpty(modelAudio);
                // Both texts put a fixed label prefix in front of the model value.
                modelAnswerText = ("正确答案 ") + (modelSentence);
                modelExplainText = ("解释 ") + (modelExplain);
                if(isEmptyModelAudio) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                modelVisibleAudioArea = isEmptyModelAudio ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x106L) != 0) {
                if (model != null) {
                    // read model.enableReset
                    modelEnableReset = model.isClearEnabled();
                }
            }
            // 0x10a: state is read on a state change, a new model or a full invalidation.
            if ((dirtyFlags & 0x10aL) != 0) {
                if (model != null) {
                    // read model.state
                    modelState = model.getState();
                }
                // Example: state 2 shows the list, enables article and list, hides the answer and
                // shows reset; state 3 hides the list, shows the answer and hides reset; state 4
                // hides list and answer, shows reset and disables editing.
                isModelStateLt3 = modelState < 3;
                isModelStateEq3 = modelState == 3;
                if(isModelStateLt3) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                if(isModelStateEq3) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                        // Local bit 0x1000000 is set only here, when state is 3, and gates the
                        // explanation check below.
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
                modelVisibleRecyclerView = isModelStateLt3 ? android.view.View.VISIBLE : android.view.View.GONE;
                modelVisibleAnswerText = isModelStateEq3 ? android.view.View.VISIBLE : android.view.View.GONE;
                modelVisibleResetButton = isModelStateEq3 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x182: commit visibility follows showCommit and is refreshed on a showCommit change,
            // a new model or a full invalidation.
            if ((dirtyFlags & 0x182L) != 0) {
                if (model != null) {
                    // read model.showCommit
                    modelShowCommit = model.isShowCommit();
                }
                if(modelShowCommit) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                modelVisibleCommitButton = modelShowCommit ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x142L) != 0) {
                if (model != null) {
                    // read model.enableCommit
                    modelEnableCommit = model.isCommitEnabled();
                }
            }
        }

        // the explanation is only checked once the answer is shown (state == 3)
        if ((dirtyFlags & 0x1000000L) != 0) {
                // explain is read again here because the 0x102 block runs only for a new model,
                // while this path also runs when only the state changed.
                if (model != null) {
                    modelExplain = model.explain;
                }
                hasModelExplain = !android.text.TextUtils.isEmpty(modelExplain);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
                // The explanation shows only when state is 3 and explain is non-empty; state 3
                // with an empty explain gives GONE, and any other state gives GONE.
                hasModelExplain = isModelStateEq3 ? hasModelExplain : false;
                if(hasModelExplain) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                modelVisibleExplainText = hasModelExplain ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x106L) != 0) {
            this.resetButton.setEnabled(modelEnableReset);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Listener ids: 1 on reset, 3 on commit, 2 on next, 4 on voice; onClick switches on
            // these ids.
            this.resetButton.setOnClickListener(mClickListener1);
            this.commitButton.setOnClickListener(mClickListener3);
            this.nextButton.setOnClickListener(mClickListener2);
            this.voice.setOnClickListener(mClickListener4);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            this.resetButton.setVisibility(modelVisibleResetButton);
            // The article and the word list accept input only while state is below 3.
            this.article.setEnabled(isModelStateLt3);
            this.wordList.setEnabled(isModelStateLt3);
            this.wordList.setVisibility(modelVisibleRecyclerView);
            this.explainText.setVisibility(modelVisibleExplainText);
            this.answerText.setVisibility(modelVisibleAnswerText);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            this.commitButton.setEnabled(modelEnableCommit);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.commitButton.setVisibility(modelVisibleCommitButton);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            this.nextButton.setEnabled(modelEnableNext);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            this.nextButton.setVisibility(modelVisibleNextButton);
        }
        // Content views are refreshed only for a new model or a full invalidation, matching the
        // reads in the 0x102 block.
        if ((dirtyFlags & 0x102L) != 0) {
            this.voice.setVisibility(modelVisibleAudioArea);
            com.welrinix.lib.game.adapter.BindingAdapters.setRichText(this.article, modelRichText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explainText, modelExplainText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, modelAnswerText);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a null view model turns every click into a
        // no-op.
        com.welrinix.lib.game.ui.game.play.tylj.TyljViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // sourceId 4 calls playAudio, 1 calls reset, 2 calls submit and 3 calls commitState; any
        // other id does nothing.
        switch(sourceId) {
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.playAudio();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.reset();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submit();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.commitState();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
