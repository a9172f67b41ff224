/*
 * Binds an oral homework report screen to one observable view model. The report supplies the
 * avatar, nickname, star rating and share button visibility, and the homework supplies the title
 * through its testbank name. Setters and change callbacks set bits in mDirtyFlags (0x1 view model,
 * 0x2 homework, 0x4 report, 0x8 full refresh) and request a rebind. executeBindings later copies
 * and clears those bits and updates only the views whose masks match. The single click listener
 * sits on the share view and calls the view model's share method.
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
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.core.bean.account.AccountBean;
import com.welrinix.lib.game.bean.TestbankBean;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.homework.OralReportBean;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.homework.report.OralReportViewModel;

public class OralReportBinding3 extends OralReportBinding2 implements ClickHandler.ClickCallback {

    /**
     * With no included layouts, mapBindings fills only the slots for bound views and for the
     * id-only views below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These five id-only views, in slots 6 to 10, get no binding expressions but are still
        // passed to the superclass.
        sViewsWithIds.put(GameViewIds.status_layout, 6);
        sViewsWithIds.put(GameViewIds.status_content_view, 7);
        sViewsWithIds.put(GameViewIds.rv, 8);
        sViewsWithIds.put(GameViewIds.bottom_area, 9);
        sViewsWithIds.put(GameViewIds.again, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    // list of changed values
    private long mDirtyFlags = -1;


    public OralReportBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover indexes 0 to 10, the highest being the again view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OralReportBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot: only the view model is registered, in slot 0, and homework
        // and report changes arrive as its properties.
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
        this.avatar.setTag(null);
        this.title.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickName.setTag(null);
        this.share.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // Replaces the all-bits starting value with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask that executeBindings tests, so it refreshes all views and
                // attaches the share listener.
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
            // Any other variable id is rejected with false.
            if (BR.viewModel == variableId) {
                setViewModel((OralReportViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OralReportViewModel ViewModel) {
        // Registering in slot 0 routes the view model's property changes to onFieldChange case 0.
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
                return onChangeViewModel((OralReportViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OralReportViewModel ViewModel, int fieldId) {
        // Homework (0x2) and report (0x4) get separate bits, so a report change alone skips
        // reading the testbank name again, since 0x4 is not in mask 0xb.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.homework) {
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
        // The flags are copied and cleared under the lock, so changes made during the update set
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts at 0f and is overwritten only when a report exists, so a missing report passes a
        // rating of 0.
        float reportGetStar = 0f;
        OralReportViewModel viewModel = mViewModel;
        int reportTotalStar;
        int shareVisibility;
        String testbankName;
        String accountNickName;
        String accountHeadUrl;

        if ((dirtyFlags & 0xfL) != 0) {
            // With mask 0xd, report-derived values are recomputed on a view model change, a report
            // change or a full refresh.
            long reportFlags = dirtyFlags & 0xdL;
            if (reportFlags != 0) {
                OralReportBean report;
                if (viewModel != null) {
                    report = viewModel.getReport();
                } else {
                    report = null;
                }
                AccountBean account;
                ShareBean shareBean;
                if (report != null) {
                    reportGetStar = report.getStar;
                    reportTotalStar = report.totalStar;
                    account = report.account;
                    shareBean = report.shareBean;
                } else {
                    shareBean = null;
                    reportTotalStar = 0;
                    account = null;
                }
                if (account != null) {
                    accountHeadUrl = account.headUrl;
                    accountNickName = account.nickName;
                } else {
                    accountHeadUrl = null;
                    accountNickName = null;
                }
                // A report without a shareBean, or no report at all, leaves shareBean null and
                // hides the share view.
                boolean shareBeanNull = shareBean == null;
                if (reportFlags != 0) {
                    dirtyFlags |= shareBeanNull ? 0x20L : 0x10L;
                }
                // the share button is hidden when there is nothing to share
                shareVisibility = shareBeanNull ? View.GONE : View.VISIBLE;
            } else {
                shareVisibility = 0;
                reportTotalStar = 0;
                accountHeadUrl = null;
                accountNickName = null;
            }
            // With mask 0xb, the chain view model → homework → testbank → name is walked on a view
            // model change, a homework change or a full refresh; any null link gives a null title.
            if ((dirtyFlags & 0xbL) != 0) {
                HomeworkItemBean homeworkItem;
                if (viewModel != null) {
                    homeworkItem = viewModel.getHomework();
                } else {
                    homeworkItem = null;
                }
                TestbankBean testbank;
                if (homeworkItem != null) {
                    testbank = homeworkItem.testbank;
                } else {
                    testbank = null;
                }
                if (testbank != null) {
                    testbankName = testbank.name;
                } else {
                    testbankName = null;
                }
            } else {
                testbankName = null;
            }
        } else {
            accountNickName = null;
            shareVisibility = 0;
            reportTotalStar = 0;
            testbankName = null;
            accountHeadUrl = null;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing account passes null to loadImage and setText, and the rating bar takes its
            // star count and rating straight from the report, for example totalStar 5 and getStar
            // 3.5.
            BindingAdapters.loadImage(this.avatar, accountHeadUrl, 0, 0);
            TextViewBindingAdapter.setText(this.nickName, accountNickName);
            this.share.setVisibility(shareVisibility);
            this.ratingBar.setNumStars(reportTotalStar);
            this.ratingBar.setRating(reportGetStar);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.title, testbankName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh; the listener reads mViewModel when clicked, so a
            // later view model change needs no new listener.
            this.share.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        OralReportViewModel viewModel = mViewModel;

        // sourceId is not checked because this class creates only one ClickHandler, with id 1;
        // with no view model the click is ignored.
        if (viewModel != null) {
            viewModel.share();
        }
    }

}
