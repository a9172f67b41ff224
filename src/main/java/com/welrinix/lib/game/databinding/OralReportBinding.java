/*
 * Binds an oral homework report screen to a YYOralReportViewModel. The report supplies the avatar,
 * nickname, star rating and share-button visibility, and the exercise list supplies the title
 * through its test bank name. The view model is the only observed object: its whole-object,
 * exerciseList and report notifications set bits 0x1, 0x2 and 0x4, and invalidateAll sets 0x8.
 * executeBindings clears the bits under the lock, then refreshes the report views when 0x1, 0x4 or
 * 0x8 is set and the title when 0x1, 0x2 or 0x8 is set. A tap on the share button reaches onClick
 * through ClickHandler and asks the view model to share the report.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.core.widget.RatingBar;
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.core.bean.account.AccountBean;
import com.welrinix.lib.game.bean.homework.OralReportBean;
import com.welrinix.lib.game.bean.yy.game.YYExerciseListBean;
import com.welrinix.lib.game.bean.yy.game.YYTestBankBean;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.homework.report.yy.YYOralReportViewModel;

public class OralReportBinding extends BaseOralReportBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression take slots 6–10 in the bindings array, after
        // the root (0) and the five bound views (1–5).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.R.id.status_layout, 6);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.status_content_view, 7);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.rv, 8);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.bottom_area, 9);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.again, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback15;

    public OralReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the full slot count: the root, five bound views and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OralReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the view model at id 0. Each cast assumes the layout
        // has that view type at that slot.
        super(bindingComponent, root, 1
            , (TextView) bindings[10]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[5]
            , (RatingBar) bindings[4]
            , (RelativeLayout) bindings[7]
            , (StatusLayout) bindings[6]
            );
        this.avatarView.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickNameText.setTag(null);
        this.shareButton.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new ClickHandler(this, 1);
        // Replaces the all-ones start value, which the field initializer set before this body ran,
        // with 0x8. The first pass then fills every view and attaches the share listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both section masks (0xd and 0xb) and in the listener mask, so
                // assigning it alone forces a complete rebind.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel is the only declared variable, so any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((YYOralReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YYOralReportViewModel ViewModel) {
        // Observing the view model at id 0 routes its property notifications to
        // onViewModelChanged.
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
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((YYOralReportViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(YYOralReportViewModel ViewModel, int fieldId) {
        // Each recognised notification sets its own bit and returns true to request a rebind. Any
        // other property id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.exerciseList) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.report) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float reportStar = 0;
        int reportTotalStar = 0;
        String accountHeadUrl = null;
        String accountNickName = null;
        int reportShareBeanJavaLangObjectNullViewGONEViewVISIBLE = 0;
        String exerciseListTestbankName = null;
        YYOralReportViewModel viewModel = mViewModel;
        OralReportBean viewModelReport = null;
        boolean reportShareBeanJavaLangObjectNull = false;
        ShareBean reportShareBean = null;
        YYTestBankBean exerciseListTestbank = null;
        YYExerciseListBean viewModelExerciseList = null;
        AccountBean reportAccount = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1|0x4|0x8, so this block is skipped when only exerciseList changed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.report
                    viewModelReport = viewModel.getReport();
                }


                // With no report, star and totalStar stay 0, the account and share bean stay null,
                // and the share button ends up hidden.
                if (viewModelReport != null) {
                    // read viewModel.report.star
                    reportStar = viewModelReport.getStar;
                    // read viewModel.report.totalStar
                    reportTotalStar = viewModelReport.totalStar;
                    // read viewModel.report.account
                    reportAccount = viewModelReport.account;
                    // read viewModel.report.shareBean
                    reportShareBean = viewModelReport.shareBean;
                }


                if (reportAccount != null) {
                    // read viewModel.report.account.headUrl
                    accountHeadUrl = reportAccount.headUrl;
                    // read viewModel.report.account.nickName
                    accountNickName = reportAccount.nickName;
                }


                // read viewModel.report.shareBean == null
                reportShareBeanJavaLangObjectNull = (reportShareBean) == (null);
                if(reportShareBeanJavaLangObjectNull) {
                        // 0x20 or 0x10 only marks the chosen branch in the local copy and is never
                        // written back.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // read viewModel.report.shareBean == null ? View.GONE : View.VISIBLE
                reportShareBeanJavaLangObjectNullViewGONEViewVISIBLE = reportShareBeanJavaLangObjectNull ? View.GONE : View.VISIBLE;
            }
            // 0xb = 0x1|0x2|0x8, so the title is skipped when only report changed. A null anywhere
            // along viewModel, exerciseList or testbank leaves the name null.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.exerciseList
                    viewModelExerciseList = viewModel.getExerciseList();
                }


                if (viewModelExerciseList != null) {
                    // read viewModel.exerciseList.testbank
                    exerciseListTestbank = viewModelExerciseList.getTestbank();
                }


                if (exerciseListTestbank != null) {
                    // read viewModel.exerciseList.testbank.name
                    exerciseListTestbankName = exerciseListTestbank.getName();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // All report views are written together from the values read above. A missing report
            // therefore resets them to the null and zero defaults rather than leaving earlier
            // content.
            BindingAdapters.loadImage(this.avatarView, accountHeadUrl, 0, 0);
            TextViewBindingAdapter.setText(this.nickNameText, accountNickName);
            this.shareButton.setVisibility(reportShareBeanJavaLangObjectNullViewGONEViewVISIBLE);
            this.ratingBar.setNumStars(reportTotalStar);
            this.ratingBar.setRating(reportStar);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, exerciseListTestbankName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback15 is fixed, so the listener is set only on a full invalidation.
            this.shareButton.setOnClickListener(mCallback15);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
            // The view model is read at tap time, so a tap before any view model is set does
            // nothing.
            YYOralReportViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // read viewModel.shareReport()
            viewModel.shareReport();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
