/*
 * Fills the word book report screen from a WordBookReportViewModel whose report field is an
 * ObservableField holding a WordBookReportBean. Seven numeric or date fields of that bean are
 * turned into strings and written to text views. The view model and its report field each set a
 * bit in mDirtyFlags when they change, and executeBindings then rewrites all seven texts together.
 * The share and start icons send clicks through one ClickHandler callback, onClick, which tells
 * them apart by id and calls share or startWordBook on the current view model.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.bean.wordbook.WordBookReportBean;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.wordbook.WordBookReportViewModel;
import com.welrinix.lib.game.widget.PlaceHolderStatusBar;

public class WordBookReportBinding extends BaseWordBookReportBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10 to 25 of the bindings array, for views found by id rather than by
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(GameViewIds.status_container, 10);
        sViewsWithIds.put(GameViewIds.placeholder_status_bar, 11);
        sViewsWithIds.put(GameViewIds.back, 12);
        sViewsWithIds.put(GameViewIds.title, 13);
        sViewsWithIds.put(GameViewIds.rank, 14);
        sViewsWithIds.put(GameViewIds.content, 15);
        sViewsWithIds.put(GameViewIds.container1, 16);
        sViewsWithIds.put(GameViewIds.iv_port_line, 17);
        sViewsWithIds.put(GameViewIds.tv_already_word_intro, 18);
        sViewsWithIds.put(GameViewIds.tv_already_word_intro2, 19);
        sViewsWithIds.put(GameViewIds.tv_already_group_intro, 20);
        sViewsWithIds.put(GameViewIds.iv_land_line, 21);
        sViewsWithIds.put(GameViewIds.container2, 22);
        sViewsWithIds.put(GameViewIds.iv_pass_count, 23);
        sViewsWithIds.put(GameViewIds.iv_listen_level, 24);
        sViewsWithIds.put(GameViewIds.iv_study_days, 25);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Attached to shareIv; it reports id 1 to onClick, while mCallback5 on startIv reports id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Bits: 0x1 report field, 0x2 view model, 0x4 full refresh. It starts with every bit set until
     * the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public WordBookReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: slot 0 is the root ConstraintLayout, slots 1 to 9 are tagged views, and slots
        // 10 to 25 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private WordBookReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for the report field and 1 for the view
        // model.
        super(bindingComponent, root, 2
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[2]
            , (ImageView) bindings[21]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (ImageView) bindings[17]
            , (TextView) bindings[25]
            , (PlaceHolderStatusBar) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[14]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[20]
            , (TextView) bindings[3]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate the tagged views.
        this.startIv.setTag(null);
        this.dateTv.setTag(null);
        this.shareIv.setTag(null);
        this.todayTimeTv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.alreadyWordTv.setTag(null);
        this.oldCountTv.setTag(null);
        this.newCountTv.setTag(null);
        this.newExplainCountTv.setTag(null);
        this.todayWordTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickHandler(this, 2);
        mCallback4 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of ORing it in. 0x4 is part of both masks in
                // executeBindings, so one full pass sets every text and attaches both click
                // listeners.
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
            // Only the viewModel variable is recognised; any other id returns false.
            if (BR.viewModel == variableId) {
                setViewModel((WordBookReportViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WordBookReportViewModel ViewModel) {
        // Moves observable slot 1 to the new view model; the report field is registered later, in
        // executeBindings.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match updateRegistration: 0 is the report field and 1 is the view
        // model. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReport((ObservableField<WordBookReportBean>) object, fieldId);
            case 1 :
                return onChangeViewModel((WordBookReportViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReport(ObservableField<WordBookReportBean> Report, int fieldId) {
        // ObservableField.set reports BR._all, so replacing the report bean marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(WordBookReportViewModel ViewModel, int fieldId) {
        // Only BR._all marks the view model dirty; a notification for any single property returns
        // false here and schedules no rebind.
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
        // Takes a snapshot and clears the flags under the lock, so changes during the pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int reportGetOldCount = 0;
        int reportGetTodayTime = 0;
        int reportGetNewExplainCount = 0;
        java.lang.String reportGetOldCountJavaLangStringValueOf = null;
        java.lang.String reportGetTodayTimeJavaLangStringValueOf = null;
        java.lang.String reportGetDate = null;
        WordBookReportBean reportGet = null;
        java.lang.String reportGetTodayWordJavaLangStringValueOf = null;
        java.lang.String reportGetNewExplainCountJavaLangStringValueOf = null;
        java.lang.String reportGetAlreadyWordJavaLangStringValueOf = null;
        int reportGetAlreadyWord = 0;
        java.lang.String reportGetDateJavaLangStringValueOf = null;
        int reportGetTodayWord = 0;
        int reportGetNewCount = 0;
        ObservableField<WordBookReportBean> report = null;
        java.lang.String reportGetNewCountJavaLangStringValueOf = null;
        WordBookReportViewModel viewModel = mViewModel;

        // Any of the three bits rebuilds all seven strings; they are cheap and share the same
        // source.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.report
                        report = viewModel.report;
                    }
                // Registers slot 0 to the report field of the current view model, replacing any
                // earlier field.
                updateRegistration(0, report);


                if (report != null) {
                    // read viewModel.report.get()
                    reportGet = report.get();
                }


                // With no view model, report field or bean, the numbers stay 0 and show as "0",
                // and the date stays a null String.
                if (reportGet != null) {
                    // read viewModel.report.get().todayTime
                    reportGetTodayTime = reportGet.todayTime;
                    // read viewModel.report.get().newExplainCount
                    reportGetNewExplainCount = reportGet.newExplainCount;
                    // read viewModel.report.get().newCount
                    reportGetNewCount = reportGet.newCount;
                    // read viewModel.report.get().alreadyWord
                    reportGetAlreadyWord = reportGet.alreadyWord;
                    // read viewModel.report.get().date
                    reportGetDate = reportGet.date;
                    // read viewModel.report.get().oldCount
                    reportGetOldCount = reportGet.oldCount;
                    // read viewModel.report.get().todayWord
                    reportGetTodayWord = reportGet.todayWord;
                }
                // read String.valueOf(viewModel.report.get().todayTime)
                reportGetTodayTimeJavaLangStringValueOf = java.lang.String.valueOf(reportGetTodayTime);
                // read String.valueOf(viewModel.report.get().newExplainCount)
                reportGetNewExplainCountJavaLangStringValueOf = java.lang.String.valueOf(reportGetNewExplainCount);
                // read String.valueOf(viewModel.report.get().newCount)
                reportGetNewCountJavaLangStringValueOf = java.lang.String.valueOf(reportGetNewCount);
                // read String.valueOf(viewModel.report.get().alreadyWord)
                reportGetAlreadyWordJavaLangStringValueOf = java.lang.String.valueOf(reportGetAlreadyWord);
                // read String.valueOf(viewModel.report.get().date)
                reportGetDateJavaLangStringValueOf = java.lang.String.valueOf(reportGetDate);
                // read String.valueOf(viewModel.report.get().oldCount)
                reportGetOldCountJavaLangStringValueOf = java.lang.String.valueOf(reportGetOldCount);
                // read String.valueOf(viewModel.report.get().todayWord)
                reportGetTodayWordJavaLangStringValueOf = java.lang.String.valueOf(reportGetTodayWord);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full refresh; they read mViewModel at click time,
            // so a later view-model change needs no re-attachment.
            this.startIv.setOnClickListener(mCallback5);
            this.shareIv.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All seven texts share one mask, so a change to the report always rewrites every one
            // of them.
            TextViewBindingAdapter.setText(this.dateTv, reportGetDateJavaLangStringValueOf);
            TextViewBindingAdapter.setText(this.todayTimeTv, reportGetTodayTimeJavaLangStringValueOf);
            TextViewBindingAdapter.setText(this.alreadyWordTv, reportGetAlreadyWordJavaLangStringValueOf);
            TextViewBindingAdapter.setText(this.oldCountTv, reportGetOldCountJavaLangStringValueOf);
            TextViewBindingAdapter.setText(this.newCountTv, reportGetNewCountJavaLangStringValueOf);
            TextViewBindingAdapter.setText(this.newExplainCountTv, reportGetNewExplainCountJavaLangStringValueOf);
            TextViewBindingAdapter.setText(this.todayWordTv, reportGetTodayWordJavaLangStringValueOf);
        }
    }
    // callback impls
    @Override
    public final void onClick(int __inverse_position, View view) {
        // localize variables for thread safety
        // report.get()
        WordBookReportBean reportGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        WordBookReportViewModel viewModel = null;
        // viewModel.report
        ObservableField<WordBookReportBean> viewModelReport = null;
        // viewModel
        WordBookReportViewModel viewModel_1 = null;
        // viewModel.report != null
        boolean reportJavaLangObjectNull = false;
        // report.get() != null
        boolean reportGetJavaLangObjectNull = false;



        // The case numbers are the ids given to the ClickHandlers: 1 is shareIv and 2 is startIv.
        switch(__inverse_position) {
            case 1: {
                viewModel_1 = mViewModel;
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    // Each step is checked before the next, so share runs only when the view
                    // model, its report field and the held bean are all non-null.
                    viewModelReport = viewModel_1.report;

                    reportJavaLangObjectNull = (viewModelReport) != (null);
                    if (reportJavaLangObjectNull) {




                        reportGet = viewModelReport.get();

                        reportGetJavaLangObjectNull = (reportGet) != (null);
                        if (reportGetJavaLangObjectNull) {


                            // Passes the bean's share field as it is to the view model.
                            viewModel_1.share(reportGet.share);
                        }
                    }
                }
                break;
            }
            case 2: {
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Starting needs only a view model, not a loaded report.
                    viewModel.startWordBook();
                }
                break;
            }
        }
    }
}
