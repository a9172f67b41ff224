/*
 * Keeps the flashcard play screen's views in step with its view model: the progress bar, the
 * remaining-count text, which of the finished panel and the pager is shown, the Chinese toggle's
 * visibility and selected state, and whether the pager can be swiped. Setters and observable
 * callbacks OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings
 * then takes and clears those bits, reads only the view model values whose bits are set, and
 * writes only the views that depend on them. Toggle clicks and page selections go back to the view
 * model through the two callback objects built in the constructor.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.bean.TestbankBean;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.generated.callback.PageChangeCallback;
import com.welrinix.lib.game.ui.ai.AiFlashcardPlayViewModel;

/**
 * Implements both callback interfaces so the ClickHandler and PageChangeCallback created in the
 * constructor can call back into onClick and onPageSelected on this binding.
 */
public class AiFlashcardPlayBinding extends AiFlashcardPlayBindingBase implements PageChangeCallback.PageChangeListener, ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no binding expression, so mapBindings puts them at
        // indexes 6 to 9 of the bindings array for the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.status_layout, 6);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.status_content_view, 7);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.flashcard_container, 8);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.rate_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final com.welrinix.lib.game.widget.pager.PageSelectListener statusListener;
    /**
     * Both callback objects are created once in the constructor and attached to their views only
     * when a full refresh is pending.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // bit mask of bindings that still have to be refreshed
    private long mDirtyFlags = -1L;

    public AiFlashcardPlayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: index 0 is the root layout, 1 to 5 are the views this class writes
        // to, and 6 to 9 are the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AiFlashcardPlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding tracks, which matches local field
        // ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (com.welrinix.lib.core.widget.StatusLayout) bindings[6]
            , (com.welrinix.lib.core.widget.HackViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.countText.setTag(null);
        this.finishedPanel.setTag(null);
        this.chineseToggle.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        this.statusListener = new com.welrinix.lib.game.generated.callback.PageChangeCallback(this, 2);
        this.clickListener = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 1);
        // Schedules the first full bind; the views are not touched until executeBindings runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x40, so
                // this bit alone forces every value to be computed and every view to be written,
                // listener attachment included.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled here; any other id leaves the binding unchanged
        // and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.ai.AiFlashcardPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.ai.AiFlashcardPlayViewModel ViewModel) {
        // Slot 1 observes the view model itself, so its property notifications arrive in
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every group mask in executeBindings, because every displayed
            // value is read through the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is exerciseCount, 1 is the view
        // model and 2 is showChinese. Returning true reports that a bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModel((com.welrinix.lib.game.ui.ai.AiFlashcardPlayViewModel) object, fieldId);
            case 2 :
                return onChangeFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(androidx.databinding.ObservableInt ProgressObservableInt, int fieldId) {
        // Only a whole-object change is tracked for this ObservableInt; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.welrinix.lib.game.ui.ai.AiFlashcardPlayViewModel ViewModelObservableInt, int fieldId) {
        // Each named property sets its own bit so that only its dependent views are rewritten. For
        // example, a currentPosition change sets 0x8, which falls inside 0x4b and 0x4a but not
        // 0x62, so the finished panel is left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.currentPosition) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.homeworkItem) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.finished) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag(androidx.databinding.ObservableBoolean FlagObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A change that arrives during this pass
        // sets fresh bits, which are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every step below sees the same view model.
        AiFlashcardPlayViewModel viewModel = mViewModel;
        int exerciseCount;
        boolean showChinese;
        String remainingText;
        int finishedPanelVisibility;
        int chineseToggleVisibility;
        boolean pagerScrollEnabled;
        int currentPosition;
        int viewPagerVisibility;

        // 0x7f covers bits 0x1 through 0x40, and every write mask below lies inside it. When no
        // bit is set, nothing is recomputed and no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x4b stands for exerciseCount, view model, currentPosition or full refresh. This
                // group produces the progress maximum, the progress and the remaining-count text.
                if ((dirtyFlags & 0x4bL) != 0) {
                        ObservableInt exerciseCountField;
                        if (viewModel != null) {
                            currentPosition = viewModel.getCurrentPosition();
                            exerciseCountField = viewModel.exerciseCount;
                        } else {
                            exerciseCountField = null;
                            currentPosition = 0;
                        }
                        // Re-pointed on every pass so slot 0 follows whichever exerciseCount field
                        // the current view model holds.
                        updateRegistration(0, exerciseCountField);

                        // For example, exerciseCount 10 and currentPosition 3 give remainingText
                        // "7", and a null view model gives "0". Nothing clamps the difference, so
                        // a position past the count yields a negative number.
                        if (exerciseCountField != null) {
                            exerciseCount = exerciseCountField.get();
                        } else {
                            exerciseCount = 0;
                        }

                        // number of cards still left
                        remainingText = String.valueOf(ViewDataBinding.safeUnbox(Integer.valueOf(exerciseCount)) - currentPosition);
                } else {
                        // These defaults never reach a view, because every write that uses them is
                        // gated by a mask contained in 0x4b.
                        remainingText = null;
                        currentPosition = 0;
                        exerciseCount = 0;
                }

                // 0x62 stands for finished, view model or full refresh. A null view model counts
                // as not finished.
                if ((dirtyFlags & 0x62L) != 0) {
                        boolean viewModelIsFinished;
                        if (viewModel != null) {
                            viewModelIsFinished = viewModel.isFinished();
                        } else {
                            viewModelIsFinished = false;
                        }
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelIsFinished) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // Exactly one of the two views is visible. When finished, the panel shows
                        // and the pager is GONE; otherwise it is the reverse.
                        finishedPanelVisibility = viewModelIsFinished ? View.VISIBLE : View.GONE;
                        viewPagerVisibility = viewModelIsFinished ? View.GONE : View.VISIBLE;
                } else {
                        finishedPanelVisibility = 0;
                        viewPagerVisibility = 0;
                }

                // 0x52 stands for homeworkItem, view model or full refresh. Mode is read through
                // homeworkItem, testbank and gameInfo, and a null at any link gives mode 0.
                if ((dirtyFlags & 0x52L) != 0) {
                        HomeworkItemBean homeworkItem;
                        if (viewModel != null) {
                            homeworkItem = viewModel.getHomeworkItem();
                        } else {
                            homeworkItem = null;
                        }
                        TestbankBean testbank;
                        if (homeworkItem != null) {
                            testbank = homeworkItem.testbank;
                        } else {
                            testbank = null;
                        }
                        GameInfo gameInfo;
                        if (testbank != null) {
                            gameInfo = testbank.gameInfo;
                        } else {
                            gameInfo = null;
                        }
                        int mode;
                        if (gameInfo != null) {
                            mode = gameInfo.mode;
                        } else {
                            mode = 0;
                        }
                        // Mode 2 turns off paging and hides the Chinese toggle. Every other mode,
                        // including the 0 from a broken chain, turns paging on and shows the
                        // toggle.
                        pagerScrollEnabled = mode != 2;
                    if((dirtyFlags & 0x52L) != 0) {
                        if(mode == 2) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        chineseToggleVisibility = mode == 2 ? View.GONE : View.VISIBLE;
                } else {
                        chineseToggleVisibility = 0;
                        pagerScrollEnabled = false;
                }

                // 0x46 stands for showChinese, view model or full refresh. Slot 2 is re-pointed to
                // the current showChinese field, and a missing field reads as false.
                if ((dirtyFlags & 0x46L) != 0) {
                        ObservableBoolean showChineseField;
                        if (viewModel != null) {
                            showChineseField = viewModel.showChinese;
                        } else {
                            showChineseField = null;
                        }
                        updateRegistration(2, showChineseField);

                        showChinese = ViewDataBinding.safeUnbox(Boolean.valueOf(showChineseField != null ? showChineseField.get() : false));
                } else {
                        showChinese = false;
                }
        } else {
            // Placeholders only, since no write below runs when no bit in 0x7f is set.
            remainingText = null;
            finishedPanelVisibility = 0;
            viewPagerVisibility = 0;
            exerciseCount = 0;
            currentPosition = 0;
            chineseToggleVisibility = 0;
            pagerScrollEnabled = false;
            showChinese = false;
        }

                // Each write mask is a subset of the mask that computed its value, so a view only
                // receives freshly computed data. The progress maximum follows 0x43, which leaves
                // out currentPosition, and the progress follows 0x4a, which leaves out
                // exerciseCount.
                if ((dirtyFlags & 0x43L) != 0) {
                    this.progressBar.setMax(exerciseCount);
                }
                if ((dirtyFlags & 0x4aL) != 0) {
                    this.progressBar.setProgress(currentPosition);
                }
                if ((dirtyFlags & 0x4bL) != 0) {
                    TextViewBindingAdapter.setText(this.countText, remainingText);
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    this.finishedPanel.setVisibility(finishedPanelVisibility);
                    this.viewPager.setVisibility(viewPagerVisibility);
                }
                if ((dirtyFlags & 0x52L) != 0) {
                    this.chineseToggle.setVisibility(chineseToggleVisibility);
                    this.viewPager.setEnableScolled(pagerScrollEnabled);
                }
                // The callback objects are final, so they need attaching only on a full refresh.
                if ((dirtyFlags & 0x40L) != 0) {
                    this.chineseToggle.setOnClickListener(clickListener);
                    BindingAdapters.setOnPageSelected(this.viewPager, statusListener);
                }
                if ((dirtyFlags & 0x46L) != 0) {
                    BindingAdapters.setSelectedState((View) this.chineseToggle, showChinese);
                }
        }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welrinix.lib.game.ui.ai.AiFlashcardPlayViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that comes before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleChinese();
        }
    }
    @Override
    public final void onPageSelected(int sourceId, int position) {
        // localize variables for thread safety
        com.welrinix.lib.game.ui.ai.AiFlashcardPlayViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Page selections that come before a view model is set are dropped; otherwise the position
        // is passed on unchanged.
        if (viewModelJavaLangObjectNull) {
            viewModel.onPageSelected(position);
        }
    }
}
