/*
 * Binds an example sentence, a word model and a study view model onto a flashcard view made of a
 * root LinearLayout and four TextViews. Each setter stores its value, ORs one bit into mDirtyFlags
 * and requests a rebind. Observable changes on the view model and word model reach onFieldChange
 * and set bits the same way. executeBindings later takes and clears the flags under the lock, then
 * recomputes and applies only the texts and visibilities whose masks overlap the taken bits. The
 * bits are 0x1 view model, 0x2 word model, 0x4 example sentence, 0x8 the word model's showChinese
 * property and 0x10 full invalidation.
 */
package com.welrinix.lib.game.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ExampleSentenceBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.game.FCWordModel;
import com.welrinix.lib.game.ui.game.play.card.study.word.FlashcardStudyWordViewModel;

public class FlashcardStudyWordBinding extends FlashcardStudyWordBindingBase  {

    /**
     * No included layouts and no views found only by id, so mapBindings resolves every view from
     * its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * mapBindings fills a 5-slot array from the inflated root, and the private constructor unpacks
     * it by index.
     */
    public FlashcardStudyWordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Registers the view model in observer slot 0, so any later change notification from it sets
     * bit 0x1 through onViewModelChanged.
     */
    public void setViewModel(@Nullable FlashcardStudyWordViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.studyViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are copied into locals once, so a setter on another thread cannot swap values
        // halfway through this pass.
        FlashcardStudyWordViewModel viewModel = mViewModel;
        ExampleSentenceBean exampleSentence = mExampleSentence;
        BaseGameModel wordModel = mWordModel;
        // Defaults to 0, which is View.VISIBLE, and becomes INVISIBLE only when the word model
        // says not to show Chinese.
        int viewModelWordModelIsShowChinese = 0;
        String exampleSentenceAuthor;
        String exampleSentenceExplain;
        String exampleSentenceWordExplain;
        boolean exampleSentenceAuthorNull;
        boolean exampleSentenceExplainNull2;
        SpannableString viewModelSentence;
        int exampleSentenceVISIBLEGONE;

        // Mask 0x15 covers the view model, the example sentence and full invalidation: every input
        // to the highlighted sentence.
        if ((dirtyFlags & 0x15L) != 0L) {
            // Mask 0x14 is the example sentence or full invalidation; only these change author,
            // explanations or root visibility.
            if ((dirtyFlags & 0x14L) != 0L) {
                if (exampleSentence != null) {
                    exampleSentenceAuthor = exampleSentence.author;
                    exampleSentenceExplain = exampleSentence.explain;
                    exampleSentenceWordExplain = exampleSentence.wordExplain;
                } else {
                    exampleSentenceAuthor = null;
                    exampleSentenceExplain = null;
                    exampleSentenceWordExplain = null;
                }
                boolean exampleSentenceNotNull = exampleSentence != null;
                if ((dirtyFlags & 0x14L) != 0L) {
                    if (exampleSentenceNotNull) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                exampleSentenceAuthorNull = exampleSentenceAuthor == null;
                exampleSentenceExplainNull2 = exampleSentenceExplain == null;
                // The whole card is hidden with GONE when there is no example sentence, so it
                // takes no layout space.
                exampleSentenceVISIBLEGONE = exampleSentenceNotNull ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x14L) != 0L) {
                    if (exampleSentenceAuthorNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0L) {
                    if (exampleSentenceExplainNull2) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                // Only the view model changed here, so these placeholders are computed but never
                // applied; the 0x14 block below is skipped for the same bits.
                exampleSentenceAuthor = null;
                exampleSentenceExplain = null;
                exampleSentenceWordExplain = null;
                exampleSentenceAuthorNull = false;
                exampleSentenceExplainNull2 = false;
                exampleSentenceVISIBLEGONE = 0;
            }
            // highlightExample receives null when no example sentence is set. With no view model the
            // sentence text is cleared.
            String exampleSentenceSentence = exampleSentence != null ? exampleSentence.sentence : null;
            if (viewModel != null) {
                viewModelSentence = viewModel.highlightExample(exampleSentenceSentence);
            } else {
                viewModelSentence = null;
            }
        } else {
            viewModelSentence = null;
            exampleSentenceVISIBLEGONE = 0;
            exampleSentenceAuthor = null;
            exampleSentenceExplain = null;
            exampleSentenceWordExplain = null;
            exampleSentenceAuthorNull = false;
            exampleSentenceExplainNull2 = false;
        }
        // Mask 0x1a covers replacing the word model, its showChinese property firing, or full
        // invalidation.
        if ((dirtyFlags & 0x1aL) != 0L) {
            boolean wordModelIsShowChinese;
            if (wordModel != null) {
                wordModelIsShowChinese = wordModel.isShowChinese();
            } else {
                wordModelIsShowChinese = false;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (wordModelIsShowChinese) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // INVISIBLE rather than GONE keeps the explanation rows' space, so the card does not
            // jump in height when they are toggled.
            if (!wordModelIsShowChinese) {
                viewModelWordModelIsShowChinese = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            // missing author or explanation is shown as empty text
            if (exampleSentenceAuthorNull) {
                exampleSentenceAuthor = "";
            }
            if (exampleSentenceExplainNull2) {
                exampleSentenceExplain = "";
            }
        } else {
            // Outside an example change these values are unused, because the apply step below is
            // guarded by the same mask.
            exampleSentenceAuthor = null;
            exampleSentenceExplain = null;
        }
        // Example: author null, explain "x" and a non-null sentence give author text "", explain
        // text "x" and a visible root layout.
        if ((dirtyFlags & 0x14L) != 0L) {
            TextViewBindingAdapter.setText(this.authorText, exampleSentenceAuthor);
            this.rootLayout.setVisibility(exampleSentenceVISIBLEGONE);
            TextViewBindingAdapter.setText(this.explainText, exampleSentenceExplain);
            TextViewBindingAdapter.setText(this.wordExplainText, exampleSentenceWordExplain);
        }
        // The sentence is reapplied both when the example and when the view model changes, because
        // highlightExample depends on both.
        if ((dirtyFlags & 0x15L) != 0L) {
            TextViewBindingAdapter.setText(this.sentenceText, viewModelSentence);
        }
        // Example: isShowChinese() false hides both explanation views with INVISIBLE; true leaves
        // them VISIBLE.
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.explainText.setVisibility(viewModelWordModelIsShowChinese);
            this.wordExplainText.setVisibility(viewModelWordModelIsShowChinese);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Bit 0x10 falls inside every mask used in executeBindings, so the next pass recomputes and
     * applies all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    /**
     * Slot 0 is the view model and slot 1 the word model, matching the indices passed to
     * updateRegistration in the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: return onViewModelChanged((FlashcardStudyWordViewModel) object, fieldId);
            case 1: return onWordModelChanged((FCWordModel) object, fieldId);
        }
        return false;
    }

    /**
     * Any remaining bit, including the initial all-ones value, means a rebind is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Routes the generic variable ids to the typed setters; returns false for ids this layout does
     * not use.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // dispatch variable
        if (BR.studyViewModel == variableId) {
            setViewModel((FlashcardStudyWordViewModel) variable);
            return true;
        }
        else if (BR.item == variableId) {
            setExampleSentence((ExampleSentenceBean) variable);
            return true;
        }
        else if (BR.wordModel == variableId) {
            setWordModel((FCWordModel) variable);
            return true;
        }
        return false;
    }

    /**
     * The example sentence is not registered as an observer, so changes inside the bean show only
     * when this setter is called again.
     */
    public void setExampleSentence(@Nullable ExampleSentenceBean exampleSentence){
        this.mExampleSentence = exampleSentence;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Registered in slot 1 so that a showChinese notification from the word model sets bit 0x8
     * without marking the whole model dirty.
     */
    public void setWordModel(@Nullable FCWordModel wordModel){
        updateRegistration(1, wordModel);
        this.mWordModel = wordModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wordModel);
        super.requestRebind();
    }
    private boolean onViewModelChanged(FlashcardStudyWordViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    /**
     * A showChinese change sets 0x8, which only the 0x1a mask reads, so only the explanation
     * visibilities are redone.
     */
    private boolean onWordModelChanged(FCWordModel WordModel, int fieldId) {
        if (fieldId == BR._all) {
            {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        } else if (fieldId == BR.showChinese) {
            {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The super call passes 2 observer slots and the four TextViews taken from mapped indices 1 to
     * 4; index 0 is the root layout.
     */
    private FlashcardStudyWordBinding(DataBindingComponent bindingComponent, View root, Object[] bindables) {
        super(bindingComponent, root, 2
            , (TextView) bindables[4]
            , (TextView) bindables[2]
            , (TextView) bindables[3]
            , (TextView) bindables[1]
            );
        // Clearing the binding tags removes the markers mapBindings used to find these views.
        this.authorText.setTag(null);
        this.rootLayout = (LinearLayout) bindables[0];
        this.rootLayout.setTag(null);
        this.sentenceText.setTag(null);
        this.explainText.setTag(null);
        this.wordExplainText.setTag(null);
        setRootTag(root);
        // Sets the flags to full invalidation so the first frame binds every view.
        invalidateAll();
    }
}
