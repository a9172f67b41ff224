/*
 * Keeps a word-report row in step with its YYWrModel, its row position and a YYWrReportViewModel,
 * and sends the row's user actions back to that view model. The model and the view model are both
 * registered as observable local fields (0 and 1), so their notifications raise dirty bits through
 * onFieldChange without any setter being called. executeBindings takes a snapshot of the bits and
 * updates only the views whose inputs changed. The listeners are built once in the constructor and
 * attached on a full pass; clicks and check changes pass the row position to the view model.
 */
package com.welrinix.lib.game.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.core.utils.PictureDetailActivity;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.yy.game.YYSimpleGameModel;
import com.welrinix.lib.game.bean.yy.game.detail.YYWrModel;
import com.welrinix.lib.game.ui.homework.report.yy.YYWrReportViewModel;

/**
 * Binds a word row of a report: word, explanation, optional image, check box, and an audio icon
 * that animates while its position is playing. Bits: 0x1 model, 0x2 viewModel or its value, 0x4
 * position, 0x8 the viewModel's checked or playingIndex property, 0x10 full rebind. Callback ids: 1 row click, 2
 * image click, 3 check change.
 */
public class YYWrBinding extends YYWrBindingBase implements com.welrinix.lib.game.generated.callback.CheckedChangeHandler.CheckedListener, com.welrinix.lib.game.generated.callback.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The two click handlers share onClick and are told apart by their ids, 1 and 2; the check
     * handler calls onCheckedChanged.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCheckListener;
    @Nullable
    private final View.OnClickListener mItemClickListener;
    @Nullable
    private final View.OnClickListener mImageClickListener;
    private long mDirtyFlags = -1;

    public YYWrBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root row at 0, the image at 1, the audio icon at 2, the word at 3, the
        // explanation at 4 and the check box at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private YYWrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the model and 1 for the view model.
        super(bindingComponent, root, 2
                , (ImageView) bindings[2]
                , (CheckBox) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
        );
        this.ivAudio.setTag(null);
        this.cbCheck.setTag(null);
        this.tvExplain.setTag(null);
        this.ivImage.setTag(null);
        this.layoutItem.setTag(null);
        this.tvWord.setTag(null);
        setRootTag(root);
        // listeners
        mCheckListener = new com.welrinix.lib.game.generated.callback.CheckedChangeHandler(this, 3);
        mItemClickListener = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 1);
        mImageClickListener = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 2);
        // The first pass runs with only 0x10 set, and every mask below includes it, so all views
        // and listeners get set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The variable ids differ from the setter names: BR.bean sets the model and BR.index the
        // position.
        if (BR.bean == variableId) {
            setModel((YYWrModel) variable);
        } else if (BR.index == variableId) {
            setPosition((Integer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((YYWrReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable YYWrModel Model) {
        // Moves the observer from the previous model to this one, so only the current model's
        // notifications mark this row dirty.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer position) {
        // The position is a plain Integer and is not observed, so a change reaches the views only
        // through this setter.
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    public void setViewModel(@Nullable YYWrReportViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return updateModelField((YYWrModel) object, fieldId);
            case 1:
                return updateViewModelField((YYWrReportViewModel) object, fieldId);
        }
        return false;
    }

    private boolean updateModelField(YYWrModel ModelField, int fieldId) {
        switch (fieldId) {
            // A value notification on the model is treated like setting a new model.
            case BR.value: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean updateViewModelField(YYWrReportViewModel ViewModelField, int fieldId) {
        switch (fieldId) {
            case BR.value: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // The checked and playingIndex properties set 0x8. That bit reaches only the audio
            // animation (0x1e), not the check box, whose state is re-read from the model only under 0x11.
            case BR.playingIndex:
            case BR.checked: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YYWrModel model = this.model;
        Integer position = this.position;
        YYWrReportViewModel viewModel = this.viewModel;
        String modelImageUrl;
        String modelWord;
        String modelExplain;
        boolean modelCheck;
        int modelBindImageUrlToVISIBLEGone;
        String stringValueOfModelId;

        // 0x11 (model or full rebind) drives every view derived from the model: the texts, the
        // image, the check state and the id content description.
        if ((dirtyFlags & 0x11L) != 0) {
            long modelId;
            if (model != null) {
                // read model.imageUrl
                modelImageUrl = model.getImageUrl();
                // read model.word
                modelWord = model.getWord();
                // read model.explain
                modelExplain = model.getExplain();
                // read model.id
                modelId = model.getId();
                // read model.check
                modelCheck = model.isCheck();
            } else {
                // A null model gives id 0 and empty texts, and the image is hidden because the URL
                // is empty.
                modelId = 0L;
                modelCheck = false;
                modelImageUrl = null;
                modelWord = null;
                modelExplain = null;
            }
            // read TextUtils.isEmpty(model.imageUrl)
            boolean modelImageUrlIsEmpty = TextUtils.isEmpty(modelImageUrl);
            // read String.valueOf(model.id)
            stringValueOfModelId = String.valueOf(modelId);

            if ((dirtyFlags & 0x11L) != 0) {
                if (modelImageUrlIsEmpty) {
                    // Bits 0x20 and 0x40 only mark, in the local copy, which branch was taken;
                    // nothing below reads them.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // image is hidden when there is no image url
            modelBindImageUrlToVISIBLEGone = modelImageUrlIsEmpty ? View.GONE : View.VISIBLE;
        } else {
            modelCheck = false;
            modelImageUrl = null;
            modelWord = null;
            stringValueOfModelId = null;
            modelBindImageUrlToVISIBLEGone = 0;
            modelExplain = null;
        }
        boolean playingIndexPosition;
        String positionOnString;
        // 0x1e covers every input except the model: the view model, the position, a checked or
        // playingIndex change, or a full rebind.
        if ((dirtyFlags & 0x1eL) != 0) {
            // read safeUnbox(position)
            int safeUnboxPosition = ViewDataBinding.safeUnbox(position);
            int playingIndex = 0;
            if (viewModel != null) {
                // read viewModel.playingIndex
                playingIndex = viewModel.getPlayingIndex();
            }
            // The position text is built only when the position changed or on a full rebind, and
            // serves only as the row's content description.
            if ((dirtyFlags & 0x14L) != 0) {
                // read String.valueOf(safeUnbox(position))
                positionOnString = String.valueOf(safeUnboxPosition);
            } else {
                positionOnString = null;
            }
            // read playingIndex == safeUnbox(position)
            playingIndexPosition = (playingIndex) == (safeUnboxPosition);
        } else {
            playingIndexPosition = false;
            positionOnString = null;
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Example: with playingIndex 3, only the row at position 3 animates, and each other
            // row sharing this view model stops its animation on the same notification.
            com.welrinix.lib.game.adapter.BindingAdapters.setAnimationRunning(this.ivAudio, playingIndexPosition);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The check state is written before the listeners are attached further down. On the
            // first pass this does not reach setItemChecked; on later model changes the listener
            // is already in place, and a changed state is reported to it.
            CompoundButtonBindingAdapter.setChecked(this.cbCheck, modelCheck);
            TextViewBindingAdapter.setText(this.tvExplain, modelExplain);
            this.ivImage.setVisibility(modelBindImageUrlToVISIBLEGone);
            com.welrinix.lib.game.adapter.BindingAdapters.loadImage(this.ivImage, modelImageUrl, 0, 0);
            TextViewBindingAdapter.setText(this.tvWord, modelWord);
            // setContentDescription exists from API level 4; the word's description is the model
            // id as text, so id 42 gives "42".
            if (getBuildSdkInt() >= 4) {
                this.tvWord.setContentDescription(stringValueOfModelId);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full rebind; later passes leave them unchanged.
            CompoundButtonBindingAdapter.setListeners(this.cbCheck, (CompoundButton.OnCheckedChangeListener)mCheckListener, (androidx.databinding.InverseBindingListener)null);
            this.ivImage.setOnClickListener(mImageClickListener);
            this.layoutItem.setOnClickListener(mItemClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.layoutItem.setContentDescription(positionOnString);
            }
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton observer, boolean field) {
        // The new checked state and the position, which may be null, are passed to setItemChecked;
        // without a view model nothing happens.
        Integer position = this.position;
        // viewModel != null
        boolean viewModelNumber0 = false;
        YYWrReportViewModel viewModel = this.viewModel;

        viewModelNumber0 = (viewModel) != (null);
        if (viewModelNumber0) {
            viewModel.setItemChecked(position, field);
        }
    }
    @Override
    public final void onClick(int sourceId, View observer) {
        // Id 1 is the row click: the view model plays audio starting from this row's position.
        if (sourceId == 1) {
            Integer position = this.position;
            // viewModel != null
            boolean viewModelNumber0 = false;
            YYWrReportViewModel viewModel = this.viewModel;

            viewModelNumber0 = (viewModel) != (null);
            if (viewModelNumber0) {
                viewModel.playAudioFrom(position);
            }
        } else if (sourceId == 2) {
            YYSimpleGameModel model = this.model;

            // Id 2 is the image click. It calls startWithTransition with the model's image URL and
            // the clicked view, and does nothing if the view or the model is null.
            if (observer != null) {
                // read observer.getContext()
                Context observerGetContext = observer.getContext();
                if (model != null) {
                    // read model.imageUrl
                    String modelImageUrl = model.getImageUrl();

                    PictureDetailActivity.startWithTransition(observerGetContext, modelImageUrl, observer);
                }
            }
        }
    }
}
