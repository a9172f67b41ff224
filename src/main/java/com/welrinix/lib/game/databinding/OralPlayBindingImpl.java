/*
 * Drives a screen that shows a sentence with an optional explanation and image, recording
 * controls, two volume trend views, and a star rating or detail text taken from a voice
 * verification result. Values come from two bound variables: an OralViewModel whose observable
 * fields (volume, recordEnabled, timeText, verificationResult, expanded, speedText) are watched
 * one by one, and an OralModel whose property notifications are matched by id. A change only ORs a
 * bit into mDirtyFlags and asks for a rebind; executeBindings later snapshots and clears that
 * mask, derives values just for the dirty groups and writes them to the views. Seven click
 * handlers funnel into onClick, which forwards to view model actions.
 */
package com.welrinix.lib.game.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.core.widget.RatingBar;
import com.welrinix.lib.core.widget.RatioImageView;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.StringIds;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.VoiceVerificationBean;
import com.welrinix.lib.game.bean.game.OralModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.play.oral.OralViewModel;
import com.welrinix.lib.game.widget.DynamicTrendView;
import com.welrinix.lib.game.widget.StatusFloatingActionButton;
import com.welrinix.lib.game.widget.VoiceButton;

/**
 * Implements ClickHandler.ClickCallback so each ClickHandler built in the constructor calls back
 * into onClick with its own fixed id, letting one method serve all seven clickable views.
 */
