/*
 * Binds a sentence exercise screen to a ChyyModel and a ChyyViewModel. Model property
 * notifications set separate dirty bits for sentence, mine, translation and state. executeBindings
 * uses those bits to recompute only what each property feeds: the hint's visibility and enabled
 * state, the voice button shown in state 3, the submit button's visibility and enabled state, and
 * the sentence texts. The view model is never read while binding. It is reached only through three
 * ClickHandler listeners, whose source ids onClick switches on to call showHint, submit or
 * playAudio.
 */
package com.welrinix.lib.game.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.game.ChyyModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.game.ui.game.play.chyy.ChyyViewModel;
import com.welrinix.lib.game.widget.VoiceButton;

public class ChyyBinding extends ChyyBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.rl_head, 6);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.options, 7);
    }

    /**
     * Bits: 0x1 view model, 0x2 model, 0x4 sentence, 0x8 mine, 0x10 translation, 0x20 state, 0x40
     * invalidate-all. Bits 0x80 to 0x1000 are only ORed in inside executeBindings.
     */
    private long mDirtyFlags = -1;

    public ChyyBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root at index 0, the bound views at 1 to 5 and the id-only
        // views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }

    @NonNull
    private final RelativeLayout rootLayout;

    @Nullable
    private final android.view.View.OnClickListener mSkipListener;
    @Nullable
    private final android.view.View.OnClickListener mNextListener;
    @Nullable
    private final android.view.View.OnClickListener mBaseListener;

    private ChyyBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 2 observable slots: the view model in slot 0 and the model in slot 1.
        super(bindingComponent, root, 2,
                (FloatingActionButton) bindings[4],
                (TextView) bindings[3],
                (RecyclerView) bindings[7],
                (LinearLayout) bindings[6],
                (VoiceButton) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.fabSubmit.setTag(null);
        this.tvHint.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.voiceButton.setTag(null);
        this.tvSentenceExplain.setTag(null);
        this.tvChyySentence.setTag(null);
        setRootTag(root);
        // The action is chosen by the source id passed here, not by the field name: id 3 plays
        // audio, id 1 shows the hint and id 2 submits.
        this.mSkipListener = new ClickHandler(this, 3);
        this.mNextListener = new ClickHandler(this, 1);
        this.mBaseListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask in executeBindings and is the only bit in the 0x40 mask
                // that attaches the listeners.
                mDirtyFlags = 0x40L;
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
        // The BR.model id sets the view model and BR.chyyModel sets the ChyyModel; any other id
        // returns false.
        if (BR.model == variableId) {
            setViewModel((ChyyViewModel) variable);
        }
        else if (BR.chyyModel == variableId) {
            setModel((ChyyModel) variable);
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
                return onViewModelChanged((ChyyViewModel) object, fieldId);
            case 1 :
                return onModelChanged((ChyyModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(ChyyViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelChanged(ChyyModel chyyModel, int fieldId) {
        // Each model property gets its own bit. For example, a BR.mine notification sets 0x8,
        // which matches only mask 0x4a, so only the submit button's enabled state is recomputed.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.sentence) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.mine) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.translation) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ChyyViewModel viewModel) {
        // Slot 0 lets whole-object notifications from the view model set bit 0x1.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setModel(@Nullable ChyyModel chyyModel) {
        // Registering at slot 1 routes the model's property notifications to onModelChanged; null
        // drops the registration.
        updateRegistration(1, chyyModel);
        this.chyyModel = chyyModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chyyModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes made during this pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChyyModel chyyModel = this.chyyModel;
        String chyyModelSentenceExplain;
        String chyyModelChyySentence;
        String chyyModelTranslationIdString;
        int voiceButtonVISIBLEViewGONE;
        boolean mineNotEmpty;
        boolean tvHintEnabled;
        int chyyModelIsShowCommitVISIBLEViewGONE;
        int chyyModelIsShowHintVISIBLEViewINVISIBLE;

        // 0x7e covers the model, its four properties and invalidate-all. It leaves out 0x1 because
        // no view reads from the view model here.
        if ((dirtyFlags & 0x7e) != 0) {

            // The texts and the translation id depend only on the whole model (0x42); no property
            // bit refreshes them. A null model gives null texts and the content description "0".
            if ((dirtyFlags & 0x42) != 0) {
                int chyyModelTranslationId;
                if (chyyModel != null) {
                    chyyModelSentenceExplain = chyyModel.sentenceExplain;
                    chyyModelTranslationId = chyyModel.translationId;
                    chyyModelChyySentence = chyyModel.chyySentence;
                }
                else {
                    chyyModelSentenceExplain = null;
                    chyyModelChyySentence = null;
                    chyyModelTranslationId = 0;
                }
                chyyModelTranslationIdString = String.valueOf(chyyModelTranslationId);
            }
            else {
                chyyModelSentenceExplain = null;
                chyyModelTranslationIdString = null;
                chyyModelChyySentence = null;
            }
            // When the hint is shown, the explanation is VISIBLE and tvHint is disabled. Otherwise
            // the explanation is INVISIBLE, keeping its space, and tvHint stays enabled.
            if ((dirtyFlags & 0x46) != 0) {
                boolean chyyModelIsShowHint = false;
                if (chyyModel != null) {
                    chyyModelIsShowHint = chyyModel.isShowHint();
                }
                if((dirtyFlags & 0x46) != 0) {
                    if(chyyModelIsShowHint) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                chyyModelIsShowHintVISIBLEViewINVISIBLE = ((chyyModelIsShowHint) ? (View.VISIBLE) : (View.INVISIBLE));
                tvHintEnabled = !(chyyModelIsShowHint);
            }
            else {
                tvHintEnabled = false;
                chyyModelIsShowHintVISIBLEViewINVISIBLE = 0;
            }
            // The submit button defaults to GONE and becomes VISIBLE only when isShowCommit
            // returns true.
            chyyModelIsShowCommitVISIBLEViewGONE = View.GONE;
            // A null model counts as state 0, which hides the voice button.
            if ((dirtyFlags & 0x62) != 0) {
                // the voice button is shown only in state 3
                boolean chyyModelStateIs3 = (chyyModel != null ? chyyModel.getState() : 0) == 3;
                if((dirtyFlags & 0x62) != 0) {
                    if(chyyModelStateIs3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                voiceButtonVISIBLEViewGONE = ((chyyModelStateIs3) ? (View.VISIBLE) : (View.GONE));
            }
            else {
                voiceButtonVISIBLEViewGONE = 0;
            }
            // Commit visibility reacts to model and translation changes (0x52), not to mine or
            // state.
            if ((dirtyFlags & 0x52) != 0) {
                boolean chyyModelIsShowCommit = false;
                if (chyyModel != null) {
                    chyyModelIsShowCommit = chyyModel.isShowCommit();
                }
                if((dirtyFlags & 0x52) != 0) {
                    if(chyyModelIsShowCommit) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if (chyyModelIsShowCommit) {
                    chyyModelIsShowCommitVISIBLEViewGONE = View.VISIBLE;
                }
            }
            else {
                chyyModelIsShowCommitVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 0x4a) != 0) {
                // A null or empty mine disables submit; for example "" gives false and "a" gives
                // true.
                mineNotEmpty = !TextUtils.isEmpty(chyyModel != null ? chyyModel.getMine() : null);
            }
            else {
                mineNotEmpty = false;
            }
        }
        else {
            chyyModelSentenceExplain = null;
            chyyModelTranslationIdString = null;
            chyyModelChyySentence = null;
            mineNotEmpty = false;
            chyyModelIsShowCommitVISIBLEViewGONE = 0;
            tvHintEnabled = false;
            chyyModelIsShowHintVISIBLEViewINVISIBLE = 0;
            voiceButtonVISIBLEViewGONE = 0;
        }
        if ((dirtyFlags & 0x4a) != 0) {
            this.fabSubmit.setEnabled(mineNotEmpty);
        }
        // Listeners are attached only on a pass that includes invalidate-all, that is, the first
        // pass after construction or invalidateAll.
        if ((dirtyFlags & 0x40) != 0) {
            this.fabSubmit.setOnClickListener(mBaseListener);
            this.tvHint.setOnClickListener(mNextListener);
            this.voiceButton.setOnClickListener(mSkipListener);
        }
        if ((dirtyFlags & 0x52) != 0) {
            this.fabSubmit.setVisibility(chyyModelIsShowCommitVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x46) != 0) {
            this.tvHint.setEnabled(tvHintEnabled);
            this.tvSentenceExplain.setVisibility(chyyModelIsShowHintVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x62) != 0) {
            this.voiceButton.setVisibility(voiceButtonVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x42) != 0) {
            TextViewBindingAdapter.setText(this.tvSentenceExplain, chyyModelSentenceExplain);
            TextViewBindingAdapter.setText(this.tvChyySentence, chyyModelChyySentence);
            // The content description is set only when the build SDK int is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.tvChyySentence.setContentDescription(chyyModelTranslationIdString);
            }
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads the view model at click time and does nothing if none is set.
        switch(sourceId) {
            case 3: {
                ChyyViewModel viewModel = this.viewModel;
                boolean viewModel1 = false;

                viewModel1 = viewModel != null;
                if (viewModel1) {
                    viewModel.playAudio();
                }
                break;
            }
            case 1: {
                ChyyViewModel viewModel2 = this.viewModel;
                boolean viewModel12 = false;

                viewModel12 = viewModel2 != null;
                if (viewModel12) {
                    viewModel2.showHint();
                }
                break;
            }
            case 2: {
                // submit is called through the BaseGameViewModel type.
                BaseGameViewModel viewModel3 = this.viewModel;
                boolean viewModel13 = false;

                viewModel13 = viewModel3 != null;
                if (viewModel13) {
                    viewModel3.submit();
                }
                break;
            }
        }
    }
}
