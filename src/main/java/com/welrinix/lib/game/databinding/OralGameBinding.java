/*
 * Binds an oral-practice game layout to three variables: a YYOralModel, a Boolean MutableLiveData
 * and a YYOralStViewModel. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the values whose inputs
 * changed into the image, the audio view, the rate label and the sentence text. The model, the
 * LiveData and the view model's rate-label ObservableField are registered as observed fields, so
 * their change notifications arrive through onFieldChange and mark the same bits. A click on the
 * rate view goes through a ClickHandler back to onClick, which asks the view model to cycle the
 * rate.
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
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.yy.play.oral.YYOralStViewModel;
import com.welrinix.lib.game.widget.yy.AudioView;
import com.welrinix.lib.game.widget.yy.YYPendantStarView;

public class OralGameBinding extends BaseOralBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slot 0 is the root, and slots 1 to 4
     * are absent here because those views are found through binding tags instead of ids.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(GameViewIds.game_count, 5);
        viewIds.put(GameViewIds.container, 6);
        viewIds.put(GameViewIds.v_line, 7);
        viewIds.put(GameViewIds.guide, 8);
        viewIds.put(GameViewIds.rv, 9);
        viewIds.put(GameViewIds.iv_dino, 10);
        viewIds.put(GameViewIds.av_play_original, 11);
        viewIds.put(GameViewIds.ib_next, 12);
        viewIds.put(GameViewIds.record_audio, 13);
        viewIds.put(GameViewIds.record_audio_star, 14);
        viewIds.put(GameViewIds.iv_record, 15);
        viewIds.put(GameViewIds.comble_one, 16);
        viewIds.put(GameViewIds.comble_one_x, 17);
        viewIds.put(GameViewIds.comble_one_num, 18);
        viewIds.put(GameViewIds.comble_two_num, 19);
        viewIds.put(GameViewIds.av_play_record, 20);
        viewIds.put(GameViewIds.comble, 21);
        viewIds.put(GameViewIds.glisten, 22);
        viewIds.put(GameViewIds.icon, 23);
        viewIds.put(GameViewIds.owl, 24);
        viewIds.put(GameViewIds.round, 25);
        viewIds.put(GameViewIds.comble_x, 26);
        viewIds.put(GameViewIds.comble_img_num, 27);
        viewIds.put(GameViewIds.text, 28);
        viewIds.put(GameViewIds.comble_dialog_text, 29);
        viewIds.put(GameViewIds.star_img_grey, 30);
        viewIds.put(GameViewIds.star_img, 31);
        viewIds.put(GameViewIds.star_img_full, 32);
    }

    /**
     * Bit set of pending work: 0x1 model, 0x2 rate-label field, 0x4 LiveData, 0x8 view model and
     * 0x10 full rebind. Bits 0x20 and 0x40 are set only inside executeBindings, to pick the
     * sentence or the explanation. The field starts with every bit set, and the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public OralGameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 33 slots, indices 0 to 32, which matches the highest slot used in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, includes, viewIds));
    }

    private OralGameBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The 3 is the number of local field observers this binding keeps: one each for the model,
        // the rate-label field and the LiveData, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 3,
                (AudioView) bindings[11],
                (AudioView) bindings[20],
                (ConstraintLayout) bindings[21],
                (TextView) bindings[29],
                (TextView) bindings[27],
                (ImageView) bindings[16],
                (TextView) bindings[18],
                (TextView) bindings[17],
                (TextView) bindings[19],
                (TextView) bindings[26],
                (ConstraintLayout) bindings[6],
                (TextView) bindings[5],
                (ImageView) bindings[22],
                (Guideline) bindings[8],
                (ImageButton) bindings[12],
                (ImageView) bindings[23],
                (ImageView) bindings[1],
                (ImageView) bindings[10],
                (ImageView) bindings[15],
                (ImageView) bindings[3],
                (ImageView) bindings[24],
                (TextView) bindings[4],
                (ConstraintLayout) bindings[13],
                (YYPendantStarView) bindings[14],
                (ImageView) bindings[25],
                (RecyclerView) bindings[9],
                (ImageView) bindings[31],
                (ImageView) bindings[32],
                (ImageView) bindings[30],
                (ImageView) bindings[28],
                (TextView) bindings[2],
                (View) bindings[7]);
        // The views that carry bound expressions were located through their layout tags, and those
        // tags are cleared once the views are held in fields.
        this.sentenceImage
                .setTag(null);
        this.audioView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout
                .setTag(null);
        this.rateView.setTag(null);
        this.sentenceView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new ClickHandler(this, 1);
        // Sets only the full-rebind bit and schedules the first executeBindings, which then writes
        // every bound view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable
                                 YYOralModel Model) {
        // Registers the model as observed field 0, so its change notifications reach
        // onModelChange.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLiveData(@Nullable
                                    MutableLiveData<Boolean> LiveData) {
        // Observed as field 2, so a new value marks bit 0x4 through onLiveDataChange.
        updateLiveDataRegistration(2, LiveData);
        this.liveData = LiveData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.liveData);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable
                                     YYOralStViewModel ViewModel) {
        // The view model itself is not registered; only its rate-label field is, inside
        // executeBindings. Replacing the view model is therefore seen only through this setter.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits under the lock. Any change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YYOralModel model = this.model;

        String modelImageUrl = null;
        String modelExplain = null;
        String modelSentence = null;
        String viewModelRateLabel = null;
        boolean liveDataGetValue = false;
        LiveData liveData = this.liveData;

        YYOralStViewModel viewModel = this.viewModel;

        String stringExplainStringSentence = null;
        ObservableField<String> viewModelRateLabel1 = null;

        // Mask 0x11: the image URL is reread when the model changes or on a full rebind.
        if ((dirtyFlags & 0x11L) != 0) {


            if (model != null) {
                // read model.getImageUrl()
                modelImageUrl = model.getImageUrl();
            }
        }
        // Mask 0x15: the LiveData value is needed whenever the model, the LiveData or a full
        // rebind is pending, because it chooses which model text is shown. safeUnbox turns a null
        // LiveData or a null value into false.
        if ((dirtyFlags & 0x15L) != 0) {


            // read liveData.getValue()
            liveDataGetValue = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            if ((dirtyFlags & 0x15L) != 0) {
                if (liveDataGetValue) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // Only the branch selected above reads from the model. For example, when the LiveData
        // holds true, bit 0x40 is set, getExplain is read and the sentence stays null.
        if ((dirtyFlags & 0x60L) != 0) {


            if ((dirtyFlags & 0x40L) != 0 && model != null) {
                // read model.getExplain()
                modelExplain = model.getExplain();
            }
            if ((dirtyFlags & 0x20L) != 0 && model != null) {
                // read model.getSentence()
                modelSentence = model.getSentence();
            }
        }
        // With a null model both texts are null, so the sentence view is cleared whichever branch
        // was taken.
        if ((dirtyFlags & 0x15L) != 0) {

            // read liveData.getValue() ? model.getExplain() : model.getSentence()
            stringExplainStringSentence = ((liveDataGetValue) ? (modelExplain) : (modelSentence));
        }
        // Mask 0x1a: the rate label is refreshed when the view model is replaced, when its label
        // field fires, or on a full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {

            // read viewModel.getRateLabel()
            viewModelRateLabel1 = null;
            if (viewModel != null) {
                viewModelRateLabel1 = viewModel.getRateLabel();
            }

            // Re-registers field 1 against the current view model's label field. Later changes to
            // that ObservableField then mark bit 0x2 and rebind just the rate view.
            updateRegistration(1, viewModelRateLabel1);

            if (viewModelRateLabel1 != null) {
                // read viewModel.getRateLabel().get()
                viewModelRateLabel = viewModelRateLabel1.get();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            BindingAdapters.loadImage(this.sentenceImage, modelImageUrl, 0, 0);
        }
        // Mask 0x14: the audio view follows the LiveData value only, so a change of the model
        // alone leaves it as it is.
        if ((dirtyFlags & 0x14L) != 0) {

            BindingAdapters.setAudioEnabled(this.audioView, liveDataGetValue);
        }
        // The click listener is attached only on a full rebind, because mCallback29 never changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rateView.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.rateView, viewModelRateLabel);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Shows the explanation when the LiveData holds true, and the sentence otherwise,
            // including when the LiveData is null.
            TextViewBindingAdapter.setText(this.sentenceView, stringExplainStringSentence);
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
            // Overwrites rather than ORs, because bit 0x10 alone is enough: every update mask in
            // executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelChange((YYOralModel) object, fieldId);
            case 1:
                return onTextChange((ObservableField<String>) object, fieldId);
            case 2:
                return onLiveDataChange((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onModelChange(YYOralModel Model, int fieldId) {
        // Only a whole-object notification (BR._all) counts as a change. A notification for a
        // single property of the model returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextChange(ObservableField<String> Text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLiveDataChange(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model ==
                variableId) {
            setModel((YYOralModel) variable);
        } else if (BR.liveData ==
                variableId) {
            setLiveData((MutableLiveData<Boolean>) variable);
        } else if (BR.viewModel ==
                variableId) {
            setViewModel((YYOralStViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        YYOralStViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.cycleRate();
        }
    }

    /**
     * Built once in the constructor and attached to the rate view during executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback29;
}
