/*
 * Binds one exercise list item to its ExerciseBean, its checked flag, its position and the shared
 * preview view model. Each setter or observed-field callback ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits, derives text, visibility,
 * animation and selection state, and touches only the views whose inputs changed. The bean's game
 * model and the view model's audio state are re-registered as observables on each relevant pass,
 * so changes to them also mark the item dirty. Clicks are routed through onClick, which opens the
 * picture detail screen or asks the view model to play the item's audio.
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
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

public class ExerciseItemBinding2 extends ExerciseItemBaseBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Click listener id 2, attached to the picture; onClick turns it into the picture detail
     * transition.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Low bits mark changed inputs: 0x1 bean, 0x2 playing audio, 0x4 game model, 0x8 view model,
     * 0x10 checked, 0x20 position, 0x40 full rebind. Higher bits are set only inside
     * executeBindings to record which branch a derived value took.
     */
    private long mDirtyFlags = -1L;

    public ExerciseItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected from the root's tags, and the indexes 0 to 5 feed the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ExerciseItemBinding2(DataBindingComponent bindingComponent, 
                                 View root, Object[] bindings) {
        // Four observable slots are reserved, one for each localFieldId from 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
        );
        // Clearing the tags that mapBindings used to find the views leaves them free for other
        // use.
        this.audioIcon.setTag(null);
        this.explainText.setTag(null);
        this.pictureView.setTag(null);
        this.audioButton.setTag(null);
        this.itemLayout.setTag(null);
        this.wordText.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // The first bind must set every view and attach the listeners, so the constructor starts
        // from a full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x40 is included in every mask that
            // executeBindings tests.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a derived one, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller knows this layout has no such variable, and a
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((ExerciseBean) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BaseGamePreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable ExerciseBean bean) {
        // Slot 0 observes the bean itself, so a whole-bean change arrives through onBeanChanged.
        updateRegistration(0, bean);
        this.bean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setChecked(@Nullable Boolean checked) {
        // The checked flag is a plain Boolean and is not observed, so only this setter can make it
        // dirty.
        this.checked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setViewModel(@Nullable BaseGamePreviewViewModel viewModel) {
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change affects this binding; ids outside 0 to 3
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((ExerciseBean) object, fieldId);
            case 1 :
                return onAudioChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onGameModelChanged((BaseGameModel) object, fieldId);
            case 3 :
                return onViewModelChanged((BaseGamePreviewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onBeanChanged(ExerciseBean Bean, int fieldId) {
        // Only a notification for every property counts; a change to a single named property is
        // not handled here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAudioChanged(ObservableField<String> Audio, int fieldId) {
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
    private boolean onViewModelChanged(BaseGamePreviewViewModel ViewModel, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a setter racing with this pass sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseBean bean = this.bean;
        Boolean checked = this.checked;
        Integer position = this.position;
        BaseGamePreviewViewModel viewModel = this.viewModel;
        BaseGameModel beanGameModel = null;
        String beanGameModelGetExplain = null;
        String beanGameModelGetImageUrl = null;
        String beanGameModelGetIdString = null;
        int pictureViewVisibility = 0;
        String beanGameModelGetAudio = null;
        boolean audioIsPlaying = false;
        String beanGameModelGetWord = null;

        // Mask 0x4f covers bean, audio, game model, view model and full rebind, which are all the
        // inputs of the audio-playing check.
        if ((dirtyFlags & 0x4fL) != 0) {
            if (bean != null) {
                // read bean.gameModel
                beanGameModel = bean.getGameModel();
            }
            // Re-registering slots 2 and 1 on each such pass moves observation to whatever game
            // model and audio field are current, or drops it when they are null.
            updateRegistration(2, beanGameModel);

            ObservableField<String> viewModelPlayingAudio = null;
            if (viewModel != null) {
                // read viewModel.playingAudio
                viewModelPlayingAudio = viewModel.audioState;
            }
            updateRegistration(1, viewModelPlayingAudio);

            long gameModelDirty = dirtyFlags & 0x45L;
            // Mask 0x45 covers bean, game model and full rebind, the inputs of the word, explain
            // and picture views.
            if (gameModelDirty != 0) {
                long beanGameModelGetId = 0;
                if (beanGameModel != null) {
                    beanGameModelGetWord = beanGameModel.word;
                    beanGameModelGetExplain = beanGameModel.explain;
                    beanGameModelGetId = beanGameModel.id;
                    beanGameModelGetImageUrl = beanGameModel.imageUrl;
                }
                // With no game model the id stays 0, so the content description becomes "0".
                beanGameModelGetIdString = String.valueOf(beanGameModelGetId);
                boolean beanGameModelGetImageUrlEmpty = TextUtils.isEmpty(beanGameModelGetImageUrl);
                if (gameModelDirty != 0) {
                    if (beanGameModelGetImageUrlEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // An image URL of null or "" gives View.GONE and sets 0x100; any other URL gives
                // View.VISIBLE and sets 0x80.
                pictureViewVisibility = beanGameModelGetImageUrlEmpty ? View.GONE : View.VISIBLE;
            }
            // TextUtils.equals below treats two nulls as equal, so an item with no audio matches
            // an idle player; the isEmpty check further on keeps the icon still in that case.
            if (beanGameModel != null) {
                // read bean.gameModel.audio
                beanGameModelGetAudio = beanGameModel.audio;
            }
            // the item's audio is the one being played right now
            audioIsPlaying = TextUtils.equals(beanGameModelGetAudio,
                    viewModelPlayingAudio != null ? viewModelPlayingAudio.get() : null);
            if ((dirtyFlags & 0x4fL) != 0) {
                if (audioIsPlaying) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // Mask 0x55 adds the checked bit to the game-model inputs, since the selection state
        // depends on both.
        long checkedDirty = dirtyFlags & 0x55L;
        boolean checkedUnboxed = false;
        int itemLayoutVisibility = 0;
        // safeUnbox turns a null checked value into false, so an unset item is treated as
        // unchecked.
        if (checkedDirty != 0) {
            // read auto-unboxed checked
            checkedUnboxed = ViewDataBinding.safeUnbox(checked);
            if (checkedDirty != 0) {
                if (checkedUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (checkedUnboxed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0) {
                // The item layout is shown only while checked; unchecked or null hides it with
                // GONE.
                itemLayoutVisibility = checkedUnboxed ? View.VISIBLE : View.GONE;
            }
        }

        // A null position unboxes to 0 and yields "0"; when position is clean the string stays
        // null and is never used.
        long positionDirty = dirtyFlags & 0x60L;
        String positionString = positionDirty != 0
                ? String.valueOf(ViewDataBinding.safeUnbox(position)) : null;

        boolean resultRight = false;
        // 0x400 marks a checked item, so the result is read only then, through
        // provideResult().isRight(), with false for any null along the chain.
        if ((dirtyFlags & 0x400L) != 0) {
            if (bean != null) {
                // read bean.gameModel
                beanGameModel = bean.getGameModel();
            }
            updateRegistration(2, beanGameModel);

            Result result = null;
            if (beanGameModel != null) {
                // read bean.gameModel.provideResult()
                result = beanGameModel.provideResult();
            }
            if (result != null) {
                // read bean.gameModel.provideResult().isRight()
                resultRight = result.isRight();
            }
        }

        // For example, audio "a.mp3" matching the playing field sets 0x1000 and a non-empty name,
        // so the animation runs; a null name never runs it.
        boolean audioIconRunning = (dirtyFlags & 0x1000L) != 0 ? !TextUtils.isEmpty(beanGameModelGetAudio) : false;
        long selectedDirty = dirtyFlags & 0x55L;
        // An unchecked item always reports false, whatever its stored result.
        if (selectedDirty == 0 || !checkedUnboxed) {
            resultRight = false;
        }
        long audioDirty = dirtyFlags & 0x4fL;
        // When the audio inputs are clean or the item is not playing, the animation flag stays
        // off.
        if (audioDirty == 0 || !audioIsPlaying) {
            audioIconRunning = false;
        }

        // batch finished
        if (audioDirty != 0) {
                BindingAdapters.setAnimationRunning(this.audioIcon, audioIconRunning);
        }
        // Text, picture visibility and image load share the game-model inputs and are applied
        // together.
        if ((dirtyFlags & 0x45L) != 0) {
                TextViewBindingAdapter.setText(this.explainText, beanGameModelGetExplain);
                this.pictureView.setVisibility(pictureViewVisibility);
                BindingAdapters.loadImage(this.pictureView, beanGameModelGetImageUrl, 0, 0);
                TextViewBindingAdapter.setText(this.wordText, beanGameModelGetWord);
                // The content description is only set when the build SDK level reported by
                // getBuildSdkInt is 4 or higher.
                if (getBuildSdkInt() >= 4) {
                    this.wordText.setContentDescription(beanGameModelGetIdString);
                }
        }
        // Listeners are attached only on a full rebind, which the constructor triggers; they read
        // the current bean at click time, so later bean changes need no re-attach.
        if ((dirtyFlags & 0x40L) != 0) {
                this.pictureView.setOnClickListener(mCallback2);
                this.audioButton.setOnClickListener(mCallback1);
        }
        if (positionDirty != 0 && getBuildSdkInt() >= 4) {
                this.audioButton.setContentDescription(positionString);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                this.itemLayout.setVisibility(itemLayoutVisibility);
        }
        if (selectedDirty != 0) {
                // The selected look reflects a right result only for a checked item, per the reset
                // above.
                BindingAdapters.setSelectedState((View) this.itemLayout, resultRight);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // The sourceId values match the ids given to the two ClickHandler listeners in the
        // constructor.
        switch(sourceId) {
            // Picture click: nothing opens unless the view, bean and game model are all present;
            // the view is passed along for the transition.
            case 2: {
                ExerciseBean bean = this.bean;

                if (view != null) {
                    view.getContext();
                    if ((bean != null)) {
                        // bean.gameModel
                        BaseGameModel beanGameModel = bean.getGameModel();
                        if ((beanGameModel != null)) {
                            // bean.gameModel.imageUrl
                            String beanGameModelImageUrl = beanGameModel.imageUrl;
                            PictureDetailActivity.startWithTransition(view.getContext(), beanGameModelImageUrl, view);
                        }
                    }
                }
                break;
            }
            // Audio click: the play request is sent only when the view model, bean and game model
            // are all present.
            case 1: {
                ExerciseBean bean = this.bean;
                BaseGamePreviewViewModel viewModel = this.viewModel;

                if (viewModel != null) {
                    if ((bean != null)) {
                        // bean.gameModel
                        BaseGameModel beanGameModel = bean.getGameModel();
                        if ((beanGameModel != null)) {
                            // bean.gameModel.audio
                            String beanGameModelAudio = beanGameModel.audio;
                            viewModel.playAudio(beanGameModelAudio);
                        }
                    }
                }
                break;
            }
        }
    }
}
