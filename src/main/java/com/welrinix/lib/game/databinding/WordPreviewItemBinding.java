/*
 * Binds one word entry of a preview list. It reads the exercise's game model to fill the word and
 * explanation texts, and shows the audio button only when an audio path exists. It shows and
 * labels the remove text from game info, and runs the button's animation while the view model's
 * audio state matches this entry. Setters and observed-field callbacks set bits in mDirtyFlags and
 * request a rebind; executeBindings snapshots and clears those bits and recomputes only the values
 * they cover. The audio button's listener is a ClickHandler built with this binding and id 1, and
 * onClick forwards the tapped entry's audio to the view model.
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
import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.game.GfModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;
import com.welrinix.lib.game.ui.game.preview.word.WordPreviewViewModel;

public class WordPreviewItemBinding extends BaseWordPreviewBinding implements ClickHandler.ClickCallback {

    /**
     * With no included layouts and no id map, mapBindings finds each bound view through its
     * binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray SPARSE_INT_IDS;
    static {
        INCLUDES = null;
        SPARSE_INT_IDS = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mAudioClickCallback;

    public WordPreviewItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views by tag: slot 0 is the root LinearLayout, and slots 1 to 4
        // are the views handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, SPARSE_INT_IDS));
    }
    private WordPreviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields, matching slots 0 to 4 used by updateRegistration and
        // dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Each view's tag is reset to null once mapping is done, because mapBindings located the
        // views through those tags.
        this.audioButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.removeText.setTag(null);
        this.wordText.setTag(null);
        this.explainText.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mAudioClickCallback = new ClickHandler(this, 1);
        // This must come after mAudioClickCallback is created, because the first full bind (0x40)
        // attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask tested in executeBindings (0x5f, 0x4a,
                // 0x4b, 0x5e, 0x42) contains it, so a full refresh recomputes every value and also
                // attaches the click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Each known id casts the value to its own type, so a value of the wrong type throws
            // ClassCastException; an unknown id returns false.
            if (BR.item == variableId) {
                setExercise((ExerciseBean) variable);
            }
            else if (BR.position == variableId) {
                setPosition((Integer) variable);
            }
            else if (BR.viewModel == variableId) {
                setWordPreviewViewModel((WordPreviewViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 GfModel, 1 exercise, 2 audio
        // state field, 3 game model, 4 view model. The handlers set bits 0x1, 0x2, 0x4, 0x8 and
        // 0x10 in that order.
        switch (localFieldId) {
            case 0 :
                return onGfChanged((GfModel) object, fieldId);
            case 1 :
                return onExerciseChanged((ExerciseBean) object, fieldId);
            case 2 :
                return onAudioChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onGameModelChanged((BaseGameModel) object, fieldId);
            case 4 :
                return onWordPreviewChanged((WordPreviewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onGfChanged(GfModel object, int fieldId) {
        // Only a whole-object change (BR._all) dirties the binding; a notification for a specific
        // property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onExerciseChanged(ExerciseBean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAudioChanged(ObservableField<String> object, int fieldId) {
        // ObservableField.set notifies with BR._all, so this is the path by which a new audio
        // state value reaches the animation.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onGameModelChanged(BaseGameModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onWordPreviewChanged(WordPreviewViewModel object, int fieldId) {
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
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // bind is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so that a setter running concurrently cannot
        // swap them in the middle of the bind.
        ExerciseBean exercise = mExercise;
        BaseGamePreviewViewModel viewModel = mWordPreviewViewModel;
        String word;
        String explain;
        int mode;
        boolean randomMode;
        String audio;
        int audioVisibility;
        int removeVisibility;

        // 0x5f covers the full refresh plus every observed slot, so any input change re-reads the
        // game model through the exercise.
        if ((dirtyFlags & 0x5fL) != 0) {

                BaseGameModel gameModel = null;
                if (exercise != null) {
                    // read exercise.getGameModel()
                    gameModel = exercise.getGameModel();
                }
            // Re-registering slot 3 moves the observer to the current game model, or to none when
            // it is null, so later changes on it set 0x8.
            updateRegistration(3, gameModel);

            // 0x4a is exercise, game model or full refresh. The word and explanation depend only
            // on these, and both become null when there is no game model.
            if ((dirtyFlags & 0x4aL) != 0 && gameModel != null) {
                // read gameModel.word and gameModel.explain
                word = gameModel.word;
                explain = gameModel.explain;
            } else {
                word = null;
                explain = null;
            }

            // 0x4b adds the GfModel bit. mode becomes 0 when the game model or its game info is
            // null. Example: mode 1 makes randomMode true and sets 0x4000; any other mode, for
            // example 2, sets 0x2000 so the all-mode check below runs.
            if ((dirtyFlags & 0x4bL) != 0) {

                    GameInfo gameInfo = null;
                    if (gameModel != null) {
                        // read gameModel.gameInfo
                        gameInfo = gameModel.gameInfo;
                    }

                    // read gameModel.gameInfo.mode
                    mode = gameInfo != null ? gameInfo.mode : 0;
                    randomMode = mode == 1;
                if(randomMode) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            } else {
                mode = 0;
                randomMode = false;
            }

            // 0x5e includes the audio state and view model bits, so the audio path is read here
            // even when only the playing state changed.
            if ((dirtyFlags & 0x5eL) != 0) {

                    // read gameModel.audio
                    audio = gameModel != null ? gameModel.audio : null;

                if ((dirtyFlags & 0x4aL) != 0) {

                        // TextUtils.isEmpty treats null and "" alike, so both of them hide the
                        // button.
                        boolean audioEmpty = TextUtils.isEmpty(audio);
                    if(audioEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }

                        // the audio button is hidden when there is no audio
                        audioVisibility = audioEmpty ? View.GONE : View.VISIBLE;
                } else {
                    // Outside 0x4a this value is never applied, because the visibility is written
                    // only under that mask.
                    audioVisibility = 0;
                }
            } else {
                audio = null;
                audioVisibility = 0;
            }

            // 0x42 is exercise or full refresh. This game info comes from the exercise itself, not
            // from its game model, and a missing one counts as id 0, which hides the label.
            if ((dirtyFlags & 0x42L) != 0) {

                    GameInfo exerciseGameInfo = null;
                    if (exercise != null) {
                        // read exercise.gameInfo
                        exerciseGameInfo = exercise.gameInfo;
                    }

                    // the remove label is only shown for game id 6
                    boolean removeShown = (exerciseGameInfo != null ? exerciseGameInfo.id : 0) == 6;
                dirtyFlags |= removeShown ? 0x10000L : 0x8000L;

                    removeVisibility = removeShown ? View.VISIBLE : View.GONE;
            } else {
                removeVisibility = 0;
            }
        } else {
            audio = null;
            word = null;
            audioVisibility = 0;
            removeVisibility = 0;
            explain = null;
            mode = 0;
            randomMode = false;
        }

        boolean playingThisAudio;
        if ((dirtyFlags & 0x5eL) != 0) {

                ObservableField<String> playingAudio = null;
                if (viewModel != null) {
                    // read viewModel.audioState
                    playingAudio = viewModel.audioState;
                }
            // Slot 2 follows the view model's current audio state field, so a later set on that
            // field reaches onAudioChanged.
            updateRegistration(2, playingAudio);

                // read viewModel.playingAudio.get() == gameModel.audio
                playingThisAudio = (playingAudio != null ? playingAudio.get() : null) == audio;
            if(playingThisAudio) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        } else {
            playingThisAudio = false;
        }

        boolean allMode;
        // 0x2000 is set above when mode is not 1. Here mode 2 sets 0x400 for the all label;
        // otherwise 0x200 selects the label built from the GfModel.
        if ((dirtyFlags & 0x2000L) != 0) {

                allMode = mode == 2;
            if(allMode) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        } else {
            allMode = false;
        }

        boolean animationRunning;
        // 0x100 means this row's audio is the one playing; the animation runs only if that audio
        // path is also non-empty.
        if ((dirtyFlags & 0x100L) != 0) {

                boolean audioEmpty = TextUtils.isEmpty(audio);
            if ((dirtyFlags & 0x4aL) != 0) {
                dirtyFlags |= !audioEmpty ? 0x800L : 0x1000L;
            }
                animationRunning = !audioEmpty;
        } else {
            animationRunning = false;
        }
        long animationDirtyFlags = dirtyFlags & 0x5eL;
        // The flag is forced off both when no audio-related bit is set and when another audio is
        // playing.
        if (animationDirtyFlags == 0 || !playingThisAudio) {
            animationRunning = false;
        }

        // remove label: fixed value, all, or random depending on the game mode
        String removeLabel;
        // Only when 0x200 is set is the GfModel read and slot 0 registered on it. String
        // concatenation turns a missing GfModel into the text "null" after the prefix.
        if ((dirtyFlags & 0x200L) != 0) {

                GfModel gf = null;
                if (exercise != null) {
                    // read exercise.getGf()
                    gf = exercise.getGf();
                }
            updateRegistration(0, gf);

                removeLabel = "\u53bb\u9664:  " + (gf != null ? gf.fixGf : null);
        } else {
            removeLabel = null;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (allMode) {
                removeLabel = "\u53bb\u9664:  \u5168\u90e8";
            }
        } else {
            removeLabel = null;
        }
        long modeDirtyFlags = dirtyFlags & 0x4bL;
        if (modeDirtyFlags != 0) {
            if (randomMode) {
                removeLabel = "\u53bb\u9664:  \u968f\u673a";
            }
        } else {
            removeLabel = null;
        }

        if (animationDirtyFlags != 0) {
            // BindingAdapters.setAnimationRunning receives the flag computed above, and only when
            // an audio-related bit (0x5e) changed.
            BindingAdapters.setAnimationRunning(this.audioButton, animationRunning);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is attached only on a full refresh (0x40), which invalidateAll in the
            // constructor provides once.
            this.audioButton.setOnClickListener(mAudioClickCallback);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            this.audioButton.setVisibility(audioVisibility);
            TextViewBindingAdapter.setText(this.wordText, word);
            TextViewBindingAdapter.setText(this.explainText, explain);
        }
        // The label is written under 0x4b, the same mask under which the mode was computed.
        if (modeDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.removeText, removeLabel);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The remove text's visibility depends only on the exercise's game info, so it has its
            // own 0x42 mask.
            this.removeText.setVisibility(removeVisibility);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        WordPreviewViewModel viewModel = mWordPreviewViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // exercise
        ExerciseBean viewModelExercise = mExercise;
        // exercise.gameModel
        BaseGameModel viewModelExerciseGameModel = null;
        // exercise != null
        boolean viewModelExerciseJavaLangObjectNull = false;
        // exercise.gameModel != null
        boolean viewModelExerciseGameModelJavaLangObjectNull = false;

        // The fields are read into locals first. The view model is called only when the view
        // model, the exercise and its game model are all present; otherwise the tap does nothing,
        // and sourceId is not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        viewModelExerciseJavaLangObjectNull = (viewModelExercise) != (null);
        if (viewModelJavaLangObjectNull && viewModelExerciseJavaLangObjectNull) {



            viewModelExerciseGameModel = viewModelExercise.getGameModel();

            viewModelExerciseGameModelJavaLangObjectNull = (viewModelExerciseGameModel) != (null);
            if (viewModelExerciseGameModelJavaLangObjectNull) {


                // The entry's audio path is passed on as it is, even when it is null or empty.
                viewModel.onInputChanged(viewModelExerciseGameModel.audio);
            }
        }
    }
    public void setExercise(@Nullable ExerciseBean Exercise) {
        // Registering slot 1 first makes later whole-object changes on the exercise set 0x2.
        // notifyPropertyChanged then tells this binding's own observers that the item changed.
        updateRegistration(1, Exercise);
        this.mExercise = Exercise;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind only schedules executeBindings, so the views update on a later frame
        // unless executePendingBindings is called.
        super.requestRebind();
    }
    public void setWordPreviewViewModel(@Nullable WordPreviewViewModel WordPreviewViewModel) {
        // Slot 4 and bit 0x10 belong to both 0x5f and 0x5e, so a new view model re-reads the game
        // model and re-registers the audio state.
        updateRegistration(4, WordPreviewViewModel);
        this.mWordPreviewViewModel = WordPreviewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
