/*
 * Keeps a flashcard report screen in step with its view model. The view model's star hint goes to
 * one text view, two cards pass taps to the view model's practice actions, and two texts get rich
 * text from string resources. Change notices set bits in mDirtyFlags and requestRebind schedules a
 * pass. executeBindings then takes and clears those bits under the object lock and writes only the
 * views they cover. The constructor ends with invalidateAll so that the first pass attaches the
 * listeners and sets the fixed texts.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.BR;

/**
 * Binds a FlashcardReportViewModel. The dirty bits are: 0x1 the view model, 0x2 its BR.starHint
 * property, and 0x4 a full invalidate. It also receives the clicks of the two cards.
 */
public class FlashcardReportBinding extends com.welrinix.lib.game.databinding.FlashcardReportBindingBase implements com.welrinix.lib.game.generated.callback.ClickHandler.ClickCallback {

    /**
     * With no included layouts, mapBindings builds no nested bindings, so hasPendingBindings has
     * only this object's flags to check.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view found by id rather than by tag to its slot in the bindings array. Slots 6
        // to 11 follow the tagged views in slots 0 to 5, which is why mapBindings is given a size
        // of 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.status_layout, 6);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.status_content_view, 7);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.rv, 8);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.study_again, 9);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.textView, 10);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.star_again, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.cardview.widget.CardView studyAgainCard;
    @NonNull
    private final androidx.cardview.widget.CardView starAgainCard;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Both callbacks are created once and reused on every full rebind; their ids, 1 and 2, select
     * the branch taken in onClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FlashcardReportBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FlashcardReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single listener slot, which the view model uses as local field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (com.welrinix.lib.core.widget.StatusLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its tag cleared once mapBindings has placed it in the bindings
        // array.
        this.rootLayout.setTag(null);
        this.studyAgainCard = (androidx.cardview.widget.CardView) bindings[2];
        this.studyAgainCard.setTag(null);
        this.starAgainCard = (androidx.cardview.widget.CardView) bindings[3];
        this.starAgainCard.setTag(null);
        this.starHintText.setTag(null);
        this.studyAgainChText.setTag(null);
        this.studyAgainEnText.setTag(null);
        setRootTag(root);
        // A ClickHandler holds this binding and a fixed id and calls onClick with that id. As
        // wired in executeBindings, id 1 belongs to the study-again card and id 2 to the
        // star-again card.
        mCallback2 = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 2);
        mCallback1 = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 1);
        // This call must come last because it depends on the callbacks and views above, and 0x4 is
        // the only bit that attaches listeners and sets the rich texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 falls inside every mask executeBindings
                // tests, so any bit it overwrites would be handled anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is queued and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, which tells the caller the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.homework.report.FlashcardReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.homework.report.FlashcardReportViewModel ViewModel) {
        // Moves local field 0 onto the new view model so its property notices reach onFieldChange.
        // Passing null only drops the old listener.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies anything observing this binding of the new variable, then schedules a pass that
        // will see bit 0x1.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.welrinix.lib.game.ui.homework.report.FlashcardReportViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.welrinix.lib.game.ui.homework.report.FlashcardReportViewModel ViewModel, int fieldId) {
        // BR._all marks the whole view model dirty and BR.starHint marks only 0x2. Returning true
        // makes the base class request a rebind; any other property returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.starHint) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a notice that arrives while
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStarHint = null;
        com.welrinix.lib.game.ui.homework.report.FlashcardReportViewModel viewModel = this.viewModel;

        // Every dirty bit re-reads the star hint. With no view model the hint stays null and the
        // text view receives null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.starHint
                    viewModelStarHint = viewModel.getStarHint();
                }
        }
        // Only a full invalidate attaches the card listeners and loads both strings; a new view
        // model or a star hint change leaves them unchanged.
        if ((dirtyFlags & 0x4L) != 0) {

            this.studyAgainCard.setOnClickListener(mCallback1);
            this.starAgainCard.setOnClickListener(mCallback2);
            com.welrinix.lib.game.adapter.BindingAdapters.setRichText(this.studyAgainChText, this.studyAgainChText.getResources().getString(com.welrinix.lib.game.StringIds.star_study_again_ch));
            com.welrinix.lib.game.adapter.BindingAdapters.setRichText(this.studyAgainEnText, this.studyAgainEnText.getResources().getString(com.welrinix.lib.game.StringIds.star_study_again_en));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.starHintText, viewModelStarHint);
        }
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        switch(callbackId) {
            case 1: {
                // The view model is read at the moment of the tap, so a tap after setViewModel
                // reaches the newest one. If none is set, the tap does nothing.
                com.welrinix.lib.game.ui.homework.report.FlashcardReportViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.practiceAll();
                }
                break;
            }
            // Id 2 is the star-again card's callback.
            case 2: {
                com.welrinix.lib.game.ui.homework.report.FlashcardReportViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.practiceStarred();
                }
                break;
            }
        }
    }
}
