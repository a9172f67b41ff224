/*
 * Binds a sentence flashcard model and its view model to a ConstraintLayout. The layout holds
 * sentence and explanation texts, an image, star and skip buttons, and a replay voice button.
 * Setters and observable property changes set bits in mDirtyFlags and request a rebind.
 * executeBindings consumes those bits and updates only the affected views: text, image and replay
 * visibility on a model change, star selection on a star change, and explanation visibility on a
 * show-Chinese change. Three click callbacks, told apart by source id, send star, skip and replay
 * taps to the view model.
 */
package com.welrinix.lib.game.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.game.FCSentenceModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.lib.game.ui.game.play.card.study.sentence.FlashcardStudySentenceViewModel;
import com.welrinix.lib.game.widget.VoiceButton;

public class FlashcardStudySentenceBinding extends FlashcardSentenceStudyBinding implements ClickHandler.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 view model, 2 model, 4 showChinese, 8 star, 16 full refresh.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FlashcardStudySentenceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are collected. Slot 7 is found by id through sViewsWithIds, and the others
        // through layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FlashcardStudySentenceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, used by updateRegistration as 0 for the view
        // model and 1 for the model.
        super(bindingComponent, root, 2, (FloatingActionButton) bindings[5], (ImageView) bindings[1], (ImageView) bindings[4], (LinearLayout) bindings[7], (VoiceButton) bindings[6], (TextView) bindings[3], (TextView) bindings[2]);
        // Every bit is set until invalidateAll below narrows the value to the full-refresh bit.
        this.mDirtyFlags = -1L;
        this.FlashcardStudySentenceSkipButton.setTag((Object) null);
        this.FlashcardStudySentenceSentenceImage.setTag((Object) null);
        this.FlashcardStudySentenceStarButton.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.gameFcSentenceReplayButton.setTag((Object) null);
        this.gameFcSentenceSentenceTextView.setTag((Object) null);
        this.gameFcSentenceTextview.setTag((Object) null);
        this.setRootTag(root);
        // The ids 1, 2 and 3 return as sourceId in onClick and choose star, skip or replay.
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback1 = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is inside every mask in executeBindings, so the next pass sets the click
            // listeners and refreshes every view.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((FlashcardStudySentenceViewModel) variable);
        } else {
            // Any id other than viewModel or model leaves the binding unchanged and returns false.
            if (BR.model != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setModel((FCSentenceModel) variable);
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FlashcardStudySentenceViewModel viewModel) {
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setModel(@Nullable FCSentenceModel model) {
        // Slot 1 routes the model's property notifications to onModelFieldChange.
        this.updateRegistration(1, model);
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onViewModelFieldChange((FlashcardStudySentenceViewModel) object, fieldId);
            case 1:
                return this.onModelFieldChange((FCSentenceModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object notification sets bit 1, and no mask in executeBindings includes that
     * bit. The view model is used only when a tap arrives.
     */
    private boolean onViewModelFieldChange(FlashcardStudySentenceViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * showChinese and star changes get their own bits, so toggling either redraws only its own
     * view and leaves the texts and image alone.
     */
    private boolean onModelFieldChange(FCSentenceModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == BR.showChinese) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == BR.star) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The model is read through the BaseGameModel type. With no model every value keeps its
        // default: null text, visible image and replay button, unselected star and hidden
        // explanation.
        BaseGameModel model = this.mModel;
        int FlashcardStudySentenceSentenceImageVISIBLEGoneInvisible = 0;
        boolean ModelChinese = false;
        boolean ModelStar = false;
        String modelSentence = null;
        int gameFcSentenceReplayButtonVISIBLEGoneInvisible = 0;
        String modelImageUrl = null;
        String modelAudio = null;
        String ModelExplain = null;
        int gameFcSentenceTextviewViewINVISIBLEViewGONEView = 0;
        // 30 is the union of the model, showChinese, star and full-refresh bits, so any
        // model-related change enters this block.
        if ((dirtyFlags & 30) != 0L) {
            // 18 is the model or full-refresh bit. The sentence, explanation, audio and image
            // fields are re-read only when the whole model changes.
            if ((dirtyFlags & 18) != 0L) {
                if (model != null) {
                    // read_model
                    ModelExplain = model.explain;
                    modelAudio = model.audio;
                    modelSentence = model.sentence;
                    modelImageUrl = model.imageUrl;
                }

                // TextUtils.isEmpty is true for both null and "".
                boolean javaLangObjectNullModelAudio = TextUtils.isEmpty(modelAudio);
                boolean javaLangObjectNullModelImageUrl = TextUtils.isEmpty(modelImageUrl);
                if ((dirtyFlags & 18) != 0L) {
                    if (javaLangObjectNullModelAudio) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                if ((dirtyFlags & 18) != 0L) {
                    if (javaLangObjectNullModelImageUrl) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                // 8 is View.GONE and 0 is View.VISIBLE. An empty audio value hides the replay
                // button, and an empty image URL hides the image, so they take no space.
                gameFcSentenceReplayButtonVISIBLEGoneInvisible = javaLangObjectNullModelAudio ? 8 : 0;
                FlashcardStudySentenceSentenceImageVISIBLEGoneInvisible = javaLangObjectNullModelImageUrl ? 8 : 0;
            }

            if ((dirtyFlags & 26) != 0L) {
                if (model != null) {
                    ModelStar = model.isStar();
                }
            }

            if ((dirtyFlags & 22) != 0L) {
                if (model != null) {
                    ModelChinese = model.isShowChinese();
                }

                if ((dirtyFlags & 22) != 0L) {
                    if (ModelChinese) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                // 4 is View.INVISIBLE, so the hidden explanation still keeps its space in the
                // layout. For example, isShowChinese false gives 4 and true gives 0.
                gameFcSentenceTextviewViewINVISIBLEViewGONEView = ModelChinese ? 0 : 4;
            }
        }

        // The callbacks never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 16) != 0L) {
            this.FlashcardStudySentenceSkipButton.setOnClickListener(this.mCallback2);
            this.FlashcardStudySentenceStarButton.setOnClickListener(this.mCallback1);
            this.gameFcSentenceReplayButton.setOnClickListener(this.mCallback3);
        }

        if ((dirtyFlags & 18) != 0L) {
            this.FlashcardStudySentenceSentenceImage.setVisibility(FlashcardStudySentenceSentenceImageVISIBLEGoneInvisible);
            // The URL is passed even when empty. In that case the image has just been set to GONE.
            BindingAdapters.loadImage(this.FlashcardStudySentenceSentenceImage, modelImageUrl, 0, 0);
            this.gameFcSentenceReplayButton.setVisibility(gameFcSentenceReplayButtonVISIBLEGoneInvisible);
            TextViewBindingAdapter.setText(this.gameFcSentenceTextview, ModelExplain);
            TextViewBindingAdapter.setText(this.gameFcSentenceSentenceTextView, modelSentence);
        }

        if ((dirtyFlags & 26) != 0L) {
            // The star button's selected state follows the model's star flag whenever the model,
            // the star or a full refresh is dirty.
            BindingAdapters.setSelectedState((View) this.FlashcardStudySentenceStarButton, ModelStar);
        }

        if ((dirtyFlags & 22) != 0L) {
            this.gameFcSentenceTextview.setVisibility(gameFcSentenceTextviewViewINVISIBLEViewGONEView);
        }

    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean viewModelCorrect = false;
        FlashcardStudySentenceViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;
                viewModelCorrect = viewModel != null;
                if (viewModelCorrect) {
                    viewModel.toggleStar();
                    return;
                }
                break;
            case 2:
                // submit is called through the BaseGameViewModel type, which the flashcard view
                // model is assigned to.
                BaseGameViewModel value = this.mViewModel;
                viewModelCorrect = value != null;
                if (viewModelCorrect) {
                    value.submit();
                    return;
                }
                break;
            case 3:
                viewModel = this.mViewModel;
                viewModelCorrect = viewModel != null;
                if (viewModelCorrect) {
                    viewModel.playAudio();
                    return;
                }
                break;
            default:
                break;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the LinearLayout is looked up by id, and it fills binding slot 7. It receives no
        // bound values in executeBindings.
        sViewsWithIds.put(GameViewIds.ll_single_side, 7);
    }
}
