/*
 * Shows one paper sheet's name and a score line built from its acquired and total scores,
 * following the sheet field of a view model. Setting the view model, or replacing the sheet value,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes the bits, re-registers
 * on the current sheet field and, when any bit is set, writes both texts together.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.paper.PaperSheetBean;
import com.welrinix.lib.game.ui.paper.report.PaperItemReportViewModel;

public class PaperReportItemBinding extends ReportItemBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions; mapBindings puts them at indexes 3 to 7 for the
        // super constructor.
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.status_layout, 3);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.status_content_view, 4);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.info_container, 5);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.detail, 6);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.again, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // bit mask of bindings that still have to be refreshed
    private long mDirtyFlags = -1L;

    public PaperReportItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 is the root, 1 and 2 are the two text views written below, and
        // 3 to 7 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PaperReportItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 is the view model and 1 is its sheet field.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.welrinix.lib.core.widget.StatusLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It lies inside the 0x7 mask, so the whole bind
                // runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.paper.report.PaperItemReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.paper.report.PaperItemReportViewModel ViewModel) {
        // Slot 0 observes the view model, so its whole-object changes arrive in onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and slot 1 is its sheet field, matching the updateRegistration
        // calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.welrinix.lib.game.ui.paper.report.PaperItemReportViewModel) object, fieldId);
            case 1 :
                return onChangeSheet((androidx.databinding.ObservableField<com.welrinix.lib.game.bean.paper.PaperSheetBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.welrinix.lib.game.ui.paper.report.PaperItemReportViewModel ViewModelObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSheet(androidx.databinding.ObservableField<com.welrinix.lib.game.bean.paper.PaperSheetBean> SheetObservableField, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaperItemReportViewModel viewModel = mViewModel;
        String scoreLabel = null;
        // 0x7 spans all three bits, so a view model change, a sheet change or a full refresh each
        // lead to recomputing and rewriting both texts.
        long sheetFlags = dirtyFlags & 0x7L;
        String sheetName;

        if (sheetFlags != 0) {
                ObservableField<PaperSheetBean> sheet;
                if (viewModel != null) {
                    sheet = viewModel.sheet;
                } else {
                    sheet = null;
                }
                // Re-pointed on every pass so that a new value set into the current view model's
                // sheet field reaches onChangeSheet.
                updateRegistration(1, sheet);

                PaperSheetBean sheetGet;
                if (sheet != null) {
                    sheetGet = sheet.get();
                } else {
                    sheetGet = null;
                }

                int acquiredScore = 0;
                int score;
                // A null view model, field or value leaves both scores at 0 and the name null.
                if (sheetGet != null) {
                    score = sheetGet.score;
                    scoreLabel = sheetGet.name;
                    acquiredScore = sheetGet.acquiredScore;
                } else {
                    score = 0;
                }
                // The label is fixed text, then acquiredScore, fixed text, score and fixed text,
                // in that order. Acquired 85 with a total of 100 gives a label holding 85 and then
                // 100; with no sheet both numbers are 0.
                String acquiredPart = "\u5f97\u5206" + acquiredScore;
                String totalPrefix = acquiredPart + "\u5206/\u5171";
                String totalPart = totalPrefix + score;
                String fullScore = totalPart + "\u5206";
                // scoreLabel held the sheet name until now. The name moves to sheetName and
                // scoreLabel takes the composed text, so nameText gets the name and scoreText gets
                // the label.
                sheetName = scoreLabel;
                scoreLabel = fullScore;
        } else {
            // With no bit set, the writes below are skipped as well.
            sheetName = null;
        }
        if (sheetFlags != 0) {
            TextViewBindingAdapter.setText(this.scoreText, scoreLabel);
            TextViewBindingAdapter.setText(this.nameText, sheetName);
        }
    }
}
