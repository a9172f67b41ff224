/*
 * Binds one list row with a checkbox, sentence text, a play button and a star rating to three
 * variables: the OralModel item, the row position and the report view model. Each setter and each
 * observed-field callback sets its own bit in mDirtyFlags and requests a rebind: 0x1 item, 0x2
 * view model, 0x4 position, 0x8 item check, 0x10 playing index, 0x20 invalidate all.
 * executeBindings takes a snapshot of the bits and updates only the views whose mask intersects
 * it. Checkbox and play-button events come back through onCheckedChanged and onClick, which pass
 * the current position to the view model.
 */
package com.welrinix.lib.game.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OralItemBindingImpl extends OralItemBinding implements com.welrinix.lib.game.generated.callback.CheckedChangeHandler.CheckedListener, com.welrinix.lib.game.generated.callback.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so none of the five slots is located by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    /**
     * Created once in the constructor with source id 2 and attached to the checkbox on a full
     * rebind; its events arrive in onCheckedChanged.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCheckedListener;
    /**
     * Created with source id 1 and attached to the play button; taps arrive in onClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickListener;

    public OralItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OralItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 is the number of observable objects this binding can register, matching local field
        // ids 0 (item) and 1 (view model) in onFieldChange; bindings[1] to [4] become the sentence
        // text, play button, rating bar and checkbox.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.welrinix.lib.core.widget.RatingBar) bindings[3]
            );
        this.checkBox.setTag(null);
        this.sentenceText.setTag(null);
        this.playButton.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        // listeners
        mCheckedListener = new com.welrinix.lib.game.generated.callback.CheckedChangeHandler(this, 2);
        mClickListener = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit; each mask in executeBindings (0x29, 0x20, 0x21,
                // 0x36) contains it, so a full pass refreshes every view and attaches both
                // listeners.
                mDirtyFlags = 0x20L;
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
        // The item, position and vm ids map to the three setters; any other id returns false.
        if (com.welrinix.lib.game.BR.item == variableId) {
            setOralModel((com.welrinix.lib.game.bean.game.OralModel) variable);
        }
        else if (com.welrinix.lib.game.BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (com.welrinix.lib.game.BR.vm == variableId) {
            setViewModel((com.welrinix.lib.game.ui.homework.report.OralReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOralModel(@Nullable com.welrinix.lib.game.bean.game.OralModel OralModel) {
        // Registers the item as observable local field 0, so its property changes reach
        // onOralModelChanged without a new setOralModel call.
        updateRegistration(0, OralModel);
        this.oralModel = OralModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welrinix.lib.game.BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position is stored but not observed; it feeds the playing-index comparison and is read
        // by both callbacks at event time.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.welrinix.lib.game.BR.position);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.homework.report.OralReportViewModel ViewModel) {
        // The view model becomes observable local field 1, so a playingIndex change refreshes the
        // play-button animation without a full rebind.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welrinix.lib.game.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells the base class that a rebind is needed; unknown local ids
                // return false.
                return onOralModelChanged((com.welrinix.lib.game.bean.game.OralModel) object, fieldId);
            case 1 :
                return onViewModelChanged((com.welrinix.lib.game.ui.homework.report.OralReportViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onOralModelChanged(com.welrinix.lib.game.bean.game.OralModel OralModel, int fieldId) {
        // _all means every property may have changed, so it is handled like a new item (0x1); a
        // change to check alone sets only 0x8 and refreshes just the checkbox.
        if (fieldId == com.welrinix.lib.game.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.welrinix.lib.game.BR.check) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.welrinix.lib.game.ui.homework.report.OralReportViewModel ViewModel, int fieldId) {
        // _all counts as a replaced view model (0x2), and playingIndex alone sets 0x10; both bits
        // are in the playing-index mask 0x36.
        if (fieldId == com.welrinix.lib.game.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.welrinix.lib.game.BR.playingIndex) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when a source is null: a null item gives an
        // unchecked box, a null sentence and zero stars.
        boolean oralModelCheck = false;
        float oralModelGetStar = 0f;
        java.lang.String oralModelSentence = null;
        int viewModelPlayingIndex = 0;
        com.welrinix.lib.game.bean.game.OralModel oralModel = this.oralModel;
        int positionInt = 0;
        int oralModelTotalStar = 0;
        boolean viewModelPlayingIndexPosition = false;
        java.lang.Integer position = this.position;
        com.welrinix.lib.game.ui.homework.report.OralReportViewModel viewModel = this.viewModel;

        // 0x29 is invalidate all, item or item.check, the three causes that can change the
        // checkbox state.
        if ((dirtyFlags & 0x29L) != 0) {
            // Sentence and stars depend only on the item itself (0x21), so a change to check alone
            // skips these reads.
            if ((dirtyFlags & 0x21L) != 0) {
                if (oralModel != null) {
                    // read oralModel.getStar
                    oralModelGetStar = oralModel.getStar;
                    // read oralModel.sentence
                    oralModelSentence = oralModel.sentence;
                    // read oralModel.totalStar
                    oralModelTotalStar = oralModel.totalStar;
                }
            }
            if (oralModel != null) {
                // read oralModel.check
                oralModelCheck = oralModel.isCheck();
            }
        }
        // 0x36 is invalidate all, playing index, position or view model; any of these can change
        // whether this row is the one playing.
        if ((dirtyFlags & 0x36L) != 0) {
                // A null position unboxes to 0, so a row without a position compares as row 0.
                positionInt = androidx.databinding.ViewDataBinding.safeUnbox(position);

                if (viewModel != null) {
                    // read viewModel.playingIndex
                    viewModelPlayingIndex = viewModel.getPlayingIndex();
                }

                // Example: position 2 and playingIndex 2 give true, so setAnimationRunning
                // receives true; playingIndex 3 gives false.
                viewModelPlayingIndexPosition = viewModelPlayingIndex == positionInt;
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, oralModelCheck);
        }
        // The listeners never change after construction, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, mCheckedListener, null);
            this.playButton.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceText, oralModelSentence);
            this.ratingBar.setNumStars(oralModelTotalStar);
            this.ratingBar.setRating(oralModelGetStar);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            com.welrinix.lib.game.adapter.BindingAdapters.setAnimationRunning(this.playButton, viewModelPlayingIndexPosition);
        }
    }
    // callback impls
    @Override
    public final void onCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Both fields are read at event time, so the call uses the most recently bound view model
        // and position.
        com.welrinix.lib.game.ui.homework.report.OralReportViewModel viewModel = this.viewModel;
        java.lang.Integer position = this.position;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the event is dropped; the position is passed boxed and can be null.
        if (viewModelJavaLangObjectNull) {
            viewModel.setExerciseChecked(position, callbackArg_1);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        com.welrinix.lib.game.ui.homework.report.OralReportViewModel viewModel = this.viewModel;
        java.lang.Integer position = this.position;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Passes the play-button tap on with this row's current position.
            viewModel.playAudioFrom(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
