/*
 * Binds a flashcard word's example sentence onto four views: the sentence text highlighted by the
 * study view model, an author line, an explanation line whose visibility follows the word model's
 * showChinese flag, and the frame around the example. Each setter ORs a bit into mDirtyFlags (view
 * model 0x1, word model 0x2, example 0x4), a showChinese change adds 0x8, and invalidateAll sets
 * 0x10. executeBindings then takes and clears those bits under the lock and updates only the views
 * whose masks meet them. The view model and word model are registered as observables in slots 0
 * and 1, while the example bean is only read when it is set.
 */
package com.welrinix.lib.game.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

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

public class FlashcardWordBinding extends FlashcardWordBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-change bits. Starting at all ones means a bind is pending before anything is set;
     * the constructor's invalidateAll then replaces that with 0x10, the bit every mask in
     * executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout exampleFrame;

    public FlashcardWordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves four tagged views of the layout into bindings[0..3], which the private
        // constructor casts to the frame and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable FlashcardStudyWordViewModel ViewModel) {
        // Slot 0 matches case 0 of onFieldChange, so a whole-object change on the view model later
        // re-highlights the sentence.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.studyViewModel);
        super.requestRebind();
    }

    /**
     * Example traces: setExample sets 0x4, which meets 0x14 and 0x15 but not 0x1a, so the author,
     * explanation, frame and sentence refresh while the explanation's visibility stays as it was;
     * a showChinese change sets 0x8, which only meets 0x1a, so just that visibility is reapplied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter racing this pass leaves
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final FlashcardStudyWordViewModel viewModel = this.viewModel;
        SpannableString viewModelHighlightExampleModelSentence = null;
        final ExampleSentenceBean example = this.example;
        int modelShowChinese = 0;
        boolean modelAuthorJavaLangObjectNull = false;
        java.lang.String modelExampleAuthor = null;
        java.lang.String modelExampleExplain = null;
        boolean modelAuthorJavaLangStringEmpty = false;
        boolean modelExplainJavaLangObjectNull = false;
        int modelExampleVISIBLEGONE = 0;
        java.lang.String modelExampleSentence = null;
        int modelAuthorVISIBLEGONE = 0;
        final BaseGameModel wordModel = this.wordModel;
        boolean wordModelShowChinese = false;

        // 0x15 covers the view model, the example and full invalidation, the three inputs of the
        // highlighted sentence.
        if ((dirtyFlags & 0x15L) != 0) {

            // Only an example change or full invalidation (0x14) recomputes author, explanation
            // and frame, so a view model change alone skips this block.
            if ((dirtyFlags & 0x14L) != 0) {

                if (example != null) {
                    // read model.example.author
                    modelExampleAuthor = example.author;
                    // read model.example.explain
                    modelExampleExplain = example.explain;
                }


                // read (model.example) != (null)
                boolean modelExampleJavaLangObjectNullJavaLangObjectNull = (example) != (null);
                if ((dirtyFlags & 0x14L) != 0) {
                    if (modelExampleJavaLangObjectNullJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read (model.example.author) == (null)
                modelAuthorJavaLangObjectNull = (modelExampleAuthor) == (null);
                // read TextUtils.isEmpty(model.example.author)
                modelAuthorJavaLangStringEmpty = TextUtils.isEmpty(modelExampleAuthor);
                // read (model.example.explain) == (null)
                modelExplainJavaLangObjectNull = (modelExampleExplain) == (null);
                // read (model.example) != (null) ? (View.VISIBLE) : (View.GONE)
                modelExampleVISIBLEGONE = ((modelExampleJavaLangObjectNullJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                if ((dirtyFlags & 0x14L) != 0) {
                    if (modelAuthorJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (modelAuthorJavaLangStringEmpty) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (modelExplainJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // read TextUtils.isEmpty(model.example.author) ? (View.GONE) : (View.VISIBLE)
                modelAuthorVISIBLEGONE = (modelAuthorJavaLangStringEmpty) ? (View.GONE) : (View.VISIBLE);
            }

            // Read again outside the 0x14 block because a view model change alone (0x1) must still
            // re-highlight the current sentence; with no example the view model receives null.
            if (example != null) {
                // read model.example.sentence
                modelExampleSentence = example.sentence;
            }

            // With no view model the sentence text is set to null.
            if (viewModel != null) {
                // read viewModel.highlightExample(model.example.sentence)
                viewModelHighlightExampleModelSentence = viewModel.highlightExample(modelExampleSentence);
            }
        }
        // 0x1a covers the word model, its showChinese field and full invalidation; a null word
        // model counts as false, and the explanation becomes INVISIBLE, keeping its space, unlike
        // the GONE used for the author and frame.
        if ((dirtyFlags & 0x1aL) != 0) {

            if (wordModel != null) {
                // read model.showChinese
                wordModelShowChinese = wordModel.isShowChinese();
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (wordModelShowChinese) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // read model.showChinese ? (View.VISIBLE) : (View.INVISIBLE)
            modelShowChinese = (wordModelShowChinese) ? (View.VISIBLE) : (View.INVISIBLE);
        }
        java.lang.String modelExampleAuthorViewId = null;
        // The author view is hidden when the author is null or empty, but its text is still
        // formatted; a null example hides the whole frame.
        if ((dirtyFlags & 0x14L) != 0) {
            // missing author or explanation is shown as an empty string
            if (modelAuthorJavaLangObjectNull) {
                modelExampleAuthor = "";
            }
            if (modelExplainJavaLangObjectNull) {
                modelExampleExplain = "";
            }
            // Formats the author into a string resource as its argument, using the author view's
            // resources.
            modelExampleAuthorViewId = this.authorText.getResources().getString(com.welrinix.lib.game.R.string.example_sentence_author, modelExampleAuthor);

            this.authorText.setVisibility(modelAuthorVISIBLEGONE);
            TextViewBindingAdapter.setText(this.authorText, modelExampleAuthorViewId);
            this.exampleFrame.setVisibility(modelExampleVISIBLEGONE);
            TextViewBindingAdapter.setText(this.chineseText, modelExampleExplain);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.sentenceText, viewModelHighlightExampleModelSentence);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.chineseText.setVisibility(modelShowChinese);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is waiting, including the initial all-ones value.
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
            // Assigns rather than ORs, so earlier bits are dropped; 0x10 alone meets every mask
            // and forces a full rebind.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration, 0 for the view model and 1 for the word
        // model; returning true lets the binding base schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((FlashcardStudyWordViewModel) object, fieldId);
            case 1:
                return onWordModelChanged((FCWordModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps layout variable ids to the typed setters; an unknown id returns false and changes
        // nothing. The example is published under BR.item and the view model under
        // BR.studyViewModel.
        boolean variableSet = true;
        if (BR.studyViewModel == variableId) {
            setViewModel((FlashcardStudyWordViewModel) variable);
        } else if (BR.item == variableId) {
            setExample((ExampleSentenceBean) variable);
        } else if (BR.model == variableId) {
            setWordModel((FCWordModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private FlashcardWordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots; the text views at binding indexes 3, 1 and 2 are handed to the
        // base class, which holds authorText, sentenceText and chineseText.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clearing the tags used for the binding lookup leaves the views without them afterwards.
        this.authorText.setTag(null);
        this.exampleFrame = (android.widget.FrameLayout) bindings[0];
        this.exampleFrame.setTag(null);
        this.sentenceText.setTag(null);
        this.chineseText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void setExample(@Nullable ExampleSentenceBean Example) {
        // No updateRegistration here, so edits inside the example bean go unnoticed until a new
        // bean is set.
        this.example = Example;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setWordModel(@Nullable FCWordModel WordModel) {
        // Slot 1 lets showChinese changes reach onWordModelChanged.
        updateRegistration(1, WordModel);
        this.wordModel = WordModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    private boolean onViewModelChanged(FlashcardStudyWordViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * BR._all means every property changed and marks the whole word model (0x2); a showChinese
     * change marks only 0x8, which executeBindings uses to touch the explanation's visibility
     * alone.
     */
    private boolean onWordModelChanged(FCWordModel WordModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.showChinese) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
