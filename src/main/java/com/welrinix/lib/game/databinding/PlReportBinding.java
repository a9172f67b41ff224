/*
 * Binds a PlReportViewModel to a report layout that shows total and spent time and a button. The
 * view model is registered as an observed field, so a notification for all its properties, or for
 * BR.report, marks dirty bits and triggers executeBindings. executeBindings reads the view model's
 * report and writes both times and the button's visibility. A click on the button goes through a
 * ClickHandler to onClick, which calls the view model's share method.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.bean.homework.ReportBean;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.homework.report.PlReportViewModel;

public class PlReportBinding extends BaseReportBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 4 to 8 are found by view id, slots 1 to 3 through binding tags, and slot 0 is the
     * root.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(GameViewIds.status_layout, 4);
        viewIds.put(GameViewIds.status_content_view, 5);
        viewIds.put(GameViewIds.img, 6);
        viewIds.put(GameViewIds.bottom, 7);
        viewIds.put(GameViewIds.again, 8);
    }

    /**
     * Bits: 0x1 means the view model was replaced or changed as a whole, 0x2 that the report
     * property changed, and 0x4 a full rebind. Bits 0x8 and 0x10 record, inside executeBindings,
     * whether report.share was null.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public PlReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private PlReportBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The 1 is the number of observed fields: the view model, registered as id 0.
        super(bindingComponent, root, 1,
                (Button) bindings[8],
                (LinearLayout) bindings[7],
                (RelativeLayout) bindings[6],
                (TextView) bindings[1],
                (Button) bindings[3],
                (TextView) bindings[2],
                (RelativeLayout) bindings[5],
                (StatusLayout) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout
                .setTag(null);
        this.totalTimeView.setTag(null);
        this.againButton
                .setTag(null);
        this.spendTimeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable
                                     PlReportViewModel ViewModel) {
        // Observing the view model lets notifications for its report property reach
        // onViewModelChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clears the pending bits under the lock before reading, so a notification that arrives
        // during binding schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlReportViewModel viewModel = this.viewModel;

        int reportPlTotalTime = 0;
        String stringReportPlTotalTime = null;
        Object reportShare = null;
        String reportPlSpendTime = null;
        String viewModelReportPlSpendTime = null;
        String viewModelStringReportPlTotalTime = null;
        int viewModelReportShareNullViewGoneViewVisible = 0;

        boolean viewModelReportShareNull = false;
        ReportBean viewModelReport = null;

        // Mask 0x7: a change of the view model, a change of its report, or a full rebind rereads
        // the report. There is no finer split, so every text and visibility is rewritten together.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.report
                viewModelReport = viewModel.getReport();
            }


            // A null view model or report leaves the total time 0, the spent time null and share
            // null. The total then shows "0", the spent time is cleared and the button is GONE.
            if (viewModelReport != null) {
                // read viewModel.report.plSpendTime
                reportPlSpendTime = viewModelReport.plSpendTime;
                // read viewModel.report.plTotalTime
                reportPlTotalTime = viewModelReport.plTotalTime;
                // read viewModel.report.share
                reportShare = viewModelReport.share;
            }


            // read String.valueOf(viewModel.report.plTotalTime)
            stringReportPlTotalTime = String.valueOf(reportPlTotalTime);
            // read viewModel.report.plSpendTime
            viewModelReportPlSpendTime = reportPlSpendTime;
            // read viewModel.report.share == null
            viewModelReportShareNull = (reportShare) == (null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelReportShareNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {


            // read String.valueOf(viewModel.report.plTotalTime)
            viewModelStringReportPlTotalTime = stringReportPlTotalTime;
        }
        // The button is shown only when the report's share value is non-null.
        if ((dirtyFlags & 0x7L) != 0) {

            // read viewModel.report.share == null ? View.GONE : View.VISIBLE
            viewModelReportShareNullViewGoneViewVisible = viewModelReportShareNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // plTotalTime is an int, so 120 becomes the text "120"; plSpendTime is already a
            // String and is shown as it is.
            TextViewBindingAdapter.setText(this.totalTimeView, viewModelStringReportPlTotalTime);
            this.againButton.setVisibility(viewModelReportShareNullViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.spendTimeView, viewModelReportPlSpendTime);
        }
        // The listener is attached only on a full rebind, because mCallback16 stays fixed for the
        // life of the binding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.againButton.setOnClickListener(mCallback16);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites with 0x4 alone, which every mask in executeBindings includes.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the view model, is ever registered.
        switch (localFieldId) {
            case 0:
                return onViewModelChange((PlReportViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(PlReportViewModel ViewModel, int fieldId) {
        // BR._all covers a change of the whole object and BR.report a change of just the report.
        // Any other property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.report) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel ==
                variableId) {
            setViewModel((PlReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        PlReportViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.share();
        }
    }

    @Nullable
    private final View.OnClickListener mCallback16;
}