public class OralPlayBindingImpl extends OralPlayBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null: the layout has no included layouts and no views collected only by
        // id, so mapBindings fills its 20 slots from the bound views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * mboundView3 and mboundView6 are the two TextViews kept private to this class; their only
     * binding is a text color that follows recordEnabled.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView6;
    /**
     * Each listener is a ClickHandler carrying the id that onClick switches on, and the number in
     * each name matches that id. They are created once in the constructor and attached only in a
     * full rebind pass.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root and collects the 20 bound views into an array indexed by binding
     * slot; the private constructor then casts each slot to its view type.
     */
    public OralPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OralPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to super is the count of local observable ids, 0 through 7, that
        // updateRegistration and onFieldChange share. Slots 0, 3 and 6 stay here as private views
        // instead of going to the base class.
        super(bindingComponent, root, 8
            , (TextView) bindings[8]
            , (FloatingActionButton) bindings[19]
            , (VoiceButton) bindings[17]
            , (StatusFloatingActionButton) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (RatioImageView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[11]
            , (RatingBar) bindings[12]
            , (DynamicTrendView) bindings[14]
            , (DynamicTrendView) bindings[16]
            );
        // Clearing each view's tag after lookup removes the binding tag mapBindings used to find
        // it; setRootTag then stores this binding on the root so it can be found from the root
        // view.
        this.sentenceText.setTag(null);
        this.explainButton.setTag(null);
        this.voiceButton.setTag(null);
        this.statusButton.setTag(null);
        this.explainText.setTag(null);
        this.explainToggle.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.playVoice.setTag(null);
        this.retry.setTag(null);
        this.seedText.setTag(null);
        this.recordLayout.setTag(null);
        this.timeText.setTag(null);
        this.recordingLayout.setTag(null);
        this.detailText.setTag(null);
        this.ratingBar.setTag(null);
        this.trendView.setTag(null);
        this.trendView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback6 = new ClickHandler(this, 6);
        mCallback7 = new ClickHandler(this, 7);
        mCallback4 = new ClickHandler(this, 4);
        mCallback5 = new ClickHandler(this, 5);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        // invalidateAll sets only the full-rebind bit 0x1000, which every group mask in
        // executeBindings includes, so the first pass computes and writes every view and also
        // attaches the click listeners.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 volume, 0x2 recordEnabled, 0x4 timeText, 0x8 verificationResult,
     * 0x10 the view model itself, 0x20 expanded, 0x40 the model (whole, sentence or explain), 0x80
     * speedText, 0x100 state, 0x200 recordStart, 0x400 mine, 0x800 recordState, 0x1000 full
     * rebind. Higher bits are set only inside executeBindings. Assigning 0x1000 instead of OR-ing
     * drops pending group bits, which loses nothing because 0x1000 is in every group mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including bits from an observable change that executeBindings has
     * not yet processed.
     */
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
        if (BR.viewModel == variableId) {
            setViewModel((OralViewModel) variable);
        }
        else if (BR.model == variableId) {
            setModel((OralModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OralViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * The model is registered under local id 6. Bit 0x40 sits in every model mask (0x1040, 0x1640,
     * 0x1158, 0x1258, 0x1840), so replacing the model recomputes every value derived from it.
     */
    public void setModel(@Nullable OralModel Model) {
        updateRegistration(6, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVolume((ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewModelRecordEnabled((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelVerificationResult((ObservableField<VoiceVerificationBean>) object, fieldId);
            case 4 :
                return onChangeViewModel((OralViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelExpanded((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModel((OralModel) object, fieldId);
            case 7 :
                return onChangeViewModelSpeedText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableFloat and ObservableField report set() as a change of BR._all, so only that id is
     * matched here and in the other field handlers. Bit 0x1 feeds the group that pushes a point to
     * both trend views.
     */
    private boolean onChangeViewModelVolume(ObservableFloat ViewModelVolume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the enabled state of three views, their text colors and the playVoice
     * background.
     */
    private boolean onChangeViewModelRecordEnabled(ObservableField<Boolean> ViewModelRecordEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only refreshes timeText.
     */
    private boolean onChangeViewModelTimeText(ObservableField<String> ViewModelTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the verification result group and, through masks 0x1158 and 0x1258, the rating
     * bar, detail text and explain button rules.
     */
    private boolean onChangeViewModelVerificationResult(ObservableField<VoiceVerificationBean> ViewModelVerificationResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the view model counts here; its observable fields report
     * through their own ids 0 to 3, 5 and 7.
     */
    private boolean onChangeViewModel(OralViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 switches the explanation text visibility and the toggle label.
     */
    private boolean onChangeViewModelExpanded(ObservableBoolean ViewModelExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only state, recordStart, MINE and recordState get their own bits; sentence and explain mark
     * the whole model. A notification for any other property returns false and triggers no rebind.
     */
    private boolean onChangeModel(OralModel Model, int fieldId) {
        if (fieldId == BR._all || fieldId == BR.sentence || fieldId == BR.explain) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.recordStart) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.mine) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.recordState) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes seedText, which shows speedText.
     */
    private boolean onChangeViewModelSpeedText(ObservableField<String> ViewModelSpeedText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the mask in one locked step means a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one view model and one model for the whole pass even if a setter
        // replaces them on another thread meanwhile.
        OralViewModel viewModel = mViewModel;
        OralModel model = mModel;
        String viewModelSpeedTextGet;
        Drawable playVoiceBackground;
        boolean viewModelRecordEnabledGet;
        VoiceVerificationBean viewModelVerificationResultGet;
        int seedTextColor;
        String viewModelTimeTextGet;
        int mboundView6TextColor;
        int mboundView3TextColor;
        String explainToggleText;
        int explainTextVisibility;
        float viewModelVerificationResultGetStar;
        int viewModelVerificationResultTotalStar;
        String viewModelVerificationResultText;
        String viewModelVerificationResultMarkSentence;
        boolean viewModelVerificationResultCanPlay;
        ObservableField<VoiceVerificationBean> viewModelVerificationResult;
        float viewModelVolumeGet;

        // 0x10bf is the union of every view model bit with the full-rebind bit; when none is set,
        // all view model derived locals take the defaults below and the writes that use them are
        // skipped by their own masks.
        if ((dirtyFlags & 0x10bfL) != 0) {
            if ((dirtyFlags & 0x1011L) != 0) {
                // read viewModel.volume
                ObservableFloat viewModelVolume = viewModel != null ? viewModel.volume : null;
                // Registering again on each read keeps id 0 bound to whatever volume field the
                // current view model holds; with no view model the point falls back to 0.0.
                updateRegistration(0, viewModelVolume);
                viewModelVolumeGet = viewModelVolume != null ? viewModelVolume.get() : 0.0f;
            } else {
                viewModelVolumeGet = 0.0f;
            }
            if ((dirtyFlags & 0x1012L) != 0) {
                // read viewModel.recordEnabled
                ObservableField<Boolean> viewModelRecordEnabled = viewModel != null ? viewModel.recordEnabled : null;
                updateRegistration(1, viewModelRecordEnabled);
                // safeUnbox turns a null Boolean, or a missing field, into false, so without a
                // view model the controls are disabled and shown in white.
                viewModelRecordEnabledGet = ViewDataBinding.safeUnbox(viewModelRecordEnabled != null ? viewModelRecordEnabled.get() : null);
                if ((dirtyFlags & 0x1012L) != 0) {
                    if (viewModelRecordEnabledGet) {
                            dirtyFlags |= 0x4000L | 0x4000000L | 0x10000000L | 0x40000000L;
                    } else {
                            dirtyFlags |= 0x2000L | 0x2000000L | 0x8000000L | 0x20000000L;
                    }
                }
                // Enabled: both private TextViews use the main text color, seedText the accent
                // color and playVoice the animated drawable; disabled: white text and the static
                // horn drawable.
                mboundView6TextColor = viewModelRecordEnabledGet ? ViewDataBinding.getColorFromResource(mboundView6, R.color.game_text_main) : ViewDataBinding.getColorFromResource(mboundView6, android.R.color.white);
                mboundView3TextColor = viewModelRecordEnabledGet ? ViewDataBinding.getColorFromResource(mboundView3, R.color.game_text_main) : ViewDataBinding.getColorFromResource(mboundView3, android.R.color.white);
                playVoiceBackground = ViewDataBinding.getDrawableFromResource(playVoice, viewModelRecordEnabledGet ? R.drawable.game_anim_play_voice : R.drawable.game_horn_white_3);
                seedTextColor = viewModelRecordEnabledGet ? ViewDataBinding.getColorFromResource(seedText, R.color.colorAccent) : ViewDataBinding.getColorFromResource(seedText, android.R.color.white);
            } else {
                playVoiceBackground = null;
                seedTextColor = 0;
                viewModelRecordEnabledGet = false;
                mboundView6TextColor = 0;
                mboundView3TextColor = 0;
            }
            if ((dirtyFlags & 0x1014L) != 0) {
                // read viewModel.timeText
                ObservableField<String> viewModelTimeText = viewModel != null ? viewModel.timeText : null;
                updateRegistration(2, viewModelTimeText);
                viewModelTimeTextGet = viewModelTimeText != null ? viewModelTimeText.get() : null;
            } else {
                viewModelTimeTextGet = null;
            }
            if ((dirtyFlags & 0x1018L) != 0) {
                // read viewModel.verificationResult
                viewModelVerificationResult = viewModel != null ? viewModel.verificationResult : null;
                updateRegistration(3, viewModelVerificationResult);
                // With no result every derived value takes a neutral default of null texts, zero
                // stars and canPlay false, which leaves statusButton disabled.
                viewModelVerificationResultGet = viewModelVerificationResult != null ? viewModelVerificationResult.get() : null;
                if (viewModelVerificationResultGet != null) {
                    viewModelVerificationResultText = viewModelVerificationResultGet.text;
                    viewModelVerificationResultTotalStar = viewModelVerificationResultGet.totalStar;
                    viewModelVerificationResultGetStar = viewModelVerificationResultGet.getStar;
                    viewModelVerificationResultCanPlay = viewModelVerificationResultGet.canPlay();
                    viewModelVerificationResultMarkSentence = viewModelVerificationResultGet.markSentence;
                } else {
                    viewModelVerificationResultText = null;
                    viewModelVerificationResultMarkSentence = null;
                    viewModelVerificationResultCanPlay = false;
                    viewModelVerificationResultGetStar = 0.0f;
                    viewModelVerificationResultTotalStar = 0;
                }
            } else {
                viewModelVerificationResultText = null;
                viewModelVerificationResultMarkSentence = null;
                viewModelVerificationResult = null;
                viewModelVerificationResultGet = null;
                viewModelVerificationResultTotalStar = 0;
                viewModelVerificationResultCanPlay = false;
                viewModelVerificationResultGetStar = 0.0f;
            }
            if ((dirtyFlags & 0x1030L) != 0) {
                // read viewModel.expanded
                ObservableBoolean viewModelExpanded = viewModel != null ? viewModel.expanded : null;
                updateRegistration(5, viewModelExpanded);
                boolean viewModelExpandedGet = viewModelExpanded != null ? viewModelExpanded.get() : false;
                if ((dirtyFlags & 0x1030L) != 0) {
                    if (viewModelExpandedGet) {
                            dirtyFlags |= 0x400000000L | 0x100000000000L;
                    } else {
                            dirtyFlags |= 0x200000000L | 0x80000000000L;
                    }
                }
                // Example: expanded true gives explainText VISIBLE and a toggle reading the hide
                // string; false gives GONE and the show string.
                explainTextVisibility = viewModelExpandedGet ? View.VISIBLE : View.GONE;
                explainToggleText = viewModelExpandedGet ? explainToggle.getResources().getString(StringIds.hide_explain) : explainToggle.getResources().getString(StringIds.show_explain);
            } else {
                explainToggleText = null;
                explainTextVisibility = 0;
            }
            if ((dirtyFlags & 0x1090L) != 0) {
                // read viewModel.speedText
                ObservableField<String> viewModelSpeedText = viewModel != null ? viewModel.speedText : null;
                updateRegistration(7, viewModelSpeedText);
                viewModelSpeedTextGet = viewModelSpeedText != null ? viewModelSpeedText.get() : null;
            } else {
                viewModelSpeedTextGet = null;
            }
        } else {
            viewModelVerificationResultText = null;
            explainToggleText = null;
            viewModelVerificationResultMarkSentence = null;
            playVoiceBackground = null;
            viewModelTimeTextGet = null;
            viewModelVerificationResult = null;
            viewModelVerificationResultGet = null;
            viewModelSpeedTextGet = null;
            viewModelVerificationResultGetStar = 0.0f;
            explainTextVisibility = 0;
            viewModelVerificationResultTotalStar = 0;
            seedTextColor = 0;
            viewModelRecordEnabledGet = false;
            mboundView6TextColor = 0;
            mboundView3TextColor = 0;
            viewModelVolumeGet = 0.0f;
            viewModelVerificationResultCanPlay = false;
        }

        boolean modelStateEquals3;
        boolean modelNotRecordStart;
        int recordingLayoutVisibility;
        int modelRecordState;
        String modelExplain;
        boolean modelHasMine;
        String modelSentence;
        boolean modelSentenceEmpty;
        int explainToggleVisibility;
        String modelImageUrl;
        boolean modelRecordStart;
        // 0x1f58 takes every model bit plus the view model and verification bits, since the state
        // and record-start rules below also combine with the verification result.
        if ((dirtyFlags & 0x1f58L) != 0) {
            // Sentence, explanation and image are read together because bit 0x40 stands for the
            // whole model as well as the sentence and explain notifications.
            if ((dirtyFlags & 0x1040L) != 0) {
                if (model != null) {
                    modelSentence = model.sentence;
                    modelExplain = model.explain;
                    modelImageUrl = model.imageUrl;
                } else {
                    modelSentence = null;
                    modelImageUrl = null;
                    modelExplain = null;
                }
                // An empty or null sentence sets 0x10000000000 and a non-empty one 0x8000000000;
                // only the latter lets the length check further down run.
                modelSentenceEmpty = TextUtils.isEmpty(modelSentence);
                boolean modelExplainEmpty = TextUtils.isEmpty(modelExplain);
                if ((dirtyFlags & 0x1040L) != 0) {
                    if (modelSentenceEmpty) {
                            dirtyFlags |= 0x10000000000L;
                    } else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x1040L) != 0) {
                    dirtyFlags |= modelExplainEmpty ? 0x4000000000L : 0x2000000000L;
                }
                // An empty or null explanation hides the toggle entirely.
                explainToggleVisibility = modelExplainEmpty ? View.GONE : View.VISIBLE;
            } else {
                modelSentence = null;
                modelImageUrl = null;
                modelExplain = null;
                explainToggleVisibility = 0;
                modelSentenceEmpty = false;
            }
            // 0x1640 covers the model, its MINE and record-start notifications, and a full rebind.
            if ((dirtyFlags & 0x1640L) != 0) {
                // read !TextUtils.isEmpty(model.getMine())
                modelHasMine = !TextUtils.isEmpty(model != null ? model.getMine() : null);
                // A non-empty mine value sets 0x100000000, which later re-reads recordStart; that
                // matters when only the mine notification arrived and the record-start group below
                // was skipped.
                if ((dirtyFlags & 0x1640L) != 0) {
                    if (modelHasMine) {
                            dirtyFlags |= 0x100000000L;
                    } else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                modelHasMine = false;
            }
            if ((dirtyFlags & 0x1158L) != 0) {
                // State defaults to 0 without a model. State 3 sets 0x400000 and 0x1000000, which
                // later make the pass read the verification result even when its own bits are
                // clean.
                int modelState = model != null ? model.getState() : 0;
                modelStateEquals3 = modelState == 3;
                if ((dirtyFlags & 0x1158L) != 0) {
                    if (modelStateEquals3) {
                            dirtyFlags |= 0x400000L | 0x1000000L;
                    } else {
                            dirtyFlags |= 0x200000L | 0x800000L;
                    }
                }
            } else {
                modelStateEquals3 = false;
            }
            if ((dirtyFlags & 0x1258L) != 0) {
                modelRecordStart = model != null ? model.isRecordStart() : false;
                if ((dirtyFlags & 0x1240L) != 0) {
                    dirtyFlags |= modelRecordStart ? 0x100000L : 0x80000L;
                }
                // The negation feeds both the voice button and the explain button; 0x40000000000
                // marks the not-recording case that later checks for a verification result.
                modelNotRecordStart = !modelRecordStart;
                if ((dirtyFlags & 0x1258L) != 0) {
                    if (modelNotRecordStart) {
                            dirtyFlags |= 0x40000000000L;
                    } else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                // Gives GONE when recordStart is false and a model or record-start change is
                // pending; the VISIBLE from the other branch only reaches the view when 0x1240 is
                // set, so a verification-only change leaves the layout as it was.
                if ((dirtyFlags & 0x1240L) != 0 && !modelRecordStart) {
                    recordingLayoutVisibility = View.GONE;
                } else {
                    recordingLayoutVisibility = View.VISIBLE;
                }
            } else {
                modelRecordStart = false;
                modelNotRecordStart = false;
                recordingLayoutVisibility = 0;
            }
            // recordState falls back to 0 without a model and is handed straight to
            // statusButton.setStatus.
            if ((dirtyFlags & 0x1840L) != 0 && model != null) {
                modelRecordState = model.getRecordState();
            } else {
                modelRecordState = 0;
            }
        } else {
            modelExplain = null;
            modelSentence = null;
            modelImageUrl = null;
            explainToggleVisibility = 0;
            modelStateEquals3 = false;
            modelRecordStart = false;
            modelHasMine = false;
            modelSentenceEmpty = false;
            modelNotRecordStart = false;
            recordingLayoutVisibility = 0;
            modelRecordState = 0;
        }

        // detail text is shown when the state is 3 and the result cannot be played
        boolean detailTextShown;
        // A state change alone leaves the verification locals at their defaults, so when state is
        // 3 the result is read again here, with its listener kept on id 3, to get a real canPlay
        // value.
        if ((dirtyFlags & 0x1400000L) != 0) {
            if (viewModel != null) {
                viewModelVerificationResult = viewModel.verificationResult;
            }
            updateRegistration(3, viewModelVerificationResult);
            if (viewModelVerificationResult != null) {
                viewModelVerificationResultGet = viewModelVerificationResult.get();
            }
            if (viewModelVerificationResultGet != null) {
                viewModelVerificationResultCanPlay = viewModelVerificationResultGet.canPlay();
            }
            // Example: state 3 with canPlay false shows the detail text; state 3 with canPlay true
            // leaves it false here and shows the rating bar instead.
            if ((dirtyFlags & 0x1000000L) != 0) {
                detailTextShown = !viewModelVerificationResultCanPlay;
            } else {
                detailTextShown = false;
            }
        } else {
            detailTextShown = false;
        }

        boolean modelSentenceShort;
        // Example: a 50-character sentence counts as short (50 < 51) and gets the big text size;
        // 51 characters get the small one.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            int modelSentenceLength = modelSentence != null ? modelSentence.length() : 0;
            modelSentenceShort = modelSentenceLength < 51;
        } else {
            modelSentenceShort = false;
        }

        boolean hasVerificationResult;
        // Runs only when mine is non-empty: recordStart is read here so the voice button rule has
        // a current value even if the record-start group above was skipped. hasVerificationResult
        // starts true on both branches and is narrowed further down.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (model != null) {
                modelRecordStart = model.isRecordStart();
            }
            if ((dirtyFlags & 0x1240L) != 0) {
                dirtyFlags |= modelRecordStart ? 0x100000L : 0x80000L;
            }
            hasVerificationResult = true;
            modelNotRecordStart = !modelRecordStart;
            if ((dirtyFlags & 0x1258L) != 0) {
                if (modelNotRecordStart) {
                        dirtyFlags |= 0x40000000000L;
                } else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
        } else {
            hasVerificationResult = true;
        }

        int ratingBarVisibility;
        int detailTextVisibility;
        // The rating bar shows only when state is 3 and canPlay is true, the detail text only when
        // state is 3 and canPlay is false; any other state hides both.
        if ((dirtyFlags & 0x1158L) != 0) {
            boolean ratingBarShown = modelStateEquals3 ? viewModelVerificationResultCanPlay : false;
            if (!modelStateEquals3) {
                detailTextShown = false;
            }
            if ((dirtyFlags & 0x1158L) != 0) {
                dirtyFlags |= ratingBarShown ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x1158L) != 0) {
                dirtyFlags |= detailTextShown ? 0x40000L : 0x20000L;
            }
            ratingBarVisibility = ratingBarShown ? View.VISIBLE : View.GONE;
            detailTextVisibility = detailTextShown ? View.VISIBLE : View.GONE;
        } else {
            ratingBarVisibility = 0;
            detailTextVisibility = 0;
        }

        boolean voiceButtonEnabled;
        // Example: a non-empty mine with recordStart false enables the voice button; an empty mine
        // or recordStart true disables it.
        if ((dirtyFlags & 0x1640L) != 0 && modelHasMine) {
            voiceButtonEnabled = modelNotRecordStart;
        } else {
            voiceButtonEnabled = false;
        }

        float sentenceTextSize;
        // An empty sentence is treated as short, so it also gets the big size; the size is written
        // before the text further down.
        if ((dirtyFlags & 0x1040L) != 0) {
            if (modelSentenceEmpty) {
                modelSentenceShort = true;
            }
            if ((dirtyFlags & 0x1040L) != 0) {
                dirtyFlags |= modelSentenceShort ? 0x10000L : 0x8000L;
            }
            sentenceTextSize = modelSentenceShort ? sentenceText.getResources().getDimension(R.dimen.oral_big_text_size) : sentenceText.getResources().getDimension(R.dimen.oral_small_text_size);
        } else {
            sentenceTextSize = 0.0f;
        }

        // 0x40000000000 is set only when recordStart is false, so hasVerificationResult stays true
        // only if the view model currently holds a non-null verification result; in every other
        // case it ends false.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (viewModel != null) {
                viewModelVerificationResult = viewModel.verificationResult;
            }
            updateRegistration(3, viewModelVerificationResult);
            if ((viewModelVerificationResult != null ? viewModelVerificationResult.get() : viewModelVerificationResultGet) == null) {
                hasVerificationResult = false;
            }
        } else {
            hasVerificationResult = false;
        }
        long explainButtonFlags = dirtyFlags & 0x1258L;
        // Example: recordStart false with a result present enables the explain button; recordStart
        // true, or no result yet, disables it.
        boolean explainButtonEnabled = explainButtonFlags != 0 ? (modelNotRecordStart ? hasVerificationResult : false) : false;

        // Only the full-rebind bit attaches click listeners, so they are set in the first pass
        // after construction and again after any later invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.sentenceText.setOnClickListener(mCallback3);
            this.explainButton.setOnClickListener(mCallback7);
            this.voiceButton.setOnClickListener(mCallback5);
            this.statusButton.setOnClickListener(mCallback6);
            this.explainToggle.setOnClickListener(mCallback4);
            this.retry.setOnClickListener(mCallback1);
            this.recordLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1012L) != 0) {
            // recordEnabled gates three clickable views at once: sentenceText, retry and
            // recordLayout.
            this.sentenceText.setEnabled(viewModelRecordEnabledGet);
            this.mboundView3.setTextColor(mboundView3TextColor);
            this.mboundView6.setTextColor(mboundView6TextColor);
            ViewBindingAdapter.setBackground(this.playVoice, playVoiceBackground);
            this.retry.setEnabled(viewModelRecordEnabledGet);
            this.seedText.setTextColor(seedTextColor);
            this.recordLayout.setEnabled(viewModelRecordEnabledGet);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            // Text size is applied before the text; the image goes to BindingAdapters.loadImage
            // with the model's url as given.
            TextViewBindingAdapter.setTextSize(this.sentenceText, sentenceTextSize);
            TextViewBindingAdapter.setText(this.sentenceText, modelSentence);
            TextViewBindingAdapter.setText(this.explainText, modelExplain);
            this.explainToggle.setVisibility(explainToggleVisibility);
            BindingAdapters.loadImage(this.imageView, modelImageUrl, 0, 0);
        }
        if ((dirtyFlags & 0x1018L) != 0) {
            // Runs after the model block, so when both groups are dirty in one pass the rich-text
            // call is the last write to sentenceText. setNumStars takes totalStar and setRating
            // takes getStar.
            BindingAdapters.setRichText(this.sentenceText, viewModelVerificationResultMarkSentence);
            this.statusButton.setEnabled(viewModelVerificationResultCanPlay);
            TextViewBindingAdapter.setText(this.detailText, viewModelVerificationResultText);
            this.ratingBar.setNumStars(viewModelVerificationResultTotalStar);
            this.ratingBar.setRating(viewModelVerificationResultGetStar);
        }
        // explainButtonFlags reuses the 0x1258 mask, so the button is written whenever
        // recordStart, the model, the view model or the verification result changed.
        if (explainButtonFlags != 0) {
            this.explainButton.setEnabled(explainButtonEnabled);
        }
        if ((dirtyFlags & 0x1640L) != 0) {
            this.voiceButton.setEnabled(voiceButtonEnabled);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.statusButton.setStatus(modelRecordState);
        }
        if ((dirtyFlags & 0x1030L) != 0) {
            // Visibility and label are written together so the toggle text always matches whether
            // the explanation is shown.
            this.explainText.setVisibility(explainTextVisibility);
            TextViewBindingAdapter.setText(this.explainToggle, explainToggleText);
        }
        if ((dirtyFlags & 0x1090L) != 0) {
            TextViewBindingAdapter.setText(this.seedText, viewModelSpeedTextGet);
        }
        if ((dirtyFlags & 0x1014L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelTimeTextGet);
        }
        if ((dirtyFlags & 0x1240L) != 0) {
            // Written only under 0x1240, so changes to the view model or the verification result
            // never touch the recording layout.
            this.recordingLayout.setVisibility(recordingLayoutVisibility);
        }
        if ((dirtyFlags & 0x1158L) != 0) {
            this.detailText.setVisibility(detailTextVisibility);
            this.ratingBar.setVisibility(ratingBarVisibility);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            // Each pass with a volume change pushes the same value as a new point to both trend
            // views; with no view model that value is 0.0.
            this.trendView.setPoint(viewModelVolumeGet);
            this.trendView2.setPoint(viewModelVolumeGet);
        }
    }

    /**
     * Reads mViewModel at click time, so a click before setViewModel, or after it is set to null,
     * does nothing. Ids map to views as wired in the full rebind: 1 retry, 2 recordLayout, 3
     * sentenceText, 4 explainToggle, 5 voiceButton, 6 statusButton, 7 explainButton.
     */
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        OralViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.playOriginalAudio()
                if (viewModelJavaLangObjectNull) {
                    // Ids 1 and 3, retry and sentenceText, both call playOriginalAudio.
                    viewModel.playOriginalAudio();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.resetSession()
                if (viewModelJavaLangObjectNull) {
                    // Ids 2 and 5, recordLayout and voiceButton, both call resetSession.
                    viewModel.resetSession();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.playOriginalAudio()
                if (viewModelJavaLangObjectNull) {
                    viewModel.playOriginalAudio();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.toggleExpanded()
                if (viewModelJavaLangObjectNull) {
                    // explainToggle flips the expanded flag, whose change then comes back through
                    // id 5 to switch the explanation visibility and label.
                    viewModel.toggleExpanded();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.resetSession()
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetSession();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.playRecording()
                if (viewModelJavaLangObjectNull) {
                    // statusButton calls playRecording; the button is enabled only while the
                    // verification result reports canPlay.
                    viewModel.playRecording();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.commitState()
                if (viewModelJavaLangObjectNull) {
                    // explainButton calls commitState; the button is enabled only when recordStart
                    // is false and a verification result is present.
                    viewModel.commitState();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
