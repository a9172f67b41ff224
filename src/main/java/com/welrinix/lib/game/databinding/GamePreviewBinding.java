/*
 * Binds one preview card of an exercise: word, explanation, picture, audio icon, a removal label
 * and a result mark, driven by the exercise, its game model, a selected flag, an index and a
 * preview view model. Setters and observable callbacks OR bits into mDirtyFlags and request a
 * rebind; executeBindings reads the flags once, derives values in a fixed order, and writes only
 * the views whose input bits changed. The game model, gf model and the view model's audio state
 * are registered as observables, so their changes rebind without a setter call. A click on the
 * container plays the item's audio and a click on the picture opens a picture detail screen.
 */
package com.welrinix.lib.game.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.core.utils.PictureDetailActivity;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.bean.game.GfModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

public class GamePreviewBinding extends GamePreviewBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id here; every entry of the bindings array is a bound view.
        sViewsWithIds = null;
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Input bits: 0x1 gf, 0x2 item, 0x4 playing-audio field, 0x8 game model, 0x10 view model, 0x20
     * index, 0x40 selected, 0x80 full refresh; higher bits are set only inside executeBindings to
     * record which branch of a condition was taken.
     */
    private long mDirtyFlags = -1L;

    public GamePreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GamePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[3]
        );
        this.audioImage.setTag(null);
        this.explainText.setTag(null);
        this.pictureImage.setTag(null);
        this.container.setTag(null);
        this.removeText.setTag(null);
        this.resultImage.setTag(null);
        this.wordText.setTag(null);
        this.setRootTag(root);
        // Callback id 2 is attached to the picture and id 1 to the container; onClick switches on
        // these same ids.
        this.mCallback = new ClickHandler(this, 2);
        this.mCallback1 = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bl = true;
        if (BR.item == variableId) {
            this.setExercise((ExerciseBean) variable);
        } else if (BR.index == variableId) {
            this.setNumber((Integer) variable);
        } else if (BR.selected == variableId) {
            this.setSelected((Boolean) variable);
        } else if (BR.viewModel == variableId) {
            this.setViewModel((BaseGamePreviewViewModel) variable);
        } else {
            bl = false;
        }
        return bl;
    }

    public void setExercise(@Nullable ExerciseBean Exercise) {
        // Registering the exercise under local field id 1 routes its change notifications to
        // onExerciseChange, which sets the same bit 0x2 as this setter.
        this.updateRegistration(1, Exercise);
        this.mItem = Exercise;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(com.welrinix.lib.game.BR.item);
        super.requestRebind();
    }

    public void setNumber(@Nullable Integer Number) {
        // Only the container content description depends on this, through mask 0xa0.
        this.mIndex = Number;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(com.welrinix.lib.game.BR.index);
        super.requestRebind();
    }

    public void setSelected(@Nullable Boolean Selected) {
        // Feeds the result image: its visibility under mask 0xc0 and its right or wrong state
        // under mask 0xca.
        this.mSelected = Selected;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(com.welrinix.lib.game.BR.selected);
        super.requestRebind();
    }

    public void setViewModel(@Nullable BaseGamePreviewViewModel ViewModel) {
        // Registering under id 4 makes a whole-object change notified on the view model set bit
        // 0x10 through onViewModelChange.
        this.updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(com.welrinix.lib.game.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is bit 0x80, which every input mask in executeBindings includes, so a full
            // refresh rewrites every view and reattaches the click listeners.
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index given to updateRegistration; ids 0 to 4 match the five
        // observables counted in the constructor's super call.
        switch (localFieldId) {
            case 0:
                return this.onGfChange((GfModel) object, fieldId);
            case 1:
                return this.onExerciseChange((ExerciseBean) object, fieldId);
            case 2:
                return this.onAudioChange((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return this.onGameModelChange((BaseGameModel) object, fieldId);
            case 4:
                return this.onViewModelChange((BaseGamePreviewViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onGfChange(GfModel Gf, int fieldId) {
        // Like the handlers below, only a whole-object change (BR._all) marks the field dirty; a
        // change to a single named property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onExerciseChange(ExerciseBean Exercise, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onAudioChange(ObservableField<java.lang.String> Audio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onGameModelChange(BaseGameModel GameModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChange(BaseGamePreviewViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are taken and zeroed together; the branches below add derived bits to this
            // local copy only, never to the field.
            this.mDirtyFlags = 0;
        }
        ExerciseBean exercise = this.mItem;
        Integer number = this.mIndex;
        Boolean selected = this.mSelected;
        BaseGamePreviewViewModel viewModel = this.mViewModel;
        int gameInfoMode = 0;
        boolean modeRandom = false;
        String audio = null;
        String imageUrl = null;
        String word = null;
        String idText = null;
        int pictureVisibility = 0;
        String explain = null;
        BaseGameModel gameModel = null;
        int removeVisibility = 0;

        // Mask 0x9f covers every input that depends on the game model; the model is read again
        // from the exercise and registered under id 3, so a newly swapped model is the one
        // observed.
        if ((dirtyFlags & 0x9fL) != 0) {
            // read exercise.getGameModel()
            if (exercise != null) {
                gameModel = exercise.getGameModel();
            }
            this.updateRegistration(3, gameModel);

            if ((dirtyFlags & 0x8bL) != 0) {
                GameInfo gameInfo = null;
                if (gameModel != null) {
                    gameInfo = gameModel.gameInfo;
                }
                if (gameInfo != null) {
                    gameInfoMode = gameInfo.mode;
                }
                // read gameModel.gameInfo.mode == 1
                modeRandom = (gameInfoMode == 1);
                // Mode 1 picks the random removal label; any other mode sets bit 0x1000, which
                // sends the mode on to the mode 2 check further down.
                if (modeRandom) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x9eL) != 0 && gameModel != null) {
                // read gameModel.audio
                audio = gameModel.audio;
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                long id = 0L;
                if (gameModel != null) {
                    imageUrl = gameModel.imageUrl;
                    word = gameModel.word;
                    explain = gameModel.explain;
                    id = gameModel.id;
                }
                // An empty or null image URL hides the picture with GONE; the id text is still
                // produced without a model and then reads 0.
                boolean imageEmpty = TextUtils.isEmpty(imageUrl);
                idText = String.valueOf(id);
                if (imageEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
                pictureVisibility = imageEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x82L) != 0) {
                GameInfo exerciseGameInfo = null;
                if (exercise != null) {
                    exerciseGameInfo = exercise.gameInfo;
                }
                // read exercise.gameInfo.id == 6
                boolean gameSix = ((exerciseGameInfo != null ? exerciseGameInfo.id : 0) == 6);
                if (gameSix) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
                // The removal label is shown only for game id 6; a missing gameInfo counts as id 0
                // and hides it.
                removeVisibility = gameSix ? View.VISIBLE : View.GONE;
            }
        }

        String integerValueOfNumber = null;
        // A null index unboxes to 0, so the content description then reads 0.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read String.valueOf(unbox(Number))
            integerValueOfNumber = String.valueOf(ViewDataBinding.safeUnbox(number));
        }

        boolean selectedBooleanSelected = false;
        int resultVisibility = 0;
        if ((dirtyFlags & 0xcaL) != 0) {
            // A null selected unboxes to false, which hides the result image and passes false as
            // its right or wrong state.
            selectedBooleanSelected = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0xc0L) != 0) {
                if (selectedBooleanSelected) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // Bit 0x80000 records that the item is selected, so the result lookup below reads the
            // model's answer only for selected items.
            if ((dirtyFlags & 0xcaL) != 0) {
                if (selectedBooleanSelected) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                // read selected ? View.VISIBLE : View.GONE
                resultVisibility = selectedBooleanSelected ? View.VISIBLE : View.GONE;
            }
        }

        boolean audioEquals = false;
        if ((dirtyFlags & 0x9eL) != 0) {
            ObservableField<String> playingAudio = null;
            if (viewModel != null) {
                playingAudio = viewModel.audioState;
            }
            // The audio state field is registered under id 2, so when playback switches to another
            // clip onAudioChange sets bit 0x4 and this comparison runs again.
            this.updateRegistration(2, playingAudio);
            // read TextUtils.equals(gameModel.audio, viewModel.playingAudio.get())
            audioEquals = TextUtils.equals(audio, playingAudio != null ? playingAudio.get() : null);
            if (audioEquals) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
        }

        boolean right = false;
        if ((dirtyFlags & 0x80000L) != 0) {
            // With no exercise the model read above is also null, so right stays false whenever
            // there is no model or no result.
            BaseGameModel resultModel = exercise != null ? exercise.getGameModel() : gameModel;
            this.updateRegistration(3, resultModel);
            Result result = null;
            if (resultModel != null) {
                result = resultModel.provideResult();
            }
            if (result != null) {
                right = result.isRight();
            }
        }

        boolean modeAll = false;
        // Reached only when the mode is not 1; mode 2 selects the all label, and any other mode
        // sets bit 0x400 to use the gf text.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read gameModel.gameInfo.mode == 2
            modeAll = (gameInfoMode == 2);
            if (modeAll) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        }

        // the audio icon animates while this item's audio is the one being played
        boolean audioPlaying = (dirtyFlags & 0x200000L) != 0 ? !TextUtils.isEmpty(audio) : false;
        // Right or wrong reaches the result image only for a selected item; an unselected one
        // always gets false.
        boolean selectedResultIsRight = false;
        if ((dirtyFlags & 0xcaL) != 0) {
            selectedResultIsRight = selectedBooleanSelected ? right : false;
        }
        // The icon animates only when the audio inputs were part of this pass and the item's clip
        // equals the playing one; clip A against playing clip A animates, while an empty clip
        // never does.
        if ((dirtyFlags & 0x9eL) == 0 || !audioEquals) {
            audioPlaying = false;
        }

        String valueOfNumber = null;
        if ((dirtyFlags & 0x400L) != 0) {
            GfModel gf = null;
            if (exercise != null) {
                gf = exercise.getGf();
            }
            // Registering the gf under id 0 makes its changes set bit 0x1, which lies inside the
            // removal-label mask 0x8b; with no gf the concatenation appends the text null after
            // the prefix.
            this.updateRegistration(0, gf);
            // read "去除:  " + gf.fixGf
            valueOfNumber = "去除:  " + (gf != null ? gf.fixGf : null);
        }
        // When the mode was 1 this pass never set 0x1000, so the value is cleared and the random
        // label is chosen on the next line.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (modeAll) {
                // read "去除:  全部"
                valueOfNumber = "去除:  全部";
            }
        } else {
            valueOfNumber = null;
        }
        // Worked cases: mode 1 gives the random label, mode 2 the all label, and mode 0 with fixGf
        // 3 gives the prefix followed by 3; when mask 0x8b is clear the text is null, and setText
        // is skipped as well.
        String removeTextValue = (dirtyFlags & 0x8bL) != 0 ? (modeRandom ? "去除:  随机" : valueOfNumber) : null;

        if ((dirtyFlags & 0x9eL) != 0) {
            BindingAdapters.setAnimationRunning(this.audioImage, audioPlaying);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            TextViewBindingAdapter.setText(this.explainText, explain);
            this.pictureImage.setVisibility(pictureVisibility);
            BindingAdapters.loadImage(this.pictureImage, imageUrl, 0, 0);
            TextViewBindingAdapter.setText(this.wordText, word);
            if (getBuildSdkInt() >= 4) {
                this.wordText.setContentDescription(idText);
            }
        }
        // Listeners are attached only on a full refresh, since they read the current fields at
        // click time and need not change with the data.
        if ((dirtyFlags & 0x80L) != 0) {
            this.pictureImage.setOnClickListener(this.mCallback);
            this.container.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.container.setContentDescription(integerValueOfNumber);
            }
        }
        if ((dirtyFlags & 0x8bL) != 0) {
            TextViewBindingAdapter.setText(this.removeText, removeTextValue);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.removeText.setVisibility(removeVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.resultImage.setVisibility(resultVisibility);
        }
        if ((dirtyFlags & 0xcaL) != 0) {
            BindingAdapters.setSelectedState((View) this.resultImage, selectedResultIsRight);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Id 1 comes from the container and id 2 from the picture image.
        switch (sourceId) {
            case 1: {
                // read exercise
                ExerciseBean exercise = this.mItem;
                // read viewModel
                BaseGamePreviewViewModel viewModel = this.mViewModel;

                // viewModel.playAudio(exercise.getGameModel().audio)
                if (viewModel != null && exercise != null) {
                    // Nothing plays when the view model, exercise or game model is missing.
                    BaseGameModel gameModel = exercise.getGameModel();
                    if (gameModel != null) {
                        viewModel.playAudio(gameModel.audio);
                    }
                }
            }
            break;
            case 2: {
                // read exercise
                ExerciseBean exercise = this.mItem;

                // PictureDetailActivity.startWithTransition(context, url, view)
                if (callbackArg_0 != null) {
                    callbackArg_0.getContext();
                    if (exercise != null) {
                        BaseGameModel gameModel = exercise.getGameModel();
                        if (gameModel != null) {
                            String imageUrl = gameModel.imageUrl;
                            // The clicked view itself is passed with its context and the model's
                            // image URL.
                            PictureDetailActivity.startWithTransition(callbackArg_0.getContext(), imageUrl, callbackArg_0);
                        }
                    }
                }
            }
            break;
        }
    }
}
