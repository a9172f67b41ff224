/*
 * Binds an oral practice screen to a YYOralModel, a Boolean MutableLiveData and a YYOralViewModel
 * held in the presenter field. The model supplies a cover image, a sentence and an explanation.
 * The live data value picks which of the two texts goes into tvSentence and sets the record view's
 * selected state. The presenter's rate-label ObservableField fills tvRate, and a tap on tvRate
 * calls cycleRate. Each setter or observed change ORs a dirty bit, and executeBindings clears the
 * flags under the lock and updates only the views whose bits are set.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.yy.play.oral.YYOralViewModel;

public class YYOralBinding2 extends YYOralBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 5 to 15 hold views that have ids but no binding expressions; together with the
        // root at 0 and the bound views at 1 to 4, the array has 16 entries.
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

    /**
     * Bits: 0x1 model, 0x2 rate label, 0x4 live data, 0x8 presenter, 0x10 invalidate-all. 0x20 and
     * 0x40 are only set inside executeBindings.
     */
    private long mDirtyFlags = -1;

    public YYOralBinding2(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, sViewsWithIds));
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private final android.view.View.OnClickListener mCallback;

    private YYOralBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 3 observable slots: the model in 0, the presenter's rate label in 1 and the live data in
        // 2.
        super(bindingComponent, root, 3,
                (com.welrinix.lib.game.widget.yy.AudioView) bindings[10],
                (com.welrinix.lib.game.widget.yy.AudioView) bindings[15],
                (ConstraintLayout) bindings[6],
                (TextView) bindings[5],
                (Guideline) bindings[8],
                (ImageButton) bindings[11],
                (ImageView) bindings[1],
                (ImageView) bindings[9],
                (ImageView) bindings[14],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (ConstraintLayout) bindings[12],
                (com.welrinix.lib.game.widget.yy.YYPendantStarView) bindings[13],
                (TextView) bindings[2],
                (View) bindings[7]);
        this.ivCover.setTag(null);
        this.recordView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRate.setTag(null);
        this.tvSentence.setTag(null);
        setRootTag(root);
        // There is one listener with source id 1, and onClick ignores the id.
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask in executeBindings.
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
        // The BR.viewModel id is routed to setPresenter.
        if (BR.model == variableId) {
            setModel((YYOralModel) variable);
        }
        else if (BR.liveData == variableId) {
            setLiveData((MutableLiveData<Boolean>) variable);
        }
        else if (BR.viewModel == variableId) {
            setPresenter((YYOralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((YYOralModel) object, fieldId);
            case 1 :
                // Slot 1 holds the presenter's rate-label field registered in executeBindings, so
                // a label change sets 0x2 and refreshes tvRate through mask 0x1a.
                return onSentenceChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(YYOralModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSentenceChanged(ObservableField<java.lang.String> sentence, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataChanged(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable YYOralModel model) {
        updateRegistration(0, model);
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setLiveData(@Nullable MutableLiveData<Boolean> liveData) {
        // Observing the LiveData through slot 2 sends value changes to onLiveDataChanged, which
        // sets 0x4.
        updateLiveDataRegistration(2, liveData);
        this.liveData = liveData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.liveData);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable YYOralViewModel presenter) {
        // The presenter itself is not registered, so only this setter marks 0x8; label changes
        // arrive through slot 1.
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change made during binding
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YYOralModel model = this.model;
        MutableLiveData<Boolean> liveData = this.liveData;
        YYOralViewModel presenter = this.presenter;
        String sentenceText = null;
        // The image URL is read only when the model or invalidate-all bit is set; otherwise it
        // stays null and the image is left untouched.
        String modelImageUrl = (dirtyFlags & 0x11) != 0 && model != null ? model.getImageUrl() : null;
        boolean liveDataValue;

        if ((dirtyFlags & 0x15) != 0) {
            // safeUnbox turns a missing LiveData or a null value into false.
            liveDataValue = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);

            // The branch bits tell the 0x60 step which text to read: true sets 0x40 for the
            // explanation and false sets 0x20 for the sentence.
            if((dirtyFlags & 0x15) != 0) {
                if(liveDataValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        else {
            liveDataValue = false;
        }
        String presenterRateLabel;
        if ((dirtyFlags & 0x1a) != 0) {
            ObservableField<String> rateLabel = null;
            if (presenter != null) {
                rateLabel = presenter.getRateLabel();
            }
            // Re-registering slot 1 with the current presenter's label keeps label notifications
            // tied to that presenter; null clears the slot.
            updateRegistration(1, rateLabel);

            if (rateLabel != null) {
                presenterRateLabel = rateLabel.get();
            }
            else {
                presenterRateLabel = null;
            }
        }
        else {
            presenterRateLabel = null;
        }
        String modelExplain = null;
        String modelSentence = null;
        // Example: with the live data true, only 0x40 is set, so getExplain is called while
        // modelSentence stays null. If neither bit is set, neither getter runs.
        if ((dirtyFlags & 0x60) != 0) {
            modelExplain = (dirtyFlags & 0x40) != 0 && model != null ? model.getExplain() : null;
            modelSentence = (dirtyFlags & 0x20) != 0 && model != null ? model.getSentence() : null;
        }
        // 0x15 includes the model bit, so replacing the model also refreshes the sentence text
        // through the branch chosen above.
        if ((dirtyFlags & 0x15) != 0) {
            // show the explanation instead of the sentence while the live data is true
            sentenceText = liveDataValue ? modelExplain : modelSentence;
        }
        if ((dirtyFlags & 0x11) != 0) {
            BindingAdapters.loadImage(this.ivCover, modelImageUrl, 0, 0);
        }
        // The selected state depends only on the live data (0x14); a model change alone does not
        // touch it.
        if ((dirtyFlags & 0x14) != 0) {
            BindingAdapters.setSelectedState((View) this.recordView, liveDataValue);
        }
        if ((dirtyFlags & 0x10) != 0) {
            this.tvRate.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x1a) != 0) {
            TextViewBindingAdapter.setText(this.tvRate, presenterRateLabel);
        }
        if ((dirtyFlags & 0x15) != 0) {
            TextViewBindingAdapter.setText(this.tvSentence, sentenceText);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The presenter is read at click time, and a tap does nothing while no presenter is set.
        YYOralViewModel presenter = this.presenter;
        boolean presenter1 = false;

        presenter1 = presenter != null;
        if (presenter1) {
            presenter.cycleRate();
        }
    }
}
