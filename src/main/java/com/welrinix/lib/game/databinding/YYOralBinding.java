/*
 * Binds a practice screen. A model supplies an image URL, a sentence and an explanation; a Boolean
 * LiveData chooses which of the two texts is shown; and a presenter supplies a speed label and
 * handles clicks on it. Setters and change callbacks OR bits into mDirtyFlags: 0x1 for the model,
 * 0x2 for the speed field, 0x4 for playing, 0x8 for the presenter and 0x10 for a full refresh.
 * Each then requests a rebind. executeBindings reads the playing value first, records it as a
 * branch bit in its local copy, and uses that bit to fetch only the text that will be shown.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.yy.play.or.YYOrViewModel;

/**
 * Implements ClickCallback so the ClickHandler built in the constructor can route speed label
 * clicks to onClick.
 */
public class YYOralBinding extends YYGameOrBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions; mapBindings puts them at indexes 5 to 15 for
        // the super constructor.
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.game_count, 5);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.container, 6);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.v_line, 7);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.guide, 8);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.iv_dino, 9);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.av_play_original, 10);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.ib_next, 11);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.record_audio, 12);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.record_audio_star, 13);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.iv_record, 14);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.av_play_record, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // bit mask of bindings that still have to be refreshed
    private long mDirtyFlags = -1L;

    public YYOralBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are sixteen slots: 0 is the root, 1 to 4 are the views written below, and 5 to 15
        // are the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private YYOralBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is the model, 1 is the presenter's speed text field and 2 is
        // the playing LiveData.
        super(bindingComponent, root, 3
            , (com.welrinix.lib.game.widget.yy.AudioView) bindings[10]
            , (com.welrinix.lib.game.widget.yy.AudioView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.welrinix.lib.game.widget.yy.YYPendantStarView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.dinoImage.setTag(null);
        this.languageSwitchImg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.speedLabelView.setTag(null);
        this.tvSentence.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask read from mDirtyFlags contains 0x10, so this bit forces every value
                // to be computed and every view to be written, the click listener included.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Three variables are accepted. BR.viewModel goes to setPresenter, so the presenter is
        // bound under the viewModel name.
        if (BR.model == variableId) {
            setModel((com.welrinix.lib.game.bean.yy.game.detail.YYOralModel) variable);
        }
        else if (BR.playing == variableId) {
            setPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (BR.viewModel == variableId) {
            setPresenter((com.welrinix.lib.game.ui.game.yy.play.or.YYOrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welrinix.lib.game.bean.yy.game.detail.YYOralModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPlaying(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Playing) {
        // Uses the LiveData registration for slot 2, so a new value reaches onChangePlaying the
        // way an observable change does.
        updateLiveDataRegistration(2, Playing);
        this.mPlaying = Playing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.playing);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.welrinix.lib.game.ui.game.yy.play.or.YYOrViewModel Presenter) {
        // No slot is registered for the presenter itself. Only its speed text field is registered,
        // later, in executeBindings.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model, slot 1 is the speed text field and slot 2 is the playing LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.welrinix.lib.game.bean.yy.game.detail.YYOralModel) object, fieldId);
            case 1 :
                return onChangeSentence((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.welrinix.lib.game.bean.yy.game.detail.YYOralModel ModelObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSentence(androidx.databinding.ObservableField<java.lang.String> SentenceObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PlayingLiveDatabindinghelperLiveDataBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so changes made during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YYOralModel model = mModel;
        LiveData<Boolean> playing = mPlaying;
        YYOrViewModel presenter = mPresenter;
        String sentenceText = null;
        // The image URL is read only when the model or a full refresh is pending. Otherwise it
        // stays null, and the same 0x11 mask skips loadImage below.
        String modelImageUrl = (dirtyFlags & 0x11L) != 0 && model != null ? model.getImageUrl() : null;
        // 0x15 stands for model, playing or full refresh. The shown text depends on both the model
        // and the playing value, so a change to either recomputes it.
        long playingFlags = dirtyFlags & 0x15L;
        boolean playingValueBooleanTrue;

        if (playingFlags != 0) {
            // A null LiveData or a null value unboxes to false.
            playingValueBooleanTrue = ViewDataBinding.safeUnbox(playing != null ? playing.getValue() : null);

                if(playingFlags != 0) {
                    // These branch bits live only in the local copy: 0x40 when playing and 0x20
                    // otherwise. The text step below reads them to fetch just the string it needs.
                    if(playingValueBooleanTrue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        } else {
            playingValueBooleanTrue = false;
        }

        // 0x1a stands for speed field, presenter or full refresh. The field is re-registered in
        // slot 1 so that later changes to it reach onChangeSentence.
        long speedLabelFlags = dirtyFlags & 0x1aL;
        String presenterSpeedLabelGet;
        if (speedLabelFlags != 0) {
            ObservableField<String> speedLabel;
            if (presenter != null) {
                speedLabel = presenter.getSpeedText();
            } else {
                speedLabel = null;
            }
            updateRegistration(1, speedLabel);

            if (speedLabel != null) {
                presenterSpeedLabelGet = speedLabel.get();
            } else {
                presenterSpeedLabelGet = null;
            }
        } else {
            presenterSpeedLabelGet = null;
        }

        String modelExplain;
        String modelSentence;
        // Exactly one branch bit is set when 0x15 was pending, so one of these stays null. For
        // example, while playing, getExplain is called and getSentence is not.
        if ((dirtyFlags & 0x60L) != 0) {
            modelExplain = (dirtyFlags & 0x40L) != 0 && model != null ? model.getExplain() : null;
            modelSentence = (dirtyFlags & 0x20L) != 0 && model != null ? model.getSentence() : null;
        } else {
            modelSentence = null;
            modelExplain = null;
        }

        long sentenceFlags = dirtyFlags & 0x15L;
        // A null model gives null text in either state.
        if (sentenceFlags != 0) {
            // explanation while playing, the sentence otherwise
            sentenceText = playingValueBooleanTrue ? modelExplain : modelSentence;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.loadImage(this.dinoImage, modelImageUrl, 0, 0);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The selected state mirrors the playing value. It updates on a playing change or a
            // full refresh, but not on a model change.
            BindingAdapters.setSelectedState((View) this.languageSwitchImg, playingValueBooleanTrue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The handler object is fixed at construction, so it needs attaching only on a full
            // refresh.
            this.speedLabelView.setOnClickListener(clickListener);
        }
        if (speedLabelFlags != 0) {
            TextViewBindingAdapter.setText(this.speedLabelView, presenterSpeedLabelGet);
        }
        if (sentenceFlags != 0) {
            TextViewBindingAdapter.setText(this.tvSentence, sentenceText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welrinix.lib.game.ui.game.yy.play.or.YYOrViewModel presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter bound, a click is ignored; otherwise each click calls nextSpeed.
        if (presenterJavaLangObjectNull) {
            presenter.nextSpeed();
        }
    }
}
