/*
 * Binds a sentence-exercise preview row: an audio icon, the sentence, the explanation, an
 * interference line, and the root's content description taken from the position. Five observable
 * slots hold the exercise, the view model's audioState field, the exercise's game model, its tylj
 * model and the view model. Changes in any of them, or calls to the setters, set bits in
 * dirtyFlags. executeBindings recomputes only the affected views and re-registers the nested
 * objects, so the observers follow whichever game model and tylj are current. A click on the audio
 * icon goes through ClickHandler to onClick, which asks the view model to play this exercise's
 * audio. The icon animates while the view model's audioState equals that audio.
 */
package com.welrinix.lib.game.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.game.TyljModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;
import com.welrinix.lib.game.ui.game.preview.sentence.SentencePreviewViewModel;

import java.util.List;

public class SentencePreviewBinding extends BasePreviewBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    // Dirty flag
    private long dirtyFlags = -1L;

    public SentencePreviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // mapBindings finds five views: index 0 is the root RelativeLayout, and indexes 1 to 4 are
        // the audio icon and the three text views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }

    private SentencePreviewBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching the cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3]);
        this.ivAudio.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSentence.setTag(null);
        this.tvExplain.setTag(null);
        this.tvInterfere.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit meanings: 0x1 exercise, 0x2 audioState, 0x4 game model, 0x8 tylj, 0x10 view
            // model, 0x20 position, 0x40 everything.
            dirtyFlags = 0x40L;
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
        // BR.item goes to setExercise and BR.viewModel to setPreviewViewModel. Other ids return
        // false.
        if (BR.item == variableId) {
            setExercise((ExerciseBean) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.viewModel == variableId) {
            setPreviewViewModel((com.welrinix.lib.game.ui.game.preview.sentence.SentencePreviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExercise(@Nullable com.welrinix.lib.game.bean.ExerciseBean Exercise) {
        updateRegistration(0, Exercise);
        this.exercise = Exercise;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setPreviewViewModel(@Nullable com.welrinix.lib.game.ui.game.preview.sentence.SentencePreviewViewModel PreviewViewModel) {
        // Slot 4 watches the view model itself, while slot 1, for its audioState field, is
        // registered later inside executeBindings.
        updateRegistration(4, PreviewViewModel);
        this.previewViewModel = PreviewViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onExerciseChanged((ExerciseBean) object, fieldId);
            case 1:
                // Slots 1, 2 and 3 are registered only during executeBindings, so they stay unset
                // until the first pass has read the exercise and the view model.
                return onTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onGameModelChanged((com.welrinix.lib.game.bean.base.BaseGameModel) object, fieldId);
            case 3:
                return onTyljChanged((com.welrinix.lib.game.bean.game.TyljModel) object, fieldId);
            case 4:
                return onPreviewViewModelChanged((com.welrinix.lib.game.ui.game.preview.sentence.SentencePreviewViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onExerciseChanged(ExerciseBean Exercise, int fieldId) {
        // As with the other slot handlers, only a whole-object change sets its bit. A single-field
        // change returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onTextChanged(ObservableField<java.lang.String> text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onGameModelChanged(BaseGameModel GameModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onTyljChanged(TyljModel Tylj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onPreviewViewModelChanged(SentencePreviewViewModel PreviewViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so bits set by a concurrent setter go to
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExerciseBean exercise = this.exercise;
        Integer position = this.position;
        BaseGamePreviewViewModel previewViewModel = this.previewViewModel;
        String exerciseGameModelAudio;
        String explain;
        String sentenceText;
        boolean explainEmpty;
        boolean gameIdIs18;
        int interfereVisibility;
        int audioVisibility;

        // Mask 0x5f covers every input except position, so a position-only change skips all of
        // this.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x57L) != 0) {
                BaseGameModel exerciseGameModel = null;
                if (exercise != null) {
                    // read exercise.gameModel
                    exerciseGameModel = exercise.getGameModel();
                }
                // Re-registering slot 2 on each pass moves the observer to the current exercise's
                // game model, or clears it when the exercise or its game model is null.
                updateRegistration(2, exerciseGameModel);

                exerciseGameModelAudio = null;
                if (exerciseGameModel != null) {
                    // read exercise.gameModel.audio
                    exerciseGameModelAudio = exerciseGameModel.audio;
                }
                // Mask 0x45 is exercise, game model or full. A null or empty audio hides the icon.
                if ((dirtyFlags & 0x45L) != 0) {
                    // read TextUtils.isEmpty(exercise.gameModel.audio)
                    boolean audioEmpty = TextUtils.isEmpty(exerciseGameModelAudio);
                    if (audioEmpty) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                    // read TextUtils.isEmpty(exercise.gameModel.audio)?android.view.View.GONE:android.view.View.VISIBLE
                    audioVisibility = audioEmpty ? View.GONE : View.VISIBLE;
                } else {
                    audioVisibility = 0;
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    String sentence = null;
                    explain = null;
                    if (exerciseGameModel != null) {
                        // read exercise.gameModel.sentence
                        sentence = exerciseGameModel.sentence;
                        // read exercise.gameModel.explain
                        explain = exerciseGameModel.explain;
                    }

                    // read 句子:  + exercise.gameModel.sentence
                    sentenceText = "句子: " + sentence;
                    // read TextUtils.isEmpty(exercise.gameModel.explain)
                    explainEmpty = TextUtils.isEmpty(explain);
                    if (explainEmpty) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                } else {
                    explain = null;
                    sentenceText = null;
                    explainEmpty = false;
                }
            } else {
                explain = null;
                exerciseGameModelAudio = null;
                sentenceText = null;
                explainEmpty = false;
                audioVisibility = 0;
            }
            // Mask 0x49 is exercise, tylj or full. The interference line depends only on these and
            // on the game id.
            if ((dirtyFlags & 0x49L) != 0) {
                GameInfo ExerciseGameInfo = null;
                if (exercise != null) {
                    // read exercise.gameInfo
                    ExerciseGameInfo = exercise.gameInfo;
                }

                // read exercise.gameInfo.id == 18
                gameIdIs18 = 18 == (ExerciseGameInfo != null ? ExerciseGameInfo.id : 0);
                if ((dirtyFlags & 0x41L) != 0) {
                    if (gameIdIs18) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (gameIdIs18) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // read (exercise.gameInfo.id == 18) ? android.view.View.VISIBLE : android.view.View.GONE
                if ((dirtyFlags & 0x41L) != 0) {
                    interfereVisibility = gameIdIs18 ? View.VISIBLE : View.GONE;
                } else {
                    interfereVisibility = 0;
                }
            } else {
                gameIdIs18 = false;
                interfereVisibility = 0;
            }
        } else {
            explain = null;
            exerciseGameModelAudio = null;
            gameIdIs18 = false;
            interfereVisibility = 0;
            sentenceText = null;
            explainEmpty = false;
            audioVisibility = 0;
        }

        // read String.valueOf(position)
        String positionText = (dirtyFlags & 0x60L) != 0
                ? String.valueOf(ViewDataBinding.safeUnbox(position)) : null;

        boolean audioPlaying;
        if ((dirtyFlags & 0x57L) != 0) {
            // Slot 1 follows the view model's audioState field, so setting that field marks bit
            // 0x2 and re-runs this comparison. If both the audio and the field are null, they
            // count as playing, because TextUtils.equals treats two nulls as equal.
            ObservableField<String> previewViewModelPlayingAudio = previewViewModel != null ? previewViewModel.audioState : null;
            updateRegistration(1, previewViewModelPlayingAudio);
            // read TextUtils.equals(exercise.gameModel.audio, previewViewModel.playingAudio.get())
            audioPlaying = TextUtils.equals(exerciseGameModelAudio,
                    previewViewModelPlayingAudio != null ? previewViewModelPlayingAudio.get() : null);
            if (audioPlaying) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
        } else {
            audioPlaying = false;
        }

        TyljModel exerciseTylj;
        List<String> ExerciseTyljExtras;
        boolean hasExtras;
        // Bit 0x400 is set only when the game id is 18 and 0x49 is dirty, so tylj is read and
        // observed only for that game id.
        if ((dirtyFlags & 0x400L) != 0) {
            // read exercise.tylj
            exerciseTylj = exercise != null ? exercise.getTylj() : null;
            updateRegistration(3, exerciseTylj);
            // read exercise.tylj.extras
            ExerciseTyljExtras = exerciseTylj != null ? exerciseTylj.extras : null;
            // read (exercise.tylj.extras) != (null)
            hasExtras = ExerciseTyljExtras != null;
        } else {
            exerciseTylj = null;
            ExerciseTyljExtras = null;
            hasExtras = false;
        }

        boolean animateAudio;
        // Bit 0x4000 is set only when audioPlaying is true. Here the animation is further limited
        // to a non-empty audio.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read TextUtils.isEmpty(exercise.gameModel.audio)
            boolean audioEmpty = TextUtils.isEmpty(exerciseGameModelAudio);
            if ((dirtyFlags & 0x45L) != 0) {
                if (audioEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // read !(TextUtils.isEmpty(exercise.gameModel.audio))
            animateAudio = !audioEmpty;
        } else {
            animateAudio = false;
        }

        // read 解释:  + ((TextUtils.isEmpty(exercise.gameModel.explain)? 无 :exercise.gameModel.explain))
        String explainText = (dirtyFlags & 0x45L) != 0 ? "解释: " + (explainEmpty ? "无" : explain) : null;

        if ((dirtyFlags & 0x49L) != 0) {
            // Extras count only for game id 18. For any other id the interference text falls back
            // to the placeholder.
            if (!gameIdIs18) {
                hasExtras = false;
            }
            if (hasExtras) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
        } else {
            hasExtras = false;
        }
        // The final rule is that the icon animates only when the audio is non-empty and equals the
        // view model's audioState. Example: audio "a.mp3" with audioState "a.mp3" gives true, and
        // with audioState "b.mp3" gives false.
        if ((dirtyFlags & 0x57L) == 0 || !audioPlaying) {
            animateAudio = false;
        }

        boolean extrasNotEmpty;
        if ((dirtyFlags & 0x100000L) != 0) {
            if (exercise != null) {
                exerciseTylj = exercise.getTylj();
            }
            updateRegistration(3, exerciseTylj);
            if (exerciseTylj != null) {
                ExerciseTyljExtras = exerciseTylj.extras;
            }
            // A null list counts as size 0, so both a null list and an empty list give false.
            extrasNotEmpty = (ExerciseTyljExtras != null ? ExerciseTyljExtras.size() : 0) > 0;
        } else {
            extrasNotEmpty = false;
        }
        if ((dirtyFlags & 0x49L) != 0) {
            if (!hasExtras) {
                extrasNotEmpty = false;
            }
            if (extrasNotEmpty) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        } else {
            extrasNotEmpty = false;
        }

        String extrasText;
        // Bit 0x1000 is only set when the extras list is non-empty, so the substring below always
        // has at least the two bracket characters to strip.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (exercise != null) {
                exerciseTylj = exercise.getTylj();
            }
            updateRegistration(3, exerciseTylj);
            if (exerciseTylj != null) {
                ExerciseTyljExtras = exerciseTylj.extras;
            }
            String extrasString = ExerciseTyljExtras != null ? ExerciseTyljExtras.toString() : null;
            // strip the brackets of the list's string form
            int end = (extrasString != null ? extrasString.length() : 0) - 1;
            extrasText = extrasString != null ? extrasString.substring(1, end) : null;
        } else {
            extrasText = null;
        }
        long interfereDirty = dirtyFlags & 0x49L;
        // The interference line shows the placeholder unless there are non-empty extras for game
        // id 18.
        String interfereText = interfereDirty != 0 ? "干扰: " + (!extrasNotEmpty ? "无" : extrasText) : null;

        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is set only on a full bind, because clickCallback never changes.
            this.ivAudio.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x57L) != 0) {
            // Mask 0x57 covers everything that can change whether this exercise's audio is
            // playing.
            BindingAdapters.setAnimationRunning(this.ivAudio, animateAudio);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.ivAudio.setVisibility(audioVisibility);
            TextViewBindingAdapter.setText(this.tvSentence, sentenceText);
            TextViewBindingAdapter.setText(this.tvExplain, explainText);
        }
        // The content description is set only when the build SDK level is at least 4.
        if ((dirtyFlags & 0x60L) != 0 && getBuildSdkInt() >= 4) {
            rootLayout.setContentDescription(positionText);
        }
        if (interfereDirty != 0) {
            TextViewBindingAdapter.setText(this.tvInterfere, interfereText);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Mask 0x41 is exercise or full. The visibility depends only on the game id, so a
            // change to tylj alone leaves it as it is.
            this.tvInterfere.setVisibility(interfereVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackView) {
        // localize variables for thread safety
        // exercise
        com.welrinix.lib.game.bean.ExerciseBean exercise = this.exercise;
        // previewViewModel
        boolean previewViewModelJavaLangObjectNull1 = false;
        com.welrinix.lib.game.ui.game.preview.sentence.SentencePreviewViewModel previewViewModel = this.previewViewModel;
        // previewViewModel != null
        previewViewModelJavaLangObjectNull1 = previewViewModel != null;

        if (previewViewModelJavaLangObjectNull1) {
            if (exercise != null) {
                BaseGameModel exerciseGameModel1 = exercise.getGameModel();
                if ((exerciseGameModel1) != (null)) {
                    previewViewModel.playAudio(exerciseGameModel1.audio);
                }
            }
        }
    }
}
