/*
 * Keeps a game screen's views in step with a DtModel and a DtViewModel. Setters and observable
 * change callbacks set bits in mDirtyFlags and request a rebind, and executeBindings later
 * consumes those bits so only the affected views are refreshed. Bits 0x1 to 0x100 mark a changed
 * input or model property, and 0x200 marks a full refresh; higher bits set on a local copy only
 * record which side of a condition was taken. The word, explanation, colour bar and result text
 * all depend on model.state, so one state change fans out to several views in one pass. Clicks go
 * through ClickHandler into onClick, which forwards to the view model, and the included keyboard
 * binding is invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.welrinix.lib.game.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.DtModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.play.dc.DtViewModel;
import com.welrinix.lib.game.widget.VoiceButton;

import java.util.ArrayList;

public class GameDtBinding extends AbstractGameDtBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (index 0) holds one include, game_keyboard_abc_view, whose binding is stored in
        // slot 9 of the 11-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"game_keyboard_abc_view"}, new int[]{9},
                new int[]{R.layout.game_keyboard_abc_view});
        // next_area carries an id but no expression; mapBindings stores it in slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GameViewIds.next_area, 10);
    }

    /**
     * Root LinearLayout from slot 0, kept only so its tag can be cleared.
     */
    private final LinearLayout mboundView0;
    /**
     * Each ClickHandler is built with a number that comes back as the sourceId that onClick
     * switches on.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x200, so
     * the first pass runs every branch, including listener setup.
     */
    private long mDirtyFlags = -1L;

    public GameDtBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills the 11-slot array by the indices above;
        // the private constructor casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GameDtBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, 0 view model, 1 model and 2 keyboard, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3, (ImageButton) bindings[7], (ImageButton) bindings[6], (GameKeyboardAbcBinding) bindings[9], (LinearLayout) bindings[1], (FrameLayout) bindings[10], (VoiceButton) bindings[8], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (View) bindings[3]);
        // Clear the layout tags that mapBindings used to locate bound views, leaving these views
        // untagged.
        this.done.setTag(null);
        this.next.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.voiceButton.setTag(null);
        this.text01.setTag(null);
        this.text02.setTag(null);
        this.text03.setTag(null);
        this.colorBar.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);
        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every update mask in executeBindings, so a full refresh rewrites
            // every view.
            mDirtyFlags = 512;
        }
        // The keyboard include keeps its own flags, so it has to be invalidated separately.
        keyboard.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the keyboard include has its own pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (keyboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a BR id to the matching typed setter and returns false for ids this layout does
     * not declare; a non-null object of the wrong type for a known id throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DtViewModel) variable);
        } else if (BR.model == variableId) {
            setModel((DtModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DtViewModel ViewModel) {
        // Observing slot 0 makes later change notifications from the view model arrive in
        // onFieldChange with localFieldId 0, replacing whatever was registered there before.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setModel(@Nullable DtModel Model) {
        // The model is observed in slot 1; its individual properties are mapped to separate bits
        // in onChangeModel.
        updateRegistration(1, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The keyboard include gets the same owner so both bindings follow one lifecycle.
        keyboard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true tells the base class a rebind is needed; an unknown slot returns false and is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DtViewModel) object, fieldId);
            case 1:
                return onChangeModel((DtModel) object, fieldId);
            case 2:
                return onChangeKeyboard((GameKeyboardAbcBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(DtViewModel ViewModel, int fieldId) {
        // BR._all means the whole object changed, so the same bit as reassigning the view model is
        // set.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(DtModel Model, int fieldId) {
        // Each property has its own bit: state 0x8, mineWords 0x10, nextEnabled 0x20, showNext
        // 0x40, commitEnabled 0x80, showCommit 0x100, while _all sets 0x2, which every model mask
        // includes; other property ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.state) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.mineWords) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.nextEnabled) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.showNext) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.commitEnabled) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.showCommit) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeKeyboard(GameKeyboardAbcBinding Keyboard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 appears in no mask in executeBindings; the keyboard's own views are
                // refreshed by executeBindingsOn at the end of the pass.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads only the model and view-model properties whose bits are dirty, derives visibilities,
     * colour and result text, and then writes only the views whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made while views are being updated set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read the fields once so every expression in this pass sees the same pair of objects.
        DtViewModel viewModel = this.viewModel;
        DtModel model = this.model;
        // These defaults stand when the related bits are clear or the model is null: false flags,
        // colour 0, visibility 0 (VISIBLE) and null text.
        boolean showMineWordsResult = true;
        int colorBarColor = 0;
        String androidStringValueOfModelTranslationIdJavaLangStringToString = null;
        String modelExplain = null;
        String modelWord = null;
        boolean modelShowNext = false;
        boolean modelStateNotNegative = false;
        boolean modelStateIsThree = false;
        boolean modelRight = false;
        boolean modelRightInverse = false;
        int modelRightColor = 0;
        boolean modelShowCommit = false;
        ArrayList<String> modelMineWords = null;
        boolean modelMineWordsNotEmpty = false;
        boolean modelNextEnabled = false;
        boolean modelCommitEnabled = false;
        int nextVisibility = 0;
        int doneVisibility = 0;
        int explainVisibility = 0;
        int wordVisibility = 0;
        SpannableStringBuilder viewModelBuildResultModelMineWords = null;

        // 0x3fb is every input bit except the keyboard's 0x4, so a keyboard-only change skips all
        // view updates and goes straight to the include rebind.
        if ((dirtyFlags & 0x3fbL) != 0) {
            if (((dirtyFlags & 0x222L) != 0)) {
                // read model.nextEnabled
                if (model != null) {
                    modelNextEnabled = model.isNextEnabled();
                }
            }
            if (((dirtyFlags & 0x242L) != 0)) {
                // read model.showNext
                if (model != null) {
                    modelShowNext = model.isShowNext();
                }
                // The 0x2000 or 0x1000 bit only records which branch was taken; it lives in the
                // local copy and is discarded after this pass.
                if ((dirtyFlags & 0x242L) != 0) {
                    if (modelShowNext) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // GONE rather than INVISIBLE, so a hidden button gives up its layout space.
                nextVisibility = ((modelShowNext) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x21b covers model, state, mineWords, view model and full refresh, because the
            // result text depends on all of them.
            if (((dirtyFlags & 0x21bL) != 0)) {
                int modelState = 0;
                // read model.state
                if (model != null) {
                    modelState = model.getState();
                }
                // read model.state >= 0
                modelStateNotNegative = (modelState) >= (0);
                // A negative state sets 0x400000, which triggers the mine-word count below; 0 or
                // above sets 0x800000 and leaves showMineWordsResult true.
                if ((dirtyFlags & 0x21bL) != 0) {
                    if (modelStateNotNegative) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // Only state, model and full refresh (0x20a) affect the word, explanation and
                // colour bar.
                if (((dirtyFlags & 0x20aL) != 0)) {
                    // read model.state == 3
                    modelStateIsThree = (modelState) == (3);
                    // State 3 sets 0x20000, 0x80000 and 0x8000000, and the last two trigger the
                    // model.right read further down; any other state sets the lower bit of each
                    // pair, so right is never read.
                    if ((dirtyFlags & 0x20aL) != 0) {
                        if (modelStateIsThree) {
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                    if ((dirtyFlags & 0x20aL) != 0) {
                        if (modelStateIsThree) {
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                    if ((dirtyFlags & 0x20aL) != 0) {
                        if (modelStateIsThree) {
                            dirtyFlags |= 0x8000000L;
                        } else {
                            dirtyFlags |= 0x4000000L;
                        }
                    }
                    // The explanation shows only in state 3; state 2, for example, hides it.
                    explainVisibility = ((modelStateIsThree) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // With a null model the texts are null and translationId is 0, so the content
            // description becomes "0".
            if (((dirtyFlags & 0x202L) != 0)) {
                // read model.explain
                modelExplain = ((model) != null) ? (model.explain) : (null);
                // read model.translationId
                int modelTranslationId = ((model) != null) ? (model.translationId) : (0);
                // read model.word
                modelWord = ((model) != null) ? (model.word) : (null);
                // read String.valueOf(modelTranslationId)
                androidStringValueOfModelTranslationIdJavaLangStringToString = String.valueOf(modelTranslationId);
            }
            if (((dirtyFlags & 0x302L) != 0)) {
                // read model.showCommit
                if (model != null) {
                    modelShowCommit = model.isShowCommit();
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    if (modelShowCommit) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // The done button is shown or hidden by showCommit alone.
                doneVisibility = ((modelShowCommit) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x282L) != 0)) {
                // read model.commitEnabled
                if (model != null) {
                    modelCommitEnabled = model.isCommitEnabled();
                }
            }
        }
        // Reached only when state is negative; a null list counts as empty, so state -1 with an
        // empty list leaves showMineWordsResult false.
        if ((dirtyFlags & 0x400000L) != 0) {
            // read model.mineWords
            modelMineWords = ((model) != null) ? (model.getMineWords()) : (null);
            // read model.mineWords.size() > 0
            modelMineWordsNotEmpty = ((modelMineWords != null) ? modelMineWords.size() : 0) > 0;
        }
        // Reached only when state is 3 in this pass.
        if ((dirtyFlags & 0x8080000L) != 0) {
            // read model.right
            if (model != null) {
                modelRight = model.isRight();
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (modelRight) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // A correct answer tints the bar with colorAccent and a wrong one with
            // game_text_error.
            if ((dirtyFlags & 0x8000000L) != 0) {
                // read model.right ? colorAccent : game_text_error
                modelRightColor = getColorFromResource(colorBar, modelRight ? R.color.colorAccent : R.color.game_text_error);
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                // read !model.right
                modelRightInverse = !modelRight;
            }
        }
        // Outside state 3 the word stays hidden and the bar falls back to secondary_text_color,
        // overriding anything read above. Example: state 3 with right false shows the word with a
        // game_text_error bar, while state 1 hides the word whatever right is.
        if ((dirtyFlags & 0x20aL) != 0) {
            if (!modelStateIsThree) {
                modelRightInverse = false;
            }
            if (!modelStateIsThree) {
                modelRightColor = getColorFromResource(colorBar, R.color.secondary_text_color);
            }
            if ((dirtyFlags & 0x20aL) != 0) {
                if (modelRightInverse) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            colorBarColor = modelRightColor;
            wordVisibility = ((modelRightInverse) ? (View.VISIBLE) : (View.GONE));
        }
        // showMineWordsResult stays true for state 0 or above; below 0 it follows whether
        // mineWords has any entries.
        if ((dirtyFlags & 0x21bL) != 0) {
            if (!modelStateNotNegative) {
                showMineWordsResult = modelMineWordsNotEmpty;
            }
            if ((dirtyFlags & 0x21bL) != 0) {
                if (showMineWordsResult) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        // One of the two result bits is set whenever 0x21b is dirty, so buildResult runs on each
        // such pass; it reads mineWords again from the model and yields null when no view model is
        // set.
        if ((dirtyFlags & 0x3000000L) != 0) {
            // read (model != null) ? (model.mineWords) : (modelMineWords)
            ArrayList<String> modelMineWords0 = ((model != null) ? (model.getMineWords()) : (modelMineWords));
            // read viewModel.buildResult(modelMineWords0)
            viewModelBuildResultModelMineWords = ((viewModel != null) ? (viewModel.buildResult(modelMineWords0)) : (null));
        }
        if ((dirtyFlags & 0x21bL) == 0) {
            viewModelBuildResultModelMineWords = null;
        }
        // batch finished
        if ((dirtyFlags & 0x282L) != 0) {
            // Enabled follows commitEnabled independently of visibility, so a visible done button
            // can still be disabled.
            this.done.setEnabled(modelCommitEnabled);
        }
        // Listeners are attached only on a full refresh; the ClickHandler instances are final, so
        // they stay valid afterwards.
        if ((dirtyFlags & 0x200L) != 0) {
            this.done.setOnClickListener(mCallback2);
            this.next.setOnClickListener(mCallback1);
            this.voiceButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.done.setVisibility(doneVisibility);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            this.next.setEnabled(modelNextEnabled);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            this.next.setVisibility(nextVisibility);
        }
        // The keyboard include receives the same view model whenever it is replaced.
        if ((dirtyFlags & 0x201L) != 0) {
            this.keyboard.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // setContentDescription exists only from platform API level 4 on.
            if (getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(androidStringValueOfModelTranslationIdJavaLangStringToString);
            }
            TextViewBindingAdapter.setText(this.text01, modelWord);
            TextViewBindingAdapter.setText(this.text02, modelExplain);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            this.text01.setVisibility(wordVisibility);
            this.text02.setVisibility(explainVisibility);
            // The colour int is wrapped in a ColorDrawable to serve as the bar's background.
            ViewBindingAdapter.setBackground(this.colorBar, Converters.convertColorToDrawable(colorBarColor));
        }
        if ((dirtyFlags & 0x21bL) != 0) {
            TextViewBindingAdapter.setText(this.text03, viewModelBuildResultModelMineWords);
        }
        // The keyboard include is rebound after this binding's own views, on every pass.
        executeBindingsOn(keyboard);
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // sourceId 1 is next and calls submit, 2 is done and calls commitState, 3 is the voice
        // button and calls playAudio; with no view model a click does nothing, and unknown ids are
        // ignored.
        DtViewModel viewModel = this.viewModel;

        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submit();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.commitState();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.playAudio();
                }
                break;
            }
        }
    }
}
