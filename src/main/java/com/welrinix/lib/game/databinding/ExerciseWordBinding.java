/*
 * Binds one word-exercise row. The exercise's game model supplies the word, the explanation and
 * its result's isRight flag, and the word-detail view model's audio state decides whether the
 * audio icon animates. Setters and observable callbacks only OR bits into mDirtyFlags and request
 * a rebind: 0x1 for the exercise, 0x2 for the audio-state field, 0x4 for the game model, 0x8 for
 * the view model and 0x10 for a full invalidation. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose bits are set. A tap on the audio icon
 * reaches onClick through ClickHandler, which asks the view model to play the game model's audio.
 */
package com.welrinix.lib.game.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.detail.word.WordDetailViewModel;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

public class ExerciseWordBinding extends BaseExerciseWordBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback11;

    public ExerciseWordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and four bound views at 1–4. There are no included layouts and
        // no id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExerciseWordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0–3 in onFieldChange. Each cast
        // assumes the layout has that view type at that slot.
        super(bindingComponent, root, 4
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.statusIcon.setTag(null);
        this.audioIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wordText.setTag(null);
        this.explainText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickHandler(this, 1);
        // Field initializers run before this constructor body, so this replaces the all-ones start
        // value with 0x10. The first pass then fills every view and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone falls inside every mask
                // executeBindings tests (0x1f, 0x15, 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means an input changed since executeBindings last cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than item and viewModel, so the caller can tell this
        // layout does not declare that variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setExercise((ExerciseBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setWordDetailViewModel((WordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExercise(@Nullable ExerciseBean Exercise) {
        // Observing the exercise under local id 0 routes its notifications to onFieldChange case
        // 0, and replaces whatever was observed there before.
        updateRegistration(0, Exercise);
        this.mExercise = Exercise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setWordDetailViewModel(@Nullable WordDetailViewModel WordDetailViewModel) {
        updateRegistration(3, WordDetailViewModel);
        this.mWordDetailViewModel = WordDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls: 0 exercise, 1 audio-state field, 2 game
        // model, 3 view model. Returning true asks the framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onExerciseChanged((ExerciseBean) object, fieldId);
            case 1 :
                return onDataFieldChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onGameModelChanged((BaseGameModel) object, fieldId);
            case 3 :
                return onWordDetailChanged((WordDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onExerciseChanged(ExerciseBean Exercise, int fieldId) {
        // Only a whole-object change (BR._all) marks the input dirty. Single-property
        // notifications return false and leave the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDataFieldChanged(ObservableField<String> DataField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onGameModelChanged(BaseGameModel GameModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onWordDetailChanged(WordDetailViewModel WordDetail, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseBean exercise = mExercise;
        BaseGamePreviewViewModel wordDetailViewModel = mWordDetailViewModel;
        BaseGameModel gameModel = null;
        ObservableField<String> wordDetailPlayingAudioUrl = null;
        Result gameModelResult = null;
        String gameModelWord = null;
        String gameModelExplain = null;
        String gameModelAudio = null;
        String playingAudioUrl = null;
        boolean gameModelResultIsRight = false;
        boolean isPlayingAudio = false;
        boolean gameModelAudioIsNotEmpty = false;
        boolean audioIconRunning = false;

        // 0x1f covers all five input bits. Any change therefore rereads the game model and the
        // audio state and re-registers ids 2 and 1, so those observers follow the objects
        // currently reachable.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (exercise != null) {
                gameModel = exercise.getGameModel();
            }
            updateRegistration(2, gameModel);
            if (wordDetailViewModel != null) {
                wordDetailPlayingAudioUrl = wordDetailViewModel.audioState;
            }
            updateRegistration(1, wordDetailPlayingAudioUrl);

            // 0x15 = 0x1|0x4|0x10, so a change to only the audio state or only the view model
            // skips the word, explanation and result.
            if ((dirtyFlags & 0x15L) != 0) {
                if (gameModel != null) {
                    gameModelWord = gameModel.word;
                    gameModelResult = gameModel.provideResult();
                    gameModelExplain = gameModel.explain;
                }
                // gameModelResultIsRight keeps its false default when there is no model or no
                // result.
                if (gameModelResult != null) {
                    gameModelResultIsRight = gameModelResult.isRight();
                }
            }

            if (gameModel != null) {
                gameModelAudio = gameModel.audio;
            }
            if (wordDetailPlayingAudioUrl != null) {
                playingAudioUrl = wordDetailPlayingAudioUrl.get();
            }
            // the word's audio is the one currently being played
            isPlayingAudio = TextUtils.equals(gameModelAudio, playingAudioUrl);
            // TextUtils.equals treats two nulls as equal, so with no game model and no playing URL
            // this branch is taken; the empty check below keeps the icon still in that case.
            if (isPlayingAudio) {
                    // 0x40 and 0x20 only record the chosen branch in the local copy and are never
                    // written back to mDirtyFlags.
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            gameModelAudioIsNotEmpty = !TextUtils.isEmpty(gameModelAudio);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // The icon runs only when the playing URL equals the word's audio and that audio is
            // non-empty. Two equal non-empty URLs give true; null with null gives false.
            audioIconRunning = isPlayingAudio ? gameModelAudioIsNotEmpty : false;
        }

        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdapters.setSelectedState(this.statusIcon, gameModelResultIsRight);
            TextViewBindingAdapter.setText(this.wordText, gameModelWord);
            TextViewBindingAdapter.setText(this.explainText, gameModelExplain);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            BindingAdapters.setAnimationRunning(this.audioIcon, audioIconRunning);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // mCallback11 never changes, so the listener is attached only on a full invalidation.
            this.audioIcon.setOnClickListener(mCallback11);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
            // The fields are read at tap time, so the most recently set exercise and view model
            // are used.
            ExerciseBean exercise = mExercise;
            WordDetailViewModel wordDetailViewModel = mWordDetailViewModel;
            boolean wordDetailViewModelJavaLangObjectNull = false;
            boolean wordDetailViewModelJavaLangObjectNull_exerciseJavaLangObjectNull = false;
            boolean exerciseJavaLangObjectNull = false;
            exerciseJavaLangObjectNull = (exercise) != (null);


            wordDetailViewModelJavaLangObjectNull = (wordDetailViewModel) != (null);

        wordDetailViewModelJavaLangObjectNull_exerciseJavaLangObjectNull = (wordDetailViewModelJavaLangObjectNull) && (exerciseJavaLangObjectNull);
        // Nothing plays unless both the exercise and the view model are set and the exercise has a
        // game model. The audio passed on may itself still be null.
        if (wordDetailViewModelJavaLangObjectNull_exerciseJavaLangObjectNull) {



            BaseGameModel exerciseGameModel = exercise.getGameModel();

        if (exerciseGameModel!= null) {
            wordDetailViewModel.playAudio(exerciseGameModel.audio);
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
