/*
 * Binds a word-quiz screen: the model decides the text and visibility of prompt, answer, hint and
 * voice button and the state of the submit button, and the view model receives three button
 * clicks. setModel, setViewModel and the model's notices (dictation, mine, showCommit or a
 * whole-object change) set dirty bits and request a rebind. executeBindings reads model values
 * only for the bits that are dirty, records further bits from what it read (dictation, game mode,
 * combined tests) and uses them to decide whether word, explain and state are read at all. Clicks
 * come back by source id and go to playAudioWithState, submit or playAudio on the view model held
 * at click time.
 */
package com.welrinix.lib.game.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.bean.game.WqModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.game.ui.game.play.wq.WqViewModel;

public class WqBinding extends WqBindingBase implements com.welrinix.lib.game.generated.callback.ClickHandler.ClickCallback {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 9 are found by view id; the root is slot 0 and slots 1 to 6 are filled
        // without an entry here.
        sViewsWithIds.put(GameViewIds.top_area, 7);
        sViewsWithIds.put(GameViewIds.rl_head, 8);
        sViewsWithIds.put(GameViewIds.options, 9);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Three listeners, one per clickable view, each with its own source id: 1 play image, 2 submit
     * button, 3 voice button; onClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bits set outside executeBindings: 0x1 view model, 0x2 model, 0x4 dictation, 0x8 mine, 0x10
     * showCommit, 0x20 full invalidation; higher bits are only ever set on the local copy inside
     * executeBindings.
     */
    private long dirtyFlags = -1;

