/*
 * Binds a play layout to a YYWrModel, a rightFlag LiveData and a YYWrViewModel's speed text.
 * Setters and change callbacks mark bits in mDirtyFlags: 0x1 model, 0x2 speedText field, 0x4
 * rightFlag, 0x8 play view model and 0x10 full rebind. executeBindings snapshots them and derives
 * 0x20 or 0x40 from the rightFlag value, so it reads only the word or only the explain before
 * writing tvWord. The same pass loads the model image into av, sets languageSwitchImg's selected
 * state and shows the speed text on score, whose click calls the view model's nextSpeed.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.yy.game.detail.YYWrModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.yy.play.wr.YYWrViewModel;
import com.welrinix.lib.game.widget.yy.AudioView;
import com.welrinix.lib.game.widget.yy.YYPendantStarView;

public class YyWrPlayBinding extends YyWrPlayBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The 28 views with no bind expression are located by id at bindings indices 5 to 32;
        // indices 0 to 4 hold the root and the four bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_count, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.guide, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.iv_dino, 10);
        sViewsWithIds.put(R.id.av_play_original, 11);
        sViewsWithIds.put(R.id.ib_next, 12);
        sViewsWithIds.put(R.id.record_audio, 13);
        sViewsWithIds.put(R.id.record_audio_star, 14);
        sViewsWithIds.put(R.id.iv_record, 15);
        sViewsWithIds.put(R.id.comble_one, 16);
        sViewsWithIds.put(R.id.comble_one_x, 17);
        sViewsWithIds.put(R.id.comble_one_num, 18);
        sViewsWithIds.put(R.id.comble_two_num, 19);
        sViewsWithIds.put(R.id.av_play_record, 20);
        sViewsWithIds.put(R.id.comble, 21);
        sViewsWithIds.put(R.id.glisten, 22);
        sViewsWithIds.put(R.id.icon, 23);
        sViewsWithIds.put(R.id.owl, 24);
        sViewsWithIds.put(R.id.round, 25);
        sViewsWithIds.put(R.id.comble_x, 26);
        sViewsWithIds.put(R.id.comble_img_num, 27);
        sViewsWithIds.put(R.id.text, 28);
        sViewsWithIds.put(R.id.comble_dialog_text, 29);
        sViewsWithIds.put(R.id.star_img_grey, 30);
        sViewsWithIds.put(R.id.star_img, 31);
        sViewsWithIds.put(R.id.star_img_full, 32);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public YyWrPlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the bindings array size, covering indices 0 through 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private YyWrPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 the model, 1 the speedText field and 2 the rightFlag LiveData.
        super(bindingComponent, root, 3
                , (AudioView) bindings[11]
                , (AudioView) bindings[20]
                , (ConstraintLayout) bindings[21]
                , (TextView) bindings[29]
                , (TextView) bindings[27]
                , (ImageView) bindings[16]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[19]
                , (TextView) bindings[26]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[5]
                , (ImageView) bindings[22]
                , (Guideline) bindings[8]
                , (ImageButton) bindings[12]
                , (ImageView) bindings[23]
                , (ImageView) bindings[1]
                , (ImageView) bindings[10]
                , (ImageView) bindings[15]
                , (ImageView) bindings[3]
                , (ImageView) bindings[24]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[13]
                , (YYPendantStarView) bindings[14]
                , (ImageView) bindings[25]
                , (RecyclerView) bindings[9]
                , (ImageView) bindings[31]
                , (ImageView) bindings[32]
                , (ImageView) bindings[30]
                , (ImageView) bindings[28]
                , (TextView) bindings[2]
                , (View) bindings[7]
        );
        this.av.setTag(null);
        this.languageSwitchImg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.score.setTag(null);
        this.tvWord.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every read and write mask, so this alone rewrites all bound views and
            // attaches the score listener.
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
        // Any id besides model, rightFlag and playViewModel returns false.
        if (BR.model == variableId) {
            setModel((YYWrModel) variable);
        } else if (BR.rightFlag == variableId) {
            setRightFlag((MutableLiveData<Boolean>) variable);
        } else if (BR.playViewModel == variableId) {
            setPlayViewModel((YYWrViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRightFlag(@Nullable MutableLiveData<Boolean> RightFlag) {
        // Registers the LiveData in slot 2 so its updates reach onChangeLiveData; as with any
        // LiveData in data binding, updates arrive only while a lifecycle owner is set on the
        // binding.
        updateLiveDataRegistration(2, RightFlag);
        this.mRightFlag = RightFlag;
        synchronized (this) {
            // 0x4 matches masks 0x15 and 0x14, so a new rightFlag redoes tvWord and
            // languageSwitchImg but not the image or the score text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rightFlag);
        super.requestRebind();
    }

    @Override
    public void setPlayViewModel(@Nullable YYWrViewModel playViewModel) {
        // The view model itself is not registered; only its speedText field is watched, in slot 1,
        // once executeBindings reads it.
        this.mPlayViewModel = playViewModel;
        synchronized (this) {
            // 0x8 lies only in mask 0x1a, so a new view model refreshes just the score text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.playViewModel);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable YYWrModel model) {
        // Slot 0 watches the model, so its BR._all notices set 0x1 just as this setter does.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            // 0x1 matches masks 0x11 and 0x15: the image and tvWord are redone, while
            // languageSwitchImg keeps its state because 0x14 excludes 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeModel((YYWrModel) object, fieldId);
            case 1 :
                return onChangeField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(YYWrModel Model, int fieldId) {
        // Only BR._all counts here and in the other two callbacks; single-property notices are
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeField(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveData(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock means a change arriving mid-bind sets new bits
            // and gets its own pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.welrinix.lib.game.bean.yy.game.detail.YYWrModel model = mModel;
        // model.imageUrl
        java.lang.String modelImage = null;
        LiveData<java.lang.Boolean> rightFlag = mRightFlag;
        ObservableField<java.lang.String> playViewModelSpeedText = null;
        java.lang.String playViewModelSpeedText_get = null;
        // model.explain
        java.lang.String modelExplain = null;
        com.welrinix.lib.game.ui.game.yy.play.wr.YYWrViewModel playViewModel = mPlayViewModel;
        // model.word
        java.lang.String modelWord = null;
        boolean rightFlagValueBoolean = false;
        java.lang.String wordAndRightFlagValueModelWordWordAndRightFlagValueModelExplainDa = null;
        java.lang.Boolean rightFlagValue = null;

        if ((dirtyFlags & 0x11L) != 0) {

                if (model != null) {
                    // read model.imageUrl
                    modelImage = model.getImageUrl();
                }
        }
        // A null LiveData and an unset value both give null, which safeUnbox turns into false.
        if ((dirtyFlags & 0x15L) != 0) {

                // read rightFlag.value
                rightFlagValue = rightFlag != null ? rightFlag.getValue() : null;

                // unbox rightFlag.value
                rightFlagValueBoolean = ViewDataBinding.safeUnbox(rightFlagValue);
            // 0x40 marks a true flag and 0x20 a false one; these bits exist only in this local
            // copy and choose which model string is read below.
            if((dirtyFlags & 0x15L) != 0) {
                if(rightFlagValueBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (playViewModel != null) {
                    // read playViewModel.speedText
                    playViewModelSpeedText = playViewModel.getSpeedText();
                }
            // Even with a null field, this call keeps slot 1 aimed at the current view model's
            // speedText.
            updateRegistration(1, playViewModelSpeedText);

                if (playViewModelSpeedText != null) {
                    // read playViewModel.speedText.get()
                    playViewModelSpeedText_get = playViewModelSpeedText.get();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // Example: with the flag true, 0x40 is set, only explain is read and modelWord
                // stays null; with it false, 0x20 is set and only word is read.
                if ((dirtyFlags & 0x40L) != 0) {
                        if (model != null) {
                            // read model.explain
                            modelExplain = model.getExplain();
                        }
                }

                if ((dirtyFlags & 0x20L) != 0) {
                        if (model != null) {
                            // read model.word
                            modelWord = model.getWord();
                        }
                }
        }
        // tvWord shows model.explain when rightFlag is true and model.word otherwise; a null model
        // gives null text either way.
        if ((dirtyFlags & 0x15L) != 0) {

                // read rightFlag.value ? model.explain : model.word
                wordAndRightFlagValueModelWordWordAndRightFlagValueModelExplainDa = ((rightFlagValueBoolean) ? (modelExplain) : (modelWord));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Runs only on model or full changes; a null model passes a null image url.
            BindingAdapters.loadImage(this.av, modelImage, 0, 0);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Selected follows the flag, so a false or missing flag shows the unselected state.
            BindingAdapters.setSelectedState(this.languageSwitchImg, rightFlagValueBoolean);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener does not depend on data, so it is set only when a full rebind is
            // pending.
            this.score.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // score shows speedText's current value, so a change to that field (slot 1, bit 0x2)
            // updates the label without a new view model.
            TextViewBindingAdapter.setText(this.score, playViewModelSpeedText_get);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.tvWord, wordAndRightFlagValueModelWordWordAndRightFlagValueModelExplainDa);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welrinix.lib.game.ui.game.yy.play.wr.YYWrViewModel playViewModel = mPlayViewModel;
        // playViewModel != null
        boolean playViewModelJavaLangObjectNull = false;

        playViewModelJavaLangObjectNull = (playViewModel) != (null);
        // A tap before a view model is bound does nothing.
        if (playViewModelJavaLangObjectNull) {
            playViewModel.nextSpeed();
        }
    }
}
