/*
 * Binds a daily listening report screen. A view model supplies an observable report field, and the
 * bean it holds fills nine text views, while three buttons pass clicks back to the view model. Two
 * observed slots feed onFieldChange: slot 0 for the report field and slot 1 for the view model.
 * Each change sets a bit in mDirtyFlags (0x1 report, 0x2 view model, 0x4 full invalidate) and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the views
 * they cover. Click listeners are attached only on a full invalidate, and onClick dispatches on
 * the number each ClickHandler was built with.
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
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.listening.ListeningReportBean;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.listening.DailyListeningReportViewModel;
import com.welrinix.lib.game.widget.PlaceHolderStatusBar;

public class DailyListeningReportBinding extends DailyListeningReportBaseBinding  implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_container, 13);
        sViewsWithIds.put(R.id.placeholder_status_bar, 14);
        sViewsWithIds.put(R.id.back, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.iv_rank, 17);
        sViewsWithIds.put(R.id.iv_medal, 18);
        sViewsWithIds.put(R.id.container1, 19);
        sViewsWithIds.put(R.id.iv_port_line, 20);
        sViewsWithIds.put(R.id.tv_total_time_hint, 21);
        sViewsWithIds.put(R.id.tv_today_time_hint, 22);
        sViewsWithIds.put(R.id.iv_land_line, 23);
        sViewsWithIds.put(R.id.container2, 24);
        sViewsWithIds.put(R.id.iv_pass_count, 25);
        sViewsWithIds.put(R.id.iv_listen_level, 26);
        sViewsWithIds.put(R.id.iv_study_days, 27);
        sViewsWithIds.put(R.id.tv_intro, 28);
    }
    /**
     * Listeners are built once in the constructor. The number given to each ClickHandler matches a
     * case in onClick: 1 is share, 2 is detail and 3 is start.
     */
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback19;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1 (every bit set), but the constructor's invalidateAll replaces it with 0x4
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    public DailyListeningReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns 29 views, indexed by layout tag or by
        // the id table above. The private constructor then picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DailyListeningReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots, 0 for the report field and 1 for the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[15]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[24]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[23]
            , (TextView) bindings[26]
            , (ImageView) bindings[18]
            , (TextView) bindings[25]
            , (ImageView) bindings[20]
            , (ImageView) bindings[17]
            , (TextView) bindings[27]
            , (PlaceHolderStatusBar) bindings[14]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[1]
            , (TextView) bindings[28]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[22]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[21]
            , (TextView) bindings[4]
            );
        // Bound views have their layout binding tags cleared once they have been mapped.
        this.detailButton.setTag(null);
        this.shareButton.setTag(null);
        this.startButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nowTime.setTag(null);
        this.listenLevel.setTag(null);
        this.passCount.setTag(null);
        this.rate.setTag(null);
        this.studyDays.setTag(null);
        this.tvTodayTime.setTag(null);
        this.tvTodayTimeHint.setTag(null);
        this.tvTotalTime.setTag(null);
        this.tvTotalTimeHint.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        mCallback20 = new ClickHandler(this, 2);
        mCallback21 = new ClickHandler(this, 3);
        mCallback19 = new ClickHandler(this, 1);
        // Schedules the first full bind, which is also the pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits. 0x4 alone is enough for executeBindings to do
                // everything, because both of its masks (0x7 and 0x4) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is handled here. Any other id is left unset and reported as
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((DailyListeningReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DailyListeningReportViewModel ViewModel) {
        // Puts the new view model in observed slot 1, replacing whatever was observed there, so
        // its notifications come back through onFieldChange case 1.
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
        // localFieldId is the slot number given to updateRegistration: 0 for the report field, 1
        // for the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseBean((ObservableField<ListeningReportBean>) object, fieldId);
            case 1 :
                return onChangeViewModel((DailyListeningReportViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseBean(ObservableField<ListeningReportBean> BaseBean, int fieldId) {
        // Only a whole-object notification marks the report dirty. A change reported for any
        // single property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(DailyListeningReportViewModel ViewModel, int fieldId) {
        // Same rule as for the report: only BR._all sets 0x2.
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
            // Reading and clearing the bits under the lock means a change that arrives while views
            // are being set marks fresh bits. That change gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String baseBeanTodayTime = null;
        DailyListeningReportViewModel viewModel = mViewModel;
        java.lang.String baseBeanAllTime = null;
        java.lang.String baseBeanListenLevel = null;
        java.lang.String baseBeanAllTimeText = null;
        java.lang.String baseBeanCorrectRate = null;
        java.lang.String baseBeanPassCount = null;
        java.lang.String baseBeanTodayTimeText = null;
        java.lang.String baseBeanNowTimeNew = null;
        ObservableField<ListeningReportBean> baseBean = null;
        java.lang.String baseBeanUseDay = null;
        ListeningReportBean baseBeanGet = null;

        // Any of the three bits re-reads the whole chain of view model, report field and bean,
        // since every text depends on it. A null at any step leaves all nine strings null.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.getReport()
                baseBean = viewModel.getReport();
            }
            // Registering slot 0 on every pass keeps it on the report field of the current view
            // model. Replacing the view model therefore also moves the observation to the new
            // report field.
            updateRegistration(0, baseBean);

            if (baseBean != null) {
                // read baseBean.get()
                baseBeanGet = baseBean.get();
            }

            // The level text comes from the bean's studentLevel field, and the time text from its
            // nowTime field.
            if (baseBeanGet != null) {
                // read baseBean.get().nowTimeNew
                baseBeanNowTimeNew = baseBeanGet.nowTime;
                // read baseBean.get().todayTime
                baseBeanTodayTime = baseBeanGet.todayTime;
                // read baseBean.get().allTime
                baseBeanAllTime = baseBeanGet.allTime;
                // read baseBean.get().listenLevel
                baseBeanListenLevel = baseBeanGet.studentLevel;
                // read baseBean.get().allTimeText
                baseBeanAllTimeText = baseBeanGet.allTimeText;
                // read baseBean.get().correctRate
                baseBeanCorrectRate = baseBeanGet.correctRate;
                // read baseBean.get().passCount
                baseBeanPassCount = baseBeanGet.passCount;
                // read baseBean.get().todayTimeText
                baseBeanTodayTimeText = baseBeanGet.todayTimeText;
                // read baseBean.get().useDay
                baseBeanUseDay = baseBeanGet.useDay;
            }
        }
        // Listeners are set only on a full invalidate, because the callbacks are fixed objects
        // that read mViewModel at click time. For example, after setViewModel alone (0x2) this
        // block is skipped, yet clicks still reach the new view model.
        if ((dirtyFlags & 0x4L) != 0) {
            this.detailButton.setOnClickListener(mCallback20);
            this.shareButton.setOnClickListener(mCallback19);
            this.startButton.setOnClickListener(mCallback21);
        }
        // If the view model, its report field or the bean is null, all nine views are given null
        // text. For example, setViewModel(null) sets 0x2 and clears them.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nowTime, baseBeanNowTimeNew);
            TextViewBindingAdapter.setText(this.listenLevel, baseBeanListenLevel);
            TextViewBindingAdapter.setText(this.passCount, baseBeanPassCount);
            TextViewBindingAdapter.setText(this.rate, baseBeanCorrectRate);
            TextViewBindingAdapter.setText(this.studyDays, baseBeanUseDay);
            TextViewBindingAdapter.setText(this.tvTodayTime, baseBeanTodayTime);
            TextViewBindingAdapter.setText(this.tvTodayTimeHint, baseBeanTodayTimeText);
            TextViewBindingAdapter.setText(this.tvTotalTime, baseBeanAllTime);
            TextViewBindingAdapter.setText(this.tvTotalTimeHint, baseBeanAllTimeText);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                DailyListeningReportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clicks that arrive before a view model is set are dropped.
                if (viewModelJavaLangObjectNull) {
                    viewModel.showDetail();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                DailyListeningReportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.startListening();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel.getReport()
                ObservableField<ListeningReportBean> viewModelReport = null;
                DailyListeningReportViewModel viewModel = mViewModel;
                // viewModel.getReport().get()
                ListeningReportBean viewModelReportGet = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getReport() != null
                boolean viewModelReportJavaLangObjectNull = false;
                // viewModel.getReport().get() != null
                boolean viewModelReportGetJavaLangObjectNull = false;
                // viewModel.getReport().get().share
                com.welrinix.lib.core.bean.share.ShareBean viewModelReportGetShare = null;

                // Share runs only when the view model, its report field and the current bean are
                // all non-null. The bean's share value is passed on as it is, even if it is null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelReport = viewModel.getReport();

                    viewModelReportJavaLangObjectNull = (viewModelReport) != (null);
                    if (viewModelReportJavaLangObjectNull) {

                        viewModelReportGet = viewModelReport.get();

                        viewModelReportGetJavaLangObjectNull = (viewModelReportGet) != (null);
                        if (viewModelReportGetJavaLangObjectNull) {

                            viewModelReportGetShare = viewModelReportGet.share;

                            viewModel.shareResult(viewModelReportGetShare);
                        }
                    }
                }
                break;
            }
        }
    }
}
