/*
 * Binds an oral-practice play screen to an OrViewModel and an OralModel, pushing their observable
 * values into the views and routing five button clicks back to view-model methods. Setters and
 * change callbacks only OR bits into the shared dirtyFlags mask under this object's lock and
 * request a rebind. executeBindings later takes a snapshot of that mask, clears it, reads only the
 * inputs whose bits are set and writes only the views those bits affect. Each observable child
 * field of the view model is registered under its own local id while it is read, so its later
 * changes come back through onFieldChange.
 */
package com.welrinix.lib.game.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.VoiceVerificationBean;
import com.welrinix.lib.game.bean.game.OralModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.play.or.OrViewModel;

/**
 * Binding for the play layout: keeps the three views not held by the base class, one click
 * listener per clickable button, and the dirty-bit mask that drives rebinding.
 */
public class OrPlayBinding extends OrPlayBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView leftText;
    @NonNull
    private final android.widget.TextView rightText;

    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    @Nullable
    private final android.view.View.OnClickListener clickListener5;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    /**
     * Bit meanings, from the setters and onChange methods: 0x1 viewModel, 0x2 volume, 0x4
     * showResult, 0x8 whole oralModel, 0x10 speedText, 0x20 timeText, 0x40 verification, 0x80
     * state, 0x100 recordStart, 0x200 mine, 0x400 recordState, and 0x800 full refresh. The
     * constructor's invalidateAll replaces the initial -1 with 0x800.
     */
    private long dirtyFlags = -1L;

    public OrPlayBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The layout maps to 19 view slots, bindings[0] through bindings[18], each cast to its
        // view type below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private OrPlayBinding(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        // The 7 is the count of observable local field ids, 0 through 6, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 7
                , (android.widget.TextView) bindings[9]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
                , (com.welrinix.lib.game.widget.VoiceButton) bindings[16]
                , (com.welrinix.lib.core.widget.RatioImageView) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (com.welrinix.lib.game.widget.StatusFloatingActionButton) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (com.welrinix.lib.game.widget.VoiceButton) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (com.welrinix.lib.core.widget.RatingBar) bindings[11]
                , (com.welrinix.lib.game.widget.DynamicTrendView) bindings[13]
                , (com.welrinix.lib.game.widget.DynamicTrendView) bindings[15]
        );
        this.sentenceText.setTag(null);
        this.playButton.setTag(null);
        this.voiceButton.setTag(null);
        this.recordStatusButton.setTag(null);
        this.explainText.setTag(null);
        this.coverImage.setTag(null);
        // The root FrameLayout and the two plain TextViews are held only here. They are read
        // through bindings indexes 0, 3 and 6, which the base-class argument list leaves out.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftText = (android.widget.TextView) bindings[3];
        this.leftText.setTag(null);
        this.rightText = (android.widget.TextView) bindings[6];
        this.rightText.setTag(null);
        this.hornIcon.setTag(null);
        this.leftButton.setTag(null);
        this.hintText.setTag(null);
        this.rightButton.setTag(null);
        this.tipText.setTag(null);
        this.recordLayout.setTag(null);
        this.resultText.setTag(null);
        this.ratingBar.setTag(null);
        this.leftTrend.setTag(null);
        this.rightTrend.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        clickListener3 = new ClickHandler(this, 3);
        clickListener4 = new ClickHandler(this, 4);
        clickListener5 = new ClickHandler(this, 5);
        clickListener1 = new ClickHandler(this, 1);
        clickListener2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Every mask that tests input bits in executeBindings
            // includes 0x800, so this single bit makes every section re-read its inputs and
            // rewrite its views.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some change has not been applied to the views yet. This layout
            // includes no nested bindings that would also need checking.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable id other than viewModel or oralModel, so the caller can tell
     * that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.game.play.or.OrViewModel) variable);
        }
        else if (BR.oralModel == variableId) {
            setOralModel((com.welrinix.lib.game.bean.game.OralModel) variable);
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
                return onChangeViewModel((com.welrinix.lib.game.ui.game.play.or.OrViewModel) object, fieldId);
            case 1 :
                return onChangeProgress((ObservableFloat) object, fieldId);
            case 2 :
                return onChangeFlag((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeOralModel((com.welrinix.lib.game.bean.game.OralModel) object, fieldId);
            case 4 :
                return onChangeHintText((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTipText((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVoiceVerification((ObservableField<com.welrinix.lib.game.bean.VoiceVerificationBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the view model dirty. Its individual observable
     * fields are registered separately, under ids 1, 2, 4, 5 and 6.
     */
    private boolean onChangeViewModel(com.welrinix.lib.game.ui.game.play.or.OrViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(ObservableFloat Progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag(ObservableField<java.lang.Boolean> Flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each OralModel property to its own bit so a rebind redoes only the dependent work. For
     * example, a recordState change sets 0x400, which matches the 0xc08 mask and refreshes just
     * the record status button.
     */
    private boolean onChangeOralModel(com.welrinix.lib.game.bean.game.OralModel OralModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.recordStart) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.mine) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.recordState) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintText(ObservableField<java.lang.String> HintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipText(ObservableField<java.lang.String> TipText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoiceVerification(ObservableField<com.welrinix.lib.game.bean.VoiceVerificationBean> VoiceVerification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.or.OrViewModel ViewModel) {
        // Moves the change listener from the previously set view model to this one. The dirty bit
        // then makes every section that depends on the view model re-read it.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setOralModel(@Nullable com.welrinix.lib.game.bean.game.OralModel OralModel) {
        // Uses local id 3, so changes to the model come back through onChangeOralModel.
        updateRegistration(3, OralModel);
        this.oralModel = OralModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.oralModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrViewModel viewModel = this.viewModel;
        OralModel oralModel = this.oralModel;
        float viewModelProgressGet = 0;
        boolean viewModelShowResultGet = false;
        int rightTextColor = 0;
        int leftTextColor = 0;
        Drawable hornIconBackground = null;
        int hintTextColor = 0;
        String viewModelSpeedTextGet = null;
        String viewModelTimeTextGet = null;
        ObservableField<VoiceVerificationBean> viewModelVerification = null;
        VoiceVerificationBean viewModelVerificationGet = null;
        String verificationText = null;
        boolean verificationCanPlay = false;
        int verificationTotalStar = 0;
        String verificationMarkSentence = null;
        float verificationGetStar = 0;

        // 0x877 is the full-refresh bit plus every view-model bit (0x1, 0x2, 0x4, 0x10, 0x20,
        // 0x40). A pure OralModel change skips this whole block.
        if ((dirtyFlags & 0x877L) != 0) {

            if ((dirtyFlags & 0x803L) != 0) {
                ObservableFloat viewModelProgress = null;
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.volume;
                }
                // Re-registering each time the field is read follows the view model's current
                // volume object. A null view model leaves the value at 0.
                updateRegistration(1, viewModelProgress);
                if (viewModelProgress != null) {
                    viewModelProgressGet = viewModelProgress.get();
                }
            }
            if ((dirtyFlags & 0x805L) != 0) {
                ObservableField<Boolean> viewModelShowResult = null;
                if (viewModel != null) {
                    // read viewModel.showResult
                    viewModelShowResult = viewModel.showResult;
                }
                updateRegistration(2, viewModelShowResult);
                // safeUnbox turns a missing or null Boolean into false, so an absent showResult is
                // treated the same as results being hidden.
                viewModelShowResultGet = ViewDataBinding.safeUnbox(
                        viewModelShowResult != null ? viewModelShowResult.get() : null);
                if ((dirtyFlags & 0x805L) != 0) {
                    if (viewModelShowResultGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // When showResult is true, the left and right texts take the main game color, the
                // hint takes the accent color and the horn gets the animated voice drawable. When
                // it is false, all three texts are white and the horn shows a static drawable.
                if (viewModelShowResultGet) {
                    rightTextColor = getColorFromResource(this.rightText, R.color.game_text_main);
                } else {
                    rightTextColor = getColorFromResource(this.rightText, android.R.color.white);
                }
                if (viewModelShowResultGet) {
                    leftTextColor = getColorFromResource(this.leftText, R.color.game_text_main);
                } else {
                    leftTextColor = getColorFromResource(this.leftText, android.R.color.white);
                }
                if (viewModelShowResultGet) {
                    hornIconBackground = getDrawableFromResource(this.hornIcon, R.drawable.game_anim_play_voice);
                } else {
                    hornIconBackground = getDrawableFromResource(this.hornIcon, R.drawable.game_horn_white_3);
                }
                if (viewModelShowResultGet) {
                    hintTextColor = getColorFromResource(this.hintText, R.color.colorAccent);
                } else {
                    hintTextColor = getColorFromResource(this.hintText, android.R.color.white);
                }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                ObservableField<String> viewModelSpeedText = null;
                if (viewModel != null) {
                    // read viewModel.speedText
                    viewModelSpeedText = viewModel.speedText;
                }
                updateRegistration(4, viewModelSpeedText);
                if (viewModelSpeedText != null) {
                    viewModelSpeedTextGet = viewModelSpeedText.get();
                }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                ObservableField<String> viewModelTimeText = null;
                if (viewModel != null) {
                    // read viewModel.timeText
                    viewModelTimeText = viewModel.timeText;
                }
                updateRegistration(5, viewModelTimeText);
                if (viewModelTimeText != null) {
                    viewModelTimeTextGet = viewModelTimeText.get();
                }
            }
            // If the verification bean or its field is null, the defaults stay in place: null
            // texts, canPlay false and zero stars.
            if ((dirtyFlags & 0x841L) != 0) {
                if (viewModel != null) {
                    // read viewModel.verification
                    viewModelVerification = viewModel.verification;
                }
                updateRegistration(6, viewModelVerification);
                if (viewModelVerification != null) {
                    viewModelVerificationGet = viewModelVerification.get();
                }
                if (viewModelVerificationGet != null) {
                    verificationText = viewModelVerificationGet.text;
                    verificationCanPlay = viewModelVerificationGet.canPlay();
                    verificationTotalStar = viewModelVerificationGet.totalStar;
                    verificationMarkSentence = viewModelVerificationGet.markSentence;
                    verificationGetStar = viewModelVerificationGet.getStar;
                }
            }
        }

        String oralModelSentence = null;
        String oralModelExplain = null;
        String oralModelImageUrl = null;
        boolean mineNotEmpty = false;
        boolean recordStart = false;
        boolean notRecordStart = false;
        int recordLayoutVisibility = 0;
        int sentenceVisibility = 0;
        boolean statePlaying = false;
        int oralModelRecordState = 0;

        // 0xfc9 covers full refresh, every OralModel bit, viewModel and verification. The last two
        // are included because play-button and rating-bar state combine OralModel values with
        // verification values.
        if ((dirtyFlags & 0xfc9L) != 0) {

            // Sentence, explanation and image URL are re-read only on a whole-model change (0x8)
            // or a full refresh, not on a single-property notification.
            if ((dirtyFlags & 0x808L) != 0 && oralModel != null) {
                // read oralModel.sentence, explain and imageUrl
                oralModelSentence = oralModel.sentence;
                oralModelExplain = oralModel.explain;
                oralModelImageUrl = oralModel.imageUrl;
            }
            if ((dirtyFlags & 0xb08L) != 0) {
                // read !TextUtils.isEmpty(oralModel.getMine())
                mineNotEmpty = !TextUtils.isEmpty(oralModel != null ? oralModel.getMine() : null);
                if ((dirtyFlags & 0xb08L) != 0) {
                    if (mineNotEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x949L) != 0) {
                if (oralModel != null) {
                    // read oralModel.isRecordStart()
                    recordStart = oralModel.isRecordStart();
                }
                if ((dirtyFlags & 0x908L) != 0) {
                    // These bits on the local copy record which branch was taken; they do not feed
                    // back into the model.
                    dirtyFlags |= recordStart ? 0x200000L : 0x100000L;
                }
                notRecordStart = !recordStart;
                if ((dirtyFlags & 0x949L) != 0) {
                    if (notRecordStart) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // the record layout is only shown while recording
                if ((dirtyFlags & 0x908L) != 0 && !recordStart) {
                    recordLayoutVisibility = View.GONE;
                } else {
                    recordLayoutVisibility = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x8c9L) != 0) {
                int oralModelState = 0;
                if (oralModel != null) {
                    // read oralModel.getState()
                    oralModelState = oralModel.getState();
                }
                if ((dirtyFlags & 0x888L) != 0) {
                    // For example, state 2 gives INVISIBLE, which keeps the sentence's space in
                    // the layout, while 3 or more shows it.
                    boolean stateAtLeastThree = oralModelState >= 3;
                    if ((dirtyFlags & 0x888L) != 0) {
                        dirtyFlags |= stateAtLeastThree ? 0x8000L : 0x4000L;
                    }
                    sentenceVisibility = stateAtLeastThree ? View.VISIBLE : View.INVISIBLE;
                }
                // Only state exactly 3 enables the rating bar and result-text branches. States
                // above 3 show the sentence but count as not playing.
                statePlaying = oralModelState == 3;
                if ((dirtyFlags & 0x8c9L) != 0) {
                    if (statePlaying) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // A null model leaves recordState at 0 for the status button.
            if ((dirtyFlags & 0xc08L) != 0 && oralModel != null) {
                // read oralModel.getRecordState()
                oralModelRecordState = oralModel.getRecordState();
            }
        }

        boolean verificationCanNotPlay = false;
        // Bits 0x2800000 are set only when state is 3. This block re-reads verification.canPlay
        // for the rating logic even when the verification block was skipped. For example, a lone
        // state change (0x80) to 3 leaves verificationCanPlay false until it is read here.
        if ((dirtyFlags & 0x2800000L) != 0) {
            if (viewModel != null) {
                viewModelVerification = viewModel.verification;
            }
            updateRegistration(6, viewModelVerification);
            if (viewModelVerification != null) {
                viewModelVerificationGet = viewModelVerification.get();
            }
            if (viewModelVerificationGet != null) {
                // read viewModel.verification.get().canPlay()
                verificationCanPlay = viewModelVerificationGet.canPlay();
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                verificationCanNotPlay = !verificationCanPlay;
            }
        }
        // Bit 0x80000 is set when mine is non-empty. recordStart is re-read because a lone mine
        // change (0x200) does not match 0x949, which would otherwise leave notRecordStart false
        // and keep the voice button disabled.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (oralModel != null) {
                recordStart = oralModel.isRecordStart();
            }
            if ((dirtyFlags & 0x908L) != 0) {
                dirtyFlags |= recordStart ? 0x200000L : 0x100000L;
            }
            notRecordStart = !recordStart;
            if ((dirtyFlags & 0x949L) != 0) {
                if (notRecordStart) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }
        // For example, mine "a.wav" with recording not started enables the voice button; mine
        // empty or recording in progress disables it.
        boolean voiceButtonEnabled = (dirtyFlags & 0xb08L) != 0 && mineNotEmpty && notRecordStart;

        int ratingBarVisibility = 0;
        int resultTextVisibility = 0;
        if ((dirtyFlags & 0x8c9L) != 0) {
            // With state 3, the rating bar shows if verification can play, and the result text
            // shows otherwise. With any other state, both are GONE because verificationCanNotPlay
            // is forced to false.
            boolean showRating = statePlaying && verificationCanPlay;
            if (!statePlaying) {
                verificationCanNotPlay = false;
            }
            if ((dirtyFlags & 0x8c9L) != 0) {
                dirtyFlags |= showRating ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x8c9L) != 0) {
                dirtyFlags |= verificationCanNotPlay ? 0x20000L : 0x10000L;
            }
            ratingBarVisibility = showRating ? View.VISIBLE : View.GONE;
            resultTextVisibility = verificationCanNotPlay ? View.VISIBLE : View.GONE;
        }

        boolean verificationNonNull = false;
        // Bit 0x200000000 is set only when not recording, so the presence of a verification is
        // checked only in that case. A null field counts as absent.
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (viewModel != null) {
                viewModelVerification = viewModel.verification;
            }
            updateRegistration(6, viewModelVerification);
            // read viewModel.verification.get() != null
            verificationNonNull = (viewModelVerification != null
                    ? viewModelVerification.get() : viewModelVerificationGet) != null;
        }
        long playButtonFlags = dirtyFlags & 0x949L;
        // The play button is enabled only when recording has not started and a verification result
        // exists, and it is rewritten only when one of its input bits (0x949) changed.
        boolean playButtonEnabled = playButtonFlags != 0 && notRecordStart && verificationNonNull;

        if ((dirtyFlags & 0x888L) != 0) {
            this.sentenceText.setVisibility(sentenceVisibility);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            // On a full refresh both this block and the 0x841 block run, so the rich marked
            // sentence is written to sentenceText after the plain sentence.
            TextViewBindingAdapter.setText(this.sentenceText, oralModelSentence);
            TextViewBindingAdapter.setText(this.explainText, oralModelExplain);
            BindingAdapters.loadImage(this.coverImage, oralModelImageUrl, 0, 0);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            BindingAdapters.setRichText(this.sentenceText, verificationMarkSentence);
            // The record status button is enabled from verification.canPlay, which is false when
            // no verification exists.
            this.recordStatusButton.setEnabled(verificationCanPlay);
            TextViewBindingAdapter.setText(this.resultText, verificationText);
            this.ratingBar.setNumStars(verificationTotalStar);
            this.ratingBar.setRating(verificationGetStar);
        }
        // Click listeners depend on no data, so they are attached only on the full refresh that
        // the constructor triggers.
        if ((dirtyFlags & 0x800L) != 0) {
            this.playButton.setOnClickListener(clickListener5);
            this.voiceButton.setOnClickListener(clickListener3);
            this.recordStatusButton.setOnClickListener(clickListener4);
            this.leftButton.setOnClickListener(clickListener1);
            this.rightButton.setOnClickListener(clickListener2);
        }
        if (playButtonFlags != 0) {
            this.playButton.setEnabled(playButtonEnabled);
        }
        if ((dirtyFlags & 0xb08L) != 0) {
            this.voiceButton.setEnabled(voiceButtonEnabled);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.recordStatusButton.setStatus(oralModelRecordState);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            this.leftText.setTextColor(leftTextColor);
            this.rightText.setTextColor(rightTextColor);
            ViewBindingAdapter.setBackground(this.hornIcon, hornIconBackground);
            // The left and right buttons can be pressed only while results are shown.
            this.leftButton.setEnabled(viewModelShowResultGet);
            this.hintText.setTextColor(hintTextColor);
            this.rightButton.setEnabled(viewModelShowResultGet);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelSpeedTextGet);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.tipText, viewModelTimeTextGet);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            this.recordLayout.setVisibility(recordLayoutVisibility);
        }
        if ((dirtyFlags & 0x8c9L) != 0) {
            this.resultText.setVisibility(resultTextVisibility);
            this.ratingBar.setVisibility(ratingBarVisibility);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            // Both trend views receive the same volume value, or 0 when it is missing.
            this.leftTrend.setPoint(viewModelProgressGet);
            this.rightTrend.setPoint(viewModelProgressGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int id, View view) {

        switch(id) {
            case 1: {
                // method null check 
                if ((viewModel != null? true : false)) {

                    viewModel.playSample();
                }
                break;
            }
            case 2: {
                // method null check 
                if ((viewModel != null? true : false)) {

                    viewModel.switchSpeed();
                }
                break;
            }
            case 3: {
                // method null check 
                if ((viewModel != null? true : false)) {

                    viewModel.playRecording();
                }
                break;
            }
            case 4: {
                // method null check 
                if ((viewModel != null? true : false)) {

                    viewModel.toggleRecord();
                }
                break;
            }
            case 5: {
                // method null check 
                if ((viewModel != null? true : false)) {

                    viewModel.submit();
                }
                break;
            }
        }
    }
}
