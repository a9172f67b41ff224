/*
 * Binds the WR play screen to a WrViewModel and a WrModel, both set through setVariable or their
 * setters. Seven observable sources (the view model, its recording flag, hint LiveData, speed
 * label, current voice bean and record config, and the model) each own a dirty bit.
 * executeBindings reads the pending bits, evaluates only the expressions those bits reach, and
 * pushes results to the views. Recording state decides text colors, the play icon and whether
 * buttons are enabled. Model state and the current bean decide whether the analysis panel is
 * shown. Five click listeners carry source ids that onClick maps to view-model actions, each
 * ignored while no view model is set.
 */
package com.welrinix.lib.game.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.VoiceVerificationBean;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.widget.RecordView;

/**
 * Each ClickHandler built in the constructor calls back into onClick with its own source id, so
 * one method serves all five buttons.
 */
public class WrPlayBindingImpl extends WrFragmentBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have no binding expression are found by id and placed at indexes 16 to 35.
        // Views with expressions take indexes 0 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.rv, 16);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.comble_one, 17);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.comble_one_x, 18);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.comble_one_num, 19);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.comble_two_num, 20);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.comble, 21);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.glisten, 22);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.icon, 23);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.owl, 24);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.round, 25);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.comble_x, 26);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.comble_img_num, 27);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.text, 28);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.comble_dialog_text, 29);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.star_img_grey, 30);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.star_img, 31);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.star_img_full, 32);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.mic_view, 33);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.limit_panel, 34);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.limit_text, 35);
    }
    // views
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener playListener;
    @Nullable
    private final android.view.View.OnClickListener hintListener;
    @Nullable
    private final android.view.View.OnClickListener audioListener;
    @Nullable
    private final android.view.View.OnClickListener nextListener;
    @Nullable
    private final android.view.View.OnClickListener skipListener;

    public WrPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 must stay one above the highest index the constructor reads (35), or the casts below
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private WrPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable local ids, 0 to 6, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (com.welrinix.lib.game.widget.VoiceButton) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (com.welrinix.lib.core.widget.RatioImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.welrinix.lib.game.widget.RecordView) bindings[13]
            , (com.welrinix.lib.game.widget.RecordView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.welrinix.lib.core.widget.RatingBar) bindings[11]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            );
        this.wordView.setTag(null);
        this.nextButton.setTag(null);
        this.hintButton.setTag(null);
        this.container.setTag(null);
        this.explainView.setTag(null);
        this.imageView.setTag(null);
        // Title and subtitle are bound only here, from slots 3 and 6, and their text colors follow
        // the recording state.
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[6];
        this.subtitleView.setTag(null);
        this.playIcon.setTag(null);
        this.playButton.setTag(null);
        this.hintText.setTag(null);
        this.skipButton.setTag(null);
        this.recordView.setTag(null);
        this.recordViewAlt.setTag(null);
        this.analysisLayout.setTag(null);
        this.voiceLayout.setTag(null);
        setRootTag(root);
        // listeners
        playListener = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 1);
        hintListener = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 4);
        audioListener = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 3);
        nextListener = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 5);
        skipListener = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 2);
        // invalidateAll runs last, so the listeners already exist when the first pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit. Every mask in executeBindings includes it, and
                // the listener wiring and the recordViewAlt disable depend on it alone.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so a query made before the constructor finishes
            // also reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.game.play.wr.WrViewModel) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.welrinix.lib.game.bean.game.WrModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.wr.WrViewModel ViewModel) {
        // Observer id 0 moves to the new view model. Bit 0x1 is in every view-model-side mask, so
        // all expressions that read the view model are re-evaluated.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.welrinix.lib.game.bean.game.WrModel Model) {
        // Observer id 2 moves to the new model. Bit 0x4 reloads the word, explain, image and
        // record-view settings, and re-derives the buttons and analysis panel.
        updateRegistration(2, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are fixed by the updateRegistration calls: 1 is set in executeBindings for
        // recording, 3 for hint, 4 for speed label, 5 for current bean and 6 for current record.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((com.welrinix.lib.game.ui.game.play.wr.WrViewModel) object, fieldId);
            case 1 :
                return onRecordingChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onModelChange((com.welrinix.lib.game.bean.game.WrModel) object, fieldId);
            case 3 :
                return onHintChange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onSpeedLabelChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onVoiceBeanChange((androidx.databinding.ObservableField<com.welrinix.lib.game.bean.VoiceVerificationBean>) object, fieldId);
            case 6 :
                return onConfigChange((androidx.databinding.ObservableField<com.welrinix.lib.game.widget.RecordView.RecordConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(com.welrinix.lib.game.ui.game.play.wr.WrViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecordingChange(ObservableBoolean ViewModelRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Narrow notifications limit the work. BR.state sets 0x80, which reaches only the analysis
     * panel (mask 0x2a5). BR.mine sets 0x100, which reaches only the next and hint buttons (mask
     * 0x307). Only BR._all reloads texts and the image.
     */
    private boolean onModelChange(com.welrinix.lib.game.bean.game.WrModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.mine) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The hint LiveData is registered through updateLiveDataRegistration, so its changes arrive
     * here under id 3 like the observable sources.
     */
    private boolean onHintChange(androidx.lifecycle.LiveData<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onConfigChange(ObservableField<RecordView.RecordConfig> ViewModelCurrentRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onSpeedLabelChange(ObservableField<java.lang.String> ViewModelSpeedLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onVoiceBeanChange(ObservableField<VoiceVerificationBean> ViewModelCurrentBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock; anything set afterwards waits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.lib.game.ui.game.play.wr.WrViewModel viewModel = mViewModel;
        com.welrinix.lib.game.bean.game.WrModel model = mModel;
        android.graphics.drawable.Drawable playIconAndroidDrawableAnimPlayVoice = null;
        int titleViewAndroidColorWhite = 0;
        int subtitleViewAndroidColorWhite = 0;
        int hintTextViewAndroidColorWhiteGameColorAccent = 0;
        androidx.databinding.ObservableBoolean viewModelRecording = null;
        boolean viewModelRecordingGet = false;
        boolean viewModelRecordingGetReference = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpeedLabel = null;
        java.lang.String viewModelSpeedLabelGet = null;
        androidx.databinding.ObservableField<com.welrinix.lib.game.widget.RecordView.RecordConfig> viewModelCurrentRecord = null;
        com.welrinix.lib.game.widget.RecordView.RecordConfig viewModelCurrentRecordGet = null;
        java.lang.String coreType = null;
        java.lang.String explain = null;
        java.lang.String word = null;
        java.lang.String customizedLexicon = null;
        java.lang.String imageUrl = null;
        java.lang.String modelGetMine = null;
        boolean modelGetMineNotEmpty = false;
        int modelGetState = 0;
        boolean modelGetStateIs3 = false;
        androidx.databinding.ObservableField<com.welrinix.lib.game.bean.VoiceVerificationBean> viewModelCurrentBean = null;
        com.welrinix.lib.game.bean.VoiceVerificationBean viewModelCurrentBeanGet = null;
        boolean viewModelCurrentBeanCannotPlay = false;
        boolean nextButtonEnabled = false;
        int analysisVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHint = null;
        java.lang.String viewModelHintGetValue = null;
        boolean viewModelHintNotNull = false;
        int voiceLayoutVisibility = 0;

        // 0x25b joins full refresh, view model, recording, hint, speed label and current record:
        // everything read from the view model before model values are known.
        if ((dirtyFlags & 0x25bL) != 0) {

                // 0x20b covers the recording flag and the hint, since the voice layout needs both,
                // and recording also drives colors and enabled states.
                if ((dirtyFlags & 0x20bL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.recording
                            viewModelRecording = viewModel.recording;
                        }
                        updateRegistration(1, viewModelRecording);

                        if (viewModelRecording != null) {
                            // read viewModel.recording.get()
                            viewModelRecordingGet = viewModelRecording.get();
                        }
                    // read !(viewModel.recording.get())
                    viewModelRecordingGetReference = !viewModelRecordingGet;
                    // These bits are set only on the local copy, never on mDirtyFlags. Bit 0x2000
                    // means not recording, and it later tells the hint block to read the LiveData.
                    if(viewModelRecordingGetReference) {
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                    }
                    if ((dirtyFlags & 0x203L) != 0) {
                        if(viewModelRecordingGetReference) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x8000000L;
                        } else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        // read !(viewModel.recording.get()) ? @color/game_text_main : @android:color/white
                        titleViewAndroidColorWhite = (viewModelRecordingGetReference) ? ViewDataBinding.getColorFromResource(titleView, R.color.game_text_main) : ViewDataBinding.getColorFromResource(titleView, android.R.color.white);
                        // read !(viewModel.recording.get()) ? @color/colorAccent : @android:color/white
                        hintTextViewAndroidColorWhiteGameColorAccent = (viewModelRecordingGetReference) ? ViewDataBinding.getColorFromResource(hintText, R.color.colorAccent) : ViewDataBinding.getColorFromResource(hintText, android.R.color.white);
                        // read !(viewModel.recording.get()) ? @drawable/game_anim_play_voice : @drawable/game_horn_white_3
                        playIconAndroidDrawableAnimPlayVoice = ViewDataBinding.getDrawableFromResource(playIcon, (viewModelRecordingGetReference) ? R.drawable.game_anim_play_voice : R.drawable.game_horn_white_3);
                        // read !(viewModel.recording.get()) ? @color/game_text_main : @android:color/white
                        subtitleViewAndroidColorWhite = (viewModelRecordingGetReference) ? ViewDataBinding.getColorFromResource(subtitleView, R.color.game_text_main) : ViewDataBinding.getColorFromResource(subtitleView, android.R.color.white);
                    }
                }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speedLabel
                        viewModelSpeedLabel = viewModel.speedLabel;
                    }
                    // Observer id 4 tracks the speed label now held by the view model, so its
                    // later changes set bit 0x10.
                    updateRegistration(4, viewModelSpeedLabel);


                    if (viewModelSpeedLabel != null) {
                        // read viewModel.speedLabel.get()
                        viewModelSpeedLabelGet = viewModelSpeedLabel.get();
                    }
            }
                if ((dirtyFlags & 0x241L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentRecord
                            viewModelCurrentRecord = viewModel.currentRecord;
                        }
                        // Observer id 6 tracks the current record config, which both record views
                        // receive.
                        updateRegistration(6, viewModelCurrentRecord);


                        if (viewModelCurrentRecord != null) {
                            // read viewModel.currentRecord.get()
                            viewModelCurrentRecordGet = viewModelCurrentRecord.get();
                        }
                }
        }
        // 0x3a7 joins every bit that can change a value read from the model, including recording
        // and current bean, because buttons and the panel combine them with model values.
        if ((dirtyFlags & 0x3a7L) != 0) {

                // These fields are read only when the model is replaced or fully refreshed.
                // Changing one in place needs a BR._all notification to reach the views.
                if ((dirtyFlags & 0x204L) != 0) {
                        if (model != null) {
                            // read model.coreType
                            coreType = model.coreType;
                            // read model.explain
                            explain = model.explain;
                            // read model.word
                            word = model.word;
                            // read model.customizedLexicon
                            customizedLexicon = model.customizedLexicon;
                            // read model.imageUrl
                            imageUrl = model.imageUrl;
                        }
                }
                if ((dirtyFlags & 0x307L) != 0) {

                        // A null model leaves mine null, which TextUtils.isEmpty treats as empty,
                        // so the next button stays disabled.
                        if (model != null) {
                            // read model.getMine()
                            modelGetMine = model.getMine();
                        }
                        // read !(TextUtils.isEmpty(model.getMine()))
                        modelGetMineNotEmpty = !TextUtils.isEmpty(modelGetMine);
                        // 0x80000 marks mine as non-empty. It makes the block below read the
                        // recording flag even when block 532 did not run.
                        if(modelGetMineNotEmpty) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                }
                if ((dirtyFlags & 0x2a5L) != 0) {

                        if (model != null) {
                            // read model.getState()
                            modelGetState = model.getState();
                        }
                        // read (model.getState()) == (3)
                        modelGetStateIs3 = modelGetState == 3;
                        // 0x800000 marks state 3. Only then is the current voice bean read, since
                        // otherwise the panel is hidden whatever the bean says.
                        if(modelGetStateIs3) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                }
        }
        if ((dirtyFlags & 0x880000L) != 0) {

                if ((dirtyFlags & 0x80000L) != 0) {

                        // Recording is read again here because a mine-only change (0x100) skips
                        // block 532, yet the next button needs the current recording state.
                        // Example: mine becomes "a" while not recording, so the reference is true
                        // and the button is enabled.
                        if (viewModel != null) {
                            // read viewModel.recording
                            viewModelRecording = viewModel.recording;
                        }
                        updateRegistration(1, viewModelRecording);


                        if (viewModelRecording != null) {
                            // read viewModel.recording.get()
                            viewModelRecordingGet = viewModelRecording.get();
                        }
                        // read !(viewModel.recording.get())
                        viewModelRecordingGetReference = !viewModelRecordingGet;
                        // The branch bits are recomputed so that later blocks see the state that
                        // was just read.
                        if ((dirtyFlags & 0x20bL) != 0) {
                            if(viewModelRecordingGetReference) {
                                    dirtyFlags |= 0x2000L;
                            } else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        if ((dirtyFlags & 0x203L) != 0) {
                            if(viewModelRecordingGetReference) {
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x200000L;
                                    dirtyFlags |= 0x2000000L;
                                    dirtyFlags |= 0x8000000L;
                            } else {
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x100000L;
                                    dirtyFlags |= 0x1000000L;
                                    dirtyFlags |= 0x4000000L;
                            }
                        }
                }
                if ((dirtyFlags & 0x800000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentBean
                            viewModelCurrentBean = viewModel.currentBean;
                        }
                        // Observer id 5 tracks the current bean only while state is 3 and mine is
                        // non-empty or state is dirty.
                        updateRegistration(5, viewModelCurrentBean);


                        if (viewModelCurrentBean != null) {
                            // read viewModel.currentBean.get()
                            viewModelCurrentBeanGet = viewModelCurrentBean.get();
                        }
                        // read !(viewModel.currentBean.get().canPlay())
                        viewModelCurrentBeanCannotPlay = !(viewModelCurrentBeanGet != null ? viewModelCurrentBeanGet.canPlay() : false);
                }
        }
        if ((dirtyFlags & 0x307L) != 0) {

                // read !(TextUtils.isEmpty(model.getMine())) ? !(viewModel.recording.get()) : false
                nextButtonEnabled = (modelGetMineNotEmpty) ? viewModelRecordingGetReference : false;
        }
        if ((dirtyFlags & 0x2a5L) != 0) {

                // read (model.getState()) == (3) ? !(viewModel.currentBean.get().canPlay()) : false
                viewModelCurrentBeanCannotPlay = (modelGetStateIs3) ? viewModelCurrentBeanCannotPlay : false;
                if(viewModelCurrentBeanCannotPlay) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. Example: state 3 with canPlay() false
                // gives 0; state 2 gives 8.
                analysisVisibility = (viewModelCurrentBeanCannotPlay) ? 0 : 8;
        }
        // The hint is read and observed only when bit 0x2000 shows no recording is running.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getHint()
                    viewModelHint = viewModel.getHint();
                }
                updateLiveDataRegistration(3, viewModelHint);


                if (viewModelHint != null) {
                    // read viewModel.getHint().getValue()
                    viewModelHintGetValue = viewModelHint.getValue();
                }
            // read viewModel.getHint().getValue() != null
            viewModelHintNotNull = (viewModelHintGetValue) != (null);
        }
        if ((dirtyFlags & 0x20bL) != 0) {

                // read !(viewModel.recording.get()) ? viewModel.getHint().getValue() != null : false
                viewModelHintNotNull = (viewModelRecordingGetReference) ? viewModelHintNotNull : false;
                if(viewModelHintNotNull) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
                voiceLayoutVisibility = (viewModelHintNotNull) ? 0 : 8;
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // The word view, play button and skip button accept clicks only while no recording is
            // running.
            this.wordView.setEnabled(viewModelRecordingGetReference);
            this.titleView.setTextColor(titleViewAndroidColorWhite);
            this.subtitleView.setTextColor(subtitleViewAndroidColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.playIcon, playIconAndroidDrawableAnimPlayVoice);
            this.playButton.setEnabled(viewModelRecordingGetReference);
            this.hintText.setTextColor(hintTextViewAndroidColorWhiteGameColorAccent);
            this.skipButton.setEnabled(viewModelRecordingGetReference);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            this.wordView.setOnClickListener(audioListener);
            this.nextButton.setOnClickListener(nextListener);
            this.hintButton.setOnClickListener(hintListener);
            this.playButton.setOnClickListener(playListener);
            this.skipButton.setOnClickListener(skipListener);
            // recordViewAlt is disabled on every full refresh, and nothing else in this class
            // enables it.
            this.recordViewAlt.setEnabled(false);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordView, word);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explainView, explain);
            com.welrinix.lib.game.adapter.BindingAdapters.loadImage(this.imageView, imageUrl, 0, 0);
            // Both record views get the same word, core type and lexicon, so they score against
            // identical settings.
            this.recordView.setWrod(word);
            this.recordView.setCoreType(coreType);
            this.recordView.setCustomizedLexicon(customizedLexicon);
            this.recordViewAlt.setWrod(word);
            this.recordViewAlt.setCoreType(coreType);
            this.recordViewAlt.setCustomizedLexicon(customizedLexicon);
        }
        if ((dirtyFlags & 0x307L) != 0) {

            this.nextButton.setEnabled(nextButtonEnabled);
            // The hint button shares the next button's enabled value: mine present and no
            // recording running.
            this.hintButton.setEnabled(nextButtonEnabled);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelSpeedLabelGet);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.recordView.setConfig(viewModelCurrentRecordGet);
            this.recordViewAlt.setConfig(viewModelCurrentRecordGet);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // The current view model is both the record listener and the audio provider for both
            // record views, so replacing it rewires them on the next pass.
            this.recordView.setOnRecordListener(viewModel);
            this.recordView.setOnCommitAudioProvider(viewModel);
            this.recordViewAlt.setOnRecordListener(viewModel);
            this.recordViewAlt.setOnCommitAudioProvider(viewModel);
        }
        if ((dirtyFlags & 0x2a5L) != 0) {

            this.analysisLayout.setVisibility(analysisVisibility);
        }
        if ((dirtyFlags & 0x20bL) != 0) {

            this.voiceLayout.setVisibility(voiceLayoutVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The view model is read once, so every case tests the same instance.
        com.welrinix.lib.game.ui.game.play.wr.WrViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // Source 1, the play button, plays the audio when a view model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {



                    viewModel.playAudio();
                }
                break;
            }
            case 5: {
                // Source 5, the next button, submits.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {



                    viewModel.submit();
                }
                break;
            }
            case 2: {
                // Source 2, the skip button, cycles the playback speed.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {



                    viewModel.cycleSpeed();
                }
                break;
            }
            case 4: {
                // Source 4, the hint button, plays the recorded audio.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {



                    viewModel.playRecordAudio();
                }
                break;
            }
            case 3: {
                // Source 3, the word view, plays the same audio as the play button.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {



                    viewModel.playAudio();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
