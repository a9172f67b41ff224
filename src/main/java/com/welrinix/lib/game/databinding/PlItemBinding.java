/*
 * Binds one list row, made of a play image and a text view, to a PlOptionBean, a PlModel, a
 * PlViewModel and a boxed row index. Setters and the observable callbacks of the three registered
 * objects OR bits into mDirtyFlags. executeBindings turns those bits into a set of branch bits and
 * updates only the affected view properties. The row text is chosen from the option's sentence and
 * explain by the model's textType and englishType. The text color and play animation reflect
 * whether this row's index equals the model's current audio index while playing. Clicks on the
 * play view call viewModel.play(option).
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.PlModel;
import com.welrinix.lib.game.ui.game.play.pl.PlViewModel;

public class PlItemBinding extends PlAudioItemBinding implements com.welrinix.lib.game.generated.callback.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * No views are mapped by id, so mapBindings fills only the 3 tagged slots: the container, the
     * play image and the text.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mContainer;
    /**
     * A single listener is built in the constructor and attached to the play view only on a full
     * invalidate (mask 0x200).
     */
    @Nullable
    private final View.OnClickListener mCallback;
    // Dirty flag
    private long mDirtyFlags = -1L;


    public PlItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }


    @Override
    public void setViewModel(@Nullable PlViewModel ViewModel) {
        // Local field 0. The view model's only observed change is BR._all, which sets bit 0x1.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    public void setOption(@Nullable com.welrinix.lib.game.bean.PlOptionBean Option) {
        // Local field 1. Both a replaced option and its played property feed the content
        // description, text color and text.
        updateRegistration(1, Option);
        this.option = Option;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }


    @Override
    public void setPlModel(@Nullable PlModel PlModel) {
        // Local field 2. Notifies BR.model because that is the variable id setVariable maps to
        // this setter.
        updateRegistration(2, PlModel);
        this.plModel = PlModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }


    public void setCurrentIndex(@Nullable java.lang.Integer CurrentIndex) {
        // The index is a plain Integer, not observed, so only this setter marks bit 0x8 dirty.
        this.currentIndex = CurrentIndex;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.currentIndex);
        super.requestRebind();
    }


    /**
     * Input bits are 0x1 viewModel, 0x2 option, 0x4 plModel, 0x8 currentIndex, 0x10 played, 0x20
     * first, 0x40 currentAudioIndex, 0x80 play, 0x100 textType and 0x200 invalidate-all. Branch
     * bits are 0x400/0x800 (not playing/playing), 0x1000/0x2000 (played false/true), 0x4000/0x8000
     * (textType is 1: no/yes), 0x10000/0x20000 (englishType false/true), 0x40000/0x80000 (textType
     * is 3: no/yes) and 0x100000/0x200000 (index match no/yes).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.lib.game.bean.PlOptionBean option = this.option;
        boolean optionIsPlayed = false;
        PlModel plModel = this.plModel;
        String optionIsPlayedStringValueOf = null;
        boolean plModelIsPlay = false;
        String optionSentenceOptionExplain = null;
        int optionIsPlayedColorGame_text_mainColorGame_text_grey = 0;
        int colorAccentOptionIsPlayedColor = 0;
        boolean plModelIsFirstBoolean0 = false;
        java.lang.Integer currentIndex = this.currentIndex;
        int plModelCurrentAudioIndex = 0;
        boolean plModelCurrentAudioIndexCurrentIndex = false;
        boolean plModelIsFirst = false;
        boolean plModelIsEnglishType = false;
        java.lang.String optionSentence = null;
        java.lang.String optionExplain = null;
        int plModelTextType = 0;
        boolean plModelTextTypeInt3 = false;
        boolean plModelTextTypeInt1 = false;
        java.lang.String textViewText = null;

        if ((dirtyFlags & 0x212L) != 0) {

            if (option != null) {
                // read option.isPlayed()
                optionIsPlayed = option.isPlayed();
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (optionIsPlayed) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }


            // read ("" + option.isPlayed)
            optionIsPlayedStringValueOf = "" + (optionIsPlayed);
        }

        if ((dirtyFlags & 0x3feL) != 0) {


            if ((dirtyFlags & 0x224L) != 0) {


                if (plModel != null) {
                    // read plModel.first
                    plModelIsFirst = plModel.isFirst();
                }


                // read !plModel.first
                plModelIsFirstBoolean0 = !(plModelIsFirst);
            }
            if ((dirtyFlags & 0x306L) != 0) {


                if (plModel != null) {
                    // read plModel.textType
                    plModelTextType = plModel.textType;
                }


                // read plModel.textType == 3
                plModelTextTypeInt3 = (plModelTextType) == (3);
                if ((dirtyFlags & 0x306L) != 0) {
                    if (plModelTextTypeInt3) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2deL) != 0) {
                if (plModel != null) {
                    // read plModel.getCurrentAudioIndex()
                    plModelCurrentAudioIndex = plModel.getCurrentAudioIndex();
                }
            }
        }
        if ((dirtyFlags & 0x2deL) != 0) {

            // read plModel.getCurrentAudioIndex() == currentIndex
            plModelCurrentAudioIndexCurrentIndex = (plModelCurrentAudioIndex) == (safeUnbox(currentIndex));

            if ((dirtyFlags & 0x2deL) != 0) {
                if (plModelCurrentAudioIndexCurrentIndex) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            if (plModel != null) {
                // read plModel.isPlay()
                plModelIsPlay = plModel.isPlay();
            }
        }
        if ((dirtyFlags & 0x80000L) != 0) {

            if (plModel != null) {
                // read plModel.englishType
                plModelIsEnglishType = plModel.isEnglishType();
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                if (plModelIsEnglishType) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {

            // read plModel.textType == 1
            plModelTextTypeInt1 = (plModelTextType) == (1);
            if ((dirtyFlags & 0x40000L) != 0) {
                if (plModelTextTypeInt1) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x2deL) != 0) {

            // read plModel.getCurrentAudioIndex() == currentIndex ? plModel.isPlay() : false
            plModelIsPlay = ((plModelCurrentAudioIndexCurrentIndex) ? (plModelIsPlay) : (false));
            if ((dirtyFlags & 0x2deL) != 0) {
                if (plModelIsPlay) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            // Outside the 0x2de mask the play state is unused, so it is reset to false rather than
            // carrying the matched-row read.
            plModelIsPlay = false;
        }

        if ((dirtyFlags & 0x3c400L) != 0) {

            // The played color is resolved only on the not-playing branch, because a playing row
            // uses colorAccent instead.
            if ((dirtyFlags & 0x400L) != 0) {
                if (option != null) {
                    // read option.isPlayed()
                    optionIsPlayed = option.isPlayed();
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    if (optionIsPlayed) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // read option.isPlayed() ? @color/game_text_main : @color/game_text_grey
                optionIsPlayedColorGame_text_mainColorGame_text_grey = getColorFromResource(this.textView, optionIsPlayed ? R.color.game_text_main : R.color.game_text_grey);
            }
            // explain is needed when the combined sentence-plus-explain text is built (0x10000) or
            // when textType is not 1 (0x4000).
            if ((dirtyFlags & 0x14000L) != 0) {
                if (option != null) {
                    // read option.explain
                    optionExplain = option.explain;
                }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                if (option != null) {
                    // read option.sentence
                    optionSentence = option.sentence;
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    java.lang.String optionSentenceNewLine = null;
                    if (optionSentence != null) {
                        optionSentenceNewLine = optionSentence.concat("\n");
                    }
                    if (optionSentenceNewLine != null) {
                        // read option.sentence + "\n" + option.explain
                        optionSentenceOptionExplain = optionExplain != null ? optionSentenceNewLine.concat(optionExplain) : optionSentence;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x2deL) != 0) {
            // Color precedence is colorAccent while this row plays, then game_text_main if the
            // option was played, otherwise game_text_grey.
            colorAccentOptionIsPlayedColor = plModelIsPlay ? getColorFromResource(this.textView, R.color.colorAccent) : optionIsPlayedColorGame_text_mainColorGame_text_grey;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // read plModel.textType == 1 ? option.sentence : option.explain
            if (plModelTextTypeInt1) {
                optionExplain = optionSentence;
            }
        } else {
            optionExplain = null;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // read plModel.englishType ? option.sentence : option.sentence + "\n" + option.explain
            if (!plModelIsEnglishType) {
                optionSentence = optionSentenceOptionExplain;
            }
        } else {
            optionSentence = null;
        }
        if ((dirtyFlags & 0x306L) != 0) {
            // For example, textType 3 with englishType false shows "sentence\nexplain", textType 1
            // shows the sentence, and textType 2 shows the explain.
            textViewText = plModelTextTypeInt3 ? optionSentence : optionExplain;
        }
        // batch finished

        if ((dirtyFlags & 0x306L) != 0) {

            TextViewBindingAdapter.setText(this.textView, textViewText);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            // Build SDK level 4 is the threshold this code uses before setting the content
            // description.
            if (getBuildSdkInt() >= 4) {

                this.mContainer.setContentDescription(optionIsPlayedStringValueOf);
            }
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // Tags the play view with its row index, which may be null.
            this.playView.setTag(currentIndex);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            com.welrinix.lib.game.adapter.BindingAdapters.setSelectedState(this.playView, plModelIsFirst);
            // setSelectedState receives the first flag and the container gets its negation, so the
            // first row is selected and disabled.
            this.mContainer.setEnabled(plModelIsFirstBoolean0);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            this.playView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x2ccL) != 0) {

            // The animation follows the same matched-and-playing value that picks the accent
            // color.
            com.welrinix.lib.game.adapter.BindingAdapters.setAnimationRunning(this.playView, plModelIsPlay);
        }
        if ((dirtyFlags & 0x2deL) != 0) {

            this.textView.setTextColor(colorAccentOptionIsPlayedColor);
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
            // 0x200 is in every view mask, so this one bit refreshes every bound property on the
            // next pass.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 match the updateRegistration calls in setViewModel, setOption and
        // setPlModel.
        switch (localFieldId) {
            case 0:
                return onViewModelChange((PlViewModel) object, fieldId);
            case 1:
                return onOptionChange((com.welrinix.lib.game.bean.PlOptionBean) object, fieldId);
            case 2:
                return onPlModelChange((PlModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than viewModel, option, model and currentIndex.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PlViewModel) variable);
        } else if (BR.option == variableId) {
            setOption((com.welrinix.lib.game.bean.PlOptionBean) variable);
        } else if (BR.model == variableId) {
            setPlModel((PlModel) variable);
        } else if (BR.currentIndex == variableId) {
            setCurrentIndex((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Instantiates a new PlItemBinding.
     *
     * @param bindingComponent the binding component
     * @param root             the root view
     * @param bindings         the views to bind, must be length 3
     */
    private PlItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: view model, option and model.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.playView.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Handed this binding as its callback with source id 1, so clicks arrive at onClick below.
        mCallback = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 1);
        // Runs after mCallback is assigned, so the first pass attaches a non-null listener.
        invalidateAll();
    }

    private boolean onViewModelChange(PlViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onOptionChange(com.welrinix.lib.game.bean.PlOptionBean Option, int fieldId) {
        // Only BR._all and BR.played are tracked on the option. Changes to its sentence or explain
        // need a setOption or full invalidate to show.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.played) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onPlModelChange(PlModel PlModel, int fieldId) {
        // Each tracked model property gets its own bit so only its dependent views refresh; for
        // example, BR.first (0x20) touches only the selected state and the container's enabled
        // state.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.first) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.currentAudioIndex) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.play) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.textType) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId is ignored because one listener is in use. Fields are read once into locals, and a
     * null view model makes the click do nothing; a null option is passed through to play.
     */
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        PlViewModel viewModel = this.viewModel;
        // option
        com.welrinix.lib.game.bean.PlOptionBean option = this.option;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.play(option);
        }
    }
}
