/*
 * Binds the word book report screen to a WordBookReportViewModel. setViewModel observes the view
 * model as local field 1 and executeBindings observes its report ObservableField as field 0, so a
 * change to either sets a dirty bit and schedules a rebind. Each pass reads the report bean
 * null-safely and pushes its date, text, today count and the view model's formatted total into
 * four text views; the click listeners are installed only on a full invalidation. Clicks return
 * through onClick with source ids 1 (share) and 2 (report), each forwarding to the view model only
 * when it is set.
 */
package com.welrinix.lib.game.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.wordbook.WordBookReportBean;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.wordbook.WordBookReportViewModel;

public class WordBookReportBinding2 extends WordBookReportBaseBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The two status views map to slots 7 and 8; no include is used, so includedLayouts stays
     * null.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.status_layout, 7);
        viewsWithIds.put(R.id.status_content_view, 8);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener reportClickListener;
    @Nullable
    private final android.view.View.OnClickListener shareClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x4.
     */
    private long dirtyFlags = -1L;

    public WordBookReportBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root at 0, bound views at 1 to 6, status views at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private WordBookReportBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the report field (0) and the view model (1); casts follow the
        // superclass parameter order, not slot order.
        super(bindingComponent, root, 2, (android.widget.Button) bindings[6], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.Button) bindings[5], (android.widget.LinearLayout) bindings[8], (com.welrinix.lib.core.widget.StatusLayout) bindings[7], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1]);
        // Clears the mapping tag on each view that an expression or listener writes to.
        this.reportButton.setTag(null);
        this.allWordView.setTag(null);
        this.dateView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareButton.setTag(null);
        this.wordView.setTag(null);
        this.todayWordView.setTag(null);
        setRootTag(root);
        // listeners
        reportClickListener = new ClickHandler(this, 2);
        shareClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that installs listeners, and it also falls inside the 0x7 mask,
            // so the texts are set on the same pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false and is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.wordbook.WordBookReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.welrinix.lib.game.ui.wordbook.WordBookReportViewModel ViewModel) {
        // Moves observation from the previous view model to this one; passing null just drops it.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 lies inside the 0x7 mask, so the next pass recomputes all four texts.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onReportChange((ObservableField<WordBookReportBean>) object, fieldId);
            case 1 :
                return onViewModelChange((com.welrinix.lib.game.ui.wordbook.WordBookReportViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onReportChange(ObservableField<WordBookReportBean> Report, int fieldId) {
        // ObservableField.set notifies with BR._all, so each new report bean lands here and marks
        // bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChange(com.welrinix.lib.game.ui.wordbook.WordBookReportViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change arriving mid-pass sets fresh bits for the
        // next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WordBookReportViewModel viewModel = this.viewModel;
        SpannableString viewModelGetAllWordTextReportAlreadyWord = null;
        String reportText = null;
        String reportDate = null;
        String reportTodayWordString = null;

        // Any of bits 0x1, 0x2 or 0x4 recomputes all four texts together; no text is refreshed on
        // its own.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<WordBookReportBean> Report = null;
            WordBookReportBean report = null;
            int reportAlreadyWord = 0;
            int reportTodayWord = 0;

            if (viewModel != null) {
                // read viewModel.report
                Report = viewModel.report;
            }
            // Re-registered each pass so observation follows whichever report field the current
            // view model holds; a null view model unregisters it.
            updateRegistration(0, Report);

            if (Report != null) {
                // read viewModel.report.get()
                report = Report.get();
            }

            // With a null report the text and date stay null and both counts stay 0.
            if (report != null) {
                // read viewModel.report.get().text
                reportText = report.text;
                // read viewModel.report.get().alreadyWord
                reportAlreadyWord = report.alreadyWord;
                // read viewModel.report.get().date
                reportDate = report.date;
                // read viewModel.report.get().todayWord
                reportTodayWord = report.todayWord;
            }

            // getAllWordText still runs when the report is null, receiving 0 as the count.
            if (viewModel != null) {
                // read viewModel.getAllWordText(viewModel.report.get().alreadyWord)
                viewModelGetAllWordTextReportAlreadyWord = viewModel.getAllWordText(reportAlreadyWord);
            }
            // A todayWord of 12 gives "12"; a null report gives "0" rather than an empty view.
            reportTodayWordString = String.valueOf(reportTodayWord);
        }

        // Listeners are set only on a full invalidation (0x4), not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.reportButton.setOnClickListener(reportClickListener);
            this.shareButton.setOnClickListener(shareClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.allWordView, viewModelGetAllWordTextReportAlreadyWord);
            TextViewBindingAdapter.setText(this.dateView, reportDate);
            TextViewBindingAdapter.setText(this.wordView, reportText);
            TextViewBindingAdapter.setText(this.todayWordView, reportTodayWordString);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch(sourceId) {
            // Shares only when the view model, its report field and the field's value are all
            // non-null; otherwise the click does nothing.
            case 1: {
                // localize variables for thread safety
                // report != null
                boolean reportJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                WordBookReportBean report = null;
                WordBookReportBean reportGet = null;
                // Read into a local once so the null check and the call below see the same view
                // model even if setViewModel runs meanwhile.
                WordBookReportViewModel viewModel = this.viewModel;
                ObservableField<WordBookReportBean> viewModelReport = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.report
                    viewModelReport = viewModel.report;
                    // read viewModel.report != null
                    reportJavaLangObjectNull = (viewModelReport) != (null);
                    if (reportJavaLangObjectNull) {

                        // read viewModel.report.get()
                        reportGet = viewModelReport.get();
                        // read viewModel.report.get() != null
                        boolean reportGetJavaLangObjectNull = (reportGet) != (null);
                        if (reportGetJavaLangObjectNull) {
                            report = reportGet;
                            // read viewModel.shareReport(report.get().share)
                            viewModel.shareReport(report.share);
                        }
                    }
                }
                break;
            }
            // Starts the word book when a view model is set; with none the click does nothing.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                WordBookReportViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.startWordBook()
                    viewModel.startWordBook();
                }
                break;
            }
        }
    }
}
