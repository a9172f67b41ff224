/*
 * Binds one answer choice of a word quiz: a FrameLayout container wrapping a TextView that shows
 * the answer string, styled from the shared WqModel's state, its getMine value and its right
 * answer. Setters and model property notifications record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits, derives further bits for the
 * branch it needs, and writes only the views whose inputs changed. Below state 3 the container is
 * enabled and an answer equal to getMine is highlighted; at state 3 the right answer and a
 * matching wrong getMine are marked. A click hands the answer string to the view model's
 * submitAnswer.
 */
package com.welrinix.lib.game.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.game.WqModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;

public class WqItemBinding extends WqItemBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public WqItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds two views: the container at index 0 and wordText at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private WqItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[1]);
        this.container.setTag(null);
        this.wordText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The input bits are 0x1 view model, 0x2 model, 0x4 answer, 0x8 model state, 0x10
            // model mine and 0x20 full refresh. Resetting to 0x20 alone is enough because every
            // input mask in executeBindings includes 0x20.
            mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.game.play.wq.WqViewModel) variable);
        } else if (BR.item == variableId) {
            setAnswer((java.lang.String) variable);
        } else if (BR.model == variableId) {
            setModel((com.welrinix.lib.game.bean.game.WqModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.wq.WqViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setAnswer(@Nullable java.lang.String Answer) {
        this.mAnswer = Answer;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable com.welrinix.lib.game.bean.game.WqModel Model) {
        // Registering the model in slot 1 makes its notifications reach onFieldChange with
        // localFieldId 1.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((com.welrinix.lib.game.ui.game.play.wq.WqViewModel) object, fieldId);
            case 1:
                return onModelChange((com.welrinix.lib.game.bean.game.WqModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(com.welrinix.lib.game.ui.game.play.wq.WqViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onModelChange(com.welrinix.lib.game.bean.game.WqModel Model, int fieldId) {
        // state and mine notifications get their own bits, so only the views that depend on them
        // rebind. Other single-property notifications return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.mine) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String MAnswer = mAnswer;
        WqModel model = mModel;
        boolean modelStateIs3;
        String modelTranslationId;
        String modelMine;
        boolean TextUtilsModelMineMAnswer;
        boolean modelStateBelow3;
        // 0x3e is every input except the view model, which executeBindings never reads, so a
        // change of only the view model (0x1) writes nothing.
        if ((dirtyFlags & 0x3eL) != 0) {
            int modelState;
            if (model != null) {
                modelState = model.getState();
            } else {
                // A null model counts as state 0, which leaves the item enabled and in the
                // unanswered style.
                modelState = 0;
            }
            // The state test is counted only when the model, its state or a full refresh is dirty
            // (0x2a), the same mask that guards setEnabled below.
            modelStateBelow3 = (dirtyFlags & 0x2aL) != 0 && modelState < 3;
            modelStateIs3 = modelState == 3;
            // Derived bits: 0x200 or 0x100 records answered or not for the text's content
            // description. 0x8000|0x200000 selects the answered background and text-colour path,
            // and 0x4000|0x100000 the unanswered one. For example, a full refresh at state 3 adds
            // 0x200, 0x8000 and 0x200000.
            if ((dirtyFlags & 0x2eL) != 0) {
                dirtyFlags |= modelStateIs3 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3eL) != 0) {
                if (modelStateIs3) {
                    dirtyFlags |= 0x8000L | 0x200000L;
                } else {
                    dirtyFlags |= 0x4000L | 0x100000L;
                }
            }
            // The container's content description is translationId as a string, or "0" when there
            // is no model.
            modelTranslationId = (dirtyFlags & 0x22L) != 0
                    ? String.valueOf(model != null ? model.translationId : 0) : null;
            if ((dirtyFlags & 0x36L) != 0) {
                if (model != null) {
                    modelMine = model.getMine();
                } else {
                    modelMine = null;
                }
                // TextUtils.equals treats two nulls as equal, so a null answer with a null getMine
                // counts as a match.
                TextUtilsModelMineMAnswer = TextUtils.equals(MAnswer, modelMine);
                if ((dirtyFlags & 0x100000L) != 0) {
                    dirtyFlags |= TextUtilsModelMineMAnswer ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    dirtyFlags |= TextUtilsModelMineMAnswer ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    dirtyFlags |= TextUtilsModelMineMAnswer ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    dirtyFlags |= TextUtilsModelMineMAnswer ? 0x800000L : 0x400000L;
                }
            } else {
                modelMine = null;
                TextUtilsModelMineMAnswer = false;
            }
        } else {
            modelTranslationId = null;
            modelMine = null;
            modelStateIs3 = false;
            TextUtilsModelMineMAnswer = false;
            modelStateBelow3 = false;
        }

        // style while the item is not answered yet
        boolean TextUtilsModelRightAnswerMAnswer;
        String rightAnswerDescription;
        int quizTextColor;
        Drawable quizBackground;
        if ((dirtyFlags & 0x30c200L) != 0) {
            if ((dirtyFlags & 0x208200L) != 0) {
                // On the answered path this compares the answer with provideRightAnswer. A match
                // adds 0x2000 and 0x80000. A mismatch adds 0x1000 and 0x40000, which later choose
                // the wrong-answer styles.
                TextUtilsModelRightAnswerMAnswer = TextUtils.equals(MAnswer,
                        model != null ? model.provideRightAnswer() : null);
                if ((dirtyFlags & 0x8000L) != 0) {
                    dirtyFlags |= TextUtilsModelRightAnswerMAnswer ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    dirtyFlags |= TextUtilsModelRightAnswerMAnswer ? 0x80000L : 0x40000L;
                }
                // 0x200 is set only for state 3, so an answered item's text gets "true" or "false"
                // as its description.
                rightAnswerDescription = (dirtyFlags & 0x200L) != 0
                        ? String.valueOf(TextUtilsModelRightAnswerMAnswer) : null;
            } else {
                rightAnswerDescription = null;
                TextUtilsModelRightAnswerMAnswer = false;
            }
            // getMine is read again here because the read above runs only under mask 0x36; after a
            // state-only change (0x8), modelMine would still be null.
            if ((dirtyFlags & 0x104000L) != 0) {
                if (model != null) {
                    modelMine = model.getMine();
                }
                TextUtilsModelMineMAnswer = TextUtils.equals(MAnswer, modelMine);
                if ((dirtyFlags & 0x100000L) != 0) {
                    dirtyFlags |= TextUtilsModelMineMAnswer ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    dirtyFlags |= TextUtilsModelMineMAnswer ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    dirtyFlags |= TextUtilsModelMineMAnswer ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    dirtyFlags |= TextUtilsModelMineMAnswer ? 0x800000L : 0x400000L;
                }
                // Unanswered example: answer "cat" with getMine "cat" gets colorAccent and
                // game_bg_word_quiz_right; any other answer gets primary_text_color and
                // game_bg_word_quiz.
                quizTextColor = (dirtyFlags & 0x100000L) != 0
                        ? TextUtilsModelMineMAnswer
                        ? ViewDataBinding.getColorFromResource(this.wordText, R.color.colorAccent)
                        : ViewDataBinding.getColorFromResource(this.wordText, R.color.primary_text_color)
                        : 0;
                quizBackground = (dirtyFlags & 0x4000L) != 0
                        ? ViewDataBinding.getDrawableFromResource(this.container,
                        TextUtilsModelMineMAnswer ? R.drawable.game_bg_word_quiz_right
                                : R.drawable.game_bg_word_quiz)
                        : null;
            } else {
                quizBackground = null;
                quizTextColor = 0;
            }
        } else {
            rightAnswerDescription = null;
            quizBackground = null;
            TextUtilsModelRightAnswerMAnswer = false;
            quizTextColor = 0;
        }
        // When not answered, the description is set to an empty string, clearing any earlier
        // "true" or "false"; when 0x2e is clean, the value is not applied.
        if ((dirtyFlags & 0x2eL) != 0) {
            if (!modelStateIs3) {
                rightAnswerDescription = "";
            }
        } else {
            rightAnswerDescription = null;
        }

        // style once the item is answered
        int answeredTextColor;
        Drawable answeredBackground;
        // This block is reached only on the answered path when the answer is not the right one
        // (0x1000 or 0x40000).
        if ((dirtyFlags & 0x41000L) != 0) {
            TextUtilsModelMineMAnswer = TextUtils.equals(MAnswer, model != null ? model.getMine() : modelMine);
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= TextUtilsModelMineMAnswer ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= TextUtilsModelMineMAnswer ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= TextUtilsModelMineMAnswer ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= TextUtilsModelMineMAnswer ? 0x800000L : 0x400000L;
            }
            // Answered example: right answer "cat" with getMine "dog". The "dog" item gets
            // game_text_error and game_bg_word_quiz_wrong, while a "fox" item gets
            // primary_text_color and game_bg_word_quiz.
            answeredTextColor = (dirtyFlags & 0x40000L) != 0
                    ? ViewDataBinding.getColorFromResource(this.wordText,
                    TextUtilsModelMineMAnswer ? R.color.game_text_error : R.color.primary_text_color)
                    : 0;
            answeredBackground = (dirtyFlags & 0x1000L) != 0
                    ? ViewDataBinding.getDrawableFromResource(this.container,
                    TextUtilsModelMineMAnswer ? R.drawable.game_bg_word_quiz_wrong
                            : R.drawable.game_bg_word_quiz)
                    : null;
        } else {
            answeredBackground = null;
            answeredTextColor = 0;
        }
        // The right answer itself switches to game_bg_word_quiz_right; otherwise the value from
        // the block above stays. Off the answered path the value is null, but it is then unused
        // because modelStateIs3 is false.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (TextUtilsModelRightAnswerMAnswer) {
                answeredBackground = ViewDataBinding.getDrawableFromResource(this.container,
                        R.drawable.game_bg_word_quiz_right);
            }
        } else {
            answeredBackground = null;
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            if (TextUtilsModelRightAnswerMAnswer) {
                answeredTextColor = ViewDataBinding.getColorFromResource(this.wordText, R.color.colorAccent);
            }
        } else {
            answeredTextColor = 0;
        }

        // Background and text colour are rewritten on any non-view-model input change, picking the
        // answered or quiz set by whether the state is 3.
        long styleFlags = 0x3eL & dirtyFlags;
        Drawable background;
        int textColor;
        if (styleFlags != 0) {
            background = modelStateIs3 ? answeredBackground : quizBackground;
            textColor = modelStateIs3 ? answeredTextColor : quizTextColor;
        } else {
            background = null;
            textColor = 0;
        }
        // setContentDescription exists from API level 4, hence the build check.
        if ((0x22L & dirtyFlags) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.container.setContentDescription(modelTranslationId);
        }
        if ((0x20L & dirtyFlags) != 0) {
            // The listener is set only on a full refresh, since mCallback never changes.
            this.container.setOnClickListener(mCallback);
        }
        if ((0x2aL & dirtyFlags) != 0) {
            // A model state of 3 or more disables the container, so an answered item takes no more
            // clicks.
            this.container.setEnabled(modelStateBelow3);
        }
        if (styleFlags != 0) {
            ViewBindingAdapter.setBackground(this.container, background);
            this.wordText.setTextColor(textColor);
        }
        if ((0x24L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.wordText, MAnswer);
        }
        if ((dirtyFlags & 0x2eL) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.wordText.setContentDescription(rightAnswerDescription);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // This passes whether the answer equals getMine to BindingAdapters.setSelectedState,
            // refreshed on a model, answer, mine or full change.
            BindingAdapters.setSelectedState(this.wordText, TextUtilsModelMineMAnswer);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    @Override
    public final void onClick(int __internalTargetIndex_, android.view.View v) {
        // localize variables for thread safety
        // viewModel
        com.welrinix.lib.game.ui.game.play.wq.WqViewModel ViewModel = mViewModel;
        // answer
        java.lang.String answer = mAnswer;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (ViewModel) != (null);
        // callback invocation
        if (viewModelJavaLangObjectNull) {
            // Without a view model a click does nothing; otherwise this item's answer string is
            // submitted, null if it was never set.
            ViewModel.submitAnswer(answer);
        }
    }
}