    public WqBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the nine views passed to the superclass, with slot 0 kept for the
        // root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
    }

    private WqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable ids: 0 for the view model and 1 for the model.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (com.welrinix.lib.game.widget.VoiceButton) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.RelativeLayout) bindings[8]
                , (com.welrinix.lib.game.widget.VoiceButton) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[1]
        );
        this.answerText.setTag(null);
        this.submitButton.setTag(null);
        this.playImage.setTag(null);
        this.hintLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.voiceButton.setTag(null);
        this.promptText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 1);
        mCallback3 = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 3);
        mCallback2 = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 2);
        // Ensures one full pass, which is the only time the click listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in every mask that guards a view update, so a full pass sets all texts,
            // visibilities, enabled states and listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The presenter id goes to setViewModel and the model id to setModel; any other id returns
        // false.
        if (BR.presenter == variableId) {
            setViewModel((com.welrinix.lib.game.ui.game.play.wq.WqViewModel) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.welrinix.lib.game.bean.game.WqModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.wq.WqViewModel viewModel) {
        // Local id 0 routes the view model's notices to onChangeViewModel; bit 0x1 itself drives
        // no view update, and onClick reads this.viewModel when each click happens.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Announced under the presenter id, the same id setVariable routes to this setter.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setModel(@Nullable com.welrinix.lib.game.bean.game.WqModel model) {
        // Local id 1 routes the model's dictation, mine, showCommit and whole-object notices to
        // onChangeModel.
        updateRegistration(1, model);
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 the view model, 1 the model; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.welrinix.lib.game.ui.game.play.wq.WqViewModel) object, fieldId);
            case 1 :
                return onChangeModel((com.welrinix.lib.game.bean.game.WqModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.welrinix.lib.game.ui.game.play.wq.WqViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.welrinix.lib.game.bean.game.WqModel Model, int fieldId) {
        // Each property notice marks only its own bit, so later masks narrow the work: a mine
        // notice (0x8) only re-evaluates the submit button's enabled state (0x2a), and a
        // showCommit notice (0x10) only its visibility (0x32).
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.dictation) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.mine) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showCommit) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copied and cleared under the lock; the extra bits set below go only into this local
        // copy, never into the field.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WqModel model = this.model;
        boolean modelIsDictation = false;
        GameInfo modelGameInfo = null;
        int modelGameInfoMode = 0;
        boolean modelGameInfoModeInt1 = false;
        boolean modelGameInfoModeInt3 = false;
        boolean modelGameInfoModeIntNot2 = false;
        int modelDictationPromptTextGONEPromptTextVISIBLE = 0;
        int modelDictationHintLayoutVISIBLEHintLayoutGONE = 0;
        java.lang.String modelMine = null;
        boolean modelMineNotEmpty = false;
        int modelTranslationId = 0;
        java.lang.String modelTranslationIdString = null;
        boolean modelShowCommit = false;
        int modelShowCommitSubmitButtonVISIBLESubmitButtonGONE = 0;
        java.lang.String modelExplain = null;
        int modelGetStateInt = 0;
        boolean modelGetStateInt3 = false;
        java.lang.String modelWord = null;
        boolean modelDictationModelGetStateInt3 = false;
        boolean modelGameInfoModeIntNot2ModelGetStateInt3 = false;
        int modelDictationAnswerTextVISIBLEAnswerTextGONE = 0;
        int modelModeVoiceButtonVISIBLEVoiceButtonGONE = 0;
        java.lang.String modelGameInfoModeInt1WordExplain = null;
        java.lang.String modelGameInfoModeInt3ExplainWord = null;

        // 0x3e joins model, dictation, mine, showCommit and full invalidation; a change of the
        // view model alone (0x1) skips every read.
        if ((dirtyFlags & 0x3eL) != 0) {

            // Dictation and game info are read for a model change, dictation notice or full pass
            // (0x26).
            if ((dirtyFlags & 0x26L) != 0) {
                if (model != null) {
                    // read model.dictation
                    modelIsDictation = model.isDictation();
                    // read model.gameInfo
                    modelGameInfo = model.gameInfo;
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    if (modelIsDictation) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100000L;
                    }
                }
                // 0x200 marks dictation on; together with 0x4000 it later decides whether
                // getState() is read.
                if ((dirtyFlags & 0x26L) != 0) {
                    if (modelIsDictation) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x26L) != 0) {
                    // read model.dictation ? View.GONE : View.VISIBLE
                    modelDictationPromptTextGONEPromptTextVISIBLE = ((modelIsDictation) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read model.dictation ? View.VISIBLE : View.GONE
                    modelDictationHintLayoutVISIBLEHintLayoutGONE = ((modelIsDictation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // With a null model or null gameInfo the mode stays 0, which counts as neither 1,
                // 2 nor 3.
                if (modelGameInfo != null) {
                    // read model.gameInfo.mode
                    modelGameInfoMode = modelGameInfo.mode;
                }
                // 0x800000 marks mode 1 and 0x400000 any other mode; 0x80000 marks mode 3 and
                // 0x40000 any other mode; these pairs decide below whether word and explain are
                // read.
                if ((dirtyFlags & 0x22L) != 0) {
                    // read model.gameInfo.mode == 1
                    modelGameInfoModeInt1 = (modelGameInfoMode) == (1);
                    // read model.gameInfo.mode == 3
                    modelGameInfoModeInt3 = (modelGameInfoMode) == (3);
                    if (modelGameInfoModeInt1) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                    if ((dirtyFlags & 0x22L) != 0) {
                        if (modelGameInfoModeInt3) {
                            dirtyFlags |= 0x80000L;
                        }
                        else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                }
                // read model.gameInfo.mode != 2
                modelGameInfoModeIntNot2 = (modelGameInfoMode) != (2);
                // 0x4000 marks mode 2, so state is read when mode is 2 or dictation is on.
                if ((dirtyFlags & 0x26L) != 0) {
                    if (modelGameInfoModeIntNot2) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (model != null) {
                    // read model.mine
                    modelMine = model.getMine();
                }
                // read !TextUtils.isEmpty(model.mine)
                modelMineNotEmpty = !TextUtils.isEmpty(modelMine);
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if (model != null) {
                    // read model.translationId
                    modelTranslationId = model.translationId;
                }
                // read String.valueOf(model.translationId)
                modelTranslationIdString = java.lang.String.valueOf(modelTranslationId);
            }
            // Read for a model change, showCommit notice or full pass (0x32); a false value hides
            // the submit button with GONE.
            if ((dirtyFlags & 0x32L) != 0) {
                if (model != null) {
                    // read model.showCommit
                    modelShowCommit = model.isShowCommit();
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (modelShowCommit) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // read model.showCommit ? View.VISIBLE : View.GONE
                modelShowCommitSubmitButtonVISIBLESubmitButtonGONE = ((modelShowCommit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // explain is needed when mode is not 1 (prompt) or is 3 (answer); mode 1 sets 0x800000 and
        // 0x40000, so only word is read, while mode 2 sets 0x400000 and 0x40000, so both are read.
        if ((dirtyFlags & 0x480000L) != 0) {
            if (model != null) {
                // read model.explain
                modelExplain = model.explain;
            }
        }
        // State matters only for the dictation answer (0x200) and for the voice button in mode 2
        // (0x4000); when unread it stays 0 and the comparison is false.
        if ((dirtyFlags & 0x4200L) != 0) {
            if (model != null) {
                // read model.getState()
                modelGetStateInt = model.getState();
            }
            // read model.getState() == 3
            modelGetStateInt3 = (modelGetStateInt) == (3);
        }
        if ((dirtyFlags & 0x840000L) != 0) {
            if (model != null) {
                // read model.word
                modelWord = model.word;
            }
        }
        // Example: mode 1 without dictation leaves state unread, yet the voice button is VISIBLE
        // because the mode is not 2 and the answer stays GONE; mode 2 with dictation shows both
        // only when state is 3.
        if ((dirtyFlags & 0x26L) != 0) {
            // read model.dictation ? model.getState() == 3 : false
            modelDictationModelGetStateInt3 = ((modelIsDictation) ? (modelGetStateInt3) : (false));
            // read model.gameInfo.mode != 2 ? true : model.getState() == 3
            modelGameInfoModeIntNot2ModelGetStateInt3 = ((modelGameInfoModeIntNot2) ? (true) : (modelGetStateInt3));
            if ((dirtyFlags & 0x26L) != 0) {
                if (modelDictationModelGetStateInt3) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (modelGameInfoModeIntNot2ModelGetStateInt3) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            modelDictationAnswerTextVISIBLEAnswerTextGONE = ((modelDictationModelGetStateInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            modelModeVoiceButtonVISIBLEVoiceButtonGONE = ((modelGameInfoModeIntNot2ModelGetStateInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: mode 1 shows word as both prompt and answer, mode 3 shows explain for both, and
        // mode 2 or mode 0 shows explain as prompt and word as answer.
        if ((dirtyFlags & 0x22L) != 0) {
            // read model.gameInfo.mode == 1 ? model.word : model.explain
            modelGameInfoModeInt1WordExplain = ((modelGameInfoModeInt1) ? (modelWord) : (modelExplain));
            // read model.gameInfo.mode == 3 ? model.explain : model.word
            modelGameInfoModeInt3ExplainWord = ((modelGameInfoModeInt3) ? (modelExplain) : (modelWord));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.answerText, modelGameInfoModeInt3ExplainWord);
            TextViewBindingAdapter.setText(this.promptText, modelGameInfoModeInt1WordExplain);
            // Content descriptions are set only when getBuildSdkInt reports level 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.playImage.setContentDescription(modelTranslationIdString);
                this.promptText.setContentDescription(modelTranslationIdString);
            }
        }
        // Prompt and hint take turns: dictation hides the prompt and shows the hint layout,
        // otherwise the reverse.
        if ((dirtyFlags & 0x26L) != 0) {
            this.answerText.setVisibility(modelDictationAnswerTextVISIBLEAnswerTextGONE);
            this.voiceButton.setVisibility(modelModeVoiceButtonVISIBLEVoiceButtonGONE);
            this.hintLayout.setVisibility(modelDictationHintLayoutVISIBLEHintLayoutGONE);
            this.promptText.setVisibility(modelDictationPromptTextGONEPromptTextVISIBLE);
        }
        // Runs for a model change, mine notice or full pass (0x2a), so typing into mine can enable
        // the button without touching other views.
        if ((dirtyFlags & 0x2aL) != 0) {
            this.submitButton.setEnabled(modelMineNotEmpty);
        }
        // Attached only on a full pass, since these listeners never change after construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.submitButton.setOnClickListener(mCallback2);
            this.playImage.setOnClickListener(mCallback1);
            this.voiceButton.setOnClickListener(mCallback3);
        }
        // Runs only for a model change, showCommit notice or full pass (0x32).
        if ((dirtyFlags & 0x32L) != 0) {
            this.submitButton.setVisibility(modelShowCommitSubmitButtonVISIBLESubmitButtonGONE);
        }
    }

    /**
     * Reads this.viewModel at each click, so a view model set later is used without rebinding;
     * with no view model set, any click does nothing.
     */
    @Override
    public final void onClick(int ClickHandlerIndex, android.view.View callbackArg_0) {
        switch(ClickHandlerIndex) {
            case 1: {
                // localize variables for thread safety
                WqViewModel viewModel1 = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);

                if (viewModelJavaLangObjectNull1) {
                    // Source id 1, from the play image listener.
                    viewModel1.playAudioWithState();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BaseGameViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    // Source id 2, from the submit button listener.
                    viewModel.submit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                WqViewModel viewModel2 = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = (viewModel2) != (null);

                if (viewModelJavaLangObjectNull2) {
                    // Source id 3, from the voice button listener.
                    viewModel2.playAudio();
                }
                break;
            }
        }
    }
}
