/*
 * Binds one exercise row from a YYExerciseBean, a position, a Boolean flag and a
 * YYBaseGameDetailViewModel: word, explanation, image, audio animation, removal label, right icon
 * and content descriptions. Setters and observed-field callbacks set bits in mDirtyFlags.
 * executeBindings snapshots those bits and adds derived bits from the values it reads (game mode,
 * flag, audio match, image url). It then updates only the views whose mask matches. The nested
 * game, word and gf models are registered for observation only when executeBindings reads them.
 * Two ClickHandler listeners send clicks on the row and on the image back to onClick by source id.
 */
package com.welrinix.lib.game.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.core.utils.PictureDetailActivity;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.yy.game.YYBaseGameModel;
import com.welrinix.lib.game.bean.yy.game.YYExerciseBean;
import com.welrinix.lib.game.bean.yy.game.YYGameBean;
import com.welrinix.lib.game.bean.yy.game.YYSimpleGameModel;
import com.welrinix.lib.game.bean.yy.game.YYWordGameModel;
import com.welrinix.lib.game.bean.yy.game.detail.YYGfModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel;

public class YyGameItemBinding extends YyGameItemBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no id-only views, so mapBindings only collects the
        // seven tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Listeners are built once in the constructor; onClick tells them apart by the source id given
     * to ClickHandler: 1 for the row and 2 for the image.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public YyGameItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private YyGameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed-field slots, ids 0 to 4 in onFieldChange; each view is
        // cast from one of the seven slots that mapBindings filled.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.audioAnimation.setTag(null);
        this.explainText.setTag(null);
        this.wordImage.setTag(null);
        this.rootLayout.setTag(null);
        this.fixView.setTag(null);
        this.rightIcon.setTag(null);
        this.wordText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass, whose 0x100 bit attaches these
        // listeners, never sees them as null.
        mCallback23 = new ClickHandler(this, 1);
        mCallback24 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is contained in every mask that executeBindings tests, so one full pass
                // refreshes every view and reattaches the listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding here, so only this binding's own flags count as pending
        // work.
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
        if (BR.item == variableId) {
            setExercise((com.welrinix.lib.game.bean.yy.game.YYExerciseBean) variable);
        }
        else if (BR.position == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.flag == variableId) {
            setFlag((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No registration happens here; the nested game, word and gf models are registered while
     * executeBindings reads them. Bit 0x20 is part of every mask that reads from the exercise.
     */
    public void setExercise(@Nullable com.welrinix.lib.game.bean.yy.game.YYExerciseBean Exercise) {
        this.mExercise = Exercise;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setFlag(@Nullable java.lang.Boolean Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel ViewModel) {
        // Observes the view model as field 4; its audioState field is registered separately as
        // field 0 once executeBindings reads it.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids match the updateRegistration calls: 0 audioState, 1 gameModel, 2 wordModel, 3
        // gfModel, 4 the view model; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlayingAudio((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeExerciseGameModel((com.welrinix.lib.game.bean.yy.game.YYBaseGameModel) object, fieldId);
            case 2 :
                return onChangeExerciseWordModel((com.welrinix.lib.game.bean.yy.game.YYWordGameModel) object, fieldId);
            case 3 :
                return onChangeExerciseGfModel((com.welrinix.lib.game.bean.yy.game.detail.YYGfModel) object, fieldId);
            case 4 :
                return onChangeViewModel((com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlayingAudio(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayingAudio, int fieldId) {
        // As in each handler below, only a whole-object change (BR._all) marks the field dirty; a
        // change reported for a single property is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExerciseGameModel(com.welrinix.lib.game.bean.yy.game.YYBaseGameModel ExerciseGameModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExerciseWordModel(com.welrinix.lib.game.bean.yy.game.YYWordGameModel ExerciseWordModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExerciseGfModel(com.welrinix.lib.game.bean.yy.game.detail.YYGfModel ExerciseGfModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so changes arriving during binding
            // schedule a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YYExerciseBean mExercise = this.mExercise;
        Integer mIndex = this.mIndex;
        Boolean mFlag = this.mFlag;
        YYBaseGameDetailViewModel mViewModel = this.mViewModel;
        // These defaults survive when a source is null or its block is skipped: for example mode
        // stays 0 and both visibilities stay 0, which is View.VISIBLE.
        YYBaseGameModel exerciseGameModel = null;
        int exerciseGameInfoMode = 0;
        boolean modeRandom = false;
        String exerciseGameModelId = null;
        String exerciseWordModelWord = null;
        String exerciseWordModelExplain = null;
        String exerciseWordModelImageUrl = null;
        String exerciseWordModelAudio = null;
        int wordImageVisibility = 0;
        int fixViewVisibility = 0;

        // 0x13f covers bits 0 to 5 and 0x100, every input read from the exercise or the view
        // model; a change to only Index or Flag skips this whole block.
        if ((dirtyFlags & 0x13fL) != 0) {

            // 0x12a is everything, Exercise, gfModel and gameModel; gfModel is included because
            // the removal label built from mode below may depend on it.
            if ((dirtyFlags & 0x12aL) != 0) {
                if (mExercise != null) {
                    // read Exercise.gameModel
                    exerciseGameModel = mExercise.getGameModel();
                }
                // Registering on each pass moves observation to whichever gameModel the exercise
                // holds now; a null model leaves field 1 unobserved.
                updateRegistration(1, exerciseGameModel);

                YYGameBean gameModelGameInfo = null;
                if (exerciseGameModel != null) {
                    // read Exercise.gameModel.gameInfo
                    gameModelGameInfo = exerciseGameModel.getGameInfo();
                }
                // A missing gameModel or gameInfo leaves mode at 0, so modeRandom is false and the
                // mode-2 and gf branches below get their chance.
                if (gameModelGameInfo != null) {
                    // read Exercise.gameModel.gameInfo.mode
                    exerciseGameInfoMode = gameModelGameInfo.getMode();
                }
                // read Exercise.gameModel.gameInfo.mode == 1
                modeRandom = (exerciseGameInfoMode) == (1);
                // The derived bits steer later blocks: 0x100000 means mode 1, and 0x80000 (any
                // other mode) enables the mode-2 check and the gf label.
                if((dirtyFlags & 0x12aL) != 0) {
                    if(modeRandom) {
                            dirtyFlags |= 0x100000L;
                        }
                    else {
                            dirtyFlags |= 0x80000L;
                        }
                }

                // The id becomes text for the word's content description; a null gameModel gives
                // "0".
                if ((dirtyFlags & 0x122L) != 0) {
                    // read Exercise.gameModel.id
                    exerciseGameModelId = String.valueOf(exerciseGameModel != null ? exerciseGameModel.getId() : 0L);
                }
            }
            // 0x135 also contains the view model and audioState bits, because the audio comparison
            // below needs the word's audio even when only the playing audio changed.
            if ((dirtyFlags & 0x135L) != 0) {

                YYWordGameModel exerciseWordModel = null;
                if (mExercise != null) {
                    // read Exercise.wordModel
                    exerciseWordModel = mExercise.getWordModel();
                }
                updateRegistration(2, exerciseWordModel);

                if ((dirtyFlags & 0x124L) != 0) {
                    if (exerciseWordModel != null) {
                        exerciseWordModelWord = exerciseWordModel.getWord();
                        exerciseWordModelExplain = exerciseWordModel.getExplain();
                        exerciseWordModelImageUrl = exerciseWordModel.getImageUrl();
                    }

                    // TextUtils.isEmpty treats both null and "" as empty, so a word model without
                    // an image url, or no word model at all, hides the image.
                    boolean imageUrlEmpty = TextUtils.isEmpty(exerciseWordModelImageUrl);
                    if((dirtyFlags & 0x124L) != 0) {
                        if(imageUrlEmpty) {
                                dirtyFlags |= 0x400000L;
                            }
                        else {
                                dirtyFlags |= 0x200000L;
                            }
                    }
                    // the image is hidden when there is no url
                    wordImageVisibility = imageUrlEmpty ? View.GONE : View.VISIBLE;
                }
                if (exerciseWordModel != null) {
                    // read Exercise.wordModel.audio
                    exerciseWordModelAudio = exerciseWordModel.getAudio();
                }
            }
            if ((dirtyFlags & 0x120L) != 0) {

                // This reads gameInfo straight from the exercise, not the gameModel's gameInfo
                // used for the mode above.
                YYGameBean exerciseGameInfo = null;
                if (mExercise != null) {
                    // read Exercise.gameInfo
                    exerciseGameInfo = mExercise.getGameInfo();
                }

                // read Exercise.gameInfo.id == 6
                boolean gameIdSix = (exerciseGameInfo != null ? exerciseGameInfo.getId() : 0) == 6;
                if((dirtyFlags & 0x120L) != 0) {
                    if(gameIdSix) {
                            dirtyFlags |= 0x4000L;
                        }
                    else {
                            dirtyFlags |= 0x2000L;
                        }
                }

                // The removal label is shown only for gameInfo id 6; a null gameInfo counts as id
                // 0, so the label is GONE.
                fixViewVisibility = gameIdSix ? View.VISIBLE : View.GONE;
            }
        }
        String mIndexToString = null;
        if ((dirtyFlags & 0x140L) != 0) {
            // safeUnbox turns a null position into 0, so the row's content description becomes
            // "0".
            mIndexToString = String.valueOf(ViewDataBinding.safeUnbox(mIndex));
        }
        boolean flagValue = false;
        int rightIconVisibility = 0;
        // 0x1a2 is everything, Flag, Exercise and gameModel: the icon's selected state depends on
        // both the flag and the model's isRight.
        if ((dirtyFlags & 0x1a2L) != 0) {

                // read Flag
                flagValue = ViewDataBinding.safeUnbox(mFlag);
            if((dirtyFlags & 0x1a2L) != 0) {
                if(flagValue) {
                        // 0x400 (flag true) is the only path that reads isRight below; a false
                        // flag never touches the game model for it.
                        dirtyFlags |= 0x400L;
                    }
                else {
                        dirtyFlags |= 0x200L;
                    }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(flagValue) {
                        dirtyFlags |= 0x10000L;
                    }
                else {
                        dirtyFlags |= 0x8000L;
                    }
            }
            // Visibility depends on the flag alone (0x180 = everything or Flag), so exercise
            // changes leave it untouched.
            if((dirtyFlags & 0x180L) != 0) {

                    // read Flag ? View.VISIBLE : View.GONE
                    rightIconVisibility = flagValue ? View.VISIBLE : View.GONE;
            }
        }
        boolean audioPlaying = false;
        if ((dirtyFlags & 0x135L) != 0) {

                ObservableField<String> viewModelPlayingAudio = null;
                if (mViewModel != null) {
                    viewModelPlayingAudio = mViewModel.audioState;
                }
                // The view model's audioState field is observed as field 0, so a change in the
                // playing audio reruns this comparison for every row bound to it.
                updateRegistration(0, viewModelPlayingAudio);

                // the word's audio is the one the view model is playing
                audioPlaying = TextUtils.equals(exerciseWordModelAudio, viewModelPlayingAudio != null ? viewModelPlayingAudio.get() : null);
            // audioPlaying came from TextUtils.equals, which is true when both sides are null, so
            // a word with no audio while nothing plays counts as a match. That is why emptiness is
            // checked separately before the animation runs.
            if((dirtyFlags & 0x135L) != 0) {
                if(audioPlaying) {
                        dirtyFlags |= 0x40000L;
                    }
                else {
                        dirtyFlags |= 0x20000L;
                    }
            }
        }
        boolean exerciseGameModelIsRight = false;
        // isRight is read only when the flag is true, re-registering the game model as field 1 in
        // case the earlier block did not run.
        if ((dirtyFlags & 0x400L) != 0) {
                if (mExercise != null) {
                    // read Exercise.gameModel
                    exerciseGameModel = mExercise.getGameModel();
                }
                updateRegistration(1, exerciseGameModel);

                if (exerciseGameModel != null) {
                    // read Exercise.gameModel.isRight
                    exerciseGameModelIsRight = exerciseGameModel.isRight();
                }
        }
        boolean audioNotEmpty = false;
        // Audio emptiness is checked only when the word's audio matched the playing one.
        if ((dirtyFlags & 0x40000L) != 0) {
                audioNotEmpty = !TextUtils.isEmpty(exerciseWordModelAudio);
        }
        boolean modeAll = false;
        // Reached only for a mode other than 1; mode 2 then takes the fixed label below, and any
        // other mode takes the gf text.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read Mode == 2
                modeAll = exerciseGameInfoMode == 2;
            if((dirtyFlags & 0x80000L) != 0) {
                if(modeAll) {
                        dirtyFlags |= 0x1000L;
                    }
                else {
                        dirtyFlags |= 0x800L;
                    }
            }
        }
        // Makes the selected state equal flag && isRight: for example, with a false flag the icon
        // is unselected even when the answer is right.
        if ((dirtyFlags & 0x1a2L) == 0 || !flagValue) {
            exerciseGameModelIsRight = false;
        }
        // Likewise the animation runs only when the audio both matches the playing one and is
        // non-empty.
        if ((dirtyFlags & 0x135L) == 0 || !audioPlaying) {
            audioNotEmpty = false;
        }
        String fixText = null;
        // 0x800 means the mode is neither 1 nor 2; only then is gfModel read and observed as field
        // 3, so gf changes matter only in those modes.
        if ((dirtyFlags & 0x800L) != 0) {
            YYGfModel exerciseGfModel = null;
            if (mExercise != null) {
                // read Exercise.gfModel
                exerciseGfModel = mExercise.getGfModel();
            }
            updateRegistration(3, exerciseGfModel);
            // The label is a fixed prefix followed by the gf model's getFixGf() value.
            fixText = "\u53bb\u9664:  " + (exerciseGfModel != null ? exerciseGfModel.getFixGf() : null);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if (modeAll) {
                // Mode 2 replaces the gf text with a fixed label. When the mode-not-1 bit is
                // absent (mode 1 or block skipped), fixText is cleared instead.
                fixText = "\u53bb\u9664:  \u5168\u90e8";
            }
        } else {
            fixText = null;
        }
        String fixViewText = null;
        if ((dirtyFlags & 0x12aL) != 0) {
            // Worked cases: mode 1 gives its own fixed label; mode 2 gives the fixed label from
            // above; mode 3 sets 0x80000, leaves modeAll false, sets 0x800 and shows the prefix
            // plus getFixGf().
            fixViewText = modeRandom ? "\u53bb\u9664:  \u968f\u673a" : fixText;
        }
        if ((dirtyFlags & 0x135L) != 0) {
            // Starts or stops the animation on the combined condition, so only the row whose audio
            // is playing animates.
            BindingAdapters.setAnimationRunning(this.audioAnimation, audioNotEmpty);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            TextViewBindingAdapter.setText(this.explainText, exerciseWordModelExplain);
            this.wordImage.setVisibility(wordImageVisibility);
            BindingAdapters.loadImage(this.wordImage, exerciseWordModelImageUrl, 0, 0);
            TextViewBindingAdapter.setText(this.wordText, exerciseWordModelWord);
        }
        // Listeners are attached only on a full invalidation, since the ClickHandler objects never
        // change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.wordImage.setOnClickListener(mCallback24);
            this.rootLayout.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The getBuildSdkInt() check guards setContentDescription, whose API level is 4.
            if(getBuildSdkInt() >= 4) this.rootLayout.setContentDescription(mIndexToString);
        }
        if ((dirtyFlags & 0x12aL) != 0) {
            TextViewBindingAdapter.setText(this.fixView, fixViewText);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.fixView.setVisibility(fixViewVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.rightIcon.setVisibility(rightIconVisibility);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {
            // Applied whenever the flag, exercise or game model changes, using the value reset
            // above.
            BindingAdapters.setSelectedState((View) this.rightIcon, exerciseGameModelIsRight);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            if(getBuildSdkInt() >= 4) this.wordText.setContentDescription(exerciseGameModelId);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Source 1 (row) plays the word's audio through the view model; nothing happens when the
        // view model, exercise or word model is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                YYExerciseBean exercise = mExercise;
                YYBaseGameDetailViewModel viewModel = mViewModel;
                if (viewModel != null && exercise != null) {
                    YYSimpleGameModel exerciseWordModel = exercise.getWordModel();
                    if (exerciseWordModel != null) {
                        viewModel.playAudio(exerciseWordModel.getAudio());
                    }
                }
                break;
            }
            // Source 2 (image) opens the picture detail screen for the word's image url, passing
            // the clicked view so it can act as the transition source; a null view is ignored.
            case 2: {
                // localize variables for thread safety
                YYExerciseBean exercise = mExercise;
                if (callbackArg_0 != null) {
                    callbackArg_0.getContext();
                    if (exercise != null) {
                        YYSimpleGameModel exerciseWordModel = exercise.getWordModel();
                        if (exerciseWordModel != null) {
                            String exerciseWordModelImageUrl = exerciseWordModel.getImageUrl();
                            PictureDetailActivity.startWithTransition(callbackArg_0.getContext(), exerciseWordModelImageUrl, callbackArg_0);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.audioState
        flag 1 (0x2L): Exercise.gameModel
        flag 2 (0x4L): Exercise.wordModel
        flag 3 (0x8L): Exercise.gfModel
        flag 4 (0x10L): ViewModel
        flag 5 (0x20L): Exercise
        flag 6 (0x40L): Index
        flag 7 (0x80L): Flag
        flag 8 (0x100L): everything (invalidateAll)
        flags 9, 10 (0x200L, 0x400L): Flag false / true
        flags 11, 12 (0x800L, 0x1000L): mode != 2 / mode == 2
        flags 13, 14 (0x2000L, 0x4000L): Exercise.gameInfo.id != 6 / == 6
        flags 15, 16 (0x8000L, 0x10000L): Flag false / true, for the right icon visibility
        flags 17, 18 (0x20000L, 0x40000L): word audio is not / is the playing audio
        flags 19, 20 (0x80000L, 0x100000L): mode != 1 / mode == 1
        flags 21, 22 (0x200000L, 0x400000L): image url present / empty
    flag mapping end*/
}
