/*
 * Connects the oral-practice screen layout to an OralStViewModel variable and an OralModel
 * variable through Android data binding. Setters and observable callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, reads the
 * observed fields, and works out derived conditions: whether recording is active, whether the game
 * id is 24, whether state is 3, and whether the mine value is present. It then writes only to the
 * view groups whose bits were set. Clicks on six views arrive as ClickHandler ids and are sent to
 * view-model methods in onClick.
 */
package com.welrinix.lib.game.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.StringIds;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.bean.VoiceVerificationBean;
import com.welrinix.lib.game.bean.game.OralModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.play.oral.OralStViewModel;
import com.welrinix.lib.game.widget.RecordView;

/**
 * The super constructor receives 9 as the local observable field count, which matches the
 * registration slots 0 through 8 used with updateRegistration and dispatched in onFieldChange.
 */
public class OralStBindingImpl extends OralStBinding implements ClickHandler.ClickCallback {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids from the layout to slots 18 through 33 of the bindings array, so mapBindings
     * can find views that carry no binding tag; the super constructor later casts them out of
     * those slots.
     */
    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        includedLayouts = null;
        sparseIds = new SparseIntArray();
        sparseIds.put(GameViewIds.comble_one, 18);
        sparseIds.put(GameViewIds.comble_one_x, 19);
        sparseIds.put(GameViewIds.comble_one_num, 20);
        sparseIds.put(GameViewIds.comble_two_num, 21);
        sparseIds.put(GameViewIds.comble, 22);
        sparseIds.put(GameViewIds.glisten, 23);
        sparseIds.put(GameViewIds.icon, 24);
        sparseIds.put(GameViewIds.owl, 25);
        sparseIds.put(GameViewIds.round, 26);
        sparseIds.put(GameViewIds.comble_x, 27);
        sparseIds.put(GameViewIds.comble_img_num, 28);
        sparseIds.put(GameViewIds.text, 29);
        sparseIds.put(GameViewIds.comble_dialog_text, 30);
        sparseIds.put(GameViewIds.star_img_grey, 31);
        sparseIds.put(GameViewIds.star_img, 32);
        sparseIds.put(GameViewIds.star_img_full, 33);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * playLabel and headerText live only in this class because executeBindings recolours them by
     * recording state and the base class does not expose them.
     */
    @NonNull
    private final TextView playLabel;
    @NonNull
    private final TextView headerText;
    /**
     * Each listener is a ClickHandler whose numeric id selects the onClick branch, so the field
     * name does not show the action; for example onPlayAgainClickListener has id 3 and calls
     * playAudio.
     */
    @Nullable
    private final android.view.View.OnClickListener onPlayClickListener;
    @Nullable
    private final android.view.View.OnClickListener onRecordClickListener;
    @Nullable
    private final android.view.View.OnClickListener onReplayClickListener;
    @Nullable
    private final android.view.View.OnClickListener onVoiceClickListener;
    @Nullable
    private final android.view.View.OnClickListener onSkipClickListener;
    @Nullable
    private final android.view.View.OnClickListener onPlayAgainClickListener;

