/*
 * Keeps the views of a game play screen in sync with a GfViewModel and a GfModel, and sends their
 * button clicks back to the view model. Setters and observable change callbacks only OR bits into
 * a shared dirty mask under the object's lock. executeBindings later takes and clears that mask,
 * reads only the model properties whose bits are set, and pushes visibility, text, color and
 * enabled state onto the views. Four click listeners, created once in the constructor, all go
 * through onClick with a numeric id. An included keyboard binding receives the view model, the
 * lifecycle owner and invalidation, and its own bindings run at the end of every pass.
 */
package com.welrinix.lib.game.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.bean.game.GfModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.play.gf.GfViewModel;

import java.util.List;

/**
 * Implements ClickHandler.ClickCallback so the four ClickHandler listeners built in the
 * constructor report clicks back through onClick with their ids.
 */
public class GfPlayBindingImpl extends GfPlayBindingBase implements com.welrinix.lib.game.generated.callback.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: index 0 is the root LinearLayout, 1 to 8 hold the bound widgets, 9
        // the included keyboard binding and 10 next_area.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The root at slot 0 includes game_keyboard_abc_view, whose binding lands in slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"game_keyboard_abc_view"},
            new int[] {9},
            new int[] {com.welrinix.lib.game.R.layout.game_keyboard_abc_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // next_area carries no expressions, so it is located by its id and stored in slot 10.
        sViewsWithIds.put(com.welrinix.lib.game.R.id.next_area, 10);
    }
    /**
     * Root view taken from slot 0; the base class receives only the other slots.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Listeners for expertText (id 1), nextButton (2), commitButton (3) and voiceButton (4); the
     * id given to ClickHandler picks the branch in onClick.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Bit layout: 0x1 viewModel, 0x2 model, 0x4 keyboard, 0x8 viewModel.finished, 0x10 state, 0x20
     * mineWord, 0x40 showExpert, 0x80 showNext, 0x100 showCommit, 0x200 full rebind. Starts with
     * every bit set until the constructor's invalidateAll replaces it with 0x200; every access is
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public GfPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an 11-entry array laid out by sIncludes
        // and sViewsWithIds; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GfPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding uses: 0 viewModel, 1 model, 2
        // keyboard, 3 finished, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.welrinix.lib.game.databinding.GameKeyboardAbcBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (com.welrinix.lib.game.widget.VoiceButton) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.welrinix.lib.game.widget.VoiceButton) bindings[2]
            );
        // Clears the tags mapBindings used to find each bound view.
        this.commitButton.setTag(null);
        this.nextButton.setTag(null);
        this.expertText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.voiceButton.setTag(null);
        this.wordText.setTag(null);
        this.explainText.setTag(null);
        this.contentText.setTag(null);
        this.statusView.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // The listeners are attached during the first executeBindings pass, which sees the 0x200
        // bit set by invalidateAll below.
        mCallback2 = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 2);
        mCallback1 = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 1);
        mCallback4 = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 4);
        mCallback3 = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 3);
        // Forces a first pass even before any variable is set; with both variables null, next,
        // commit, expert, status, voice and word views all come out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x200 belongs to every variable-dependent
                // mask that executeBindings tests and so already selects every branch.
                mDirtyFlags = 0x200L;
        }
        // The included keyboard is invalidated too, so its views refresh in the same pass.
        keyboard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included keyboard also counts, because its bindings run from this
        // binding's executeBindings.
        if (keyboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than viewModel and model, so a caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.game.play.gf.GfViewModel) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.welrinix.lib.game.bean.game.GfModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.gf.GfViewModel ViewModel) {
        // Registers a change listener on the new view model in slot 0, so its notifications arrive
        // as onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 feeds the voice-button, content-text and keyboard sections of
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setModel(@Nullable com.welrinix.lib.game.bean.game.GfModel Model) {
        // Slot 1 listens to the model; onModelChange splits its per-property notifications into
        // bits 0x10 to 0x100.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is in every model-dependent mask, so a new model recomputes all model-derived
            // view state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so the included keyboard binding uses the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        keyboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks the binding
        // dirty so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((com.welrinix.lib.game.ui.game.play.gf.GfViewModel) object, fieldId);
            case 1 :
                return onModelChange((com.welrinix.lib.game.bean.game.GfModel) object, fieldId);
            case 2 :
                return onKeyboardChange((com.welrinix.lib.game.databinding.GameKeyboardAbcBinding) object, fieldId);
            case 3 :
                return onFlagChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) counts; property-specific ids from the view model
     * are ignored.
     */
    private boolean onViewModelChange(com.welrinix.lib.game.ui.game.play.gf.GfViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Gives each model property id its own bit so executeBindings re-reads only what changed; e.g.
     * a state notification sets 0x10, which lies in masks 0x21b, 0x233 and 0x212 and so refreshes
     * the voice button, content text, wordText and status color.
     */
    private boolean onModelChange(com.welrinix.lib.game.bean.game.GfModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.mineWord) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.showExpert) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.showNext) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.showCommit) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Any other model property id returns false and causes no rebind.
        return false;
    }
    private boolean onKeyboardChange(com.welrinix.lib.game.databinding.GameKeyboardAbcBinding Keyboard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the ObservableBoolean registered in slot 3 (viewModel.finished) changes; 0x8 lies
     * only in the voice-button mask 0x21b.
     */
    private boolean onFlagChange(androidx.databinding.ObservableBoolean Flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock; a change that arrives mid-pass sets fresh bits in
        // mDirtyFlags and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        GfViewModel viewModel = mViewModel;
        GfModel model = mModel;
        boolean viewModelFinished = false;
        boolean modeIsGf = false;
        List<Character> modelMineWord = null;
        int mineWordSize = 0;
        boolean hasMineWord = false;
        int modelState = 0;
        boolean stateNotNegative = false;
        boolean stateIsThree = false;
        String modelExplain = null;
        String modelWord = null;
        String translationIdText = null;
        String idText = null;
        int commitVisibility = 0;
        int nextVisibility = 0;
        int statusVisibility = 0;
        // Mask 0x21b covers every input of the voice button: viewModel, model, finished, state and
        // a full rebind.
        if ((dirtyFlags & 0x21bL) != 0) {
            ObservableBoolean finished = viewModel != null ? viewModel.finished : null;
            // Re-registers slot 3 on whatever finished object the current view model holds, so
            // swapping view models moves the listener; a null view model registers null.
            updateRegistration(3, finished);
            if (finished != null) {
                // read viewModel.finished.get()
                viewModelFinished = finished.get();
            }
            if ((dirtyFlags & 0x21bL) != 0) {
                // Bits above 0x200 exist only in this local copy and record which branch a value
                // took; later steps test some of them, e.g. 0x100000000 ("not finished") decides
                // whether state must be read for the voice button.
                if (viewModelFinished) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }
        if ((dirtyFlags & 0x3f3L) != 0) {

            if ((dirtyFlags & 0x282L) != 0) {
                boolean showNext = false;
                if (model != null) {
                    // read model.isShowNext()
                    showNext = model.isShowNext();
                }
                if ((dirtyFlags & 0x282L) != 0) {
                    if (showNext) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read model.isShowNext() ? View.VISIBLE : View.GONE
                nextVisibility = showNext ? View.VISIBLE : View.GONE;
            }

            // Mask 0x242 covers model, showExpert and full rebind; mode 2 enables expertText and
            // shows statusView, and a null model or gameInfo reads as mode 0.
            if ((dirtyFlags & 0x242L) != 0) {
                GameInfo gameInfo = null;
                if (model != null) {
                    // read model.gameInfo
                    gameInfo = model.gameInfo;
                }
                // read model.gameInfo.mode == 2
                modeIsGf = (gameInfo != null ? gameInfo.mode : 0) == 2;
                if ((dirtyFlags & 0x242L) != 0) {
                    if (modeIsGf) {
                            // Bit 0x200000 lets isShowExpert be read below only in mode 2.
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x202L) != 0) {
                    if (modeIsGf) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // Example: gameInfo.mode 2 gives VISIBLE, mode 1 gives GONE.
                statusVisibility = ((dirtyFlags & 0x202L) != 0 && !modeIsGf) ? View.GONE : View.VISIBLE;
            }

            // A null model or list counts as size 0, so hasMineWord is false and the commit button
            // ends up disabled.
            if ((dirtyFlags & 0x222L) != 0) {
                if (model != null) {
                    // read model.getMineWord()
                    modelMineWord = model.getMineWord();
                }
                // read model.getMineWord().size()
                mineWordSize = (modelMineWord != null) ? modelMineWord.size() : 0;
                // read model.getMineWord().size() > 0
                hasMineWord = mineWordSize > 0;
                if ((dirtyFlags & 0x222L) != 0) {
                    if (hasMineWord) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }

            // stateNotNegative or hasMineWord decides whether contentText gets the view model's
            // spannable; that is false only when state is negative and mineWord is empty.
            if ((dirtyFlags & 0x233L) != 0) {
                if (model != null) {
                    // read model.getState()
                    modelState = model.getState();
                }
                // read model.getState() >= 0
                stateNotNegative = modelState >= 0;
                if ((dirtyFlags & 0x233L) != 0) {
                    if (stateNotNegative) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // Only state 3 makes wordText and the status color depend on isRight; when
                // finished is false it also decides the voice button.
                if ((dirtyFlags & 0x212L) != 0) {
                    // read model.getState() == 3
                    stateIsThree = modelState == 3;
                    if ((dirtyFlags & 0x212L) != 0) {
                        if (stateIsThree) {
                                dirtyFlags |= 0x800000L;
                                // 0x800000 later allows reading isRight for wordText, 0x2000000000
                                // for the status color.
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                }
            }

            // Read together because all four feed views that are updated only under mask 0x202.
            if ((dirtyFlags & 0x202L) != 0) {
                int modelTranslationId = 0;
                long modelId = 0L;
                if (model != null) {
                    // read model.explain
                    modelExplain = model.explain;
                    // read model.translationId
                    modelTranslationId = model.translationId;
                    // read model.id
                    modelId = model.id;
                    // read model.word
                    modelWord = model.word;
                }
                // read String.valueOf(model.translationId)
                translationIdText = String.valueOf(modelTranslationId);
                // read String.valueOf(model.id)
                idText = String.valueOf(modelId);
            }

            if ((dirtyFlags & 0x302L) != 0) {
                boolean showCommit = false;
                if (model != null) {
                    // read model.isShowCommit()
                    showCommit = model.isShowCommit();
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    if (showCommit) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read model.isShowCommit() ? View.VISIBLE : View.GONE
                commitVisibility = showCommit ? View.VISIBLE : View.GONE;
            }
        }
        boolean showExpert = false;
        // Combines three branch bits from above: mode 2 (expert flag read), negative state
        // (mineWord needed for content), not finished (state needed for voice).
        if ((dirtyFlags & 0x500200000L) != 0) {

            if ((dirtyFlags & 0x200000L) != 0 && model != null) {
                // read model.isShowExpert()
                showExpert = model.isShowExpert();
            }

            // Runs when the state is negative and the content condition falls through to the
            // mineWord size; if the list reads null, the size computed earlier (0 if that block
            // did not run) is used.
            if ((dirtyFlags & 0x400000000L) != 0) {
                if (model != null) {
                    // read model.getMineWord()
                    modelMineWord = model.getMineWord();
                }
                // read model.getMineWord().size() > 0
                hasMineWord = ((modelMineWord != null) ? modelMineWord.size() : mineWordSize) > 0;
                if ((dirtyFlags & 0x222L) != 0) {
                    if (hasMineWord) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }

            if ((dirtyFlags & 0x100000000L) != 0) {
                // read model.getState() == 3
                stateIsThree = ((model != null) ? model.getState() : modelState) == 3;
                if ((dirtyFlags & 0x212L) != 0) {
                    if (stateIsThree) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
        }

        int expertVisibility = 0;
        if ((dirtyFlags & 0x242L) != 0) {
            // read model.gameInfo.mode == 2 ? model.isShowExpert() : false
            if (!modeIsGf) {
                // Outside mode 2 the expert text stays GONE whatever isShowExpert returns; it was
                // not read in that case.
                showExpert = false;
            }
            if ((dirtyFlags & 0x242L) != 0) {
                if (showExpert) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            expertVisibility = showExpert ? View.VISIBLE : View.GONE;
        }
        int voiceVisibility = 0;
        if ((dirtyFlags & 0x21bL) != 0) {
            // read viewModel.finished.get() || model.getState() == 3
            boolean showVoice = viewModelFinished || stateIsThree;
            if ((dirtyFlags & 0x21bL) != 0) {
                if (showVoice) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            voiceVisibility = showVoice ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x233L) != 0) {
            // read model.getState() >= 0 || model.getMineWord().size() > 0
            boolean showContent = stateNotNegative || hasMineWord;
            if ((dirtyFlags & 0x233L) != 0) {
                if (showContent) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        SpannableStringBuilder contentSpannable = null;
        // The spannable is built only when content is shown and a view model exists; otherwise
        // contentText is set to null.
        if ((dirtyFlags & 0x20000L) != 0 && viewModel != null) {
            // read viewModel.buildSpannable()
            contentSpannable = viewModel.buildSpannable();
        }
        boolean modelFinish = false;
        // isFinish is consulted only when the mineWord list is non-empty.
        if ((dirtyFlags & 0x2000L) != 0 && model != null) {
            // read model.isFinish()
            modelFinish = model.isFinish();
        }
        boolean modelWrong = false;
        int statusColor = 0;
        // isRight is read only when state is 3, through either the color bit or the wrong-word bit
        // set above.
        if ((dirtyFlags & 0x2000800000L) != 0) {
            boolean modelRight = false;
            if (model != null) {
                // read model.isRight()
                modelRight = model.isRight();
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                if (modelRight) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                // read model.isRight() ? @color/colorAccent : @color/game_text_error
                statusColor = ViewDataBinding.getColorFromResource(this.statusView,
                        modelRight ? R.color.colorAccent : R.color.game_text_error);
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                // read !model.isRight()
                modelWrong = !modelRight;
            }
        }
        // read model.getMineWord().size() > 0 ? model.isFinish() : false
        boolean commitEnabled = (dirtyFlags & 0x222L) != 0 && hasMineWord && modelFinish;
        if ((dirtyFlags & 0x233L) == 0) {
            contentSpannable = null;
        }
        int wordVisibility = 0;
        if ((dirtyFlags & 0x212L) != 0) {
            // For any state other than 3 the word stays hidden and the status background uses
            // secondary_text_color, replacing the values computed above.
            if (!stateIsThree) {
                modelWrong = false;
                // read model.getState() == 3 ? ... : @color/secondary_text_color
                statusColor = ViewDataBinding.getColorFromResource(this.statusView, R.color.secondary_text_color);
            }
            if ((dirtyFlags & 0x212L) != 0) {
                if (modelWrong) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // read model.getState() == 3 && !model.isRight() ? View.VISIBLE : View.GONE
            wordVisibility = modelWrong ? View.VISIBLE : View.GONE;
        }
        else {
            // Not applied: the background is written only under mask 0x212.
            statusColor = 0;
        }

        if ((dirtyFlags & 0x222L) != 0) {
            this.commitButton.setEnabled(commitEnabled);
        }
        // Attached only on a full rebind, which the constructor sets up for the first pass;
        // changing the view model needs no re-attach because onClick reads mViewModel at click
        // time.
        if ((dirtyFlags & 0x200L) != 0) {
            this.commitButton.setOnClickListener(mCallback3);
            this.nextButton.setOnClickListener(mCallback2);
            this.expertText.setOnClickListener(mCallback1);
            this.voiceButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.commitButton.setVisibility(commitVisibility);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            this.nextButton.setVisibility(nextVisibility);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            this.expertText.setVisibility(expertVisibility);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.expertText.setEnabled(modeIsGf);
            TextViewBindingAdapter.setText(this.wordText, modelWord);
            TextViewBindingAdapter.setText(this.explainText, modelExplain);
            this.statusView.setVisibility(statusVisibility);
            // View.setContentDescription exists from API level 4, hence the SDK check.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.explainText.setContentDescription(translationIdText);
                this.contentText.setContentDescription(idText);
            }
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // Hands the view model to the included keyboard whenever the view model changed or a
            // full rebind is pending.
            this.keyboard.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x21bL) != 0) {
            this.voiceButton.setVisibility(voiceVisibility);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            this.wordText.setVisibility(wordVisibility);
            // The color int is wrapped in a ColorDrawable and becomes the status view's
            // background.
            ViewBindingAdapter.setBackground(this.statusView, Converters.convertColorToDrawable(statusColor));
        }
        if ((dirtyFlags & 0x233L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, contentSpannable);
        }
        // Runs the included keyboard's pending bindings after this layout's own, on every pass.
        ViewDataBinding.executeBindingsOn(keyboard);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welrinix.lib.game.ui.game.play.gf.GfViewModel viewModel = mViewModel;

        // Dispatches by ClickHandler id: 1 expertText to onComplete, 2 nextButton to submit, 4
        // voiceButton to playAudio, 3 commitButton to commitState; every case does nothing while
        // no view model is set.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onComplete();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submit();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.playAudio();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.commitState();
                }
                break;
            }
        }
    }
}
