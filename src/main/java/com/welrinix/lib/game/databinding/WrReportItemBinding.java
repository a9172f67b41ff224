/*
 * Binds one report row for a WrModel item at a list index: a word, an explanation, an image, a
 * play icon, a check box and the root layout. The item (local id 0) and the view model (local id
 * 1) are observed. The item's check property sets 0x8 and the view model's playingIndex sets 0x10,
 * while the setters set 0x1 (item), 0x2 (view model) and 0x4 (index), and invalidateAll sets 0x20.
 * executeBindings uses these bits to refresh only the views that the changed data feeds. A root
 * click plays audio from this index, an image click opens the picture, and toggling the check box
 * reports the new state for this index.
 */
package com.welrinix.lib.game.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.adapter.BindingAdapters;

public class WrReportItemBinding extends WrReportBindingBase implements com.welrinix.lib.game.generated.callback.CheckedChangeHandler.CheckedListener, com.welrinix.lib.game.generated.callback.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;

    public WrReportItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 the image, 2 the play icon, 3 the word text, 4 the
        // explanation text and 5 the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WrReportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[2]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
        );
        this.playIcon.setTag(null);
        this.checkBox.setTag(null);
        this.explainText.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        this.wordText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 2);
        mCallback2 = new com.welrinix.lib.game.generated.callback.CheckedChangeHandler(this, 3);
        mCallback1 = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 passes every mask in executeBindings and is the only bit that attaches the
            // listeners.
            mDirtyFlags = 0x20L;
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
        if (BR.item == variableId) {
            setItem((com.welrinix.lib.game.bean.game.WrModel) variable);
        } else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.homework.report.WrReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.welrinix.lib.game.bean.game.WrModel Item) {
        // Observed as field 0, so both BR._all and BR.check notifications from the item reach
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * The Integer index is not observable, so it is only stored; bit 0x4 feeds the play icon
     * (0x36) and the root's content description (0x24).
     */
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.homework.report.WrReportViewModel ViewModel) {
        // Observed as field 1, so a BR.playingIndex notification restarts or stops the play icon
        // animation without rebinding the texts.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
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
                return onChangeItem((com.welrinix.lib.game.bean.game.WrModel) object, fieldId);
            case 1:
                return onChangeViewModel((com.welrinix.lib.game.ui.homework.report.WrReportViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.welrinix.lib.game.bean.game.WrModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.welrinix.lib.game.ui.homework.report.WrReportViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.playingIndex) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a notification that arrives during the
        // pass sets new bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemImageUrl = null;
        boolean ItemIsCheck = false;
        java.lang.String ItemWord = null;
        java.lang.String ItemExplain = null;
        long ItemId = 0;
        java.lang.String stringValueOfItemId = null;
        boolean TextUtilsIsEmptyItemImageUrl = false;
        int ItemImageUrlImageViewGONEImageViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIndex = 0;
        int ViewModelPlayingIndex = 0;
        java.lang.String stringValueOfIndex = null;
        boolean ViewModelPlayingIndexEqualsIndex = false;
        java.lang.Integer Index = mIndex;
        com.welrinix.lib.game.ui.homework.report.WrReportViewModel ViewModel = mViewModel;
        com.welrinix.lib.game.bean.game.WrModel Item = mItem;

        if ((dirtyFlags & 0x29L) != 0) {
            // Text and image values are read only for a whole-item change or a full rebind (0x1 |
            // 0x20).
            if ((dirtyFlags & 0x21L) != 0) {
                if (Item != null) {
                    // read Item.imageUrl
                    ItemImageUrl = Item.imageUrl;
                    // read Item.word
                    ItemWord = Item.word;
                    // read Item.explain
                    ItemExplain = Item.explain;
                    // read Item.id
                    ItemId = Item.id;
                }
                // read android.text.TextUtils.isEmpty(Item.imageUrl)
                TextUtilsIsEmptyItemImageUrl = TextUtils.isEmpty(ItemImageUrl);
                // read String.valueOf(Item.id)
                stringValueOfItemId = String.valueOf(ItemId);
                if ((dirtyFlags & 0x21L) != 0) {
                    if (TextUtilsIsEmptyItemImageUrl) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // read android.text.TextUtils.isEmpty(Item.imageUrl) ? View.GONE : View.VISIBLE
                ItemImageUrlImageViewGONEImageViewVISIBLE = TextUtilsIsEmptyItemImageUrl ? View.GONE : View.VISIBLE;
            }
            // The check state is read for item, check or full changes (0x29).
            if (Item != null) {
                // read Item.isCheck
                ItemIsCheck = Item.isCheck();
            }
        }

        // 0x36 covers the view model, index, playingIndex and full bits, which are all the inputs
        // of the playing comparison.
        if ((dirtyFlags & 0x36L) != 0) {
            // A null index unboxes to 0.
            androidxDatabindingViewDataBindingSafeUnboxIndex = ViewDataBinding.safeUnbox(Index);
            if (ViewModel != null) {
                // read ViewModel.playingIndex
                ViewModelPlayingIndex = ViewModel.getPlayingIndex();
            }
            if ((dirtyFlags & 0x24L) != 0) {
                // read String.valueOf(index)
                stringValueOfIndex = String.valueOf(androidxDatabindingViewDataBindingSafeUnboxIndex);
            }
            // read ViewModel.playingIndex == index
            ViewModelPlayingIndexEqualsIndex = ViewModelPlayingIndex == androidxDatabindingViewDataBindingSafeUnboxIndex;
        }

        if ((dirtyFlags & 0x36L) != 0) {
            BindingAdapters.setAnimationRunning(this.playIcon, ViewModelPlayingIndexEqualsIndex);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // On the first pass this runs before the listener below is attached, so setting the
            // initial state does not call setExerciseChecked.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, ItemIsCheck);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // With no inverse listener the box does not write back to the item; toggles reach the
            // view model only through mCallback2.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback2, (androidx.databinding.InverseBindingListener)null);
            this.imageView.setOnClickListener(mCallback3);
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.explainText, ItemExplain);
            // The image is hidden with GONE when its URL is empty, so it takes no space in the
            // layout.
            this.imageView.setVisibility(ItemImageUrlImageViewGONEImageViewVISIBLE);
            BindingAdapters.loadImage(this.imageView, ItemImageUrl, 0, 0);
            TextViewBindingAdapter.setText(this.wordText, ItemWord);
            if(getBuildSdkInt() >= 4) {
                // The word text's content description carries the item id, and the root's carries
                // the list index.
                this.wordText.setContentDescription(stringValueOfItemId);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(stringValueOfIndex);
            }
        }
    }

    // callback impls
    @Override
    public final void onCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The check box's new state is passed with this row's index; a null index is sent as 0,
        // and nothing happens without a view model.
        com.welrinix.lib.game.ui.homework.report.WrReportViewModel ViewModel = mViewModel;
        java.lang.Integer Index = mIndex;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModel = false;

        androidxDatabindingViewDataBindingSafeUnboxViewModel = androidx.databinding.ViewDataBinding.safeUnbox(ViewModel != null);
        if (androidxDatabindingViewDataBindingSafeUnboxViewModel) {

            ViewModel.setExerciseChecked(androidx.databinding.ViewDataBinding.safeUnbox(Index), callbackArg_1);
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        switch (sourceId) {
            case 1: {
                com.welrinix.lib.game.ui.homework.report.WrReportViewModel ViewModel = mViewModel;
                java.lang.Integer Index = mIndex;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModel = false;
                boolean androidxDatabindingViewDataBindingSafeUnboxIndex = false;

                androidxDatabindingViewDataBindingSafeUnboxIndex = androidx.databinding.ViewDataBinding.safeUnbox(Index != null);
                androidxDatabindingViewDataBindingSafeUnboxViewModel = androidx.databinding.ViewDataBinding.safeUnbox(ViewModel != null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModel) {

                    // A missing index is unboxed to 0, so playback starts from the first answer.
                    ViewModel.playAudioFrom(androidx.databinding.ViewDataBinding.safeUnbox(Index));
                }
                break;
            }
            // The image click needs the clicked view for the context and the transition, and a
            // bound item for its image URL, which is passed even when empty.
            case 2: {
                com.welrinix.lib.game.bean.game.WrModel Item = mItem;
                boolean androidxDatabindingViewDataBindingSafeUnboxItem = false;
                java.lang.String ItemImageUrl = null;
                if (callbackArg_0 != null) {
                    androidxDatabindingViewDataBindingSafeUnboxItem = androidx.databinding.ViewDataBinding.safeUnbox(Item != null);
                    if (androidxDatabindingViewDataBindingSafeUnboxItem) {
                        ItemImageUrl = Item.imageUrl;

                        com.welrinix.lib.core.utils.PictureDetailActivity.startWithTransition(callbackArg_0.getContext(), ItemImageUrl, callbackArg_0);
                    }
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
