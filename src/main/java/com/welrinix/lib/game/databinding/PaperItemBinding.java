/*
 * Data-binding implementation of the paper screen layout, driven by PaperItemViewModel. dirtyFlags
 * is a bitmask of what changed: 0x1 marks the whole view model, 0x2 to 0x40 mark currentIndex,
 * sheetEnabled, paper, submitVisible, timerVisible and sheetShowing, and 0x80 marks a full
 * invalidation. Property changes reach it through onFieldChange and markDirty, and executeBindings
 * then reads only the affected getters and pushes their values into the views. Three ClickHandler
 * instances route clicks back through onClick, by source id, to the view model's sheet and submit
 * actions. Every update of dirtyFlags happens inside a lock on this binding.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.core.widget.HackViewPager;
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.paper.PaperExerciseBean;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.paper.PaperItemViewModel;
import com.welrinix.lib.game.util.ArticleUtils;

public class PaperItemBinding extends ActivityPaperBinding implements ClickHandler.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIds = new SparseIntArray();
    private long dirtyFlags = -1;

    @Nullable
    private final View.OnClickListener clickListenerOne;
    @Nullable
    private final View.OnClickListener clickListenerTwo;
    @Nullable
    private final View.OnClickListener clickListenerThree;

    public PaperItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 11 views: tagged views fill their slots, and sparseIds places the
        // views that have no expressions into slots 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, sparseIds));
    }

    private PaperItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the view model, registered at index 0.
        super(bindingComponent, root, 1 , (FrameLayout) bindings[10], (ImageView) bindings[3],
                (ImageView) bindings[6], (ImageView) bindings[2], (Toolbar) bindings[7],
                (TextView) bindings[1], (LinearLayout) bindings[5], (TextView) bindings[8],
            (StatusLayout) bindings[0], (FrameLayout) bindings[9],(HackViewPager) bindings[4]);
        // Clearing the binding tags that mapBindings used to find these views.
        submitButton.setTag(null);
        menuButton.setTag(null);
        pandingButton.setTag(null);
        indexText.setTag(null);
        pageLayout.setTag(null);
        statusLayout.setTag(null);
        viewPager.setTag(null);
        setRootTag(root);
        // Source ids route clicks: 2 (submit) calls commitPaper, 3 (menu) calls closeSheet, and 1
        // (panding) calls openSheet.
        clickListenerOne = new ClickHandler(this, 2);
        clickListenerTwo = new ClickHandler(this, 3);
        clickListenerThree = new ClickHandler(this, 1);

        // This replaces the initial -1 with only 0x80; every mask in executeBindings includes
        // 0x80, so the first pass updates every view.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x80 alone already selects every update branch.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; anything else reports no change.
        switch (localFieldId) {
            case 0 :
                return markDirty((PaperItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean markDirty(PaperItemViewModel object, int fieldId) {
        // BR._all sets 0x1, which every property mask includes, so all values refresh but click
        // listeners are not re-set.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.currentIndex) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.sheetEnabled) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.paper) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.submitVisible) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.timerVisible) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.sheetShowing) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unknown property returns false, so no rebind is requested.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; false tells the caller the variable
        // was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((PaperItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaperItemViewModel ViewModel) {
        // Moves the observation at field 0 onto the new model, so property changes of the old
        // model stop marking this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes flagged during this pass are
        // kept for the next one instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaperItemViewModel viewModel = mViewModel;
        boolean viewModelIsPanding = false;
        boolean viewModelPage = false;
        String viewModelIndex = null;
        boolean viewModelIsSubmit = false;
        boolean viewModelIsTimerEnabled = false;
        int viewModelPageVisibility = 0;
        int viewModelPaperExerciseBeanVisibility = 0;

        // 0xff covers all eight request bits; with none set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


                if ((dirtyFlags & 0xc1L) != 0) {
                        // A null view model counts as not showing, so pageLayout is hidden.
                        viewModelPage = viewModel != null ? viewModel.getSheetShowing() : false;
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelPage) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read viewModel.getSheetShowing() ? View.VISIBLE : View.GONE
                        viewModelPageVisibility = viewModelPage ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                if ((dirtyFlags & 0x85L) != 0) {

                        // read viewModel.getSheetEnabled()
                        viewModelIsPanding = viewModel != null ? viewModel.getSheetEnabled() : false;
                }
                // Worked example: a currentIndex change sets 0x2, and 0x83 & 0x2 is nonzero, so
                // the index text refreshes, while 0x91 & 0x2 is 0, so the submit button is
                // skipped.
                if ((dirtyFlags & 0x83L) != 0) {

                        // read viewModel.getCurrentIndex()
                        viewModelIndex = ArticleUtils.toIndexText(viewModel != null ? viewModel.getCurrentIndex() : 0);
                }

                if ((dirtyFlags & 0x91L) != 0) {

                        // read viewModel.getSubmitVisible()
                        viewModelIsSubmit = viewModel != null ? viewModel.getSubmitVisible() : false;
                }
                if ((dirtyFlags & 0xa1L) != 0) {

                        // read viewModel.getTimerVisible()
                        viewModelIsTimerEnabled = viewModel != null ? viewModel.getTimerVisible() : false;
                }
                if ((dirtyFlags & 0x89L) != 0) {

                        // read viewModel.getPaper()
                        PaperExerciseBean viewModelPaperExerciseBean = viewModel != null ? viewModel.getPaper() : null;
                        // read viewModel.getPaper() == null
                        boolean viewModelPaperExerciseBeanNull = viewModelPaperExerciseBean == null;
                    if((dirtyFlags & 0x89L) != 0) {
                            if(viewModelPaperExerciseBeanNull) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                    }
                        // read viewModel.getPaper() == null ? View.GONE : View.VISIBLE
                        viewModelPaperExerciseBeanVisibility = viewModelPaperExerciseBeanNull ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.submitButton.setEnabled((viewModelIsSubmit));
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.submitButton.setVisibility((viewModelPaperExerciseBeanVisibility));
            this.pandingButton.setVisibility((viewModelPaperExerciseBeanVisibility));
        }
        // Listeners are set only on full invalidation; they read mViewModel at click time, so a
        // view-model swap needs no re-binding.
        if ((dirtyFlags & 0x80L) != 0) {

            this.submitButton.setOnClickListener(clickListenerOne);
            this.menuButton.setOnClickListener(clickListenerTwo);
            this.pandingButton.setOnClickListener(clickListenerThree);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The panding button's enabled state follows sheetEnabled.
            this.pandingButton.setEnabled((viewModelIsPanding));
        }
        if ((dirtyFlags & 0x83L) != 0) {

            TextViewBindingAdapter.setText(this.indexText, viewModelIndex);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.pageLayout.setVisibility((viewModelPageVisibility));
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // ViewPager scrolling follows timerVisible.
            this.viewPager.setEnableScolled((viewModelIsTimerEnabled));
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // The model is read when the click happens; while it is null, every click is ignored.
        final PaperItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.openSheet();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.commitPaper();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.closeSheet();
                }
                break;
            }
        }
    }

    static {
        // These ids have no expressions but still get fields; slots 7 to 10 match the toolbar,
        // right, time container and answer arguments passed to the constructor.
        sparseIds.put(R.id.common_toolbar, 7);
        sparseIds.put(R.id.right, 8);
        sparseIds.put(R.id.time_container, 9);
        sparseIds.put(R.id.answer, 10);
    }


}
