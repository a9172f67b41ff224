/*
 * Binds one row of an oral-practice report: a check box, sentence text, star rating and a play
 * button whose animation runs while this row's position equals the view model's playing index.
 * Setters mark model 0x1, view model 0x2 and position 0x4, a playingIndex change marks 0x8, and
 * invalidateAll sets 0x10. executeBindings applies only the groups whose masks meet those bits.
 * Taps and check toggles come back through ClickHandler and CheckedChangeHandler, which forward
 * them to the view model with this row's position.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.core.widget.RatingBar;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel;
import com.welrinix.lib.game.generated.callback.CheckedChangeHandler;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.homework.report.yy.YYOralReportViewModel;

public class YyOralReportBinding extends OralResultItemBinding
        implements ClickHandler.ClickCallback, CheckedChangeHandler.CheckedListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * All ones at first; the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    @Nullable
    private final CheckBox.OnCheckedChangeListener checkedListener;

    public YyOralReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views land in bindings[0..4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public void setModel(@Nullable YYOralModel Model) {
        // Slot 0 observes the model, which is announced under BR.item, the id setVariable maps to
        // this setter.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Example: a playingIndex change sets 0x8, which misses 0x11 and 0x10, so only the play
     * animation is recomputed; a new model (0x1) refreshes check state, text and stars but not the
     * animation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final YYOralModel model = this.model;
        final Integer position = this.position;
        boolean modelIsPlaying = false;
        String modelSentence = null;
        int modelGetStar = 0;
        int modelTotalStar = 0;
        boolean modelCheck = false;
        final YYOralReportViewModel viewModel = this.viewModel;

        // A null model gives zero stars, an unchecked box and null text.
        if ((dirtyFlags & 0x11L) != 0) {
            if (model != null) {
                // read model.getStar
                modelGetStar = model.getGetStar();
                // read model.sentence
                modelSentence = model.getSentence();
                // read model.totalStar
                modelTotalStar = model.getTotalStar();
                // read model.check
                modelCheck = model.isCheck();
            }
        }
        // Example: playing index 3 and position 3 start the animation, and position 4 stops it. A
        // null position counts as 0, as does the index when there is no view model, so both null
        // make the row count as playing.
        if ((dirtyFlags & 0x1eL) != 0) {
            // this row is playing when its position equals the view model's playing index
            int positionValue = ViewDataBinding.safeUnbox(position);
            modelIsPlaying = (viewModel != null ? viewModel.getPlayingIndex() : 0) == positionValue;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, modelCheck);
            TextViewBindingAdapter.setText(this.sentenceText, modelSentence);
            this.ratingBar.setNumStars(modelTotalStar);
            this.ratingBar.setRating(modelGetStar);
        }
        // The listener objects never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs after the checked state is set above, so the first bind's setChecked happens
            // before this listener exists.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, this.checkedListener, null);
            this.playButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            BindingAdapters.setAnimationRunning(this.playButton, modelIsPlaying);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns, dropping other bits; 0x10 meets every mask, so the next pass redraws
            // everything and attaches the listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model and slot 1 the view model, matching their updateRegistration calls.
        switch (localFieldId) {
            case 0:
                return onModelChanged((YYOralModel) object, fieldId);
            case 1:
                return onViewModelChanged((YYOralReportViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false and change nothing.
        if (BR.item == variableId) {
            setModel((YYOralModel) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((YYOralReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private YyOralReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, then the check box, sentence, play button and rating bar from
        // binding indexes 4, 1, 2 and 3.
        super(bindingComponent, root, 2
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (RatingBar) bindings[3]
        );
        this.checkBox.setTag(null);
        this.sentenceText.setTag(null);
        this.playButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        checkedListener = new CheckedChangeHandler(this, 2);
        // Called after both handlers exist, because the first bind attaches them.
        invalidateAll();
    }

    public void setPosition(@Nullable Integer Position) {
        // Position is not observed, only replaced; 0x4 meets only the 0x1e mask, so it recomputes
        // just the playing state.
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable YYOralReportViewModel ViewModel) {
        // Slot 1 routes view model notifications, including playingIndex, to onViewModelChanged.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onModelChanged(YYOralModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * BR._all marks 0x2 and playingIndex marks 0x8; both reach only the play-animation mask, so a
     * row redraws nothing else when playback moves.
     */
    private boolean onViewModelChanged(YYOralReportViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.playingIndex) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = this.position;
        // viewModel
        final YYOralReportViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // viewModel.playAudioFrom(position)
            viewModel.playAudioFrom(position);
        }
    }

    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton button, boolean isChecked) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = this.position;
        // viewModel
        final YYOralReportViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // viewModel.setOralChecked(position, isChecked)
            viewModel.setOralChecked(ViewDataBinding.safeUnbox(position), isChecked);
        }
    }
}
