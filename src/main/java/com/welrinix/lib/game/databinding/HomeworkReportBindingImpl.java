/*
 * Binds a homework report layout to a HomeworkReportViewModel through the androidx data binding
 * library. setViewModel and the observers on the view model and its buttonText field set bits in
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the object
 * lock, then recomputes only the texts and visibilities whose masks match. The count texts add
 * homework and report values, the correct rate gets a percent suffix, and two views hide when the
 * class list is null or empty. A click on llDspVsvContainer goes through onClick to finish the
 * page.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.homework.ReportBean;
import com.welrinix.lib.game.ui.homework.report.HomeworkReportViewModel;

public class HomeworkReportBindingImpl extends HomeworkReportBinding implements com.welrinix.lib.game.generated.callback.ClickHandler.ClickCallback {

    /**
     * No layouts are included, so mapBindings gets null for included-layout information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 11 to 14 of the 15-slot bindings array, so mapBindings finds
     * these views by id; slots 0 to 10 are filled from views located by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.status_layout, 11);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.status_content_view, 12);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.rank, 13);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.rank_list, 14);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Click listener built once in the constructor; it is attached to llDspVsvContainer only when
     * bit 0x10 is set, which invalidateAll does.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public HomeworkReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 15 slots, which the private constructor casts to
        // the typed view fields of the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeworkReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields: slot 0 holds the view model and slot 1
        // its buttonText field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (com.welrinix.lib.core.widget.StatusLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views no longer
        // carry them.
        this.llDspTvLeft.setTag(null);
        this.statusLayout.setTag(null);
        this.tvCoins.setTag(null);
        this.lrDspTvLeft.setTag(null);
        this.stLa.setTag(null);
        this.llDspVsvContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vpBtnHome.setTag(null);
        this.tvScore.setTag(null);
        this.tvStars.setTag(null);
        this.tvTime.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Built with this object as the callback and id 1; onClick does not branch on the id.
        mCallback = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 1);
        // Marks every view dirty so the first binding pass fills the whole layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing any earlier bits; 0x10 is part of every mask
            // tested in executeBindings, so the next pass rewrites every view and reattaches the
            // click listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, including bits set by observers after the last pass, means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the view model, 1 for its
        // buttonText field; a true result makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomeworkReportViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HomeworkReportViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x1, which every mask in executeBindings contains, so all
        // values are read again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.report) {
            // A report change reruns only the report-dependent parts: the counts (mask 0x1d) and
            // the correct rate and rank visibility (mask 0x15), not the time text or the button
            // label.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.homework) {
            // A homework change reruns the counts (mask 0x1d) and the time text (mask 0x19).
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id of the view model causes no rebind.
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        // ObservableField reports a new value as a whole-object change, so this bit refreshes
        // llDspTvLeft through the 0x13 mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((HomeworkReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeworkReportViewModel ViewModel) {
        // Moves the slot 0 observer to the new view model before it is stored, so its property
        // changes reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed; the rebind request
        // follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means bits set by observers while this pass runs
            // stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonTextGet = null;
        HomeworkReportViewModel viewModel = mViewModel;
        int rankListViewViewGone = 0;
        boolean rankListViewViewModelReportClassListSizeViewGone = false;
        java.lang.String textViewBindingsTvStarsAndroidStringStarAndViewModelReportStars = null;
        java.util.List<ReportBean.ClassBean> viewModelReportClassList = null;
        java.lang.String textViewBindingsTvCoinsAndroidStringCoinAndViewModelReportCoins = null;
        java.lang.String convertToMMSSAndViewModelHomeworkHomeworkInfoTotalSpendTime = null;
        java.lang.String llDspTvRightAndroidStringScore1AndViewModelReportCorrectRate = null;
        java.lang.String viewModelReportCorrectRate = null;
        int viewModelHomeworkHomeworkInfoCoins = 0;
        int viewModelReportCoins = 0;
        int viewModelHomeworkHomeworkInfoStars = 0;
        int viewModelReportStars = 0;
        HomeworkItemBean viewModelHomework = null;
        java.lang.String textViewBindingsTvScoreAndroidStringScoreAndViewModelReportScores = null;
        int viewModelHomeworkHomeworkInfoScores = 0;
        int viewModelReportScores = 0;
        ReportBean viewModelReport = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        HomeworkItemBean.HomeworkInfo viewModelHomeworkHomeworkInfo = null;

        // Values are read from the view model only when one of the five source bits is set; bits
        // 0x80 and 0x100 are added to the local copy further down.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1d covers the view model, report, homework and full invalidation; a
            // buttonText-only change skips this block.
            if ((dirtyFlags & 0x1dL) != 0) {
                    // A null view model leaves homework and report null, so every count below
                    // stays 0 and the time falls back to 0L.
                    if (viewModel != null) {
                        // read viewModel.homework
                        viewModelHomework = viewModel.getHomework();
                        // read viewModel.report
                        viewModelReport = viewModel.getReport();
                    }


                    if (viewModelHomework != null) {
                        // read viewModel.homework.homeworkInfo
                        viewModelHomeworkHomeworkInfo = viewModelHomework.homeworkInfo;
                    }
                    if (viewModelReport != null) {
                        // read viewModel.report.scores
                        viewModelReportScores = viewModelReport.scores;
                        // read viewModel.report.stars
                        viewModelReportStars = viewModelReport.stars;
                        // read viewModel.report.coins
                        viewModelReportCoins = viewModelReport.coins;
                    }
                    // A missing homeworkInfo or report leaves its counts at 0, so the three sums
                    // below still work: 3 stars in homeworkInfo and 2 in the report give the
                    // label, a space, a newline and then 5.
                    if (viewModelHomeworkHomeworkInfo != null) {
                        // read viewModel.homework.homeworkInfo.coins
                        viewModelHomeworkHomeworkInfoCoins = viewModelHomeworkHomeworkInfo.coins;
                        // read viewModel.homework.homeworkInfo.stars
                        viewModelHomeworkHomeworkInfoStars = viewModelHomeworkHomeworkInfo.stars;
                        // read viewModel.homework.homeworkInfo.scores
                        viewModelHomeworkHomeworkInfoScores = viewModelHomeworkHomeworkInfo.scores;
                    }


                    // read (viewModel.homework.homeworkInfo.stars) + (viewModel.report.stars)
                    textViewBindingsTvStarsAndroidStringStarAndViewModelReportStars = ("星星 \n") + ((viewModelHomeworkHomeworkInfoStars) + (viewModelReportStars));
                    // read (viewModel.homework.homeworkInfo.coins) + (viewModel.report.coins)
                    textViewBindingsTvCoinsAndroidStringCoinAndViewModelReportCoins = ("金币 \n") + ((viewModelHomeworkHomeworkInfoCoins) + (viewModelReportCoins));
                    // read (viewModel.homework.homeworkInfo.scores) + (viewModel.report.scores)
                    textViewBindingsTvScoreAndroidStringScoreAndViewModelReportScores = ("积分 \n") + ((viewModelHomeworkHomeworkInfoScores) + (viewModelReportScores));

                    // The elapsed time is built under mask 0x19 (view model, homework or full
                    // change) and passed to TimeUtils.format with the pattern mm:ss, using 0L when
                    // there is no homeworkInfo.
                    if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel.homework.homeworkInfo.totalSpendTime formatted as mm:ss
                        convertToMMSSAndViewModelHomeworkHomeworkInfoTotalSpendTime = ("时间 \n") + (TimeUtils.format(viewModelHomeworkHomeworkInfo != null ? viewModelHomeworkHomeworkInfo.totalSpendTime : 0L, "mm:ss"));
                    }

                    // Mask 0x15 (view model, report or full change) guards the correct rate text
                    // and the class list read.
                    if ((dirtyFlags & 0x15L) != 0) {

                            if (viewModelReport != null) {
                                // read viewModel.report.correctRate
                                viewModelReportCorrectRate = viewModelReport.correctRate;
                                // read viewModel.report.classList
                                viewModelReportClassList = viewModelReport.classList;
                            }
                            llDspTvRightAndroidStringScore1AndViewModelReportCorrectRate = ("准确率 \n") + (viewModelReportCorrectRate);


                            // The suffix is appended after the label line, so a correctRate of
                            // "85" shows the label, a space, a newline and then "85 %".
                            llDspTvRightAndroidStringScore1AndViewModelReportCorrectRate = (llDspTvRightAndroidStringScore1AndViewModelReportCorrectRate) + (" %");

                        if ((dirtyFlags & 0x15L) != 0) {
                            // A null list sets 0x100 and a non-null list sets 0x80; only 0x80 lets
                            // the size check below run, so size() is called only on a list read in
                            // this pass.
                            if ((viewModelReportClassList) == (null)) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                    }
            }
            // Mask 0x13 covers the view model, buttonText and full changes.
            if ((dirtyFlags & 0x13L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.buttonText
                            viewModelButtonText = viewModel.buttonText;
                        }
                        // Registered again on every pass that reads it, so slot 1 follows
                        // whichever ObservableField the view model holds now; null is passed when
                        // there is no view model.
                        updateRegistration(1, viewModelButtonText);


                        if (viewModelButtonText != null) {
                            // read viewModel.buttonText.get()
                            viewModelButtonTextGet = viewModelButtonText.get();
                        }
            }
        }
                // An empty list counts as hidden: size 0 gives true, size 3 gives false.
                if ((dirtyFlags & 0x80L) != 0) {
                    // read viewModel.report.classList.size() == 0
                    rankListViewViewModelReportClassListSizeViewGone = ((viewModelReportClassList != null) ? viewModelReportClassList.size() : 0) == (0);
                }
                if ((dirtyFlags & 0x15L) != 0) {

                    // A null list also hides, overriding the false default left when the size
                    // check did not run.
                    rankListViewViewModelReportClassListSizeViewGone = ((viewModelReportClassList) == (null))?true:rankListViewViewModelReportClassListSizeViewGone;
                    if ((dirtyFlags & 0x15L) != 0) {
                        if (rankListViewViewModelReportClassListSizeViewGone) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // Example: a list of 3 classes gives VISIBLE; a null or empty list gives GONE.
                    rankListViewViewGone = (rankListViewViewModelReportClassListSizeViewGone) ? (View.GONE) : (View.VISIBLE);
                }

        // A null view model or a null buttonText value sets null text on llDspTvLeft.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llDspTvLeft, viewModelButtonTextGet);
        }
        // The whole view model, or null, is handed to bindStatus on every view model or full
        // change.
        if ((dirtyFlags & 0x11L) != 0) {

            com.welrinix.lib.game.adapter.BindingAdapters.bindStatus(this.statusLayout, viewModel);
        }
        // The three count texts share mask 0x1d with the block that built them.
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoins, textViewBindingsTvCoinsAndroidStringCoinAndViewModelReportCoins);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, textViewBindingsTvScoreAndroidStringScoreAndViewModelReportScores);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStars, textViewBindingsTvStarsAndroidStringStarAndViewModelReportStars);
        }
        // stLa and vpBtnHome both take the visibility worked out from the class list.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lrDspTvLeft, llDspTvRightAndroidStringScore1AndViewModelReportCorrectRate);
            this.stLa.setVisibility(rankListViewViewGone);
            this.vpBtnHome.setVisibility(rankListViewViewGone);
        }
        // The listener is attached only on full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llDspVsvContainer.setOnClickListener(mCallback);
        }
        // Mask 0x19 matches the one under which the time string was built, so tvTime never gets a
        // stale null from a pass that skipped it.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, convertToMMSSAndViewModelHomeworkHomeworkInfoTotalSpendTime);
        }
    }

    /**
     * Finishes the page through the current view model; sourceId and the view are ignored, and a
     * click with no view model does nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        BaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.finishPage();
        }
    }
    // dirty flag
    // 0x1: viewModel, 0x2: viewModel.buttonText, 0x4: viewModel.report, 0x8: viewModel.homework,
    // 0x10: all views, 0x20-0x100: intermediate states of the rank list visibility
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
