/*
 * Keeps a fragment layout of thirteen views in step with three variables: a PlViewModel, an
 * ObservableBoolean flag and a PlModel. Setters and observable-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads only the model values those bits need, and pushes text, visibility, enabled
 * and selected state into the views. The title text is built from the current entry of the model's
 * option list, and the flag gates the visibility of titleText and againText. Three click listeners
 * send taps back to the view model through onClick.
 */
package com.welrinix.lib.game.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.PlOptionBean;
import com.welrinix.lib.game.bean.game.PlModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.play.pl.PlViewModel;

public class PlFragmentBinding extends PlFragmentBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps ids of views that have no binding expression to their slots in the bindings array:
        // slots 8 to 12, which the constructor casts to the RelativeLayout, ConstraintLayout,
        // Toolbar, ImageView and RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.subtitle, 8);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.window, 9);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.common_toolbar, 10);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.full, 11);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.rv, 12);
    }

    // each bit marks a variable, observable or expression whose bindings must be re-evaluated
    private long mDirtyFlags = -1L;

    /**
     * Root FrameLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.FrameLayout mRootLayout;

    /**
     * The three listeners are created once in the constructor; the number each ClickHandler gets
     * is the sourceId that onClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PlFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total number of view slots, 0 to 12, that mapBindings fills by walking the
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PlFragmentBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 6 is the count of observable slots, matching local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
                , (android.widget.ImageButton) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[11]
                , (com.welrinix.lib.core.widget.HackViewPager) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        );
        // The tags of the bound views are cleared once they are found, and setRootTag then ties
        // the root view to this binding.
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.pager.setTag(null);
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.countText.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.againText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Marks everything dirty, so the first executeBindings sets every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4000 is set. Every mask tested in executeBindings either includes 0x4000
            // or tests a bit that is set from a check that includes it, so this one bit rebinds
            // all views. It is also the only bit that attaches the click listeners.
            mDirtyFlags = 0x4000L;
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

    /**
     * Generic setter keyed by BR id. It returns false for ids this layout does not declare, so
     * callers can tell the value was ignored; an object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.playViewModel == variableId) {
            setPlayViewModel((com.welrinix.lib.game.ui.game.play.pl.PlViewModel) variable);
        } else if (BR.observableFlag == variableId) {
            setObservableFlag((ObservableBoolean) variable);
        } else if (BR.model == variableId) {
            setModel((com.welrinix.lib.game.bean.game.PlModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayViewModel(@Nullable com.welrinix.lib.game.ui.game.play.pl.PlViewModel PlayViewModel) {
        // Registers the view model in local slot 0 so its changes reach onChangeViewModel; passing
        // null drops the earlier registration.
        updateRegistration(0, PlayViewModel);
        this.mPlayViewModel = PlayViewModel;
        synchronized (this) {
            // Bit 0x1 feeds the page-selected adapter and, together with the flag, againText
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playViewModel);
        super.requestRebind();
    }
    @Override
    public void setObservableFlag(@Nullable ObservableBoolean ObservableFlag) {
        // Slot 3; bit 0x8 feeds titleText and againText visibility.
        updateRegistration(3, ObservableFlag);
        this.mObservableFlag = ObservableFlag;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.observableFlag);
        super.requestRebind();
    }
    public void setModel(@Nullable com.welrinix.lib.game.bean.game.PlModel Model) {
        // Slot 5; bit 0x20 is part of every mask that reads the model.
        updateRegistration(5, Model);
        this.mPlayModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, so these cases must match those slots:
     * 0 view model, 1 current option, 2 option list, 3 flag, 4 the view model's loading field, 5
     * model. Returning true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.welrinix.lib.game.ui.game.play.pl.PlViewModel) object, fieldId);
            case 1 :
                return onChangeOption((com.welrinix.lib.game.bean.PlOptionBean) object, fieldId);
            case 2 :
                return onChangeOptionList((androidx.databinding.ObservableArrayList<com.welrinix.lib.game.bean.PlOptionBean>) object, fieldId);
            case 3 :
                return onChangeShowFlag((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModel((com.welrinix.lib.game.bean.game.PlModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) dirty the view model; notifications for single
     * property ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(com.welrinix.lib.game.ui.game.play.pl.PlViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOption(com.welrinix.lib.game.bean.PlOptionBean Option, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in mask 0x41a6, so a change to the list rebuilds the title text.
     */
    private boolean onChangeOptionList(androidx.databinding.ObservableArrayList<com.welrinix.lib.game.bean.PlOptionBean> OptionList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowFlag(ObservableBoolean ShowFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds playViewModel.loading, which executeBindings registers only on the pass where
     * the flag is true.
     */
    private boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each bindable model property has its own bit, so only the views that depend on it are
     * refreshed; BR._all sets 0x20, which appears in every model mask.
     */
    private boolean onChangeModel(com.welrinix.lib.game.bean.game.PlModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.first) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.currentAudioIndex) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.englishType) {
            synchronized (this) {
                // englishType sets two bits: 0x200 drives the rightIcon selected state (mask
                // 0x4220), and 0x100 is in mask 0x41a6, so the title text, whose explanation
                // suffix depends on englishType, is rebuilt too.
                mDirtyFlags |= 0x300L;
            }
            return true;
        }
        else if (fieldId == BR.play) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.duration) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.commitEnabled) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.showCommit) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so changes that arrive while views update
        // set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlViewModel playViewModel = this.mPlayViewModel;
        ObservableBoolean observableFlag = this.mObservableFlag;
        PlModel model = this.mPlayModel;

        boolean observableFlagGet;
        // 0x4039 is the union of the two masks that use the flag: 0x4028 for title visibility and
        // 0x4019 for againText visibility. A null flag reads as false.
        if ((dirtyFlags & 0x4039L) != 0) {
            // read observableFlag.get()
            observableFlagGet = observableFlag != null ? observableFlag.get() : false;
            if ((dirtyFlags & 0x4028L) != 0) {
                if (observableFlagGet) {
                    // These high bits mark branches for this pass only. 0x800000 (flag false) is
                    // the case that later re-reads textType for the title, because the || does not
                    // short-circuit.
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x4019L) != 0) {
                if (observableFlagGet) {
                    // 0x100000000 (flag true) is the only trigger for reading the view model's
                    // loading field below; 0x80000000 marks the short-circuited && case.
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            observableFlagGet = false;
        }

        String audioOptionSentence;
        boolean sentenceEmpty;
        boolean textTypeIsZero;
        int countTextVisibility;
        int commitVisibility;
        boolean commitEnabled;
        int textType;
        boolean pagerScrollEnabled;
        String modelDuration;
        boolean englishType;
        ObservableArrayList<PlOptionBean> audioOptionPl;
        int rightIconVisibility;
        boolean audioIsPlaying;
        int audioOptionIndex;
        PlOptionBean audioOption;
        // 0x7fe6 covers each bit that reads the model or its option list (0x2 to 0x2000, apart
        // from the flag bits 0x8 and 0x10), plus 0x4000.
        if ((dirtyFlags & 0x7fe6L) != 0) {
            if ((dirtyFlags & 0x4220L) != 0) {
                // read model.isEnglishType()
                englishType = ViewDataBinding.safeUnbox(model != null ? model.isEnglishType() : false);
            } else {
                englishType = false;
            }
            if ((dirtyFlags & 0x4420L) != 0 && model != null) {
                // read model.isPlay()
                audioIsPlaying = model.isPlay();
            } else {
                audioIsPlaying = false;
            }
            // Title inputs are the option (0x2), the list (0x4), currentAudioIndex (0x80),
            // englishType (0x100) and the whole model.
            if ((dirtyFlags & 0x41a6L) != 0) {
                if (model != null) {
                    audioOptionPl = model.optionPl;
                    audioOptionIndex = model.getCurrentAudioIndex();
                } else {
                    audioOptionPl = null;
                    audioOptionIndex = 0;
                }
                // The list and the option picked from it are registered again each time they are
                // read, so a different list or option replaces the old listener in slots 2 and 1.
                updateRegistration(2, audioOptionPl);
                // read model.optionPl.get(model.getCurrentAudioIndex())
                audioOption = ViewDataBinding.getFromList(audioOptionPl, audioOptionIndex);
                updateRegistration(1, audioOption);
                audioOptionSentence = audioOption != null ? audioOption.sentence : null;
                sentenceEmpty = TextUtils.isEmpty(audioOptionSentence);
                if (sentenceEmpty) {
                    // 0x40000 (empty sentence) leads to reading the option's explain on its own;
                    // 0x20000 (non-empty) leads to building the sentence plus two spaces plus an
                    // optional explanation.
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            } else {
                audioOptionPl = null;
                audioOptionSentence = null;
                audioOption = null;
                audioOptionIndex = 0;
                sentenceEmpty = false;
            }
            if ((dirtyFlags & 0x4060L) != 0) {
                // read !model.isFirst()
                pagerScrollEnabled = !(model != null ? model.isFirst() : false);
            } else {
                pagerScrollEnabled = false;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                // read model.isShowCommit()
                boolean showCommit = model != null ? model.isShowCommit() : false;
                if (showCommit) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
                commitVisibility = showCommit ? View.VISIBLE : View.GONE;
            } else {
                // These zero defaults never reach a view, because each matching setter is guarded
                // by the same mask as the branch that computes the real value.
                commitVisibility = 0;
            }
            if ((dirtyFlags & 0x5020L) != 0 && model != null) {
                // read model.isCommitEnabled()
                commitEnabled = model.isCommitEnabled();
            } else {
                commitEnabled = false;
            }
            if ((dirtyFlags & 0x4020L) != 0) {
                // read model.textType
                textType = model != null ? model.textType : 0;
                // textType 0 shows countText and lets the title hide, and 3 shows rightIcon. For
                // example, textType 3 gives countText GONE, rightIcon VISIBLE, and a visible title
                // unless the flag is set.
                textTypeIsZero = textType == 0;
                boolean textTypeIsThree = textType == 3;
                if (textTypeIsZero) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
                if (textTypeIsThree) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
                countTextVisibility = textTypeIsZero ? View.VISIBLE : View.GONE;
                rightIconVisibility = textTypeIsThree ? View.VISIBLE : View.GONE;
            } else {
                rightIconVisibility = 0;
                countTextVisibility = 0;
                textType = 0;
                textTypeIsZero = false;
            }
            if ((dirtyFlags & 0x4820L) != 0) {
                // read TimeUtils.formatDuration(model.getDuration())
                modelDuration = TimeUtils.formatDuration(model != null ? model.getDuration() : 0);
            } else {
                modelDuration = null;
            }
        } else {
            audioOptionSentence = null;
            modelDuration = null;
            audioOptionPl = null;
            audioOption = null;
            rightIconVisibility = 0;
            countTextVisibility = 0;
            englishType = false;
            audioIsPlaying = false;
            pagerScrollEnabled = false;
            commitVisibility = 0;
            sentenceEmpty = false;
            commitEnabled = false;
            audioOptionIndex = 0;
            textType = 0;
            textTypeIsZero = false;
        }

        // playViewModel.loading is only read when observableFlag.get() is true
        boolean playViewModelLoadingGet;
        if ((dirtyFlags & 0x100000000L) != 0) {
            ObservableBoolean playViewModelLoading = playViewModel != null ? playViewModel.loading : null;
            updateRegistration(4, playViewModelLoading);
            playViewModelLoadingGet = playViewModelLoading != null ? playViewModelLoading.get() : false;
        } else {
            playViewModelLoadingGet = false;
        }

        String sentenceSb;
        // The two spaces separate the sentence from the explanation that may be appended later.
        if ((dirtyFlags & 0x20000L) != 0 && audioOptionSentence != null) {
            sentenceSb = audioOptionSentence.concat("  ");
        } else {
            sentenceSb = null;
        }

        String sentenceOption1Explain;
        boolean notEnglishType;
        if ((dirtyFlags & 0x860000L) != 0) {
            // For an empty sentence the list and current option are read and registered again, so
            // explain comes from the option selected now.
            if ((dirtyFlags & 0x40000L) != 0) {
                if (model != null) {
                    audioOptionPl = model.optionPl;
                    audioOptionIndex = model.getCurrentAudioIndex();
                }
                updateRegistration(2, audioOptionPl);
                if (audioOptionPl != null) {
                    audioOption = ViewDataBinding.getFromList(audioOptionPl, audioOptionIndex);
                }
                updateRegistration(1, audioOption);
                sentenceOption1Explain = audioOption != null ? audioOption.explain : null;
            } else {
                sentenceOption1Explain = null;
            }
            // The explanation is appended only when englishType is false; 0x100000 makes the block
            // below fetch explain for that case.
            if ((dirtyFlags & 0x20000L) != 0) {
                // read !model.isEnglishType()
                notEnglishType = !(model != null ? model.isEnglishType() : false);
                if (notEnglishType) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            } else {
                notEnglishType = false;
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                // With the flag false, title visibility falls back to textType == 0, so it is read
                // again from the model here, or kept from the earlier read when the model is null.
                textTypeIsZero = (model != null ? model.textType : textType) == 0;
                if ((dirtyFlags & 0x4020L) != 0) {
                    dirtyFlags |= textTypeIsZero ? 0x40000000L : 0x20000000L;
                }
            }
        } else {
            sentenceOption1Explain = null;
            notEnglishType = false;
        }

        int titleVisibility;
        if ((dirtyFlags & 0x4028L) != 0) {
            // read observableFlag.get() || model.textType == 0
            boolean titleHidden = observableFlagGet ? true : textTypeIsZero;
            if (titleHidden) {
                dirtyFlags |= 0x400000L;
            } else {
                dirtyFlags |= 0x200000L;
            }
            titleVisibility = titleHidden ? View.GONE : View.VISIBLE;
        } else {
            titleVisibility = 0;
        }

        int againTextVisibility;
        if ((dirtyFlags & 0x4019L) != 0) {
            // read observableFlag.get() && playViewModel.loading.get()
            boolean againTextShown = observableFlagGet ? playViewModelLoadingGet : false;
            if (againTextShown) {
                dirtyFlags |= 0x10000000L;
            } else {
                dirtyFlags |= 0x8000000L;
            }
            againTextVisibility = againTextShown ? View.VISIBLE : View.GONE;
        } else {
            againTextVisibility = 0;
        }

        // Fetches explain for the non-empty sentence when englishType is false, re-registering the
        // list and option as before.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (model != null) {
                audioOptionPl = model.optionPl;
                audioOptionIndex = model.getCurrentAudioIndex();
            }
            updateRegistration(2, audioOptionPl);
            if (audioOptionPl != null) {
                audioOption = ViewDataBinding.getFromList(audioOptionPl, audioOptionIndex);
            }
            updateRegistration(1, audioOption);
            if (audioOption != null) {
                sentenceOption1Explain = audioOption.explain;
            }
        }

        String sentenceWithExplain;
        if ((dirtyFlags & 0x20000L) != 0) {
            // For example, sentence "Hi" with explain "hello" and englishType false gives "Hi
            // hello"; with englishType true the suffix is empty and the title is "Hi  ".
            String explainSuffix = notEnglishType && sentenceOption1Explain != null ? sentenceOption1Explain : "";
            sentenceWithExplain = sentenceSb != null ? sentenceSb.concat(explainSuffix) : null;
        } else {
            sentenceWithExplain = null;
        }
        // The title text is set only when one of its inputs changed; otherwise titleTextValue
        // stays null and setText is skipped.
        long titleTextFlags = dirtyFlags & 0x41a6L;
        // an empty sentence shows only the explanation
        String titleTextValue = titleTextFlags != 0 ? (sentenceEmpty ? sentenceOption1Explain : sentenceWithExplain) : null;

        if ((dirtyFlags & 0x5020L) != 0) {
            // backButton takes enabled from commitEnabled and visibility from showCommit, so it
            // can be shown while disabled.
            this.backButton.setEnabled(commitEnabled);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // The same listener instances are attached only on a full invalidate: rightIcon leads
            // to toggleEnglishType, leftIcon to togglePlay and backButton to commitState.
            this.backButton.setOnClickListener(mCallback3);
            this.leftIcon.setOnClickListener(mCallback2);
            this.rightIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.backButton.setVisibility(commitVisibility);
        }
        if (titleTextFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((dirtyFlags & 0x4028L) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x4060L) != 0) {
            this.pager.setEnableScolled(pagerScrollEnabled);
        }
        if ((dirtyFlags & 0x4001L) != 0) {
            // The page-selected handler is rebound whenever the view model changes, including when
            // it changes to null.
            BindingAdapters.setOnPageSelected(this.pager, playViewModel);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            this.countText.setVisibility(countTextVisibility);
            this.rightIcon.setVisibility(rightIconVisibility);
        }
        if ((dirtyFlags & 0x4420L) != 0) {
            // The leftIcon selected state follows play, and the rightIcon selected state follows
            // englishType.
            BindingAdapters.setSelectedState((View) this.leftIcon, audioIsPlaying);
        }
        if ((dirtyFlags & 0x4220L) != 0) {
            BindingAdapters.setSelectedState((View) this.rightIcon, englishType);
        }
        if ((dirtyFlags & 0x4820L) != 0) {
            TextViewBindingAdapter.setText(this.againText, modelDuration);
        }
        if ((dirtyFlags & 0x4019L) != 0) {
            this.againText.setVisibility(againTextVisibility);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // playViewModel != null
        boolean playViewModelJavaLangObjectNull = false;
        // playViewModel
        com.welrinix.lib.game.ui.game.play.pl.PlViewModel playViewModel = this.mPlayViewModel;



        // sourceId is the number given to each ClickHandler in the constructor. Taps while no view
        // model is set do nothing, and any other id falls through.
        switch(sourceId) {
            case 1: {
                // playViewModel != null
                playViewModelJavaLangObjectNull = (playViewModel) != (null);
                if (playViewModelJavaLangObjectNull) {
                    // playViewModel.toggleEnglishType()
                    playViewModel.toggleEnglishType();
                }
                break;
            }
            case 2: {
                // playViewModel != null
                playViewModelJavaLangObjectNull = (playViewModel) != (null);
                if (playViewModelJavaLangObjectNull) {
                    // playViewModel.togglePlay()
                    playViewModel.togglePlay();
                }
                break;
            }
            case 3: {
                // playViewModel != null
                playViewModelJavaLangObjectNull = (playViewModel) != (null);
                if (playViewModelJavaLangObjectNull) {
                    // playViewModel.commitState()
                    playViewModel.commitState();
                }
                break;
            }
        }
    }
}
