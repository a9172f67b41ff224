/*
 * Binds the report screen header. It takes the reporter's avatar URL and nickname from the view
 * model's oral report, and the test bank name from its exercise list. These go to the avatar
 * image, the nickname text and the title text. The view model is the only variable and is observed
 * in slot 0: whole-object changes set 0x1, exerciseList 0x2, oralReport 0x4, and 0x8 is the full
 * refresh. executeBindings walks each nullable chain and recomputes only the half that changed, so
 * an exercise-list change leaves the avatar and nickname untouched.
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

import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.core.bean.account.AccountBean;
import com.welrinix.lib.game.bean.homework.OralReportBean;
import com.welrinix.lib.game.bean.yy.game.YYExerciseListBean;
import com.welrinix.lib.game.bean.yy.game.YYTestBankBean;
import com.welrinix.lib.game.ui.homework.report.yy.YYWrReportViewModel;

public class YyWrReportBinding extends BaseYyWrReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // Views without expressions are looked up by id into slots 4 to 8; tagged views fill slots
        // 0 to 3, nine slots in all.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.status_layout, 4);
        viewIdMap.put(R.id.status_content_view, 5);
        viewIdMap.put(R.id.rv, 6);
        viewIdMap.put(R.id.bottom_area, 7);
        viewIdMap.put(R.id.again, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public YyWrReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private YyWrReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the view model is observed. The arguments are passed
        // in the order the base constructor expects, not in slot order.
        super(bindingComponent, root, 1
            , (TextView) bindings[8]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (StatusLayout) bindings[4]
            );
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setReportViewModel(@Nullable YYWrReportViewModel ReportViewModel) {
        // The slot 0 registration routes the view model's property notifications to
        // onReportViewModelChanged. Bit 0x1 lies in both 0xd and 0xb, so both halves refresh.
        updateRegistration(0, ReportViewModel);
        this.mReportViewModel = ReportViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to 0xf, 0xd and 0xb, so a full refresh rewrites every bound view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setReportViewModel((YYWrReportViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onReportViewModelChanged((YYWrReportViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onReportViewModelChanged(YYWrReportViewModel object, int fieldId) {
        // Any other property id returns false and causes no rebind; exerciseList and oralReport
        // each narrow the work to one half.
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
        else if (fieldId == BR.oralReport) {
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
        String exerciseListBeanTestbankName = null;
        String accountBeanNickName = null;
        YYWrReportViewModel reportViewModel = mReportViewModel;
        YYExerciseListBean exerciseListBean = null;
        String accountBeanHeadUrl = null;
        AccountBean accountBean = null;
        YYTestBankBean testbank = null;
        OralReportBean oralReport = null;

        // 0xf is any of the four bits; each nested mask then picks its half.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is view model, oral report or full refresh. If the report or account is null,
            // the URL and nickname stay null.
            if ((dirtyFlags & 0xdL) != 0) {

                if (reportViewModel != null) {
                    // read reportViewModel.getOralReport()
                    oralReport = reportViewModel.getOralReport();
                }
                if (oralReport != null) {
                    // read reportViewModel.getOralReport().account
                    accountBean = oralReport.account;
                }
                if (accountBean != null) {
                    // read reportViewModel.getOralReport().account.headUrl
                    accountBeanHeadUrl = accountBean.headUrl;
                    // read reportViewModel.getOralReport().account.nickName
                    accountBeanNickName = accountBean.nickName;
                }
            }
            // 0xb is view model, exercise list or full refresh; a null list, test bank or name
            // leaves the title null.
            if ((dirtyFlags & 0xbL) != 0) {

                if (reportViewModel != null) {
                    // read reportViewModel.getExerciseList()
                    exerciseListBean = reportViewModel.getExerciseList();
                }
                if (exerciseListBean != null) {
                    // read reportViewModel.getExerciseList().testbank
                    testbank = exerciseListBean.getTestbank();
                }
                if (testbank != null) {
                    // read reportViewModel.getExerciseList().testbank.name
                    exerciseListBeanTestbankName = testbank.getName();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The image and the nickname are written together under 0xd, so a missing account
            // clears the nickname and passes a null URL.
            BindingAdapters.loadImage(this.avatarImage, accountBeanHeadUrl, 0, 0);
            TextViewBindingAdapter.setText(this.nickNameText, accountBeanNickName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null name is still written, so the title is cleared instead of keeping the earlier
            // text.
            TextViewBindingAdapter.setText(this.titleText, exerciseListBeanTestbankName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
