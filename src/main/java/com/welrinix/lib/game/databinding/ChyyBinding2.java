/*
 * Binds one quiz choice (an answer string, a ChyyModel and a ChyyViewModel) to a clickable
 * FrameLayout that wraps a single TextView. Each setter and each observable change from
 * onFieldChange sets a bit in mDirtyFlags and requests a rebind. executeBindings takes those bits
 * and clears them, then recomputes the frame's background and enabled state and the text's colour
 * and content, but only for the inputs that changed. The model's state decides how the choice is
 * marked: state 3 compares the answer against the right answer and the player's pick, and any
 * other state compares it against the pick alone. A tap hands this choice's answer to the view
 * model.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.ChyyModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.play.chyy.ChyyViewModel;

public class ChyyBinding2 extends ChyyBindingBase2 implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 1 view model, 2 model, 4 answer, 8 model state, 0x10 model pick, 0x20 full refresh.
     * Starting at -1 sets every bit until invalidateAll in the constructor narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ChyyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views. Index 0 is the root frame and index 1 is the answer
        // TextView, both found through layout tags because no ids or includes are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChyyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the updateRegistration ids 0 (view
        // model) and 1 (model).
        super(bindingComponent, root, 2, (TextView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.answerText.setTag(null);
        this.setRootTag(root);
        // Id 1 comes back as sourceId in onClick. It is the only callback here, so onClick never
        // checks it.
        this.mCallback1 = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings and is the only bit that attaches the
            // click listener, so the next pass rewrites every view property.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ChyyViewModel) variable);
        } else if (BR.answer == variableId) {
            setAnswer((java.lang.String) variable);
        } else if (BR.model == variableId) {
            setModel((ChyyModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChyyViewModel viewModel) {
        // Slot 0 makes later property changes on the view model arrive in onFieldChange as
        // localFieldId 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * A String cannot be observed, so the answer has no registration slot and changes only through
     * this setter. Bit 4 falls in 0x3e (background and colour) and 0x24 (text).
     */
    public void setAnswer(@Nullable String answer) {
        this.mAnswer = answer;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.answer);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable ChyyModel model) {
        updateRegistration(1, model);
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Slot numbers come from updateRegistration in setViewModel (0) and setModel (1). Returning
     * false for any other slot means no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChange((ChyyViewModel) object, fieldId);
            case 1 :
                return onModelFieldChange((ChyyModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification marks the view model. Bit 1 is in none of the masks
     * executeBindings tests, because the view model is read only when onClick runs.
     */
    private boolean onViewModelFieldChange(ChyyViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * A state change sets bit 8 and a pick change sets bit 0x10. Any other property id returns
     * false and leaves the views untouched.
     */
    private boolean onModelFieldChange(ChyyModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized (this) {
                mDirtyFlags |= 8;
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
        // Bits above 0x20 are set only on this local copy. They mark which branch to compute and
        // are never stored back into mDirtyFlags.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String answer = mAnswer;
        ChyyModel model = mModel;
        java.lang.String modelMine = null;
        boolean answerEqualsModelGetRightAnswer = false;
        boolean answerEqualsModelMine = false;
        android.graphics.drawable.Drawable answerTextGetDrawableMChyyAnswerTvBgRightAndMChyyAnswerTvBg = null;
        int modelState = 0;
        int answerTextAnswerEqualsModelMineGameTextErrorAnswerTextAnswerEqualsModelMinePrimaryTextColorView = 0;
        android.graphics.drawable.Drawable answerTextGetDrawableMChyyAnswerTvBgWrongAndMChyyAnswerTvBg = null;
        boolean modelStateEQUALS3 = false;
        int answerTextAnswerText = 0;
        boolean modelStateEQUALS3ModaLStateLessThan3 = false;
        java.lang.String modelRightAnswer = null;
        // 0x3e covers the model, answer, state, pick and full-refresh bits, so any of them
        // re-reads the state. A null model leaves the state at 0.
        if ((dirtyFlags & 0x3eL) != 0) {
            if (model != null) {
                modelState = model.getState();
            }

            // The frame is enabled only while the state is below 3. The value is written only when
            // 0x2a (model, state or full refresh) is dirty, which matches the check before
            // setEnabled.
            modelStateEQUALS3ModaLStateLessThan3 = (dirtyFlags & 0x2aL) != 0 && modelState < 3;
            modelStateEQUALS3 = modelState == 3;

            if ((dirtyFlags & 0x3eL) != 0) {
                // State 3 selects the markers 0x20000 (background) and 0x200000 (colour), which
                // compare against the right answer. Any other state selects 0x10000 and 0x100000,
                // which compare against the pick.
                if (modelStateEQUALS3) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        // This runs when either branch was selected above. The inner checks then fetch only the
        // model value that branch needs.
        if ((dirtyFlags & 0x330000L) != 0) {
            if ((dirtyFlags & 0x220000L) != 0) {
                if (model != null) {
                    modelRightAnswer = model.provideRightAnswer();
                }

                // TextUtils.equals treats two nulls as equal and compares contents otherwise. For
                // example, answer "A" against right answer "A" gives true and sets 0x200 and
                // 0x80000.
                answerEqualsModelGetRightAnswer = TextUtils.equals(answer, (CharSequence) modelRightAnswer);
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (answerEqualsModelGetRightAnswer) {
                        dirtyFlags |= 0x200L;
                    } else {
                        // 0x100 and 0x40000 mean state 3 with this choice not the right answer.
                        // The block at 265 then checks whether it was the player's pick, so it can
                        // be shown as wrong.
                        dirtyFlags |= 0x100L;
                    }
                }

                if ((dirtyFlags & 0x200000L) != 0) {
                    if (answerEqualsModelGetRightAnswer) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
            // 0x110000 is set only outside state 3, where the only question is whether this choice
            // equals the player's pick.
            if ((dirtyFlags & 0x110000L) != 0) {
                if (model != null) {
                    modelMine = model.getMine();
                }

                answerEqualsModelMine = TextUtils.equals(answer, (CharSequence) modelMine);

                if ((dirtyFlags & 0x100L) != 0) {
                    if (answerEqualsModelMine) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                if ((dirtyFlags & 0x10000L) != 0) {
                    if (answerEqualsModelMine) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                if ((dirtyFlags & 0x100000L) != 0) {
                    if (answerEqualsModelMine) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                if ((dirtyFlags & 0x40000L) != 0) {
                    if (answerEqualsModelMine) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                if ((dirtyFlags & 0x10000L) != 0) {
                    // Outside state 3, the picked choice gets the right-style background and any
                    // other choice the plain one. For example, pick "B" and answer "B" give
                    // game_bg_word_quiz_right.
                    answerTextGetDrawableMChyyAnswerTvBgRightAndMChyyAnswerTvBg = ViewDataBinding.getDrawableFromResource(mboundView0, answerEqualsModelMine ? R.drawable.game_bg_word_quiz_right : R.drawable.game_bg_word_quiz);
                }

                if ((dirtyFlags & 0x100000L) != 0) {
                    // Outside state 3, the picked choice's text uses colorAccent and every other
                    // choice uses primary_text_color.
                    answerTextAnswerText = ViewDataBinding.getColorFromResource(this.answerText, answerEqualsModelMine ? R.color.colorAccent : R.color.primary_text_color);
                }
            }
        }

        // In state 3, for a choice that is not the right answer, it re-reads the pick to decide
        // between the wrong style and the plain style.
        if ((dirtyFlags & 0x40100L) != 0) {
            if (model != null) {
                modelMine = model.getMine();
            }

            answerEqualsModelMine = TextUtils.equals(answer, (CharSequence) modelMine);

            if ((dirtyFlags & 0x100L) != 0) {
                if (answerEqualsModelMine) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            if ((dirtyFlags & 0x10000L) != 0) {
                if (answerEqualsModelMine) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            if ((dirtyFlags & 0x100000L) != 0) {
                if (answerEqualsModelMine) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            if ((dirtyFlags & 0x40000L) != 0) {
                if (answerEqualsModelMine) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            if ((dirtyFlags & 0x100L) != 0) {
                // The pick "C" with right answer "A" gets game_bg_word_quiz_wrong. An unpicked
                // wrong choice keeps game_bg_word_quiz.
                answerTextGetDrawableMChyyAnswerTvBgWrongAndMChyyAnswerTvBg = ViewDataBinding.getDrawableFromResource(mboundView0, answerEqualsModelMine ? R.drawable.game_bg_word_quiz_wrong : R.drawable.game_bg_word_quiz);
            }

            if ((dirtyFlags & 0x40000L) != 0) {
                // Both branches of the view argument are answerText. Only the colour differs:
                // game_text_error for the wrong pick, primary_text_color otherwise.
                answerTextAnswerEqualsModelMineGameTextErrorAnswerTextAnswerEqualsModelMinePrimaryTextColorView = ViewDataBinding.getColorFromResource(answerEqualsModelMine ? this.answerText : this.answerText, answerEqualsModelMine ? R.color.game_text_error : R.color.primary_text_color);
            }
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            if (answerEqualsModelGetRightAnswer) {
                answerTextGetDrawableMChyyAnswerTvBgWrongAndMChyyAnswerTvBg = ViewDataBinding.getDrawableFromResource(mboundView0, R.drawable.game_bg_word_quiz_right);
            }
        } else {
            answerTextGetDrawableMChyyAnswerTvBgWrongAndMChyyAnswerTvBg = null;
        }

        if ((dirtyFlags & 0x200000L) != 0) {
            if (answerEqualsModelGetRightAnswer) {
                answerTextAnswerEqualsModelMineGameTextErrorAnswerTextAnswerEqualsModelMinePrimaryTextColorView = ViewDataBinding.getColorFromResource(this.answerText, R.color.colorAccent);
            }
        } else {
            answerTextAnswerEqualsModelMineGameTextErrorAnswerTextAnswerEqualsModelMinePrimaryTextColorView = 0;
        }

        int answerTextAnswerText3 = 0;
        android.graphics.drawable.Drawable answerTextAnswerText5 = null;
        if ((dirtyFlags & 0x3eL) != 0) {
            // This picks the result of the branch chosen above. For example, state 3 with answer
            // "A" equal to right answer "A" gives colorAccent and the right background, while
            // state 1 with answer "C" equal to pick "C" gives colorAccent through the pick branch.
            answerTextAnswerText3 = modelStateEQUALS3 ? answerTextAnswerEqualsModelMineGameTextErrorAnswerTextAnswerEqualsModelMinePrimaryTextColorView : answerTextAnswerText;
            answerTextAnswerText5 = modelStateEQUALS3 ? answerTextGetDrawableMChyyAnswerTvBgWrongAndMChyyAnswerTvBg : answerTextGetDrawableMChyyAnswerTvBgRightAndMChyyAnswerTvBg;
        }

        // mCallback1 never changes, so the listener is attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.mboundView0.setEnabled(modelStateEQUALS3ModaLStateLessThan3);
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, answerTextAnswerText5);
            this.answerText.setTextColor(answerTextAnswerText3);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The text depends only on the answer, so only the answer bit or a full refresh
            // rewrites it.
            TextViewBindingAdapter.setText(this.answerText, answer);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        java.lang.String answer = this.mAnswer;
        ChyyViewModel value = mViewModel;
        boolean viewModelCorrect = false;
        if (value != null) {
            viewModelCorrect = true;
        }
        if (viewModelCorrect) {
            value.inputMine(answer);
        }
    }
}
