/*
 * Keeps the flashcard play screen's views in step with a FlashcardPlayViewModel. It drives a
 * progress bar, a remaining-count text, the finish panel against the card pager, and the next
 * button's visibility, selected state and click. It also controls whether the pager can scroll and
 * receives its page-selected callback. Notifications from the view model, from its exerciseCount
 * ObservableInt and from its chineseVisible ObservableBoolean set bits in mDirtyFlags.
 * executeBindings later takes and clears those bits and refreshes only the views whose masks they
 * hit. Clicks on nextIv and page selections in viewPager come back through onClick and
 * onPageSelected, which forward them to the view model held at that moment.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.core.widget.HackViewPager;
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.bean.TestbankBean;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.generated.callback.PageChangeCallback;
import com.welrinix.lib.game.ui.homework.FlashcardPlayViewModel;
import com.welrinix.lib.game.widget.pager.PageSelectListener;

public class FlashcardPlayBinding extends ActivityFlashcardBinding implements ClickHandler.ClickCallback, PageChangeCallback.PageChangeListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 9 of the bindings array, for views found by id rather than by
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(GameViewIds.status_layout, 6);
        sViewsWithIds.put(GameViewIds.status_content_view, 7);
        sViewsWithIds.put(GameViewIds.flashcard_container, 8);
        sViewsWithIds.put(GameViewIds.rate_tv, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Handed to viewPager through BindingAdapters.setOnPageSelected; its selections arrive in
     * onPageSelected with id 2.
     */
    @Nullable
    private final PageSelectListener mCallback3;
    /**
     * Bits: 0x1 exerciseCount, 0x2 view model, 0x4 chineseVisible, 0x8 currentIndex, 0x10
     * homeworkItem, 0x20 finished, 0x40 full refresh. It starts with every bit set, and the
     * constructor's invalidateAll then narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public FlashcardPlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is the root LinearLayout, slots 1 to 5 are tagged views, and slots 6
        // to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FlashcardPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots that updateRegistration uses: 0 for
        // exerciseCount, 1 for the view model and 2 for chineseVisible.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[8]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[7]
            , (StatusLayout) bindings[6]
            , (HackViewPager) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags are not
        // left on the views.
        this.progressBar.setTag(null);
        this.progressTv.setTag(null);
        this.finishLayout.setTag(null);
        this.nextIv.setTag(null);
        this.viewPager.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        mCallback3 = new PageChangeCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 instead of ORing it in. Every mask in executeBindings includes
                // 0x40, so this one bit refreshes every view and attaches the listeners, which
                // only happens under 0x40.
                mDirtyFlags = 0x40L;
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
            // Only the viewModel variable is recognised; any other id returns false so the caller
            // knows nothing was set.
            if (BR.viewModel == variableId) {
                setViewModel((FlashcardPlayViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FlashcardPlayViewModel ViewModel) {
        // Moves observable slot 1 to the new view model, so onChangeViewModel follows its property
        // changes; a null view model leaves the slot empty.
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
        // localFieldId is the slot number passed to updateRegistration. Returning true makes
        // ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCounter((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModel((FlashcardPlayViewModel) object, fieldId);
            case 2 :
                return onChangeFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCounter(ObservableInt Counter, int fieldId) {
        // ObservableInt reports its changes as BR._all, so this is the only id that marks the
        // counter dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each view-model property gets its own bit, so a currentIndex change (0x8) updates only the
     * progress views and not the finish panel or the mode-based views.
     */
    private boolean onChangeViewModel(FlashcardPlayViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.currentIndex) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.homeworkItem) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.finished) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag(ObservableBoolean Flag, int fieldId) {
        if (fieldId == BR._all) {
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
        // Takes a snapshot and clears the flags under the lock, so a change that arrives during
        // this pass queues a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlashcardPlayViewModel viewModel = mViewModel;
        java.lang.String viewModelRemainingText = null;
        boolean viewModelFlagGet = false;
        ObservableInt viewModelCounter = null;
        boolean viewModelIsEndOfLastPage = false;
        int viewModelProgress = 0;
        int viewModelCounterGet = 0;
        int viewModelIsEndOfLastPageViewGONEViewVISIBLE = 0;
        int viewModelIsEndOfLastPageViewVISIBLEViewGONE = 0;
        HomeworkItemBean viewModelHomeworkItem = null;
        TestbankBean viewModelHomeworkItemTestbank = null;
        GameInfo viewModelHomeworkItemTestbankGameInfo = null;
        int viewModelHomeworkItemTestbankGameInfoMode = 0;
        boolean viewModelHomeworkItemTestbankGameInfoModeInt2 = false;
        boolean viewModelHomeworkItemTestbankGameInfoModeInt2_1 = false;
        int viewModelHomeworkItemTestbankGameInfoModeInt2ViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelFlag = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x4b covers the counter, the view model, currentIndex and a full refresh, which are
            // the inputs of the remaining-count text.
            if ((dirtyFlags & 0x4bL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getProgress()
                        viewModelProgress = viewModel.getCurrentIndex();
                        // read viewModel.counter
                        viewModelCounter = viewModel.exerciseCount;
                    }
                // Re-registers slot 0 to whichever ObservableInt the current view model holds, so
                // changes to a replaced counter stop arriving.
                updateRegistration(0, viewModelCounter);


                if (viewModelCounter != null) {
                    // read viewModel.counter.get()
                    viewModelCounterGet = viewModelCounter.get();
                }


                // read String.valueOf(viewModel.counter.get() - viewModel.getProgress())
                viewModelRemainingText = java.lang.String.valueOf(viewModelCounterGet - viewModelProgress);
            }
            // isFinished picks between the two panels: when true, finishLayout is VISIBLE and
            // viewPager is GONE, and when false the reverse.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEndOfLastPage()
                        viewModelIsEndOfLastPage = viewModel.isFinished();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsEndOfLastPage) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.isEndOfLastPage() ? View.GONE : View.VISIBLE
                viewModelIsEndOfLastPageViewGONEViewVISIBLE = ((viewModelIsEndOfLastPage) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.isEndOfLastPage() ? View.VISIBLE : View.GONE
                viewModelIsEndOfLastPageViewVISIBLEViewGONE = ((viewModelIsEndOfLastPage) ? (View.VISIBLE) : (View.GONE));
            }
            // Follows homeworkItem.testbank.gameInfo.mode. If any link in the chain is null, mode
            // stays 0 and is treated like any mode other than 2.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHomeworkItem()
                        viewModelHomeworkItem = viewModel.getHomeworkItem();
                    }


                    if (viewModelHomeworkItem != null) {
                        // read viewModel.getHomeworkItem().testbank
                        viewModelHomeworkItemTestbank = viewModelHomeworkItem.testbank;
                    }


                    if (viewModelHomeworkItemTestbank != null) {
                        // read viewModel.getHomeworkItem().testbank.gameInfo
                        viewModelHomeworkItemTestbankGameInfo = viewModelHomeworkItemTestbank.gameInfo;
                    }


                    if (viewModelHomeworkItemTestbankGameInfo != null) {
                        // read viewModel.getHomeworkItem().testbank.gameInfo.mode
                        viewModelHomeworkItemTestbankGameInfoMode = viewModelHomeworkItemTestbankGameInfo.mode;
                    }
                    // read viewModel.getHomeworkItem().testbank.gameInfo.mode != 2
                    viewModelHomeworkItemTestbankGameInfoModeInt2 = (viewModelHomeworkItemTestbankGameInfoMode) != (2);
                    // read viewModel.getHomeworkItem().testbank.gameInfo.mode == 2
                    viewModelHomeworkItemTestbankGameInfoModeInt2_1 = (viewModelHomeworkItemTestbankGameInfoMode) == (2);
                if((dirtyFlags & 0x52L) != 0) {
                    if(viewModelHomeworkItemTestbankGameInfoModeInt2_1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.getHomeworkItem().testbank.gameInfo.mode == 2 ? View.GONE : View.VISIBLE
                viewModelHomeworkItemTestbankGameInfoModeInt2ViewGONEViewVISIBLE = ((viewModelHomeworkItemTestbankGameInfoModeInt2_1) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flag
                        viewModelFlag = viewModel.chineseVisible;
                    }
                // Registers slot 2 to the chineseVisible ObservableBoolean, so toggling it re-runs
                // only the 0x46 updates.
                updateRegistration(2, viewModelFlag);


                    if (viewModelFlag != null) {
                        // read viewModel.flag.get()
                        viewModelFlagGet = viewModelFlag.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {

            // The 0x43 mask leaves out currentIndex, so moving between pages does not reset the
            // bar's maximum; for example, a counter of 20 sets the max to 20.
            this.progressBar.setMax(viewModelCounterGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Uses mask 0x4a, not 0x4b, because the bar's progress does not depend on counter.
            // setMax above uses 0x43 because it does not depend on progress.
            this.progressBar.setProgress(viewModelProgress);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            TextViewBindingAdapter.setText(this.progressTv, viewModelRemainingText);
        }
        // finishLayout and viewPager always get opposite visibilities from the same isFinished
        // value.
        if ((dirtyFlags & 0x62L) != 0) {

            this.finishLayout.setVisibility(viewModelIsEndOfLastPageViewVISIBLEViewGONE);
            this.viewPager.setVisibility(viewModelIsEndOfLastPageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.nextIv.setVisibility(viewModelHomeworkItemTestbankGameInfoModeInt2ViewGONEViewVISIBLE);
            this.viewPager.setEnableScolled(viewModelHomeworkItemTestbankGameInfoModeInt2);
        }
        // Listeners are attached only on a full refresh; they read mViewModel when they fire, so
        // they need no rebinding when the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.nextIv.setOnClickListener(mCallback2);
            BindingAdapters.setOnPageSelected(this.viewPager, mCallback3);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // The selected state of nextIv follows chineseVisible, which is false when there is no
            // view model.
            BindingAdapters.setSelectedState(this.nextIv, viewModelFlagGet);
        }
    }
    // callback impls
    // callback impl 2
    @Override
    public final void onClick(int __inverse_position, View view) {
        // localize variables for thread safety
        // viewModel
        FlashcardPlayViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call both use the same
        // instance even if setViewModel runs meanwhile.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Only flips the view model's state; nextIv's selected state updates once
            // chineseVisible notifies slot 2.
            viewModel.toggleChinese();
        }
    }
    // callback impl 3
    @Override
    public final void onPageSelected(int __inverse_position, int position) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FlashcardPlayViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Forwards the pager position unchanged; nothing happens when no view model is set.
            viewModel.onPageSelected(position);
        }
    }
}
