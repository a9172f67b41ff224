/*
 * Binds one report row for a paper sheet: a summary of item count and total score, the game name,
 * and either the acquired score or an unanswered label, depending on whether the sheet was
 * started. The sheet is a plain variable set through setSheet, while the report view model is
 * registered as an observable; both set dirty bits and request a rebind. executeBindings writes
 * the three texts from the sheet. A click on the row hands the current sheet to the view model's
 * showItemReport.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.bean.paper.PaperSheetBean;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.paper.report.PaperReportViewModel;

public class PaperReportItemBinding2 extends PaperReportBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The arrow image is found by id in slot 4 and only passed to the base class; no value is
        // bound to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GameViewIds.iv_arrow, 4);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Bits: 0x1 view model, 0x2 sheet, 0x4 full refresh; executeBindings adds 0x8 for a sheet not
     * started and 0x10 for a started one.
     */
    private long mDirtyFlags = -1L;

    public PaperReportItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PaperReportItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryText.setTag(null);
        this.nameText.setTag(null);
        this.resultText.setTag(null);
        this.setRootTag(root);
        this.mCallback = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bl = true;
        if (BR.item == variableId) {
            this.setSheet((PaperSheetBean) variable);
        } else if (BR.viewModel == variableId) {
            this.setViewModel((PaperReportViewModel) variable);
        } else {
            bl = false;
        }
        return bl;
    }

    public void setSheet(@Nullable PaperSheetBean Sheet) {
        // The sheet is not registered as an observable, so changes inside an existing sheet appear
        // only after setSheet is called again or a full refresh runs.
        this.mItem = Sheet;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(com.welrinix.lib.game.BR.item);
        super.requestRebind();
    }

    public void setViewModel(@Nullable PaperReportViewModel ViewModel) {
        // Registered under local field id 0; bit 0x1 is in none of the masks in executeBindings,
        // so a view-model change rebinds without rewriting views, and the click reads mViewModel
        // when it happens.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(com.welrinix.lib.game.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 0x4, which is inside mask 0x6, so a full refresh rewrites the texts and
            // attaches the row click listener.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onViewModelChange((PaperReportViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(PaperReportViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int itemNum = 0;
        GameInfo gameInfoGameInfo = null;
        int score = 0;
        String textViewAndroidTextItemNumItemEt = null;
        String textViewAndroidTextGIfGameInfo = null;
        String stringBuilder2 = null;
        boolean started = false;
        PaperSheetBean sheet = this.mItem;

        // Mask 0x6 covers the sheet bit and the full refresh; with no sheet the count, score and
        // started flag stay 0, 0 and false.
        if ((dirtyFlags & 0x6L) != 0) {


            if (sheet != null) {
                // read sheet.itemNum
                itemNum = sheet.itemNum;
                // read sheet.gameInfo
                gameInfoGameInfo = sheet.gameInfo;
                // read sheet.score
                score = sheet.score;
                // read sheet.isStarted
                started = sheet.isStarted;
            }
            // A started sheet sets bit 0x10 so that the acquired-score text is built below;
            // otherwise bit 0x8 leads to the unanswered text.
            if ((dirtyFlags & 0x6L) != 0) {
                if (started) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read ("共" + itemNum)
            textViewAndroidTextItemNumItemEt = ("共" + itemNum);
            // read (("共" + itemNum) + "题 ")
            textViewAndroidTextItemNumItemEt = (textViewAndroidTextItemNumItemEt + "题 ");
            // read ((("共" + itemNum) + "题 ") + score)
            textViewAndroidTextItemNumItemEt = (textViewAndroidTextItemNumItemEt + score);
            // read (((("共" + itemNum) + "题 ") + score) + "分")
            textViewAndroidTextItemNumItemEt = (textViewAndroidTextItemNumItemEt + "分");
            // read gameInfo.name
            textViewAndroidTextGIfGameInfo = ((gameInfoGameInfo) != null) ? gameInfoGameInfo.name : null;
        }

        // The score local is reused for the acquired score, which leaves the summary untouched
        // because it was already built; acquiredScore 85 gives 获得85分.
        if ((dirtyFlags & 0x10L) != 0) {


            if (sheet != null) {
                // read sheet.acquiredScore
                score = sheet.acquiredScore;
            }


            // read ("获得" + score)
            stringBuilder2 = ("获得" + score);
            // read (("获得" + score) + "分")
            stringBuilder2 = (stringBuilder2 + "分");
        }
        // An unstarted sheet, or no sheet at all, shows the unanswered label instead.
        if ((dirtyFlags & 0x6L) != 0 && !started) {
            stringBuilder2 = "未作答";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, textViewAndroidTextItemNumItemEt);
            TextViewBindingAdapter.setText(this.nameText, textViewAndroidTextGIfGameInfo);
            TextViewBindingAdapter.setText(this.resultText, stringBuilder2);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The row listener is attached only on a full refresh; it reads the current sheet and
            // view model when clicked.
            this.rootLayout.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // read Sheet
        PaperSheetBean sheet = this.mItem;
        // read viewModel
        PaperReportViewModel viewModel = this.mViewModel;
        // read (viewModel != null)
        boolean viewModelJavaLangObjectNull = (viewModel != null);

        // viewModel.showItemReport(Sheet)
        if (viewModelJavaLangObjectNull) {
            // The sheet passed may be null if none was set; only a missing view model skips the
            // call.
            viewModel.showItemReport(sheet);
        }
    }
}