    /**
     * mapBindings fills an array of 34 slots, indexes 0 through 33, from the tagged views and from
     * sparseIds; the private constructor then reads views out of fixed indexes in that array.
     */
    public OralStBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, includedLayouts, sparseIds));
    }

    /**
     * Slot indexes must match those chosen by mapBindings: tagged views sit in 0 through 17 and
     * id-mapped views in 18 through 33, and a mismatch would make a cast fail or pick the wrong
     * view.
     */
    private OralStBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[28]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[8]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
                , (com.welrinix.lib.game.widget.VoiceButton) bindings[14]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[24]
                , (com.welrinix.lib.core.widget.RatioImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (com.welrinix.lib.game.widget.RecordView) bindings[15]
                , (com.welrinix.lib.game.widget.RecordView) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[26]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.welrinix.lib.core.widget.RatingBar) bindings[13]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[29]
        );
        // Clearing the binding tags stops these views being mapped again as binding views once
        // their slots have been taken.
        this.answerText.setTag(null);
        this.recordButton.setTag(null);
        this.voiceButton.setTag(null);
        this.explainText.setTag(null);
        this.explainArea.setTag(null);
        this.coverImage.setTag(null);
        // Index 0 is the layout root, a FrameLayout, which the base class does not hold as a
        // field.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playLabel = (android.widget.TextView) bindings[3];
        this.playLabel.setTag(null);
        this.headerText = (android.widget.TextView) bindings[6];
        this.headerText.setTag(null);
        this.voiceIcon.setTag(null);
        this.playButton.setTag(null);
        this.titleText.setTag(null);
        this.skipButton.setTag(null);
        this.recordView.setTag(null);
        this.recordViewCompact.setTag(null);
        this.verifyText.setTag(null);
        this.resultArea.setTag(null);
        this.verifyArea.setTag(null);
        // Marks the root view as owned by this binding so the binding can be found from it.
        setRootTag(root);
        // listeners
        this.onPlayClickListener = new ClickHandler(this, 1);
        // The ids here, 1 through 6, are the sourceId values that onClick switches on, so a
        // changed id must be changed there too.
        this.onRecordClickListener = new ClickHandler(this, 5);
        this.onReplayClickListener = new ClickHandler(this, 4);
        this.onVoiceClickListener = new ClickHandler(this, 6);
        this.onSkipClickListener = new ClickHandler(this, 2);
        this.onPlayAgainClickListener = new ClickHandler(this, 3);
        // Runs last, after every view field and listener is assigned, because the first
        // executeBindings reads all of them.
        invalidateAll();
    }

    /**
     * Sets only bit 0x800; every view-writing mask in executeBindings includes that bit, so a
     * single bit forces each view group to be rebuilt from the current variables.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set, including bits set by a setter whose rebind has
     * not yet run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than viewModel or model, so the caller can tell that
     * this layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OralStViewModel) variable);
        } else if (BR.model == variableId) {
            setModel((OralModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the view model itself in slot 4 so that its own BR._all notifications reach
     * onChangeViewModel, and sets bit 0x10. Every view-model-driven mask contains 0x10, so a new
     * view model re-reads all of its fields.
     */
    @Override
    public void setViewModel(@Nullable OralStViewModel ViewModel) {
        // Passing null here drops any earlier registration in slot 4 as well as storing null.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Registers the model in slot 6 and sets bit 0x40. The model is also watched for its state and
     * mine properties through onChangeModel.
     */
    @Override
    public void setModel(@Nullable OralModel Model) {
        updateRegistration(6, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * The localFieldId is the slot given to updateRegistration: 0 canSubmit, 1 isRecording, 2 the
     * phonics LiveData, 3 verificationBean, 4 view model, 5 expanded, 6 model, 7 speedText, 8
     * recordItem. A true return tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEnabledFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeRecording((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVerification((androidx.databinding.ObservableField<com.welrinix.lib.game.bean.VoiceVerificationBean>) object, fieldId);
            case 4:
                return onChangeViewModel((com.welrinix.lib.game.ui.game.play.oral.OralStViewModel) object, fieldId);
            case 5:
                return onChangeExplainVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeModel((com.welrinix.lib.game.bean.game.OralModel) object, fieldId);
            case 7:
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeRecordConfig((androidx.databinding.ObservableField<com.welrinix.lib.game.widget.RecordView.RecordConfig>) object, fieldId);
        }
        return false;
    }

    /**
     * Each single-observable handler reacts only to BR._all and maps its slot to one dirty bit:
     * slot 0 to 0x1, slot 1 to 0x2, and so on up to slot 8 to 0x100. Any other property id returns
     * false and causes no rebind.
     */
    private boolean onChangeEnabledFlag(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecording(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveData(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVerification(androidx.databinding.ObservableField<com.welrinix.lib.game.bean.VoiceVerificationBean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.welrinix.lib.game.ui.game.play.oral.OralStViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExplainVisible(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Besides BR._all, which sets 0x40, the model reports two fine-grained properties: state sets
     * 0x200 and mine sets 0x400, so a change to either refreshes only the views tied to that
     * property.
     */
    private boolean onChangeModel(com.welrinix.lib.game.bean.game.OralModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.state) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.mine) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 drives the titleText text through the 0x890 mask.
     */
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 drives the RecordConfig pushed to both record views through the 0x910 mask.
     */
    private boolean onChangeRecordConfig(androidx.databinding.ObservableField<com.welrinix.lib.game.widget.RecordView.RecordConfig> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    // Each bit of the dirty flags marks an observable or derived expression whose views must be refreshed.
    @Override
    protected void executeBindings() {
        // Source bits run from 0x1 to 0x800; bits from 0x1000 upward are set during this pass to
        // record which branch of a derived condition was taken, and only some of them are tested
        // again below.
        long dirtyFlags;
        // Copying and clearing under the lock means a notification that arrives while the views
        // are being written sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OralStViewModel viewModel = mViewModel;
        OralModel model = mModel;
        boolean sentenceEnabled;
        String verificationText;
        boolean recording;
        String markSentence;
        int explainVisibility;
        VoiceVerificationBean verification;
        String titleValue;
        int titleColor;
        Drawable voiceIconDrawable;
        int headerColor;
        ObservableBoolean viewModelRecording;
        int playLabelColor;
        ObservableField<VoiceVerificationBean> viewModelVerification;
        boolean notRecording;
        String explainToggleText;
        RecordView.RecordConfig recordConfig;
        // 0x9bf is the union of 0x800 and every view-model source bit: 0x1, 0x2, 0x4, 0x8, 0x10,
        // 0x20, 0x80 and 0x100. When none of them is set, the else branch below resets all
        // view-model values to defaults.
        if ((dirtyFlags & 0x9bfL) != 0L) {
            // 0x811 covers invalidate, the view model and canSubmit. A null view model or a null
            // field value unboxes to false, which disables answerText.
            if ((dirtyFlags & 0x811L) != 0L) {
                ObservableField<Boolean> viewModelEnabledFlag;
                if (viewModel != null) {
                    viewModelEnabledFlag = viewModel.canSubmit;
                } else {
                    viewModelEnabledFlag = null;
                }
                // Registering again on every pass moves the listener to whichever canSubmit field
                // the current view model holds; a null value drops the old one.
                updateRegistration(0, viewModelEnabledFlag);
                sentenceEnabled = ViewDataBinding.safeUnbox(viewModelEnabledFlag != null ? viewModelEnabledFlag.get() : null);
            } else {
                sentenceEnabled = false;
            }
            // 0x816 adds the phonics LiveData bit 0x4 to the recording bits, because the
            // verifyArea visibility depends on both recording and the LiveData value.
            if ((dirtyFlags & 0x816L) != 0L) {
                if (viewModel != null) {
                    viewModelRecording = viewModel.isRecording;
                } else {
                    viewModelRecording = null;
                }
                updateRegistration(1, viewModelRecording);
                if (viewModelRecording != null) {
                    recording = viewModelRecording.get();
                } else {
                    recording = false;
                }
                // A null isRecording is treated as not recording, so notRecording becomes true and
                // the controls stay enabled.
                notRecording = !recording;
                // Of the branch markers set here, only 0x20000000 (not recording) is read again
                // below, where it decides whether the phonics LiveData is read.
                if ((dirtyFlags & 0x812L) != 0L) {
                    if (notRecording) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0x816L) != 0L) {
                    if (notRecording) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // The recording colour scheme uses white text and the static game_horn_white_3
                // background. When not recording, text uses game_text_main or colorAccent and the
                // voice icon uses game_anim_play_voice.
                if ((dirtyFlags & 0x812L) != 0L) {
                    playLabelColor = notRecording ? ViewDataBinding.getColorFromResource(playLabel, R.color.game_text_main)
                            : ViewDataBinding.getColorFromResource(playLabel, android.R.color.white);
                    titleColor = notRecording ? ViewDataBinding.getColorFromResource(titleText, R.color.colorAccent)
                            : ViewDataBinding.getColorFromResource(titleText, android.R.color.white);
                    voiceIconDrawable = ViewDataBinding.getDrawableFromResource(voiceIcon,
                            notRecording ? R.drawable.game_anim_play_voice : R.drawable.game_horn_white_3);
                    headerColor = notRecording ? ViewDataBinding.getColorFromResource(headerText, R.color.game_text_main)
                            : ViewDataBinding.getColorFromResource(headerText, android.R.color.white);
                } else {
                    voiceIconDrawable = null;
                    playLabelColor = 0;
                    titleColor = 0;
                    headerColor = 0;
                }
            } else {
                viewModelRecording = null;
                voiceIconDrawable = null;
                playLabelColor = 0;
                titleColor = 0;
                headerColor = 0;
                recording = false;
                notRecording = false;
            }
            // Both the verification text and the markSentence come from the same
            // VoiceVerificationBean. A null field or a null bean leaves both strings null.
            if ((dirtyFlags & 0x818L) != 0L) {
                if (viewModel != null) {
                    viewModelVerification = viewModel.verificationBean;
                } else {
                    viewModelVerification = null;
                }
                updateRegistration(3, viewModelVerification);
                if (viewModelVerification != null) {
                    verification = viewModelVerification.get();
                } else {
                    verification = null;
                }
                if (verification != null) {
                    verificationText = verification.text;
                    markSentence = verification.markSentence;
                } else {
                    verificationText = null;
                    markSentence = null;
                }
            } else {
                verificationText = null;
                markSentence = null;
                verification = null;
                viewModelVerification = null;
            }
            // 0x830 covers invalidate, the view model and expanded. A missing expanded field
            // counts as collapsed, so explainText is GONE and the toggle label shows show_explain.
            long explainDirty = dirtyFlags & 0x830L;
            if (explainDirty != 0L) {
                ObservableBoolean viewModelExplainVisible;
                if (viewModel != null) {
                    viewModelExplainVisible = viewModel.expanded;
                } else {
                    viewModelExplainVisible = null;
                }
                updateRegistration(5, viewModelExplainVisible);
                boolean explainVisible;
                if (viewModelExplainVisible != null) {
                    explainVisible = viewModelExplainVisible.get();
                } else {
                    explainVisible = false;
                }
                if (explainDirty != 0L) {
                    if (explainVisible) {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE.
                explainVisibility = explainVisible ? 0 : 8;
                explainToggleText = explainVisible ? explainArea.getResources().getString(StringIds.hide_explain)
                        : explainArea.getResources().getString(StringIds.show_explain);
            } else {
                explainToggleText = null;
                explainVisibility = 0;
            }
            // speedText feeds the titleText text. A null view model gives a null title.
            if ((dirtyFlags & 0x890L) != 0L) {
                ObservableField<String> viewModelTitleText;
                if (viewModel != null) {
                    viewModelTitleText = viewModel.speedText;
                } else {
                    viewModelTitleText = null;
                }
                updateRegistration(7, viewModelTitleText);
                if (viewModelTitleText != null) {
                    titleValue = viewModelTitleText.get();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            // recordItem is read as one RecordConfig that is applied to both RecordView instances
            // below.
            if ((dirtyFlags & 0x910L) != 0L) {
                ObservableField<RecordView.RecordConfig> viewModelRecordConfig;
                if (viewModel != null) {
                    viewModelRecordConfig = viewModel.recordItem;
                } else {
                    viewModelRecordConfig = null;
                }
                updateRegistration(8, viewModelRecordConfig);
                if (viewModelRecordConfig != null) {
                    recordConfig = viewModelRecordConfig.get();
                } else {
                    recordConfig = null;
                }
            } else {
                recordConfig = null;
            }
        } else {
            recordConfig = null;
            verificationText = null;
            explainToggleText = null;
            titleValue = null;
            markSentence = null;
            viewModelRecording = null;
            verification = null;
            voiceIconDrawable = null;
            viewModelVerification = null;
            headerColor = 0;
            explainVisibility = 0;
            sentenceEnabled = false;
            playLabelColor = 0;
            titleColor = 0;
            recording = false;
            notRecording = false;
        }
        boolean hasMine;
        boolean gameIdIs24;
        boolean stateIsThree;
        String coreType;
        String explain;
        int explainAreaVisibility;
        String sentence;
        String customizedLexicon;
        String imageUrl;
        // 0xe5a unions the model bits (0x40, 0x200, 0x400) with the view-model bits that the
        // combined conditions below also need (0x2, 0x8, 0x10) and invalidate (0x800).
        if ((dirtyFlags & 0xe5aL) != 0L) {
            // When model is null, every model string is null, so explain is empty and explainArea
            // becomes GONE.
            long modelDirty = dirtyFlags & 0x840L;
            if (modelDirty != 0L) {
                if (model != null) {
                    coreType = model.coreType;
                    sentence = model.sentence;
                    explain = model.explain;
                    imageUrl = model.imageUrl;
                    customizedLexicon = model.customizedLexicon;
                } else {
                    explain = null;
                    coreType = null;
                    sentence = null;
                    customizedLexicon = null;
                    imageUrl = null;
                }
                // TextUtils.isEmpty treats both null and "" as empty, so an empty explanation
                // hides the whole explain area.
                boolean explainEmpty = TextUtils.isEmpty(explain);
                if (modelDirty != 0L) {
                    dirtyFlags |= explainEmpty ? 0x800000000L : 0x400000000L;
                }
                explainAreaVisibility = explainEmpty ? 8 : 0;
            } else {
                explain = null;
                coreType = null;
                sentence = null;
                customizedLexicon = null;
                imageUrl = null;
                explainAreaVisibility = 0;
            }
            // 0x852 includes isRecording as well as the model bits because the resultArea
            // visibility combines the game id with recording. A null model or gameInfo gives id 0,
            // which is not 24.
            long gameInfoDirty = dirtyFlags & 0x852L;
            if (gameInfoDirty != 0L) {
                GameInfo gameInfo;
                if (model != null) {
                    gameInfo = model.gameInfo;
                } else {
                    gameInfo = null;
                }
                int gameId;
                if (gameInfo != null) {
                    gameId = gameInfo.id;
                } else {
                    gameId = 0;
                }
                // With id 24 the answer text shows explain instead of sentence, and recording can
                // hide resultArea. For example, id 24 while recording gives resultVisibility 8.
                gameIdIs24 = gameId == 24;
                if (gameInfoDirty != 0L) {
                    dirtyFlags |= gameIdIs24 ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x840L) != 0L) {
                    dirtyFlags |= gameIdIs24 ? 0x80000000L : 0x40000000L;
                }
            } else {
                gameIdIs24 = false;
            }
            // Setting bit 0x200000 when mine is non-empty makes the block at 0x280000 re-read
            // isRecording. A pass started only by the mine bit 0x400 skipped the first recording
            // read and still needs notRecording.
            long mineDirty = dirtyFlags & 0xc52L;
            if (mineDirty != 0L) {
                hasMine = !TextUtils.isEmpty(model != null ? model.getMine() : null);
                if (mineDirty != 0L) {
                    if (hasMine) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                hasMine = false;
            }
            // A null model gives state 0, so verifyText stays GONE. Bit 0x2000000 (state is 3)
            // causes verificationBean to be read below.
            long stateDirty = dirtyFlags & 0xa58L;
            if (stateDirty != 0L) {
                int state;
                if (model != null) {
                    state = model.getState();
                } else {
                    state = 0;
                }
                stateIsThree = state == 3;
                if (stateDirty != 0L) {
                    if (stateIsThree) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                stateIsThree = false;
            }
        } else {
            sentence = null;
            explain = null;
            customizedLexicon = null;
            coreType = null;
            imageUrl = null;
            explainAreaVisibility = 0;
            stateIsThree = false;
            hasMine = false;
            gameIdIs24 = false;
        }
        boolean cannotPlay;
        // 0x2280000 is the set of true-branch markers: state is 3 (0x2000000), mine present
        // (0x200000), and game id 24 (0x80000). Each one needs a value that the first block may
        // have skipped when only model bits were dirty.
        if ((dirtyFlags & 0x2280000L) != 0L) {
            // viewModelRecording keeps its earlier value when viewModel is null, and recording
            // keeps its earlier value when the field is null, so an earlier read is not replaced
            // with a default here.
            if ((dirtyFlags & 0x280000L) != 0L) {
                if (viewModel != null) {
                    viewModelRecording = viewModel.isRecording;
                }
                updateRegistration(1, viewModelRecording);
                if (viewModelRecording != null) {
                    recording = viewModelRecording.get();
                }
                // notRecording is worked out again only for the mine case, because
                // mineControlsEnabled is the one derived value here that needs it.
                if ((dirtyFlags & 0x200000L) != 0L) {
                    notRecording = !recording;
                    if ((dirtyFlags & 0x812L) != 0L) {
                        if (notRecording) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x20000000000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x10000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x816L) != 0L) {
                        if (notRecording) {
                            dirtyFlags |= 0x20000000L;
                        } else {
                            dirtyFlags |= 0x10000000L;
                        }
                    }
                }
            }
            // Only state 3 needs canPlay. A null bean counts as not playable, so cannotPlay
            // becomes true.
            if ((dirtyFlags & 0x2000000L) != 0L) {
                if (viewModel != null) {
                    viewModelVerification = viewModel.verificationBean;
                }
                updateRegistration(3, viewModelVerification);
                if (viewModelVerification != null) {
                    verification = viewModelVerification.get();
                }
                cannotPlay = !(verification != null ? verification.canPlay() : false);
            } else {
                cannotPlay = false;
            }
        } else {
            cannotPlay = false;
        }
        String answerValue;
        // For example, a model with gameInfo id 24 and explain "A" shows "A". Any other id shows
        // model.sentence.
        if ((dirtyFlags & 0x840L) != 0L) {
            answerValue = gameIdIs24 ? explain : sentence;
        } else {
            answerValue = null;
        }
        // The recording flag counts only for game 24: for any other id it is forced to false, so
        // resultArea is visible (0). For game 24 it is GONE while recording.
        long resultDirty = dirtyFlags & 0x852L;
        int resultVisibility;
        if (resultDirty != 0L) {
            if (!gameIdIs24) {
                recording = false;
            }
            if (resultDirty != 0L) {
                dirtyFlags |= recording ? 0x8000000L : 0x4000000L;
            }
            resultVisibility = recording ? 8 : 0;
        } else {
            resultVisibility = 0;
        }
        boolean mineControlsEnabled;
        // recordButton and voiceButton are enabled only when mine is non-empty and recording is
        // off. An empty mine disables both, whatever the recording state.
        if ((dirtyFlags & 0xc52L) != 0L) {
            mineControlsEnabled = hasMine ? notRecording : false;
        } else {
            mineControlsEnabled = false;
        }
        // verifyText is visible only when state is 3 and the verification bean cannot play. For
        // example, state 3 with canPlay false gives cannotPlay true and visibility 0; any state
        // other than 3 forces visibility 8.
        long verifyDirty = dirtyFlags & 0xa58L;
        int verifyTextVisibility;
        if (verifyDirty != 0L) {
            if (!stateIsThree) {
                cannotPlay = false;
            }
            if (verifyDirty != 0L) {
                dirtyFlags |= cannotPlay ? 0x2000L : 0x1000L;
            }
            verifyTextVisibility = !cannotPlay ? 8 : 0;
        } else {
            verifyTextVisibility = 0;
        }
        boolean hasRecognizingText;
        // The phonics LiveData is observed only on passes that took the not-recording branch.
        // updateLiveDataRegistration ties the slot-2 observer to the LiveData, and the test checks
        // only that its value is non-null.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            LiveData<String> liveDataString;
            if (viewModel != null) {
                liveDataString = viewModel.getPhonicsLiveData();
            } else {
                liveDataString = null;
            }
            updateLiveDataRegistration(2, liveDataString);
            hasRecognizingText = (liveDataString != null ? liveDataString.getValue() : null) != null;
        } else {
            hasRecognizingText = false;
        }
        // verifyArea is visible only when recording is off and the phonics LiveData holds a
        // non-null value. While recording, hasRecognizingText is forced false, so verifyArea is
        // GONE.
        long ratingDirty = dirtyFlags & 0x816L;
        int ratingVisibility;
        if (ratingDirty != 0L) {
            if (!notRecording) {
                hasRecognizingText = false;
            }
            if (ratingDirty != 0L) {
                dirtyFlags |= hasRecognizingText ? 0x8000L : 0x4000L;
            }
            ratingVisibility = hasRecognizingText ? 0 : 8;
        } else {
            ratingVisibility = 0;
        }
        // Listeners and the disabled state of recordViewCompact are applied only on a full
        // invalidation (0x800), because they never depend on variable values.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.answerText.setOnClickListener(this.onPlayAgainClickListener);
            this.recordButton.setOnClickListener(this.onVoiceClickListener);
            // _internalCallbackOnClick decides what each click does: answerText runs playAudio,
            // recordButton runs submit, voiceButton runs playRecord and explainArea runs
            // toggleExpanded.
            this.voiceButton.setOnClickListener(this.onRecordClickListener);
            this.explainArea.setOnClickListener(this.onReplayClickListener);
            this.playButton.setOnClickListener(this.onPlayClickListener);
            this.skipButton.setOnClickListener(this.onSkipClickListener);
            // recordViewCompact is always disabled here, while recordView keeps its default
            // enabled state; both still receive the same word, core type, lexicon, config and
            // listeners.
            this.recordViewCompact.setEnabled(false);
        }
        // The model block sets the plain text of answerText first. On a pass where 0x818 is also
        // dirty, setRichText with markSentence is applied after it to the same view.
        if ((dirtyFlags & 0x840L) != 0L) {
            TextViewBindingAdapter.setText(this.answerText, answerValue);
            TextViewBindingAdapter.setText(this.explainText, explain);
            this.explainArea.setVisibility(explainAreaVisibility);
            // The two zero arguments are passed unchanged to BindingAdapters.loadImage.
            BindingAdapters.loadImage(this.coverImage, imageUrl, 0, 0);
            this.recordView.setWrod(sentence);
            this.recordView.setCoreType(coreType);
            this.recordView.setCustomizedLexicon(customizedLexicon);
            this.recordViewCompact.setWrod(sentence);
            this.recordViewCompact.setCoreType(coreType);
            this.recordViewCompact.setCustomizedLexicon(customizedLexicon);
        }
        // answerText is enabled from canSubmit alone and does not depend on recording.
        if ((dirtyFlags & 0x811L) != 0L) {
            this.answerText.setEnabled(sentenceEnabled);
        }
        if ((dirtyFlags & 0x818L) != 0L) {
            BindingAdapters.setRichText(this.answerText, markSentence);
            TextViewBindingAdapter.setText(this.verifyText, verificationText);
        }
        // Both buttons share the same mine-and-not-recording condition, so they are always enabled
        // or disabled together.
        if ((dirtyFlags & 0xc52L) != 0L) {
            this.recordButton.setEnabled(mineControlsEnabled);
            this.voiceButton.setEnabled(mineControlsEnabled);
        }
        // explainText visibility and the explainArea label always change together, from the same
        // expanded value.
        if ((dirtyFlags & 0x830L) != 0L) {
            this.explainText.setVisibility(explainVisibility);
            TextViewBindingAdapter.setText(this.explainArea, explainToggleText);
        }
        // playButton and skipButton are disabled while recording, and the same recording value
        // recolours the labels and swaps the voice icon background.
        if ((dirtyFlags & 0x812L) != 0L) {
            this.playLabel.setTextColor(playLabelColor);
            this.headerText.setTextColor(headerColor);
            ViewBindingAdapter.setBackground(this.voiceIcon, voiceIconDrawable);
            this.playButton.setEnabled(notRecording);
            this.titleText.setTextColor(titleColor);
            this.skipButton.setEnabled(notRecording);
        }
        if ((dirtyFlags & 0x890L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0x910L) != 0L) {
            this.recordView.setConfig(recordConfig);
            this.recordViewCompact.setConfig(recordConfig);
        }
        // The view model itself is passed as the record listener and the audio provider of both
        // record views, so a new or null view model replaces them on both.
        if ((dirtyFlags & 0x810L) != 0L) {
            this.recordView.setOnRecordListener(viewModel);
            this.recordView.setOnCommitAudioProvider(viewModel);
            this.recordViewCompact.setOnRecordListener(viewModel);
            this.recordViewCompact.setOnCommitAudioProvider(viewModel);
        }
        // The 0xa58, 0x852 and 0x816 blocks write values derived from both variables, so their
        // masks include bits from both the model and the view model.
        if ((dirtyFlags & 0xa58L) != 0L) {
            this.verifyText.setVisibility(verifyTextVisibility);
        }
        if ((dirtyFlags & 0x852L) != 0L) {
            this.resultArea.setVisibility(resultVisibility);
        }
        if ((dirtyFlags & 0x816L) != 0L) {
            this.verifyArea.setVisibility(ratingVisibility);
        }
    }

    /**
     * Every branch reads mViewModel at click time and does nothing when it is null. Ids 1
     * (playButton) and 3 (answerText) both call playAudio.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.welrinix.lib.game.ui.game.play.oral.OralStViewModel ViewModel = mViewModel;
                boolean ViewModelJavaLangObjectNull = false;
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.playAudio();
                }
                break;
            }
            // Id 2 belongs to skipButton, which calls commitState.
            case 2: {
                com.welrinix.lib.game.ui.game.play.oral.OralStViewModel ViewModel = mViewModel;
                boolean ViewModelJavaLangObjectNull = false;
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.commitState();
                }
                break;
            }
            case 3: {
                com.welrinix.lib.game.ui.game.play.oral.OralStViewModel ViewModel = mViewModel;
                boolean ViewModelJavaLangObjectNull = false;
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.playAudio();
                }
                break;
            }
            // Id 4 belongs to explainArea. toggleExpanded is expected to change expanded, which
            // then notifies slot 5 and refreshes the explain views.
            case 4: {
                com.welrinix.lib.game.ui.game.play.oral.OralStViewModel ViewModel = mViewModel;
                boolean ViewModelJavaLangObjectNull = false;
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.toggleExpanded();
                }
                break;
            }
            // Id 5 belongs to voiceButton and calls playRecord. Id 6 belongs to recordButton and
            // calls submit.
            case 5: {
                com.welrinix.lib.game.ui.game.play.oral.OralStViewModel ViewModel = mViewModel;
                boolean ViewModelJavaLangObjectNull = false;
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.playRecord();
                }
                break;
            }
            case 6: {
                com.welrinix.lib.game.ui.game.play.oral.OralStViewModel ViewModel = mViewModel;
                boolean ViewModelJavaLangObjectNull = false;
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
