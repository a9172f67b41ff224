/*
 * Binds an exercise preview row for oral practice: a sentence, an explanation label, a play-audio
 * icon and a right or wrong icon. Setters and observer callbacks OR bits into mDirtyFlags and
 * request a rebind, and executeBindings then recomputes only what the taken bits touch. During
 * binding, the nested game model, the oral model and the view model's audioState field are each
 * registered as observers, so changes inside them also trigger rebinds. The audio icon's click
 * goes through a ClickHandler back to onClick, which asks the view model to play the current
 * exercise's audio. The bits are 0x1 exercise, 0x2 audioState, 0x4 game model, 0x8 oral model,
 * 0x10 view model and 0x20 full invalidation.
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
import com.welrinix.lib.game.bean.game.OralModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.detail.oral.OralDetailViewModel;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

/**
 * Implements ClickHandler.ClickCallback so one listener object can forward view clicks to onClick
 * with a source id.
 */
public class OralPreviewBinding extends OralPreviewBindingBase implements ClickHandler.ClickCallback {

    /**
     * No included layouts and no id-only views; all five views carry binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * mapBindings fills a 5-slot array that the private constructor unpacks by index.
     */
    public OralPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Registers the exercise in observer slot 0, so notifications from it set bit 0x1.
     */
    public void setExercise(@Nullable ExerciseBean exercise) {
        updateRegistration(0, exercise);
        this.mExercise = exercise;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared atomically; bits set by setters during this pass remain for
        // the next one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ExerciseBean exercise = mExercise;
        BaseGamePreviewViewModel viewModel = mViewModel;
        String explainViewModelExplain = null;
        String exerciseGameModelSentence;
        String gameModelExplain;
        boolean gameModelExplainNull;
        String gameModelAudio;
        boolean orderOralRight;

        // Mask 0x3f is every bit; the values read from the exercise are only worked out when some
        // input changed.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // Mask 0x37 is every input except the oral model, since the game model feeds both the
            // texts and the audio comparison.
            if ((dirtyFlags & 0x37L) != 0L) {
                BaseGameModel gameModel;
                if (exercise != null) {
                    gameModel = exercise.getGameModel();
                } else {
                    gameModel = null;
                }
                // Re-registers slot 2 on each pass, so replacing the exercise moves the observer
                // to the new game model; a null model clears the slot.
                updateRegistration(2, gameModel);
                // Mask 0x25 is exercise, game model or full invalidation, the only inputs of the
                // sentence and explanation texts.
                if ((dirtyFlags & 0x25L) != 0L) {
                    if (gameModel != null) {
                        exerciseGameModelSentence = gameModel.sentence;
                        gameModelExplain = gameModel.explain;
                    } else {
                        exerciseGameModelSentence = null;
                        gameModelExplain = null;
                    }
                    gameModelExplainNull = gameModelExplain == null;
                    if ((dirtyFlags & 0x25L) != 0L) {
                        if (gameModelExplainNull) {
                            dirtyFlags |= 0x200L;
                        } else {
                            dirtyFlags |= 0x100L;
                        }
                    }
                } else {
                    exerciseGameModelSentence = null;
                    gameModelExplain = null;
                    gameModelExplainNull = false;
                }
                if (gameModel != null) {
                    gameModelAudio = gameModel.audio;
                } else {
                    gameModelAudio = null;
                }
            } else {
                gameModelAudio = null;
                exerciseGameModelSentence = null;
                gameModelExplain = null;
                gameModelExplainNull = false;
            }
            // Mask 0x29 is exercise, oral model or full invalidation, the inputs of the right or
            // wrong state.
            if ((dirtyFlags & 0x29L) != 0L) {
                OralModel oral;
                if (exercise != null) {
                    oral = exercise.getOral();
                } else {
                    oral = null;
                }
                // Slot 3 follows the current exercise's oral model so that its notifications set
                // bit 0x8.
                updateRegistration(3, oral);
                if (oral != null) {
                    orderOralRight = oral.isRight();
                } else {
                    orderOralRight = false;
                }
            } else {
                orderOralRight = false;
            }
        } else {
            gameModelAudio = null;
            exerciseGameModelSentence = null;
            gameModelExplain = null;
            orderOralRight = false;
            gameModelExplainNull = false;
        }
        boolean exerciseGameModelAudio;
        // The audio comparison depends on the view model's audioState and on the game model's
        // audio, so either changing redoes it.
        if ((dirtyFlags & 0x37L) != 0L) {
            ObservableField<String> viewModelD;
            if (viewModel != null) {
                viewModelD = viewModel.audioState;
            } else {
                viewModelD = null;
            }
            // Observes audioState itself in slot 1, so setting that field raises bit 0x2 without
            // the view model firing.
            updateRegistration(1, viewModelD);
            // TextUtils.equals treats two nulls as equal, so a null state matches a game model
            // with null audio.
            exerciseGameModelAudio = TextUtils.equals(viewModelD != null ? viewModelD.get() : null, gameModelAudio);
            if ((dirtyFlags & 0x37L) != 0L) {
                if (exerciseGameModelAudio) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            exerciseGameModelAudio = false;
        }
        // Bit 0x80 was set above only when the state matches the audio; otherwise the emptiness
        // check is skipped and the result is false.
        boolean audioNotEmpty = (dirtyFlags & 0x80L) != 0L ? !TextUtils.isEmpty(gameModelAudio) : false;
        if ((dirtyFlags & 0x25L) != 0L) {
            // The label is a fixed prefix followed by the explanation, or a fixed placeholder when
            // explain is null; an empty explain is kept as empty text.
            explainViewModelExplain = "\u89e3\u91ca: ".concat(gameModelExplainNull ? "\u65e0" : gameModelExplain);
        }
        // Example: state "a.mp3" and audio "a.mp3" enable the icon; state and audio both null
        // match but are empty, so the icon is disabled.
        boolean audioIconEnabled = (dirtyFlags & 0x37L) != 0L ? (exerciseGameModelAudio ? audioNotEmpty : false) : false;
        if ((dirtyFlags & 0x29L) != 0L) {
            // BindingAdapters.setSelectedState takes the oral model's isRight result; a missing
            // exercise or oral model passes false.
            BindingAdapters.setSelectedState(this.correctIcon, orderOralRight);
        }
        // The listener is attached only on full invalidation, since the callback object never
        // changes after construction.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.audioIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x37L) != 0L) {
            BindingAdapters.setAudioEnabled(this.audioIcon, audioIconEnabled);
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            TextViewBindingAdapter.setText(this.explainText, explainViewModelExplain);
            TextViewBindingAdapter.setText(this.sentenceText, exerciseGameModelSentence);
        }
    }
    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        ExerciseBean exercise = mExercise;
        // Read at click time, so the click plays whatever exercise is bound now, not the one bound
        // when the listener was set.
        OralDetailViewModel viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        boolean exerciseGameModelJavaLangObjectNull = (exercise) != (null);
        // Nothing happens unless both the view model and the exercise are present, and then only
        // if the exercise has a game model.
        if ((viewModelJavaLangObjectNull) && (exerciseGameModelJavaLangObjectNull )) {

            BaseGameModel exerciseGameModel = exercise.getGameModel();

            exerciseGameModelJavaLangObjectNull = (exerciseGameModel) != (null);
            if (exerciseGameModelJavaLangObjectNull) {
                // The audio may be null; playAudio receives it unchanged.
                viewModel.playAudio(exerciseGameModel.audio);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Bit 0x20 falls inside every mask, so the next pass recomputes all views and reattaches the
     * click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    /**
     * Slots 0 to 4 are exercise, audioState field, game model, oral model and view model, matching
     * the updateRegistration indices.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: return onExerciseChanged((ExerciseBean) object, fieldId);
            case 1: return onTextFieldChanged((ObservableField<String>) object, fieldId);
            case 2: return onGameModelChanged((BaseGameModel) object, fieldId);
            case 3: return onOralChanged((OralModel) object, fieldId);
            case 4: return onViewModelChanged((OralDetailViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Routes generic ids to the typed setters; unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // dispatch variable
        if (BR.item == variableId) {
            setExercise((ExerciseBean) variable);
            return true;
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OralDetailViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Registers the view model in slot 4, so its own notifications set bit 0x10.
     */
    public void setViewModel(@Nullable OralDetailViewModel viewModel){
        updateRegistration(4, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    private boolean onExerciseChanged(ExerciseBean Exercise, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    /**
     * Every callback here reacts only to BR._all, meaning a whole-object notification; a
     * single-property notification is ignored.
     */
    private boolean onTextFieldChanged(ObservableField<String> TextField, int fieldId) {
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
    private boolean onOralChanged(OralModel Oral, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }
    private boolean onViewModelChanged(OralDetailViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
                return true;
        }
        return false;
    }
    /**
     * The super call passes 5 observer slots, the two ImageViews and the two TextViews; index 0 is
     * the root layout.
     */
    private OralPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindables) {
        super(bindingComponent, root, 5
            , (ImageView) bindables[3]
            , (ImageView) bindables[1]
            , (TextView) bindables[4]
            , (TextView) bindables[2]
            );
        this.correctIcon.setTag(null);
        this.audioIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindables[0];
        this.rootLayout.setTag(null);
        this.explainText.setTag(null);
        this.sentenceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        // Flags become full invalidation so the first pass binds everything and attaches
        // mCallback2.
        invalidateAll();
    }
}
